package jallenex.modifiyeli.kamyon.resimleri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Shows a confirmation once the wallpaper has been set. */
final class Gallery75348ContentWallpaperReceiver extends BroadcastReceiver {

	/** The gallery screen this receiver reports to. */
	final Gallery75348_Content content;

	/**
	 * Stores a reference to the given parameter.
	 *
	 * @param content The gallery screen.
	 */
	Gallery75348ContentWallpaperReceiver(final Gallery75348_Content content) {
		this.content = content;
	}

	/** {@inheritDoc} */
	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Broadcasts that arrive while no wallpaper change is pending show no toast and are
		// otherwise ignored.
		if (content.wallpaperPending) {
			// Acknowledge successful operation
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			// Let the gallery screen handle the completed change
			Gallery75348_Content.onWallpaperSet(content);
		}
	}
}
