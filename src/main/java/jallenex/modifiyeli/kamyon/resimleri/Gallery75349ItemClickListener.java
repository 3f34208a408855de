package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listens for click events on grid positions and starts an intent for photo
 * viewing.<br>
 * This class is immutable.
 */
final class Gallery75349ItemClickListener implements AdapterView.OnItemClickListener {

	/** The gallery activity. */
	final Gallery75349 gallery;

	/**
	 * Stores a reference to the given parameter.
	 *
	 * @param gallery Reference to the initiating Activity.
	 */
	Gallery75349ItemClickListener(final Gallery75349 gallery) {
		this.gallery = gallery;
	}

	/** {@inheritDoc} */
	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		final Intent intent = new Intent(gallery, Gallery75349_Content.class);
		// If the content activity is already in the task, the activities above it are closed
		// and it is reused.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The content screen reads this back under the key "index_position" to open at the
		// tapped cell.
		intent.putExtra("index_position", position);
		ActivityLauncher.startActivity(gallery, intent);
	}
}
