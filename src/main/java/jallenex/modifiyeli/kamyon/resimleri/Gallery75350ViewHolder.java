package jallenex.modifiyeli.kamyon.resimleri;

import android.widget.ImageView;

/**
 * Holds the GUI components of a grid entry, so that findViewById is called
 * once per view. It is stored as the view's tag.
 */
final class Gallery75350ViewHolder {

	/** The image view that the image is displayed in, once loaded. */
	ImageView thumbnail = null;
}
