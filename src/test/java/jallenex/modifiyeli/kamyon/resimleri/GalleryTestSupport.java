package jallenex.modifiyeli.kamyon.resimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the screen tests. */
final class GalleryTestSupport {
	static final int[] GALLERIES = { 75346, 75347, 75348, 75349, 75350 };

	static String assetPath(final int gallery, final String file) {
		return "Gallery" + gallery + "/gallery_540977_182190_" + gallery + "/" + file;
	}

	/** The gallery's string array with the given suffix, such as "_photo_files". */
	static String[] array(final Activity activity, final int gallery, final String suffix) {
		return activity.getResources().getStringArray(activity.getResources().getIdentifier("Gallery" + gallery + suffix, "array", activity.getPackageName()));
	}

	/** Runs the main looper until the condition holds, while background work goes on. */
	static void idleUntil(final BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Asserts that the bitmap is the asset: its size and colour. */
	static void assertShows(final Activity activity, final String assetPath, final Bitmap bitmap) throws IOException {
		try (InputStream in = activity.getAssets().open(assetPath)) {
			final Bitmap asset = BitmapFactory.decodeStream(in);
			assertEquals(assetPath, asset.getWidth() + "x" + asset.getHeight() + " " + asset.getPixel(0, 0),
					bitmap.getWidth() + "x" + bitmap.getHeight() + " " + bitmap.getPixel(0, 0));
		}
	}

	/**
	 * A broadcast the screen did not start shows nothing; a long press on the view and Set as
	 * wallpaper store the photo, and the system's broadcast then toasts once.
	 */
	static void assertSetsWallpaper(final Activity activity, final View view, final String assetPath) throws IOException {
		final int toasts = ShadowToast.shownToastCount();
		broadcastWallpaperChanged(activity);
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertTrue(view.performLongClick());
		final AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.set_as_wallpaper), menu.getListView().getAdapter().getItem(0).toString());
		shadowOf(menu).clickOnItem(0);
		assertShows(activity, assetPath, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		broadcastWallpaperChanged(activity);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
		broadcastWallpaperChanged(activity);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}

	/** Plays the system's part once a wallpaper is set. */
	private static void broadcastWallpaperChanged(final Activity activity) {
		activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
