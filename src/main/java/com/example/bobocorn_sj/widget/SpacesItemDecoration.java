/*
 * Gives every item the same space on its left, right and bottom, and the first item also on its
 * top.
 */
package com.example.bobocorn_sj.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView子项间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // 第一个子项加上顶部间距
        if (parent.getChildAdapterPosition(view) == 0) {
            // E.g. with a space of 10, neighbouring items are 10px apart, since only the bottom
            // offset lies between them.
            outRect.top = space;
        }
    }
}
