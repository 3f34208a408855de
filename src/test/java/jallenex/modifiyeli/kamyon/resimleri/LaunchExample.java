package jallenex.modifiyeli.kamyon.resimleri;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app's launcher screen in Robolectric, its host here, and prints the rows
 * it lists. Run it with {@code mvn -B -q test -Dtest=LaunchExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

	@Test
	public void printTheGalleries() {
		final ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().getListView();
		for (int position = 0; position < list.getAdapter().getCount(); position++) {
			final View row = list.getAdapter().getView(position, null, list);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " - " + ((TextView) row.findViewById(R.id.subtitle)).getText());
		}
	}
}
