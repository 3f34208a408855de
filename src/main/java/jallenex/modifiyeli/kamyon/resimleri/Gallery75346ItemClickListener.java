/*
 * Opens the content screen for a tapped grid cell, passing the cell position in the index_position
 * extra. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of that screen,
 * and the launch goes through ActivityLauncher.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery75346ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery75346 gallery;

	Gallery75346ItemClickListener(Gallery75346 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		final Intent contentIntent = new Intent(this.gallery, Gallery75346_Content.class);
		contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		contentIntent.putExtra("index_position", position);
		ActivityLauncher.startActivity(this.gallery, contentIntent);
	}

}
