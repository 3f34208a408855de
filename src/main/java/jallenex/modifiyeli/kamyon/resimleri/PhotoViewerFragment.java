package jallenex.modifiyeli.kamyon.resimleri;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of a photo viewer: the photo in a zoomable view, with its title and caption. A tap on
 * the photo goes to the activity's click listener, and a long press opens the activity's context
 * menu.
 */
public final class PhotoViewerFragment extends Fragment {
	private static final String ASSET_PATH = "asset_path", TITLE = "title", CAPTION = "caption", VISIBLE = "visible", VIEWER_MODE = "viewer_mode";

	/** The title and caption views. */
	private TextView title, caption;

	/**
	 * Creates a page for the photo.
	 *
	 * @param assetPath The photo's path in the assets.
	 * @param title The photo's title.
	 * @param caption The photo's caption.
	 * @param visible Whether the title and caption are shown.
	 * @param viewerMode The viewer mode of the screen, kept in the page's arguments.
	 * @return The page.
	 */
	public static PhotoViewerFragment newInstance(final String assetPath, final String title, final String caption, final boolean visible, final int viewerMode) {
		final Bundle args = new Bundle();
		args.putString(ASSET_PATH, assetPath);
		args.putString(TITLE, title);
		args.putString(CAPTION, caption);
		args.putBoolean(VISIBLE, visible);
		args.putInt(VIEWER_MODE, viewerMode);
		final PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final View view = inflater.inflate(R.layout.photo_viewer, container, false);
		title = (TextView) view.findViewById(R.id.title);
		caption = (TextView) view.findViewById(R.id.caption);
		title.setText(args.getString(TITLE));
		caption.setText(args.getString(CAPTION));
		setTextVisible(args.getBoolean(VISIBLE));
		final ImageViewTouch photo = (ImageViewTouch) view.findViewById(R.id.photo);
		photo.setOnClickListener((View.OnClickListener) getActivity());
		getActivity().registerForContextMenu(photo);
		photo.setImage(ImageUtils.decodeSampledAsset(getActivity().getAssets(), args.getString(ASSET_PATH)), 0, false);
		return view;
	}

	/**
	 * Shows or hides the title and caption.
	 *
	 * @param visible Whether they are shown.
	 */
	final void setTextVisible(final boolean visible) {
		final int visibility = visible ? View.VISIBLE : View.GONE;
		title.setVisibility(visibility);
		caption.setVisibility(visibility);
	}
}
