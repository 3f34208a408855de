package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

/**
 * The photo viewer of this gallery: one page per photo. A tap shows or hides the titles and
 * captions, a long press offers to set the shown photo as the wallpaper.
 */
public final class Gallery75348_Content extends FragmentActivity implements View.OnClickListener {
	/** Whether the titles and captions are shown. */
	boolean visible = true;
	/** The viewer option handed to each page. */
	int viewerOption;
	/** Whether this screen set the wallpaper and waits for the system to confirm it. */
	boolean wallpaperPending;

	private final HomeAsUpDelegate homeAsUp = new HomeAsUpDelegate();
	private ViewPager pager;
	private Gallery75348PagerAdapter adapter;
	private Gallery75348ContentWallpaperReceiver wallpaperReceiver;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(homeAsUp.shouldUseHomeAsUp(this, getString(R.string.home_as_up_mode)));
		setContentView(R.layout.gallery_content);
		pager = (ViewPager) findViewById(R.id.pager);
		adapter = new Gallery75348PagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(adapter);
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		wallpaperReceiver = new Gallery75348ContentWallpaperReceiver(this);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected final void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	/** A tap on a photo shows or hides the titles and captions of the live pages. */
	@Override
	public final void onClick(final View view) {
		visible = !visible;
		for (int position = 0; position < adapter.getCount(); position++) {
			final PhotoViewerFragment page = (PhotoViewerFragment) adapter.getCachedFragment(position);
			if (page != null)
				page.setTextVisible(visible);
		}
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
		final String photo = getResources().getStringArray(R.array.Gallery75348_photo_files)[pager.getCurrentItem()];
		wallpaperPending = ScreenSlideUtils.setWallpaper(this, "Gallery75348/gallery_540977_182190_75348/" + photo);
		return true;
	}

	/**
	 * Called once the system confirmed the wallpaper that the viewer set.
	 *
	 * @param content The viewer.
	 */
	static void onWallpaperSet(final Gallery75348_Content content) {
		content.wallpaperPending = false;
	}
}
