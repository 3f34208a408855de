package jallenex.modifiyeli.kamyon.resimleri;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher screen: lists the galleries, and a tap opens that gallery's grid.
 */
public final class MainActivity extends ListActivity {
	/** The grid screens, in the order of the gallery_titles array. */
	private static final Class[] GALLERIES = { Gallery75346.class, Gallery75347.class, Gallery75348.class, Gallery75349.class, Gallery75350.class };

	private final HomeAsUpDelegate homeAsUp = new HomeAsUpDelegate();

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(homeAsUp.shouldUseHomeAsUp(this, getString(R.string.home_as_up_mode)));
		setListAdapter(new GalleryListAdapter(this));
	}

	@Override
	protected final void onListItemClick(final ListView list, final View view, final int position, final long id) {
		ActivityLauncher.startActivity(this, new Intent(this, GALLERIES[position]));
	}
}
