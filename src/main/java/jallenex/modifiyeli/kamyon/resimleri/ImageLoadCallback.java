package jallenex.modifiyeli.kamyon.resimleri;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives an image that {@link ImageLoader} loaded in the background.
 */
public interface ImageLoadCallback {
	/**
	 * Called on the main thread once the image is loaded.
	 *
	 * @param drawable The loaded image.
	 */
	void onBitmapLoaded(BitmapDrawable drawable);
}
