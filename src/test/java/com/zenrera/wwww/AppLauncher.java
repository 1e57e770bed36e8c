package com.zenrera.wwww;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app from its launcher and saves its first screen as target/screenshot.png once the
 * home page's news list and banner have loaded. Run by README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    @Test
    public void start() throws IOException {
        final ExampleActivity activity = Pages.launch();
        final RecyclerView list = activity.findViewById(R.id.news_list);
        final ViewGroup slides = (ViewGroup) activity.<ViewGroup>findViewById(R.id.index_banner).getChildAt(0);
        Pages.waitUntil(() -> list.getChildCount() > 0 && slides.getChildCount() > 0
                && ((ImageView) slides.getChildAt(0)).getDrawable() != null);
        final View screen = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
