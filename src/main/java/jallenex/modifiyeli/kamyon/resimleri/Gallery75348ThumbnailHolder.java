/*
 * Keeps a grid cell's thumbnail view, stored in the cell's tag.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.widget.ImageView;

final class Gallery75348ThumbnailHolder {
	ImageView thumbnail = null;
}
