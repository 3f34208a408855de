/*
 * Reacts to the wallpaper-change broadcast for the gallery screen. Only while the gallery's
 * settingWallpaper flag is raised does it show a success toast and call
 * Gallery75346.onWallpaperSet; otherwise it does nothing.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery75346WallpaperReceiver extends BroadcastReceiver {
	final Gallery75346 gallery;
	Gallery75346WallpaperReceiver(Gallery75346 gallery) { this.gallery = gallery; }

	@Override
    public final void onReceive(Context context, Intent intent) {
		if (this.gallery.settingWallpaper) {
    		Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery75346.onWallpaperSet(this.gallery);
    	}
    }
}
