/*
 * Feeds a ViewPager one PhotoViewerFragment per entry of the Gallery75346_photo_files array, with
 * the title and caption taken from the same index of two parallel arrays.
 * FragmentStatePagerAdapter calls getItem to build a page and instantiateItem to attach it.
 * instantiateItem records a weak reference per position, so getExistingFragment can return the
 * live page without holding it in memory. destroyItem clears that reference when the pager drops
 * the page. The content activity supplies the resources and its visible and viewerMode settings,
 * which are read at the moment each page is built.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery75346ContentPagerAdapter extends FragmentStatePagerAdapter {
    final Gallery75346_Content content;

    /**
     * Weak references to the fragments currently instantiated, keyed by position.
     */
    private Map fragmentRefs = new HashMap();

    public Gallery75346ContentPagerAdapter(Gallery75346_Content content, android.support.v4.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.content = content;
    }

    /**
     * @param position The position of the fragment requested.
     * @return The fragment associated with position if it's alive, or else null.
     */
    public final Fragment getExistingFragment(int position) {
        WeakReference fragmentRef = (WeakReference)this.fragmentRefs.get(position);
        return (fragmentRef == null) ? null : (Fragment)fragmentRef.get();
    }
    
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
    	super.destroyItem(container, position, object);
        WeakReference fragmentRef = (WeakReference)this.fragmentRefs.get(position);
        if (fragmentRef != null) {
            // Clearing makes getExistingFragment return null for a page the pager has removed; the
            // map entry itself is kept and reused on the next put.
            fragmentRef.clear();
        }
    }

    @Override
    public final int getCount() {
        // The page count comes from the files array alone and is re-read from resources on every
        // call.
        return this.content.getResources().getStringArray(R.array.Gallery75346_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment f = null;
        Resources resources = this.content.getResources();
        if (resources != null) {
            String[] files = resources.getStringArray(R.array.Gallery75346_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery75346_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery75346_photo_captions);
            
            if (files != null && titles != null && captions != null) {        	
                // Titles and captions are indexed like files, so each of those arrays must be at
                // least as long as the files array that getCount measures.
                f = PhotoViewerFragment.newInstance("Gallery75346/gallery_540977_182190_75346/" + files[position],
                		titles[position],
                		captions[position],
                		this.content.visible,
                		this.content.viewerMode);
            }
        }
        return f;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
    	// The superclass can hand back a page restored from saved state without calling getItem,
    	// so the reference is recorded here and not in getItem.
    	PhotoViewerFragment f = (PhotoViewerFragment)super.instantiateItem(container, position);
        if (f != null) {
            WeakReference fragmentRef = (WeakReference)this.fragmentRefs.get(position);
            if (fragmentRef != null) {
                fragmentRef.clear();
            }
            this.fragmentRefs.put(position, new WeakReference(f));
        }

    	return f;
    }
    
}
