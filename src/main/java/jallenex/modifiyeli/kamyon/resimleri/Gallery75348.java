package jallenex.modifiyeli.kamyon.resimleri;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The thumbnail grid of this gallery. A tap opens the photo, a long press offers to set it as the
 * wallpaper.
 */
public final class Gallery75348 extends Activity {
	/** The side of a square cell, in pixels. */
	int thumbnailSize;
	/** Whether this screen set the wallpaper and waits for the system to confirm it. */
	boolean settingWallpaper;

	private final HomeAsUpDelegate homeAsUp = new HomeAsUpDelegate();
	private Gallery75348WallpaperReceiver wallpaperReceiver;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(homeAsUp.shouldUseHomeAsUp(this, getString(R.string.home_as_up_mode)));
		setContentView(R.layout.gallery_grid);
		thumbnailSize = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new Gallery75348GridAdapter(this, this));
		grid.setOnItemClickListener(new Gallery75348ItemClickListener(this));
		registerForContextMenu(grid);
		wallpaperReceiver = new Gallery75348WallpaperReceiver(this);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected final void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	/** Up goes to the parent screen. */
	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		return item.getItemId() == android.R.id.home ? ScreenSlideUtils.navigateUp(this) : super.onOptionsItemSelected(item);
	}

	@Override
	public final void onCreateContextMenu(final ContextMenu menu, final View view, final ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public final boolean onContextItemSelected(final MenuItem item) {
		final int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		final String photo = getResources().getStringArray(R.array.Gallery75348_photo_files)[position];
		settingWallpaper = ScreenSlideUtils.setWallpaper(this, "Gallery75348/gallery_540977_182190_75348/" + photo);
		return true;
	}

	/**
	 * Called once the system confirmed the wallpaper that the gallery set.
	 *
	 * @param gallery The gallery.
	 */
	static void onWallpaperSet(final Gallery75348 gallery) {
		gallery.settingWallpaper = false;
	}
}
