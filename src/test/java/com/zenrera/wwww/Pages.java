package com.zenrera.wwww;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.discover.DiscoverFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user would, with the stand-in API server answering.
 */
public final class Pages {

    private Pages() {
    }

    /** The app from its launcher, its first screen shown. */
    public static ExampleActivity launch() {
        final ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main thread until the condition holds, answers from other threads included. */
    public static void waitUntil(BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The page on top of the activity's page stack (Glide adds fragments of its own there). */
    public static Fragment top(FragmentActivity activity) {
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            top = f instanceof ContentFragment ? f : top;
        }
        return top;
    }

    /** The url that the web page on top has loaded. */
    public static String openedUrl(FragmentActivity activity) {
        final Fragment page = top(activity);
        if (!(page instanceof DiscoverFragment)) {
            fail("no web page on top: " + page);
        }
        return ((ShadowWebView) shadowOf(page.getView())).getLastLoadedUrl();
    }

    /** The first child page of that class under the given page, once it has its view. */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        final List<T> found = new ArrayList<>();
        waitUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** The titles of a list once it shows items. */
    public static List<String> titles(RecyclerView list, int titleId) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            final View child = list.getChildAt(i);
            final TextView title = titleId == 0 ? (TextView) child : child.findViewById(titleId);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /** A finger down and up on the list item at that position. */
    public static void tapItem(RecyclerView list, int position) {
        final View item = list.getLayoutManager().findViewByPosition(position);
        final float x = item.getX() + item.getWidth() / 2f;
        final float y = item.getY() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        settle();
    }

    /** A finger pulling the view down from its top. */
    public static void pull(View view) {
        final float x = view.getWidth() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, 5);
        for (int y = 25; y <= 1000; y += 25) {
            touch(view, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(view, MotionEvent.ACTION_UP, x, 1000);
    }

    public static void touch(View view, int action, float x, float y) {
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
