/*
 * Checks the launcher list and up navigation. The launcher shows five gallery rows, and tapping a
 * row starts that gallery's grid. Only the screens below the launcher show the up affordance, and
 * pressing it starts the parent screen.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheGalleriesAndATapOpensThatGrid() {
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ListView list = main.getListView();
		assertEquals(5, list.getAdapter().getCount());
		final View row = list.getAdapter().getView(2, null, list);
		assertEquals("Gallery 3", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("Trucks 75348: 3 photos", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
		// Each row keeps a GridCellHolder as its tag, here holding the position the row was built
		// for.
		assertEquals(2, ((GridCellHolder) row.getTag()).position);
		// Clicks the third row, at position 2 with id 2, which should start the third gallery,
		// Gallery75348.
		list.performItemClick(row, 2, 2);
		assertEquals(Gallery75348.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void upIsShownBelowTheLauncherAndLeadsToTheParent() {
		assertFalse(homeAsUp(Robolectric.buildActivity(MainActivity.class).setup().get()));
		final Gallery75350 grid = Robolectric.buildActivity(Gallery75350.class).setup().get();
		assertTrue(homeAsUp(grid));
		// A home item sent through the options panel stands for pressing up in the action bar.
		grid.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
		assertEquals(MainActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
		final Gallery75347_Content viewer = Robolectric.buildActivity(Gallery75347_Content.class).setup().get();
		assertTrue(homeAsUp(viewer));
		viewer.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
		// The viewer's parent is its own gallery grid, not the launcher.
		assertEquals(Gallery75347.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
	}

	private static boolean homeAsUp(final Activity activity) {
		// Up is shown exactly when the DISPLAY_HOME_AS_UP bit is set among the action bar's
		// display options.
		return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}
}
