package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows its bitmap through a matrix: a base matrix that fits the bitmap into
 * the view, centred, and a matrix on top of it for the user's zoom and pan.
 */
public class ImageViewTouchBase extends ImageView {
	/** Runs the animations on the main thread. */
	final Handler handler = new Handler();

	/** Fits the bitmap into the view, centred. */
	private final Matrix baseMatrix = new Matrix();
	/** The user's zoom and pan on top of the base matrix. */
	final Matrix suppMatrix = new Matrix();
	/** The product of both, as shown. */
	private final Matrix displayMatrix = new Matrix();

	/** Sets an image that arrived before the view was laid out, once it is. */
	private Runnable onLayoutRunnable;

	public ImageViewTouchBase(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final Runnable runnable = onLayoutRunnable;
		if (runnable != null) {
			onLayoutRunnable = null;
			runnable.run();
		}
	}

	/**
	 * Shows the bitmap fitted into the view, centred, at scale 1. Until the view is laid out the
	 * bitmap waits in an {@link ImageSetRunnable}.
	 *
	 * @param bitmap The bitmap.
	 * @param rotation The rotation in degrees.
	 * @param animate Whether the change may be animated; this view shows it at once.
	 */
	final void setImage(final Bitmap bitmap, final int rotation, final boolean animate) {
		if (getWidth() <= 0) {
			onLayoutRunnable = new ImageSetRunnable(this, new ImageState(bitmap, rotation), animate);
			return;
		}
		setImageBitmap(bitmap);
		baseMatrix.reset();
		suppMatrix.reset();
		if (bitmap != null) {
			// The drawable's size, which the image matrix applies to.
			final float width = getDrawable().getIntrinsicWidth(), height = getDrawable().getIntrinsicHeight();
			baseMatrix.postRotate(rotation, width / 2, height / 2);
			final RectF rotated = new RectF(0, 0, width, height);
			baseMatrix.mapRect(rotated);
			final float scale = Math.min(getWidth() / rotated.width(), getHeight() / rotated.height());
			baseMatrix.postTranslate(-rotated.left, -rotated.top);
			baseMatrix.postScale(scale, scale);
			baseMatrix.postTranslate((getWidth() - rotated.width() * scale) / 2, (getHeight() - rotated.height() * scale) / 2);
		}
		showMatrix();
	}

	/** Shows the product of the base and the user's matrix. */
	final void showMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		setImageMatrix(displayMatrix);
	}

	/** @return The bitmap's bounds as shown, or null without a bitmap. */
	final RectF getDisplayRect() {
		if (getDrawable() == null)
			return null;
		final RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
		displayMatrix.mapRect(rect);
		return rect;
	}

	/**
	 * Moves the image by the given distances, as far as they go.
	 */
	final void translateBy(final float dx, final float dy) {
		suppMatrix.postTranslate(dx, dy);
		showMatrix();
	}

	/**
	 * Moves the image by the given distances, then pulls it back so that it stays centred where it
	 * is smaller than the view and leaves no gap at an edge where it is larger.
	 */
	final void panBy(final float dx, final float dy) {
		translateBy(dx, dy);
		final RectF center = getCenter();
		translateBy(center.left, center.top);
	}

	/**
	 * Returns the move that centres the image on an axis where it is smaller than the view, or
	 * pulls back an edge that left a gap where it is larger.
	 *
	 * @return The move on the x axis as left and on the y axis as top; zero where none is needed.
	 */
	final RectF getCenter() {
		final RectF rect = getDisplayRect();
		if (rect == null)
			return new RectF();
		return new RectF(centerDelta(rect.left, rect.right, getWidth()), centerDelta(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	/** The move on one axis that {@link #getCenter()} reports. */
	private static float centerDelta(final float start, final float end, final int viewSize) {
		if (end - start < viewSize)
			return (viewSize - (end - start)) / 2 - start;
		if (start > 0)
			return -start;
		if (end < viewSize)
			return viewSize - end;
		return 0;
	}
}
