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
 * Manages asynchronous image loading in thumbnails for each grid entry
 */
public final class Gallery75350GridAdapter extends BaseAdapter {
	/**
	 * Reference to the {@link LayoutInflater} used for binding views to the
	 * grid.
	 */
	private final LayoutInflater inflater;

	/** Loads the thumbnails asynchronously. */
	private ImageLoader imageLoader;

	/** Current application context. */
	private Context context;

	/** The gallery activity. */
	final Gallery75350 gallery;

	/** The ID of the array resource with the thumbnail file names. */
	int photoIndexResId = R.array.Gallery75350_photo_index_files;

	/** The resources of the gallery activity. */
	Resources resources;

	/** Contains a list of image file names. */
	String[] photoIndexFiles;

	/**
	 * Create a new instance.
	 *
	 * @param gallery Reference to the initiating Activity.
	 * @param context Current application context.
	 */
	public Gallery75350GridAdapter(final Gallery75350 gallery, final Context context) {
		super();
		imageLoader = null;
		// Keep a reference to the initiating Activity.
		this.gallery = gallery;
		resources = gallery.getResources();
		// The file names are read once here. getCount and getView use this snapshot for the
		// adapter's lifetime.
		photoIndexFiles = resources.getStringArray(photoIndexResId);
		// Keep a reference to the given Context.
		this.context = context;
		// Get the view inflater for this Activity
		inflater = LayoutInflater.from(context);
		// Get the image loader
		imageLoader = ImageLoader.getInstance(context);
	}

	/**
	 * Returns the size of the backing array.
	 *
	 * @return The number of elements in the backing array.
	 */
	public final int getCount() {
		return photoIndexFiles.length;
	}

	/**
	 * Returns the element at the given position.
	 *
	 * @param position The current index into the backing array.
	 * @return Always null.
	 */
	public final Object getItem(final int position) {
		return null;
	}

	/**
	 * The identifier for the row at the given position.
	 *
	 * @param position The index in the backing array.
	 * @return An object's unique identifier. In this case, the position.
	 */
	public final long getItemId(final int position) {
		// Name each selection by its position in the list
		return position;
	}

	/**
	 * Binds the view and begins loading the thumbnail for the given position,
	 * using an {@link ImageViewLoadCallback}. If an existing view is provided,
	 * re-uses the view for the new position.
	 *
	 * @param position The current index from the backing array.
	 * @param view The current layout view. This will be non-null if this
	 *        method is recycling a view from the grid scroll UI element.
	 * @param parent The {@link ViewGroup} Into which this view is inflated.
	 * @return A view bound to the bitmap data at the current index.
	 */
	public final View getView(final int position, final View view, final ViewGroup parent) {
		View viewInstance = null;
		// A negative position returns null without touching the recycled view.
		if (position >= 0) {
			// We'll re-use the view if it exists
			if (view == null) {
				if (inflater != null) {
					// With attachToRoot false, the parent only supplies layout parameters and the
					// grid adds the view itself.
					viewInstance = inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (viewInstance != null) {
						final Gallery75350ViewHolder holder = new Gallery75350ViewHolder();
						holder.thumbnail = (ImageView) viewInstance.findViewById(R.id.thumbnail);
						// Thumbnails are square, thumbnailSize on each side. The size is set only
						// at inflation, so recycled views keep the size they were created with.
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
						viewInstance.setTag(holder);
					}
				} else
					return null;
			} else
				viewInstance = view;
			// Bind the element at this position to the view
			if (viewInstance != null) {
				// Get the view holder of this view
				final Gallery75350ViewHolder holder = (Gallery75350ViewHolder) viewInstance.getTag();
				// A recycled view without a holder tag is returned unbound.
				if (holder != null) {
					if (holder.thumbnail != null) {
						// Asset path of the thumbnail
						final String assetUrl = "Gallery75350/gallery_540977_182190_75350/" + photoIndexFiles[position];
						// Sets the image once loaded, unless the view was reused meanwhile
						final ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail, assetUrl);
						// The tag must be set before loadImage. The callback applies its bitmap
						// only while the tag still equals this path, so a view reused for another
						// cell ignores late results.
						holder.thumbnail.setTag(assetUrl);
						final BitmapDrawable bitmapDrawable = imageLoader.loadImage(assetUrl, callback);
						// A non-null result is already available and is shown at once. Clearing
						// the tag makes any still-pending callback for this view skip its bitmap.
						// On a miss the view is cleared, so a recycled one drops its old image.
						if (bitmapDrawable != null) {
							holder.thumbnail.setImageDrawable(bitmapDrawable);
							holder.thumbnail.setTag(null);
						} else
							holder.thumbnail.setImageDrawable(null);
					}
				}
			}
		}
		return viewInstance;
	}
}
