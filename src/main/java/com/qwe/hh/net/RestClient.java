/*
 * Builder collects a url and three callbacks, and get starts a new thread that runs request.
 * request makes the GET call, reads the status and, for a 2xx, reads the whole body as UTF-8. It
 * wraps exactly one callback in a Runnable and posts it through a Handler on the main Looper, so
 * callbacks may touch views. Each get call starts its own thread and its own request.
 */
package com.qwe.hh.net;

import android.os.Handler;
import android.os.Looper;

import com.qwe.hh.net.callback.IError;
import com.qwe.hh.net.callback.IFailure;
import com.qwe.hh.net.callback.ISuccess;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One GET request. It runs off the main thread and answers on the main thread: onSuccess with the
 * body of a 2xx answer, onError with the status of any other answer, onFailure when the request
 * can't be made.
 */
public final class RestClient {

    private final String URL;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;

    private RestClient(Builder builder) {
        this.URL = builder.mUrl;
        this.SUCCESS = builder.mSuccess;
        this.FAILURE = builder.mFailure;
        this.ERROR = builder.mError;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void get() {
        // A new thread for every call; nothing here pools or cancels it.
        new Thread(this::request).start();
    }

    private void request() {
        // Assigned on every path below before it is posted, so one callback runs per request.
        Runnable answer;
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(URL).openConnection();
            // getResponseCode sends the request. An unreachable host or a bad url throws
            // IOException here, which leads to onFailure.
            final int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                try (InputStream in = connection.getInputStream()) {
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    final byte[] buffer = new byte[8192];
                    // Copies the stream in 8 KB chunks until read returns -1 at the end of the
                    // stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    final String body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    // body is final, so the lambda can capture it and run later on the main
                    // thread.
                    answer = () -> SUCCESS.onSuccess(body);
                }
            } else {
                final String message = connection.getResponseMessage();
                answer = () -> ERROR.onError(code, message);
            }
            connection.disconnect();
        } catch (IOException e) {
            answer = FAILURE::onFailure;
        }
        // The Handler is bound to the main Looper, so the chosen callback runs on the main thread,
        // not on this worker thread.
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Each setter returns the builder so calls chain, and build copies the four values into a new
     * client.
     */
    public static final class Builder {
        private String mUrl;
        private ISuccess mSuccess;
        private IFailure mFailure;
        private IError mError;

        public Builder url(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder success(ISuccess success) {
            this.mSuccess = success;
            return this;
        }

        public Builder failure(IFailure failure) {
            this.mFailure = failure;
            return this;
        }

        public Builder error(IError error) {
            this.mError = error;
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}
