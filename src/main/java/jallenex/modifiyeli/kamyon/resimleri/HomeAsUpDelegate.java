package jallenex.modifiyeli.kamyon.resimleri;

import android.app.Activity;

/**
 * Determines once whether the app should use "up" support in the action bar.
 * The decision is cached after the first call.
 */
public final class HomeAsUpDelegate {

	/** The cached decision, and whether it has been made yet. */
	private boolean useHomeAsUp, resolved;

	/**
	 * Returns whether to use the DISPLAY_HOME_AS_UP flag.
	 *
	 * @param activity Calling Activity.
	 * @param mode The configured mode; any value other than "none" enables it.
	 * @return boolean Whether or not to use the DISPLAY_HOME_AS_UP flag.
	 */
	public final boolean shouldUseHomeAsUp(final Activity activity, final String mode) {
		// The value is computed on the first call only. Later calls return it even when passed a
		// different activity or mode.
		if (!resolved) {
			// Use "up" unless disabled, and always when the activity has a parent
			this.useHomeAsUp = !"none".equals(mode) || ScreenSlideUtils.getParentActivityName(activity) != null;
			resolved = true;
		}
		return useHomeAsUp;
	}
}
