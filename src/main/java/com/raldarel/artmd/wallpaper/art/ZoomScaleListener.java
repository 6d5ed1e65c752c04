package com.raldarel.artmd.wallpaper.art;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ZoomableImageView imageView;

	ZoomScaleListener(ZoomableImageView zoomableImageView) {
		this.imageView = zoomableImageView;
	}

	/**
	 * Touch mode 2 marks a pinch in progress for the view's own touch handling.
	 */
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		this.imageView.mode = 2;
		return true;
	}

	/**
	 * Multiplies the running scale by this gesture step's factor, then clamps it to [minZoom,
	 * maxZoom]. With a clamp, the factor is recomputed so the matrix lands exactly on the limit,
	 * e.g. scale 3.5, factor 1.2, max 4 gives factor 4/3.5 ≈ 1.143.
	 */
	public boolean onScale(ScaleGestureDetector detector) {
		float scaleFactor = detector.getScaleFactor();
		float previousScale = this.imageView.currentZoom;
		this.imageView.currentZoom *= scaleFactor;
		// Clamp the scale and adjust the applied factor to match
		if (this.imageView.currentZoom > this.imageView.maxZoom) {
			this.imageView.currentZoom = this.imageView.maxZoom;
			scaleFactor = this.imageView.maxZoom / previousScale;
		} else if (this.imageView.currentZoom < this.imageView.minZoom) {
			this.imageView.currentZoom = this.imageView.minZoom;
			scaleFactor = this.imageView.minZoom / previousScale;
		}
		// How far the scaled image can pan. For width 1000, scale 2 and offsetX 10 the limit is
		// 2000 - 1000 - 40 = 960.
		this.imageView.maxTransX = (this.imageView.viewWidth * this.imageView.currentZoom) - this.imageView.viewWidth - (this.imageView.offsetX * 2.0f)
				* this.imageView.currentZoom;
		this.imageView.maxTransY = (this.imageView.viewHeight * this.imageView.currentZoom) - this.imageView.viewHeight - (this.imageView.offsetY * 2.0f)
				* this.imageView.currentZoom;
		// Image larger than the view in both directions: scale around the gesture focus
		if ((this.imageView.contentWidth * this.imageView.currentZoom) > this.imageView.viewWidth
				&& (this.imageView.contentHeight * this.imageView.currentZoom) > this.imageView.viewHeight) {
			this.imageView.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			this.imageView.matrix.getValues(this.imageView.matrixValues);
			float currentX = this.imageView.matrixValues[Matrix.MTRANS_X];
			float currentY = this.imageView.matrixValues[Matrix.MTRANS_Y];
			// When zooming out, pull the image back inside the scroll limits
			if (scaleFactor < 1.0f) {
				if (currentX < (-this.imageView.maxTransX)) {
					this.imageView.matrix.postTranslate(-(this.imageView.maxTransX + currentX), 0.0f);
				} else if (currentX > 0.0f) {
					this.imageView.matrix.postTranslate(-currentX, 0.0f);
				}
				if (currentY < (-this.imageView.maxTransY)) {
					this.imageView.matrix.postTranslate(0.0f, -(this.imageView.maxTransY + currentY));
				} else if (currentY > 0.0f) {
					this.imageView.matrix.postTranslate(0.0f, -currentY);
				}
			}
		} else {
			// The image fits the view in at least one direction, so scaling is centred on the view
			// instead of the gesture focus.
			this.imageView.matrix.postScale(scaleFactor, scaleFactor, this.imageView.viewWidth / 2.0f, this.imageView.viewHeight / 2.0f);
			if (scaleFactor < 1.0f) {
				this.imageView.matrix.getValues(this.imageView.matrixValues);
				float currentX = this.imageView.matrixValues[Matrix.MTRANS_X];
				float currentY = this.imageView.matrixValues[Matrix.MTRANS_Y];
				if (scaleFactor < 1.0f) {
					// While the width fits the view only vertical panning is corrected, and
					// horizontal only otherwise.
					if (Math.round(this.imageView.contentWidth * this.imageView.currentZoom) < this.imageView.viewWidth) {
						if (currentY < (-this.imageView.maxTransY)) {
							this.imageView.matrix.postTranslate(0.0f, -(this.imageView.maxTransY + currentY));
						} else if (currentY > 0.0f) {
							this.imageView.matrix.postTranslate(0.0f, -currentY);
						}
					} else if (currentX < (-this.imageView.maxTransX)) {
						this.imageView.matrix.postTranslate(-(this.imageView.maxTransX + currentX), 0.0f);
					} else if (currentX > 0.0f) {
						this.imageView.matrix.postTranslate(-currentX, 0.0f);
					}
				}
			}
		}
		return true;
	}
}
