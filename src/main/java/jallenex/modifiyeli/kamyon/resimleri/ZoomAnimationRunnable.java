/*
 * Reposts itself on the view's handler each frame until the duration has elapsed.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.graphics.RectF;

/** Moves the image by the given distances over 500 ms, then re-centers it. */
final class ZoomAnimationRunnable implements Runnable {
	final ImageViewTouchBase base;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;

	float currentX;
	float currentY;

	ZoomAnimationRunnable(final ImageViewTouchBase base, long startTime, float targetX, float targetY) {
		this.base = base;
		duration = 500.0f;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		currentX = 0;
		currentY = 0;
	}

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		// Capping elapsed time at the duration makes the final frame land exactly on the end
		// position.
		float currentMs = Math.min(duration, now - startTime);
		float newX = Interpolator.interpolate(currentMs, targetX, duration);
		float newY = Interpolator.interpolate(currentMs, targetY, duration);
		// Only the change since the last frame is applied, because currentX and currentY hold the
		// total already moved.
		base.translateBy(newX - currentX, newY - currentY);
		currentX = newX;
		currentY = newY;
		// If we're not done continue posting ourself
		if (currentMs < duration)
			base.handler.post(this);
		else {
			RectF centerRect = base.getCenter();
			// A nonzero left or top of the center rectangle is removed by one final pan.
			if (centerRect.left != 0 || centerRect.top != 0)
				base.panBy(centerRect.left, centerRect.top);
		}
	}
}
