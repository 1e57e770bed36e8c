/*
 * Callback for a response whose status is outside 200–299, given its code and reason phrase.
 */
package com.qwe.hh.net.callback;

public interface IError {
    void onError(int code, String msg);
}
