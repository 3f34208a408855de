package jallenex.modifiyeli.kamyon.resimleri;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Pager adapter for image content. Caches references to the fragments
 * that it creates.
 */
public final class Gallery75348PagerAdapter extends FragmentStatePagerAdapter {
	/** The content activity that shows the pager. */
	final Gallery75348_Content content;
	/** Map of fragment positions to fragment refs. */
	private Map fragmentRefs = new HashMap();

	/**
	 * Returns an active fragment used to display content at the given position.
	 * If there's no active fragment for the given position, this method returns null.
	 *
	 * @param position The position of the fragment.
	 * @return An active fragment as described above or null.
	 */
	public final Fragment getCachedFragment(final int position) {
		// The position is autoboxed to an Integer key. destroyItem keeps the entry and only clears
		// the reference, so a destroyed page reads as null here, not as a missing key.
		final WeakReference weakRef = (WeakReference) fragmentRefs.get(position);
		// The referent may also be null once the fragment has been collected, because only a weak
		// reference is held.
		return weakRef != null ? (Fragment) weakRef.get() : null;
	}

	/**
	 * Returns the photo fragment for the given position.
	 *
	 * @param position The position of the fragment.
	 * @return A new photo viewer fragment.
	 */
	@Override
	public final Fragment getItem(final int position) {
		// This stays null when the resources or any of the three arrays are unavailable.
		PhotoViewerFragment viewer = null;
		final Resources res = content.getResources();
		if (res != null) {
			// Files, titles and captions are read at the same index. Titles and captions need at
			// least as many entries as the file array, which sets getCount.
			final String[] PHOTO_FILES = res.getStringArray(R.array.Gallery75348_photo_files);
			final String[] PHOTO_TITLES = res.getStringArray(R.array.Gallery75348_photo_titles);
			final String[] PHOTO_CAPTIONS = res.getStringArray(R.array.Gallery75348_photo_captions);
			if (PHOTO_FILES != null && PHOTO_TITLES != null && PHOTO_CAPTIONS != null)
				viewer = PhotoViewerFragment.newInstance("Gallery75348/gallery_540977_182190_75348/" + PHOTO_FILES[position], PHOTO_TITLES[position], PHOTO_CAPTIONS[position], content.visible, content.viewerOption);
		}
		return viewer;
	}

	/**
	 * Returns the count of items.
	 *
	 * @return The number of items.
	 */
	@Override
	public final int getCount() {
		// Only the file array decides the page count. The title and caption arrays are not checked
		// against it.
		return content.getResources().getStringArray(R.array.Gallery75348_photo_files).length;
	}

	/**
	 * Creates the adapter.
	 *
	 * @param mainRef The content activity that shows the pager.
	 * @param fm The fragment manager for this activity.
	 */
	public Gallery75348PagerAdapter(final Gallery75348_Content mainRef, final FragmentManager fm) {
		super(fm);
		content = mainRef;
	}

	/**
	 * When destroying, remove the old fragment.<br>
	 * super.destroyItem(..) is called first.
	 *
	 * @param container Fixed reference pointing to the pager view group.
	 * @param position Position of the item to destroy.
	 * @param object Id object of the item to destroy.
	 */
	@Override
	public final void destroyItem(final ViewGroup container, final int position, final Object object) {
		// The superclass handles the fragment first. Only the cached reference is cleared
		// afterwards, and the map entry stays.
		super.destroyItem(container, position, object);
		// Remove the old fragment reference if any
		final WeakReference weakRef = (WeakReference) fragmentRefs.get(position);
		if (weakRef != null)
			weakRef.clear();
	}

	/**
	 * Store the position of a newly instantiated item.
	 *
	 * @param container Fixed reference pointing to the pager view group.
	 * @param pos Position of item to instantiate.
	 * @return Id object of item instantiated.
	 */
	@Override
	public final Object instantiateItem(final ViewGroup container, final int pos) {
		// The superclass may return a fragment it already holds for this position instead of
		// calling getItem, so the cache is refreshed in both cases.
		final Object obj = super.instantiateItem(container, pos);
		if (obj != null) {
			// This cast relies on getItem only ever producing PhotoViewerFragment instances.
			final PhotoViewerFragment photoViewerFragment = (PhotoViewerFragment) obj;
			// Remove the old fragment reference if any
			final WeakReference weakRef = (WeakReference) fragmentRefs.get(pos);
			if (weakRef != null)
				weakRef.clear();
			// Cache the new fragment reference
			fragmentRefs.put(pos, new WeakReference(photoViewerFragment));
		}
		return obj;
	}
}
