package jallenex.modifiyeli.kamyon.resimleri;

/**
 * Receives each step of a pinch.
 */
interface ZoomListener {
	/**
	 * @param ratio The span now divided by the span at the previous step.
	 * @param centerX The focus of the pinch on the x axis.
	 * @param centerY The focus of the pinch on the y axis.
	 * @return Whether the step was handled.
	 */
	boolean onScale(float ratio, float centerX, float centerY);
}
