/*
 * Image view that fits its drawable centred, then lets the user pinch to zoom between the fitted
 * scale and four times it, and drag while zoomed. All changes go through one Matrix. fitCenter
 * resets it when the drawable or size changes; onScale and the move handling in onTouchEvent post
 * scale or translation. checkBorderAndCenter then shifts the image so no gap shows on an axis the
 * image spans, and centres any axis it does not fill. The scale detector sees every touch event
 * before the drag logic.
 */
package com.example.bobocorn_sj.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、拖动的ImageView
 */
public class ZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {

    private static final float MAX_SCALE = 4.0f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    /**
     * Fitted scale set by fitCenter; both zoom limits are relative to it.
     */
    private float mInitScale = 1.0f;
    private ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Matrix scale type makes the view draw the image through mMatrix.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    /**
     * 图片居中显示并适应控件大小
     */
    private void fitCenter() {
        Drawable d = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // The superclass constructor can call setImageDrawable before mMatrix is initialised, and
        // the size is 0 until layout; onSizeChanged fits the image again later.
        if (d == null || width == 0 || height == 0 || mMatrix == null) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // E.g. a 1000x800 view and a 500x200 image give min(2.0, 4.0) = 2.0. The image is first
        // moved by (250, 300) to centre it, then scaled about the view centre, so it fills the
        // width.
        mInitScale = Math.min(width * 1.0f / dw, height * 1.0f / dh);
        mMatrix.reset();
        mMatrix.postTranslate((width - dw) / 2f, (height - dh) / 2f);
        mMatrix.postScale(mInitScale, mInitScale, width / 2f, height / 2f);
        setImageMatrix(mMatrix);
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        // Scaling is uniform, so the X scale stands for both axes.
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Drawable bounds mapped to view coordinates; an empty rectangle when there is no drawable.
     */
    private RectF getMatrixRectF() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * 缩放、移动后保持图片不留白边,小于控件时居中
     */
    private void checkBorderAndCenter() {
        RectF rect = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        float dx = 0;
        float dy = 0;
        // When the image is at least as wide as the view, any gap at the left or right edge is
        // closed.
        if (rect.width() >= width) {
            if (rect.left > 0) {
                dx = -rect.left;
            }
            if (rect.right < width) {
                dx = width - rect.right;
            }
        } else {
            // Centres the image: one 600px wide at left 100 in a 1000px view gives dx = 500 - 700
            // + 300 = 100, moving it to 200..800.
            dx = width / 2f - rect.right + rect.width() / 2f;
        }
        if (rect.height() >= height) {
            if (rect.top > 0) {
                dy = -rect.top;
            }
            if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
        } else {
            dy = height / 2f - rect.bottom + rect.height() / 2f;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // Zooms in only while below the cap, and out only while above the fitted scale.
        if ((scale < mInitScale * MAX_SCALE && factor > 1.0f) || (scale > mInitScale && factor < 1.0f)) {
            // The factor is trimmed to land exactly on a limit: a fitted 0.5 gives a cap of 2.0,
            // so at scale 1.8 a factor of 1.5 (reaching 2.7) becomes 2.0 / 1.8, about 1.11.
            if (scale * factor < mInitScale) {
                factor = mInitScale / scale;
            }
            if (scale * factor > mInitScale * MAX_SCALE) {
                factor = mInitScale * MAX_SCALE / scale;
            }
            mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            checkBorderAndCenter();
            setImageMatrix(mMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on reporting this scale gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // 多指时取中心点
        float x = 0;
        float y = 0;
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // A change in finger count re-bases the last point, so adding or lifting a finger does not
        // make the image jump toward the new centre.
        if (pointerCount != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
        }
        mLastPointerCount = pointerCount;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging only applies when zoomed past the fitted scale.
                if (getScale() > mInitScale && getDrawable() != null) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    checkBorderAndCenter();
                    setImageMatrix(mMatrix);
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next touch re-bases its starting point.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        // 保留单击、长按事件
        super.onTouchEvent(event);
        // Consumes every event, so this view keeps receiving the rest of the gesture.
        return true;
    }
}
