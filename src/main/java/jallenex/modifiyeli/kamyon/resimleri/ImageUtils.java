package jallenex.modifiyeli.kamyon.resimleri;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes bitmaps sampled down to fit both the requested size and the
 * maximum texture size.
 */
public final class ImageUtils {

	/**
	 * The maximum texture width, or 0 if unknown.
	 */
	@SuppressWarnings({ "WeakerAccess" })
	static int maxTextureWidth;

	/**
	 * The maximum texture height, or 0 if unknown.
	 */
	@SuppressWarnings({ "WeakerAccess" })
	static int maxTextureHeight;

	/**
	 * Calculate an inSampleSize for use in a {@link BitmapFactory.Options}
	 * object when decoding bitmaps using the decode* methods from
	 * {@link android.graphics.BitmapFactory}. The result is the smallest power
	 * of 2 for which the decoded bitmap fits within both the requested size
	 * and the maximum texture size.
	 *
	 * @param options An options object with out* params already populated (run
	 *        through a decode* method with inJustDecodeBounds==true)
	 * @param reqWidth The requested width of the resulting bitmap
	 * @param reqHeight The requested height of the resulting bitmap
	 * @return The value to be used for inSampleSize
	 */

	private static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		// The sample size doubles from 1 until both sides fit, using integer division. A 3000 x
		// 2000 image against 1024 x 1024 gives 2 (1500 x 1000 is still too wide), then 4 (750 x
		// 500).
		int inSampleSize = 1;
		// Determine how much to scale down the image
		int maxWidth = 1024, maxHeight = 1024;
		// 1024 is the fallback limit while the texture size is unknown (0). A known texture size
		// replaces it.
		if (maxTextureWidth > 0)
			maxWidth = maxTextureWidth;
		if (maxTextureHeight > 0)
			maxHeight = maxTextureHeight;
		// Limit to the smaller of the requested size and the texture size
		if (reqWidth < maxWidth)
			maxWidth = reqWidth;
		// The effective limit is the smaller of the requested and texture sizes on each axis.
		if (reqHeight < maxHeight)
			maxHeight = reqHeight;
		// Calculate inSampleSize
		while (height / inSampleSize > maxHeight || width / inSampleSize > maxWidth)
			inSampleSize *= 2;
		return inSampleSize;
	}

	/**
	 * Decode and return a resized bitmap, which can be used as necessary.
	 *
	 * @param imis The raw data input stream of the image.
	 * @return Size limited bitmap.
	 */
	public static Bitmap decodeSampledBitmap(final InputStream imis) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		// The bounds-only pass fills outWidth and outHeight without allocating pixels.
		decodeOptions.inJustDecodeBounds = true;
		// This pass consumes the stream, so it must be rewound before the real decode.
		BitmapFactory.decodeStream(imis, null, decodeOptions);
		// Calculate inSampleSize
		decodeOptions.inSampleSize = calculateInSampleSize(decodeOptions, 1024, 1024);
		// Decode bitmap with inSampleSize set
		decodeOptions.inJustDecodeBounds = false;
		try {
			// This depends on the stream supporting reset. If reset fails, only a warning is
			// logged and the second decode reads from wherever the stream stands.
			imis.reset();
		} catch (final IOException e) {
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		return BitmapFactory.decodeStream(imis, null, decodeOptions);
	}

	/**
	 * Decode an image of the assets, sized as {@link #decodeSampledBitmap(InputStream)} does.
	 *
	 * @param assets The assets.
	 * @param assetPath The image's path in the assets.
	 * @return Size limited bitmap, or null if the image can't be read.
	 */
	static Bitmap decodeSampledAsset(final AssetManager assets, final String assetPath) {
		try {
			final InputStream imis = assets.open(assetPath);
			try {
				return decodeSampledBitmap(imis);
			} finally {
				imis.close();
			}
		} catch (final IOException e) {
			Log.w("ImageUtils", "Loading " + assetPath + " failed: " + e);
			return null;
		}
	}
}
