/*
 * Wraps a call that shows the state's bitmap, at its rotation, on the touch view, so the call can
 * be posted and run later.
 */
package jallenex.modifiyeli.kamyon.resimleri;

final class ImageSetRunnable implements Runnable {
	final ImageViewTouchBase base;
	final ImageState state;
	final boolean animate;

	ImageSetRunnable(final ImageViewTouchBase base, ImageState state, boolean animate) {
		this.base = base;
		this.state = state;
		this.animate = animate;
	}

	@Override
	public final void run() {
		base.setImage(state.bitmap, state.getRotation(), animate);
	}
}
