/*
 * For each gallery, opens its viewer activity at page 1 and checks each page's title, caption and
 * photo against the gallery's resource arrays. It then moves between pages, taps photos to hide
 * and show the texts, and checks the long-press wallpaper flow. The main looper is idled after
 * each page change so that the pager builds its fragments. Visibility is checked on a neighbouring
 * page and on a page rebuilt after the tap, so a tap must reach every page, not just the tapped
 * one.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import static jallenex.modifiyeli.kamyon.resimleri.GalleryTestSupport.GALLERIES;
import static jallenex.modifiyeli.kamyon.resimleri.GalleryTestSupport.assetPath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GalleryContentTest {

	/** The live page at the position, through the adapter's own lookup. */
	private static View page(final ViewPager pager, final int position) throws Exception {
		final Object adapter = pager.getAdapter();
		// The lookup method is picked by the adapter's simple class name and called reflectively
		// with an int, so if it is renamed the call throws NoSuchMethodException.
		final String lookup = adapter.getClass().getSimpleName().contains("Content") ? "getExistingFragment" : "getCachedFragment";
		final Fragment fragment = (Fragment) adapter.getClass().getMethod(lookup, int.class).invoke(adapter, position);
		// Null when the pager holds no page at that position.
		return fragment == null ? null : fragment.getView();
	}

	private static String text(final View page, final int id) {
		final TextView view = (TextView) page.findViewById(id);
		// Hidden text reads as "", so one string check covers both the text and its visibility.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
	}

	private static void assertPage(final Activity activity, final View page, final int gallery, final int position, final boolean visible) throws Exception {
		final String[] files = GalleryTestSupport.array(activity, gallery, "_photo_files");
		final String[] titles = GalleryTestSupport.array(activity, gallery, "_photo_titles");
		final String[] captions = GalleryTestSupport.array(activity, gallery, "_photo_captions");
		// For example, a shown page gives "title / caption" and a hidden one gives " / ".
		assertEquals(visible ? titles[position] + " / " + captions[position] : " / ", text(page, R.id.title) + " / " + text(page, R.id.caption));
		GalleryTestSupport.assertShows(activity, assetPath(gallery, files[position]), ((BitmapDrawable) ((ImageViewTouch) page.findViewById(R.id.photo)).getDrawable()).getBitmap());
	}

	/** A single tap on the photo, confirmed once the double-tap time is over. */
	private static void tap(final View photo) {
		final long now = SystemClock.uptimeMillis();
		photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
		// The down and up share one down time and the point (50, 50), 50 ms apart, so they form a
		// tap rather than a drag.
		photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void eachViewerPagesTogglesTheTextsAndSetsTheWallpaper() throws Exception {
		for (final int gallery : GALLERIES) {
			// Swaps "75346" in the class name for the gallery number plus "_Content", so that
			// 75347 gives Gallery75347_Content.
			final Class<? extends Activity> viewerClass = Class.forName(Gallery75346.class.getName().replace("75346", gallery + "_Content")).asSubclass(Activity.class);
			// index_position 1 opens the second page, and setup runs the activity through to
			// resume.
			final ActivityController<? extends Activity> controller = Robolectric.buildActivity(viewerClass, new Intent().putExtra("index_position", 1)).setup();
			final Activity activity = controller.get();
			final ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, pager.getCurrentItem());
			assertPage(activity, page(pager, 1), gallery, 1, true);

			pager.setCurrentItem(2);
			shadowOf(Looper.getMainLooper()).idle();
			assertPage(activity, page(pager, 2), gallery, 2, true);
			// With the pager on page 2, page 0 is more than one page away and is not kept.
			assertNull(page(pager, 0));

			tap(page(pager, 2).findViewById(R.id.photo));
			assertPage(activity, page(pager, 2), gallery, 2, false);
			// Page 1 was not tapped, yet its texts must hide as well.
			assertPage(activity, page(pager, 1), gallery, 1, false);
			pager.setCurrentItem(0);
			shadowOf(Looper.getMainLooper()).idle();
			// Page 0 is built after the tap and must come up hidden too.
			assertPage(activity, page(pager, 0), gallery, 0, false);
			tap(page(pager, 0).findViewById(R.id.photo));
			assertPage(activity, page(pager, 0), gallery, 0, true);
			assertPage(activity, page(pager, 1), gallery, 1, true);

			final String[] files = GalleryTestSupport.array(activity, gallery, "_photo_files");
			GalleryTestSupport.assertSetsWallpaper(activity, page(pager, 0).findViewById(R.id.photo), assetPath(gallery, files[0]));
			// Destroyed before the next gallery so its activity does not carry over.
			controller.destroy();
		}
	}
}
