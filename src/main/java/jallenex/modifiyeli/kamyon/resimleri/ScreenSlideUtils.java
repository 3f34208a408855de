package jallenex.modifiyeli.kamyon.resimleri;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers shared by the gallery screens.
 */
final class ScreenSlideUtils {

	/**
	 * Returns the parent that the manifest declares for the activity.
	 *
	 * @param activity The activity.
	 * @return The parent's class name, or null if it has none.
	 */
	static String getParentActivityName(final Activity activity) {
		try {
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).parentActivityName;
		} catch (final PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Goes up to the parent that the manifest declares for the activity, back to its running
	 * instance if there is one.
	 *
	 * @param activity The activity.
	 * @return Whether the activity has a parent to go to.
	 */
	static boolean navigateUp(final Activity activity) {
		final String parent = getParentActivityName(activity);
		if (parent == null)
			return false;
		ActivityLauncher.startActivity(activity, new Intent().setClassName(activity, parent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		activity.finish();
		return true;
	}

	/**
	 * Sets the photo at the given asset path as the wallpaper. The system broadcasts
	 * ACTION_WALLPAPER_CHANGED once it is set.
	 *
	 * @param activity The calling Activity.
	 * @param assetPath The photo's path in the assets.
	 * @return Whether the photo was handed to the wallpaper manager.
	 */
	static boolean setWallpaper(final Activity activity, final String assetPath) {
		try {
			final InputStream photo = activity.getAssets().open(assetPath);
			try {
				WallpaperManager.getInstance(activity).setStream(photo);
			} finally {
				photo.close();
			}
			return true;
		} catch (final IOException e) {
			Log.w("ScreenSlideUtils", "Setting the wallpaper failed: " + e);
			return false;
		}
	}
}
