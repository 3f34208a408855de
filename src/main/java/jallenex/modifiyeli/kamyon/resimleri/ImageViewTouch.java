package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An image view that zooms by pinch and double tap, pans by drag and flings.
 */
public final class ImageViewTouch extends ImageViewTouchBase {
	/** The largest scale. */
	private static final float MAX_ZOOM = 4.0f;

	/** The scale that pinches and double taps start from. */
	float currentScale = 1.0f;
	/** Set by the zoom listener during a pinch, cleared when the gesture ends. */
	boolean scaling;
	/** 1 once the image was pinched. */
	int zoomState;
	/** Detects pinches. */
	final MultiTouchGestureDetector scaleDetector;
	/** Detects taps, double taps, drags, flings and long presses. */
	private final GestureDetector gestureDetector;
	/** Applies the pinches. */
	private final ZoomListener zoomListener = new ImageViewZoomListener(this);

	public ImageViewTouch(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new MultiTouchGestureDetector(context, new DefaultScaleListener() {
			@Override
			public final boolean onScale(final MultiTouchGestureDetector detector) {
				return zoomListener.onScale(detector.getCurrentSpan() / detector.getPreviousSpan(), detector.focusX, detector.focusY);
			}
		});
		gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
	}

	/** Logs that a long press performed a long click. */
	static void onLongPressPerformed() {
		Log.d("ImageViewTouch", "long press performed");
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			scaling = false;
		return true;
	}

	/** @return The scale of the user's zoom; 1 when the image just fits. */
	final float getScale() {
		final float[] values = new float[9];
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** @return The largest scale. */
	final float getMaxZoom() {
		return MAX_ZOOM;
	}

	/**
	 * Returns the scale a double tap zooms to: in to twice the fit, or back to the fit from there
	 * or beyond.
	 *
	 * @param scale The scale now.
	 * @param maxZoom The largest scale.
	 * @return The scale to zoom to.
	 */
	final float computeDoubleTapScale(final float scale, final float maxZoom) {
		return scale >= 2.0f ? 1.0f : Math.min(2.0f, maxZoom);
	}

	/**
	 * Zooms to the scale, keeping the point under the focus, then keeps the image centred or its
	 * edges in as {@link #getCenter()} says.
	 */
	final void zoomTo(final float scale, final float centerX, final float centerY) {
		final float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		// Float steps can miss the scale by an ulp, and a double tap at 2 would zoom in again.
		final float[] values = new float[9];
		suppMatrix.getValues(values);
		values[Matrix.MSCALE_X] = values[Matrix.MSCALE_Y] = scale;
		suppMatrix.setValues(values);
		panBy(0, 0);
	}

	/**
	 * Zooms to the scale over the duration, eased out.
	 */
	final void zoomToAnimated(final float scale, final float centerX, final float centerY, final float durationMs) {
		final float startScale = getScale();
		final long startTime = System.currentTimeMillis();
		handler.post(new Runnable() {
			@Override
			public final void run() {
				final float elapsed = Math.min(durationMs, System.currentTimeMillis() - startTime);
				zoomTo(startScale + Interpolator.interpolate(elapsed, scale - startScale, durationMs), centerX, centerY);
				if (elapsed < durationMs)
					handler.post(this);
			}
		});
	}

	/**
	 * Moves the image by the given distances over 500 ms, then re-centres it.
	 */
	final void flingBy(final float dx, final float dy) {
		handler.post(new ZoomAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
	}
}
