package jallenex.modifiyeli.kamyon.resimleri;

import android.graphics.Bitmap;

/**
 * A bitmap and the rotation it is shown with.
 */
final class ImageState {
	/** The bitmap. */
	final Bitmap bitmap;
	/** The rotation in degrees. */
	private final int rotation;

	ImageState(final Bitmap bitmap, final int rotation) {
		this.bitmap = bitmap;
		this.rotation = rotation;
	}

	/** @return The rotation in degrees. */
	final int getRotation() {
		return rotation;
	}
}
