package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A thumbnail grid for this gallery. The item count always equals the length of the index file
 * array.
 */
public final class Gallery75348GridAdapter extends BaseAdapter {
	final Gallery75348 gallery;

	private Context context = null;
	private final LayoutInflater inflater;

	public Gallery75348GridAdapter(Gallery75348 gallery, Context context) {
		super();
		this.gallery = gallery;
		// The index file list needs the gallery, so it is read once the gallery is set
		this.resources = this.gallery.getResources();
		this.indexFiles = this.resources.getStringArray(this.indexFilesRes);

		this.context = context;
		this.inflater = LayoutInflater.from(context);

		this.imageCache = ImageLoader.getInstance(context);
	}

	private ImageLoader imageCache = null;

	int indexFilesRes = R.array.Gallery75348_photo_index_files;
	Resources resources;
	String[] indexFiles;

	@Override
	public final int getCount() {
		return this.indexFiles.length;
	}

	@Override
	public final Object getItem(int position) {
		// No item object is exposed, and the item id is just the position.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		
		// A negative position gets no view, and null is returned.
		if (position >= 0)
		{
			// Reuse the recycled view when one is given
			if (convertView == null) {
				// Without an inflater no view is created, and null is returned.
				view = (this.inflater == null ? null : this.inflater.inflate(R.layout.index_grid_entry, parent, false));
				if (view != null) {
					final Gallery75348ThumbnailHolder holder = new Gallery75348ThumbnailHolder();
					holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
					// The cells are square, sized by the gallery's thumbnailSize. The size is set
					// only when a view is first inflated.
					holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
					view.setTag(holder);
				}
			}
			else {
				view = convertView;
			}
		
			if (view != null) {
				final Gallery75348ThumbnailHolder holder = (Gallery75348ThumbnailHolder)view.getTag();
				if (holder != null && holder.thumbnail != null) {
					// The tag marks which image the view is waiting for until it is shown
					final String imageKey = "Gallery75348/gallery_540977_182190_75348/" + this.indexFiles[position];
					ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail, imageKey);
					holder.thumbnail.setTag(imageKey);
					// A null result means a cache miss. The cell is cleared until the callback
					// shows the thumbnail, so a recycled view drops its previous drawable.
					BitmapDrawable thumbnail = this.imageCache.loadImage(imageKey, callback);
					if (thumbnail != null) {
						holder.thumbnail.setImageDrawable(thumbnail);
						// On a cache hit the image is shown at once, so the pending-image marker
						// is cleared.
						holder.thumbnail.setTag(null);
					}
					else {
						holder.thumbnail.setImageDrawable(null);
					}
				}
			}
		}
		
		return view;
	}

}
