/*
 * Holds a grid cell's title, subtitle and icon views and its position.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.widget.ImageView;
import android.widget.TextView;

final class GridCellHolder {
    TextView title = null;
    TextView subtitle = null;
    ImageView icon = null;
    int position = 0;
}
