/*
 * Draws a rounded grey track across the whole view. On top it draws an orange rounded bar whose
 * width is currentCount / maxCount of the view width. Both setters trigger a redraw.
 */
package com.example.bobocorn_sj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条,按 当前值/最大值 绘制已完成部分
 */
public class ProgressView extends View {

    private static final int COLOR_BACKGROUND = 0xFFE5E5E5;
    private static final int COLOR_PROGRESS = 0xFFFF9900;

    private float maxCount = 100f;
    private float currentCount;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A radius of half the height gives fully rounded ends.
        float round = height / 2f;
        mPaint.setColor(COLOR_BACKGROUND);
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, round, round, mPaint);
        // E.g. 30 of 120 on a 200px view gives 0.25, a 50px bar; a max of 0 or less draws no bar.
        float section = maxCount > 0 ? currentCount / maxCount : 0;
        // Needed because setMaxCount can later lower the max below a current value that was
        // clamped earlier.
        if (section > 1) {
            section = 1;
        }
        if (section > 0) {
            mPaint.setColor(COLOR_PROGRESS);
            mRect.set(0, 0, width * section, height);
            canvas.drawRoundRect(mRect, round, round, mPaint);
        }
    }

    /**
     * 设置最大值
     */
    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    /**
     * 设置当前值
     */
    public void setCurrentCount(float currentCount) {
        // Clamped against the max set so far, so set the max first.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }
}
