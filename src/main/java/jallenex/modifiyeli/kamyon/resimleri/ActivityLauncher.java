package jallenex.modifiyeli.kamyon.resimleri;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the app's screens.
 */
final class ActivityLauncher {

	/**
	 * Starts the screen that the intent names.
	 *
	 * @param activity The calling Activity.
	 * @param intent The intent of the screen to start.
	 */
	static void startActivity(final Activity activity, final Intent intent) {
		activity.startActivity(intent);
	}
}
