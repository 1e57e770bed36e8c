/*
 * Reserves a gap of SIZE pixels on the right and bottom of every RecyclerView child and paints it
 * in one colour. create is the only way in, through the private constructor. getItemOffsets makes
 * room for the gap, and onDraw paints into that room beneath the children.
 */
package com.hzw.zz.ui.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider of the given colour and size to the right of and below every item.
 */
public class BaseDecoration extends RecyclerView.ItemDecoration {

    private final Paint PAINT = new Paint();
    private final int SIZE;

    private BaseDecoration(int color, int size) {
        PAINT.setColor(color);
        this.SIZE = size;
    }

    public static BaseDecoration create(int color, int size) {
        return new BaseDecoration(color, size);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, SIZE, SIZE);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            // This right-hand strip runs down to child.getBottom() + SIZE, so it also fills the
            // corner square where the right and bottom gaps meet. For example, with SIZE 2 and a
            // child whose right edge is 100, it fills x 100 to 102 from the top down to bottom +
            // 2.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + SIZE, child.getBottom() + SIZE, PAINT);
            // The bottom strip spans only the child's own width; the corner is already filled by
            // the right strip.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + SIZE, PAINT);
        }
    }
}
