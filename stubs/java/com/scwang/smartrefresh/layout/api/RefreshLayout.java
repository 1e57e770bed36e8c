// Stand-in for the SmartRefreshLayout library's layout interface, written for this app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Turns pull-to-refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Ends the current refresh and hides the spinner. */
    RefreshLayout finishRefresh(boolean success);
}
