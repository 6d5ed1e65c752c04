/*
 * Turns touch events on a ZoomableImageView into pan moves and clicks, working directly on that
 * view's shared fields. Each event first goes to the view's ScaleGestureDetector, and then the
 * current translation is read out of the matrix. Down and second-pointer-down record the touch
 * point and set mode to 1 or 2. Move shifts the matrix by the finger's travel, clamped to the pan
 * limits, and up ends the gesture and counts a near-still touch as a click. The matrix is
 * reapplied and the view redrawn after every event.
 */
package com.raldarel.artmd.wallpaper.art;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {
    final ZoomableImageView zoomView;

    ZoomTouchListener(ZoomableImageView imageView) {
        this.zoomView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Horizontal shift actually applied; it stays 0 in the narrow-content branch, so that
        // branch allows vertical panning only.
        float dx = 0.0f;
        // Every event reaches the scale detector before panning logic, so pinch gestures are seen
        // even when the switch below ignores the event.
        this.zoomView.scaleDetector.onTouchEvent(event);
        // Refreshes matrixValues so that transX and transY below reflect the matrix as it stands
        // before this event.
        this.zoomView.matrix.getValues(this.zoomView.matrixValues);
        float transX = this.zoomView.matrixValues[Matrix.MTRANS_X];
        float transY = this.zoomView.matrixValues[Matrix.MTRANS_Y];
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.zoomView.last.set(event.getX(), event.getY());
                this.zoomView.start.set(this.zoomView.last);
                this.zoomView.mode = 1;
                break;
            case MotionEvent.ACTION_UP: {
                this.zoomView.mode = 0;
                // Measured from start, the down position, not from last, so a drag that returns
                // near its starting point still counts as a click.
                int xDiff = (int) Math.abs(curr.x - this.zoomView.start.x);
                int yDiff = (int) Math.abs(curr.y - this.zoomView.start.y);
                // A touch that barely moved counts as a click.
                if (xDiff < 3 && yDiff < 3) {
                    this.zoomView.performClick();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Pans only in mode 2, or in mode 1 once zoomed past minZoom; at zoom 1, a
                // one-finger drag moves nothing.
                if (this.zoomView.mode != 2 && (this.zoomView.mode != 1 || !(this.zoomView.currentZoom > this.zoomView.minZoom))) {
                    break;
                }
                float xDistance = curr.x - this.zoomView.last.x;
                float yDistance = curr.y - this.zoomView.last.y;
                // Rounded sizes of the displayed content at the current zoom, compared with the
                // view size to pick which axes may move.
                float scaleWidth = Math.round(this.zoomView.contentWidth * this.zoomView.currentZoom);
                float scaleHeight = Math.round(this.zoomView.contentHeight * this.zoomView.currentZoom);
                // Clamp the pan so the image edges stay inside the view.
                if (scaleWidth < this.zoomView.viewWidth) {
                    if (transY + yDistance > 0.0f) {
                        yDistance = -transY;
                    } else if (transY + yDistance < -this.zoomView.maxTransY) {
                        yDistance = -(this.zoomView.maxTransY + transY);
                    }
                } else if (scaleHeight < this.zoomView.viewHeight) {
                    if (transX + xDistance > 0.0f) {
                        dx = -transX;
                        yDistance = 0.0f;
                    } else if (transX + xDistance < -this.zoomView.maxTransX) {
                        dx = -(this.zoomView.maxTransX + transX);
                        yDistance = 0.0f;
                    } else {
                        yDistance = 0.0f;
                        dx = xDistance;
                    }
                } else {
                    // Both axes are clamped. For example, with transX -50 and maxTransX 200, a
                    // drag of +80 would give 30 > 0, so xDistance becomes 50 and the image stops
                    // at 0; a drag of -200 would give -250, so xDistance becomes -150 and the
                    // image stops at -200.
                    if (transX + xDistance > 0.0f) {
                        xDistance = -transX;
                    } else if (transX + xDistance < -this.zoomView.maxTransX) {
                        xDistance = -(this.zoomView.maxTransX + transX);
                    }
                    if (transY + yDistance > 0.0f) {
                        yDistance = -transY;
                        dx = xDistance;
                    } else if (transY + yDistance < -this.zoomView.maxTransY) {
                        yDistance = -(this.zoomView.maxTransY + transY);
                        dx = xDistance;
                    } else {
                        dx = xDistance;
                    }
                }
                this.zoomView.matrix.postTranslate(dx, yDistance);
                // Later moves measure from here, so each move applies only the travel since the
                // previous event.
                this.zoomView.last.set(curr.x, curr.y);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // getX() with no index reads the first pointer, so last and start take the first
                // finger's position, not the new one's.
                this.zoomView.last.set(event.getX(), event.getY());
                this.zoomView.start.set(this.zoomView.last);
                this.zoomView.mode = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends panning; the remaining finger does not pan again
                // until a new down event.
                this.zoomView.mode = 0;
                break;
            default:
                break;
        }
        this.zoomView.setImageMatrix(this.zoomView.matrix);
        this.zoomView.invalidate();
        // Consuming every event keeps the rest of the gesture coming, but it also bypasses the
        // view's own click handling, which is why ACTION_UP calls performClick itself.
        return true;
    }
}
