// Stand-in for the youth Banner library's click listener, written for this app.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the 0-based position of the tapped slide. */
    void OnBannerClick(int position);
}
