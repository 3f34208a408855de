/*
 * Receives the broadcast that follows a wallpaper change on the content screen. It acts only while
 * that screen's settingWallpaper flag is raised, showing a success toast and then calling
 * Gallery75346_Content.onWallpaperSet; any other broadcast is ignored.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery75346ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery75346_Content content;
	Gallery75346ContentWallpaperReceiver(Gallery75346_Content content) { this.content = content; }

	@Override
    public final void onReceive(Context context, Intent intent) {
		if (this.content.settingWallpaper) {
    		Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery75346_Content.onWallpaperSet(this.content);
    	}
    }
}
