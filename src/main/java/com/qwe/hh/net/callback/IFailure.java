/*
 * Callback run when the request throws IOException, in place of the other two.
 */
package com.qwe.hh.net.callback;

public interface IFailure {
    void onFailure();
}
