/*
 * For each gallery's grid activity, checks one grid child per thumbnail and waits until the
 * background loads have filled every thumbnail. It compares each thumbnail with its asset and
 * checks that the loader's memory cache then returns it at once. Finally it checks that a click
 * opens the matching viewer at that position and that a long press sets the full photo, not the
 * thumbnail, as the wallpaper.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import static jallenex.modifiyeli.kamyon.resimleri.GalleryTestSupport.GALLERIES;
import static jallenex.modifiyeli.kamyon.resimleri.GalleryTestSupport.assetPath;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GalleryGridTest {

	private static ImageView thumbnail(final GridView grid, final int position) {
		return (ImageView) grid.getChildAt(position).findViewById(R.id.thumbnail);
	}

	@Test
	public void eachGridShowsItsThumbnailsOpensThePhotoAndSetsTheWallpaper() throws Exception {
		for (final int gallery : GALLERIES) {
			// For example, 75348 gives the class Gallery75348 in the same package.
			final Class<? extends Activity> gridClass = Class.forName(Gallery75346.class.getPackage().getName() + ".Gallery" + gallery).asSubclass(Activity.class);
			final ActivityController<? extends Activity> controller = Robolectric.buildActivity(gridClass).setup();
			final Activity activity = controller.get();
			final GridView grid = (GridView) activity.findViewById(R.id.grid);
			final String[] thumbnails = GalleryTestSupport.array(activity, gallery, "_photo_index_files");
			final String[] photos = GalleryTestSupport.array(activity, gallery, "_photo_files");
			// getChildAt(i) stands for position i only because every thumbnail is laid out as a
			// child here.
			assertEquals(thumbnails.length, grid.getChildCount());
			// ImageLoader decodes on its own thread and posts the result to the main looper, so
			// the looper must be idled repeatedly while the work goes on.
			GalleryTestSupport.idleUntil(() -> {
				for (int i = 0; i < thumbnails.length; i++)
					if (thumbnail(grid, i).getDrawable() == null)
						return false;
				return true;
			});
			for (int i = 0; i < thumbnails.length; i++) {
				// The null callback below is never touched on a cache hit, because loadImage
				// returns the cached drawable before it schedules any work.
				GalleryTestSupport.assertShows(activity, assetPath(gallery, thumbnails[i]), ((BitmapDrawable) thumbnail(grid, i).getDrawable()).getBitmap());
				// Loaded once, the thumbnail comes at once from the memory cache.
				GalleryTestSupport.assertShows(activity, assetPath(gallery, thumbnails[i]), ImageLoader.getInstance(activity).loadImage(assetPath(gallery, thumbnails[i]), null).getBitmap());
			}

			// Clicks the cell at position 1 with id 1.
			grid.performItemClick(grid.getChildAt(1), 1, 1);
			final Intent started = shadowOf(activity).getNextStartedActivity();
			// The viewer's class name is the grid's class name plus "_Content".
			assertEquals(gridClass.getName() + "_Content", started.getComponent().getClassName());
			assertEquals(1, started.getIntExtra("index_position", -1));

			// The cell shows a thumbnail, yet the wallpaper must match the full photo at that
			// position.
			GalleryTestSupport.assertSetsWallpaper(activity, grid.getChildAt(2), assetPath(gallery, photos[2]));
			// Destroyed before the next gallery is tested.
			controller.destroy();
		}
	}
}
