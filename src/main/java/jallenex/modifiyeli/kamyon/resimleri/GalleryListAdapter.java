/*
 * Supplies one list row per entry of the gallery_titles string array, with titles and subtitles
 * read once in the constructor. getView inflates a row only when no recycled row is passed, keeps
 * the row's child views in a holder stored as its tag, and then fills them for the position.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The rows of the launcher screen: one per gallery, with its title, subtitle and icon.
 */
final class GalleryListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final String[] titles;
	/**
	 * Read by the same position as titles, so this array must be at least as long as titles or
	 * getView throws ArrayIndexOutOfBoundsException.
	 */
	private final String[] subtitles;

	GalleryListAdapter(final Context context) {
		inflater = LayoutInflater.from(context);
		titles = context.getResources().getStringArray(R.array.gallery_titles);
		subtitles = context.getResources().getStringArray(R.array.gallery_subtitles);
	}

	@Override
	public final int getCount() {
		// The row count comes from titles alone.
		return titles.length;
	}

	@Override
	public final Object getItem(final int position) {
		return titles[position];
	}

	@Override
	public final long getItemId(final int position) {
		// The arrays are fixed once the adapter is built, so a position stays a stable ID.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		// A recycled row already carries its holder from this branch, so the findViewById lookups
		// run once per inflated row.
		if (view == null) {
			// Passing false uses the parent only for layout params, because the list attaches the
			// returned row itself.
			view = inflater.inflate(R.layout.gallery_list_row, parent, false);
			final GridCellHolder holder = new GridCellHolder();
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
			holder.icon = (ImageView) view.findViewById(R.id.icon);
			view.setTag(holder);
		}
		final GridCellHolder holder = (GridCellHolder) view.getTag();
		// The holder is reused across positions, so its position is reset on every bind.
		holder.position = position;
		holder.title.setText(titles[position]);
		holder.subtitle.setText(subtitles[position]);
		holder.icon.setImageResource(R.drawable.gallery_icon);
		return view;
	}
}
