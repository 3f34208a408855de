package jallenex.modifiyeli.kamyon.resimleri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Shows a confirmation once the wallpaper has been set. */
final class Gallery75349WallpaperReceiver extends BroadcastReceiver {

	/** The gallery screen this receiver reports to. */
	final Gallery75349 gallery;

	/**
	 * Stores a reference to the given parameter.
	 *
	 * @param gallery The gallery screen.
	 */
	Gallery75349WallpaperReceiver(final Gallery75349 gallery) {
		this.gallery = gallery;
	}

	/** {@inheritDoc} */
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Broadcasts that arrive while no wallpaper change is pending show no toast and are
		// otherwise ignored.
		if (gallery.wallpaperPending) {
			// Acknowledge successful operation
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			// Let the gallery screen handle the completed change
			Gallery75349.onWallpaperSet(gallery);
		}
	}
}
