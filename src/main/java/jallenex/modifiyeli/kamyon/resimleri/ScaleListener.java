/*
 * Receives each two-finger move; returning true advances the detector's baseline event.
 */
package jallenex.modifiyeli.kamyon.resimleri;

public interface ScaleListener {
    boolean onScale(MultiTouchGestureDetector detector);
}
