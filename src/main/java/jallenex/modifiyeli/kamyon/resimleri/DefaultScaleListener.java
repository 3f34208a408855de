/*
 * Scale listener that accepts every step, so the detector always moves its previous event forward.
 */
package jallenex.modifiyeli.kamyon.resimleri;

public class DefaultScaleListener implements ScaleListener {

	@Override
	public boolean onScale(MultiTouchGestureDetector detector)
	{
		return true;
	}

}
