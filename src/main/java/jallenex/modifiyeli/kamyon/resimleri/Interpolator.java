package jallenex.modifiyeli.kamyon.resimleri;

/**
 * Eases an animated value out: fast at first, slowing down to its end.
 */
final class Interpolator {

	/**
	 * Returns how much of the total is reached after the elapsed time, on a cubic ease-out curve.
	 *
	 * @param elapsed The time elapsed, from 0 to duration.
	 * @param total The value reached at the end.
	 * @param duration The length of the animation.
	 * @return The value reached so far: 0 at the start, total at duration.
	 */
	static float interpolate(final float elapsed, final float total, final float duration) {
		final float remaining = elapsed / duration - 1.0f;
		return total * (remaining * remaining * remaining + 1.0f);
	}
}
