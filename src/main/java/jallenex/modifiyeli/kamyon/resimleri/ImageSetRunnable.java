package jallenex.modifiyeli.kamyon.resimleri;

final class ImageSetRunnable implements Runnable {
	final ImageViewTouchBase base;
	final ImageState bitmap;
	final boolean animate;

	ImageSetRunnable(final ImageViewTouchBase base, ImageState bitmap, boolean animate) {
		this.base = base;
		this.bitmap = bitmap;
		this.animate = animate;
	}

	@Override
	public final void run() {
		// The bitmap and rotation are read when this runs, not when it is posted.
		base.setImage(bitmap.bitmap, bitmap.getRotation(), animate);
	}
}
