package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.discover.DiscoverFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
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

    /** How many web pages stand on the activity's page stack. */
    public static long webPages(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DiscoverFragment).count();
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

    /** The list holds that many titles, each with the keyword. */
    public static void assertAllHold(List<String> titles, int count, String keyword) {
        assertEquals(count, titles.size());
        for (String title : titles) {
            assertTrue(title, title.contains(keyword));
        }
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

    /**
     * A finger pulling the refresh layout down from its top. Robolectric plays the spinner's
     * animation but never calls the view's onAnimationEnd, which a drawn frame would: that call is
     * made here.
     */
    public static void pull(ViewGroup layout) {
        final float x = layout.getWidth() / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, x, 10);
        for (int y = 40; y <= 400; y += 30) {
            touch(layout, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(layout, MotionEvent.ACTION_UP, x, 400);
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View spinner = layout.getChildAt(i);
            if (spinner.getAnimation() != null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                try {
                    final Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(spinner);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** A long press on one list item, then a drag to where another item stands. */
    public static void drag(RecyclerView list, int from, int to) {
        final View item = list.getLayoutManager().findViewByPosition(from);
        final View target = list.getLayoutManager().findViewByPosition(to);
        final float x = item.getX() + item.getWidth() / 2f;
        final float y = item.getY() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final float end = target.getY() + target.getHeight() * 0.9f;
        for (float at = y; at < end; at += 5) {
            touch(list, MotionEvent.ACTION_MOVE, x, at);
            settle();
        }
        touch(list, MotionEvent.ACTION_UP, x, end);
        settle();
    }

    public static void touch(View view, int action, float x, float y) {
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
