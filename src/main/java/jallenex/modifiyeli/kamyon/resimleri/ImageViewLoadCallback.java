package jallenex.modifiyeli.kamyon.resimleri;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * A callback that shows a loaded bitmap in an image view, unless the view
 * has been reused for another image in the meantime.
 */
public final class ImageViewLoadCallback implements ImageLoadCallback {
	/** A soft reference to the view on which the image is displayed. */
	private final SoftReference viewRef;
	/** The view's tag value must be equal to this if the view was not recycled. */
	private final String key;

	/**
	 * Constructor gets the view and unique key.
	 *
	 * @param view The view on which the image is displayed.
	 * @param key The view's tag value must be equal to this if the view was
	 * not recycled.
	 */
	public ImageViewLoadCallback(final ImageView view, final String key) {
		// The soft reference lets the view be reclaimed while a load is pending. A loaded bitmap
		// is then dropped.
		viewRef = new SoftReference(view);
		this.key = key;
	}

	/** {@inheritDoc} */
	@Override
	public final void onBitmapLoaded(final BitmapDrawable drawable) {
		final ImageView view = (ImageView) viewRef.get();
		if (view != null) {
			// Ensure that the view still waits for this image
			final Object tag = view.getTag();
			// A null tag means the view was already filled, so this result is skipped.
			if (tag instanceof String) {
				final String urlString = (String) tag;
				// Letter case is ignored when comparing the tag with this callback's path.
				if (urlString.equalsIgnoreCase(key)) {
					view.setImageDrawable(drawable);
					// Clearing the tag marks the view as filled, so later callbacks for it do
					// nothing.
					view.setTag(null);
				}
			}
		}
	}
}
