/*
 * Multiplies the view's stored scale by each pinch ratio and zooms around the pinch center.
 */
package jallenex.modifiyeli.kamyon.resimleri;

/** Applies pinch zoom to the image view, keeping the scale within bounds. */
final class ImageViewZoomListener implements ZoomListener {
	final ImageViewTouch imageView;

	ImageViewZoomListener(final ImageViewTouch imageView) {
		this.imageView = imageView;
	}

	@Override
	public final boolean onScale(final float ratio, final float centerX, final float centerY) {
		imageView.scaling = true;
		float newScale = imageView.currentScale * ratio;
		// A ratio of 1.5 on a scale of 2 with a maximum of 3 clamps to 3.
		newScale = Math.min(imageView.getMaxZoom(), Math.max(newScale, 0.9f));
		imageView.zoomTo(newScale, centerX, centerY);
		imageView.currentScale = newScale;
		imageView.zoomState = 1;
		imageView.invalidate();
		return true;
	}
}
