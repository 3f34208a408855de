package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from the assets in the background and keeps them in a memory cache.
 */
public final class ImageLoader {
	/** The one loader of the app. */
	private static ImageLoader instance;

	/** The assets the images are read from. */
	private final AssetManager assets;
	/** The resources the drawables are made for. */
	private final Resources resources;
	/** Loaded images by asset path, limited to an eighth of the memory. */
	private final LruCache<String, BitmapDrawable> cache;
	/** Decodes the images off the main thread. */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/** Hands the loaded images to their callbacks on the main thread. */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private ImageLoader(final Context context) {
		assets = context.getAssets();
		resources = context.getResources();
		cache = new LruCache<String, BitmapDrawable>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected final int sizeOf(final String key, final BitmapDrawable value) {
				return value.getBitmap().getByteCount();
			}
		};
	}

	/**
	 * Returns the app's loader, made on the first call.
	 *
	 * @param context Any context of the app.
	 * @return The loader.
	 */
	public static synchronized ImageLoader getInstance(final Context context) {
		if (instance == null)
			instance = new ImageLoader(context.getApplicationContext());
		return instance;
	}

	/**
	 * Returns the image from the memory cache, or starts loading it.
	 *
	 * @param assetPath The image's path in the assets.
	 * @param callback Receives the image on the main thread once it is loaded; not called on a
	 *        cache hit.
	 * @return The cached image, or null while it loads.
	 */
	public final BitmapDrawable loadImage(final String assetPath, final ImageLoadCallback callback) {
		final BitmapDrawable cached = cache.get(assetPath);
		if (cached != null)
			return cached;
		executor.execute(new Runnable() {
			@Override
			public final void run() {
				final Bitmap bitmap = ImageUtils.decodeSampledAsset(assets, assetPath);
				if (bitmap == null)
					return;
				final BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public final void run() {
						cache.put(assetPath, drawable);
						callback.onBitmapLoaded(drawable);
					}
				});
			}
		});
		return null;
	}
}
