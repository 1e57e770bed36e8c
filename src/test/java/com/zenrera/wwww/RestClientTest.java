/*
 * Checks that RestClient hands each GET outcome to exactly one callback, and on the main thread. A
 * 200 answer goes to ISuccess, an HTTP error status goes to IError with its code, and a connection
 * failure goes to IFailure. Each callback records its kind and whether it ran on the main looper.
 * get() waits for the first entry and then asserts that no second one has arrived.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.qwe.hh.net.RestClient;
import com.qwe.hh.net.callback.IError;
import com.qwe.hh.net.callback.IFailure;
import com.qwe.hh.net.callback.ISuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    private final List<String> calls = new ArrayList<>();

    private void get(String url) {
        RestClient.builder().url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        calls.add((Looper.myLooper() == Looper.getMainLooper()) + " success " + response);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        calls.add((Looper.myLooper() == Looper.getMainLooper()) + " failure");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        calls.add((Looper.myLooper() == Looper.getMainLooper()) + " error " + code);
                    }
                })
                .build()
                .get();
        Pages.waitUntil(() -> !calls.isEmpty());
        // A second entry here would mean the one request reached two callbacks.
        assertEquals(1, calls.size());
    }

    @Test
    public void okAnswerReachesOnSuccessOnTheMainThread() {
        get("https://api.dongqiudi.com/v3/archive/app/tabs/getlists?id=2");
        // Only the start of the body is compared, so the rest of the answer may vary.
        assertTrue(calls.get(0), calls.get(0).startsWith("true success {\"articles\":[{\"title\":\"西甲"));
    }

    @Test
    public void notFoundReachesOnErrorWithItsCode() {
        get("http://open.uczzd.cn/no/such/page");
        assertEquals("true error 404", calls.get(0));
    }

    @Test
    public void unreachableHostReachesOnFailure() {
        get("http://unknown.invalid/");
        assertEquals("true failure", calls.get(0));
    }
}
