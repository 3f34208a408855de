/*
 * Turns detected gestures into zoom, pan, fling and click calls on the shared ImageViewTouch. It
 * checks the view's scale detector and its scaling flag, so a pinch in progress suppresses flings,
 * scrolls and long clicks.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Handles taps, double taps, flings, scrolls and long presses on the zoomable image view. */
final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch imageView;

	ImageViewGestureListener(final ImageViewTouch imageView) {
		super();
		this.imageView = imageView;
	}

	@Override
	public final boolean onDoubleTap(final MotionEvent event) {
		float scale = imageView.getScale();
		float targetScale = imageView.computeDoubleTapScale(scale, imageView.getMaxZoom());
		// The target is clamped to the range from 0.9 to the maximum zoom; for example, a computed
		// 5 with a maximum of 3 becomes 3. Storing it in currentScale makes later pinches multiply
		// from this value.
		targetScale = Math.min(imageView.getMaxZoom(), Math.max(targetScale, 0.9f));
		imageView.currentScale = targetScale;
		imageView.zoomToAnimated(targetScale, event.getX(), event.getY(), 200.0f);
		imageView.invalidate();
		return super.onDoubleTap(event);
	}

	@Override
	public final boolean onFling(final MotionEvent event1, final MotionEvent event2, final float velocityX, final float velocityY) {
		boolean handled = false;
		// A multi-finger fling, or one during a pinch, returns false and moves nothing.
		if (event1.getPointerCount() > 1 || event2.getPointerCount() > 1)
			;
		else if (imageView.scaleDetector.isInProgress())
			;
		else {
			// Velocity is cut to a third to damp the fling, so 900 px/s becomes 300.
			imageView.flingBy(velocityX / 3.0f, velocityY / 3.0f);
			imageView.invalidate();
			handled = super.onFling(event1, event2, velocityX, velocityY);
		}
		return handled;
	}

	@Override
	public final void onLongPress(final MotionEvent event1) {
		super.onLongPress(event1);
		// The zoom listener sets scaling, which keeps a pinch from also firing a long click.
		if (!imageView.scaling) {
			imageView.performLongClick();
			ImageViewTouch.onLongPressPerformed();
		}
	}

	@Override
	public final boolean onScroll(final MotionEvent event1, final MotionEvent event2, final float distanceX, final float distanceY) {
		boolean success = false;
		// A scroll pans only with two single-pointer events, no pinch in progress, and a scale
		// other than exactly 1.0.
		if (event1 == null || event2 == null)
			;
		else if (event1.getPointerCount() > 1 || event2.getPointerCount() > 1)
			;
		else if (imageView.scaleDetector.isInProgress())
			;
		else if (imageView.getScale() == 1.0f)
			;
		else {
			imageView.panBy(-distanceX, -distanceY);
			imageView.invalidate();
			success = super.onScroll(event1, event2, distanceX, distanceY);
		}
		return success;
	}

	@Override
	public final boolean onSingleTapConfirmed(final MotionEvent event) {
		// A tap goes to the view's click handling first and falls back to the default result only
		// when that isn't handled.
		final boolean handled = imageView.performClick();
		return handled || super.onSingleTapConfirmed(event);
	}
}
