/*
 * Callback given the UTF-8 body of a 2xx response, called on the main thread.
 */
package com.qwe.hh.net.callback;

public interface ISuccess {
    void onSuccess(String response);
}
