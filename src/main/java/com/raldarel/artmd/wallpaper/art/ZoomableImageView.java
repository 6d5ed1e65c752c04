/*
 * An ImageView drawn through its own Matrix that supports pinch zoom and panning. setImageBitmap
 * records the bitmap size, and onMeasure uses it to scale the bitmap to fit, center it, and
 * compute the content size and pan limits. ZoomTouchListener and a ScaleGestureDetector built on
 * ZoomScaleListener share the package-visible fields, among them matrix, currentZoom, mode, last,
 * start and the limits, and change them directly.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    float bitmapHeight;
    float bitmapWidth;
    Context context;
    float contentHeight;
    float contentWidth;
    /**
     * The measured fit counts as zoom 1; onMeasure resets this value to 1.
     */
    float currentZoom = 1.0f;
    PointF last = new PointF();
    /**
     * Pan limits used by ZoomTouchListener's clamping; onMeasure recomputes them.
     */
    float maxTransX;
    float maxTransY;
    float maxZoom = 4.0f;
    float minZoom = 1.0f;
    /**
     * 0 means no gesture, 1 means a one-finger drag and 2 means a second pointer is down; only
     * ZoomTouchListener changes it.
     */
    int mode = 0;
    Matrix matrix = new Matrix();
    float[] matrixValues;
    float offsetX;
    float offsetY;
    ScaleGestureDetector scaleDetector;
    PointF start = new PointF();
    float viewHeight;
    float viewWidth;

    public ZoomableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setClickable(true);
        this.context = context;
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        // This initial translation is replaced once onMeasure calls setScale.
        this.matrix.setTranslate(1.0f, 1.0f);
        // Nine entries for Matrix.getValues; ZoomTouchListener reads MTRANS_X and MTRANS_Y, the x
        // and y translation.
        this.matrixValues = new float[9];
        setImageMatrix(this.matrix);
        // MATRIX scale type makes the view draw the bitmap using this matrix, so every pan and
        // zoom is a matrix change.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ZoomTouchListener(this));
    }

    // Fits the bitmap into the view, centers it and resets the pan limits.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Relies on bitmapWidth and bitmapHeight already set by setImageBitmap. For example, a
        // 1080x1920 view with a 540x540 bitmap gives scaleX 2 and scaleY about 3.56, so scale is
        // 2.
        float scaleX = this.viewWidth / this.bitmapWidth;
        float scaleY = this.viewHeight / this.bitmapHeight;
        float scale = Math.min(scaleX, scaleY);
        this.matrix.setScale(scale, scale);
        setImageMatrix(this.matrix);
        // Every measure pass resets zoom and position to the fitted, centered state, dropping any
        // earlier pan or pinch zoom.
        this.currentZoom = 1.0f;
        this.offsetX = this.viewWidth - (this.bitmapWidth * scale);
        this.offsetY = this.viewHeight - (this.bitmapHeight * scale);
        // Halved so the leftover space is split evenly; in the example, offsetX is 0 and offsetY
        // is (1920 - 1080) / 2 = 420.
        this.offsetX /= 2.0f;
        this.offsetY /= 2.0f;
        this.matrix.postTranslate(this.offsetX, this.offsetY);
        // The fitted image's on-screen size; in the example, contentWidth and contentHeight are
        // both 1080.
        this.contentWidth = this.viewWidth - (this.offsetX * 2.0f);
        this.contentHeight = this.viewHeight - (this.offsetY * 2.0f);
        // Since currentZoom is 1 at this point, these reduce to -2 * offsetX and -2 * offsetY.
        this.maxTransX = ((this.viewWidth * this.currentZoom) - this.viewWidth) - ((this.offsetX * 2.0f) * this.currentZoom);
        this.maxTransY = ((this.viewHeight * this.currentZoom) - this.viewHeight) - ((this.offsetY * 2.0f) * this.currentZoom);
        setImageMatrix(this.matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Recorded for onMeasure's fit calculation; a null bitmap would throw here after super has
        // already run.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }

    /**
     * Replaces the default upper zoom bound of 4.
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }
}
