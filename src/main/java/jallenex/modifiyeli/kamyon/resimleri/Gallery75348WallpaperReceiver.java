/*
 * Reacts to the wallpaper-change broadcast for the gallery screen. Only while the gallery's
 * settingWallpaper flag is raised does it show a success toast and call
 * Gallery75348.onWallpaperSet; otherwise it does nothing.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery75348WallpaperReceiver extends BroadcastReceiver {
	final Gallery75348 gallery;
	Gallery75348WallpaperReceiver(Gallery75348 gallery) { this.gallery = gallery; }

	@Override
    public final void onReceive(Context context, Intent intent) {
		if (this.gallery.settingWallpaper) {
    		Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery75348.onWallpaperSet(this.gallery);
    	}
    }
}
