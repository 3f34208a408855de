/*
 * Checks two image-loading steps under Robolectric. One decodes a large PNG down to a sampled
 * size. The other is a load callback that puts a bitmap into an ImageView only when the view's tag
 * still names the requested path.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

	@Test
	public void aLargeImageIsSampledDownByPowersOfTwoUntilBothSidesFit() {
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		// The 2100x1000 bitmap is encoded losslessly. The expected 525x250 below is each side
		// divided by 4.
		Bitmap.createBitmap(2100, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final Bitmap decoded = ImageUtils.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
		assertEquals("525x250", decoded.getWidth() + "x" + decoded.getHeight());
	}

	@Test
	public void aLoadedImageIsShownOnlyWhileTheViewStillWaitsForIt() {
		final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		final BitmapDrawable drawable = new BitmapDrawable(view.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		final ImageViewLoadCallback callback = new ImageViewLoadCallback(view, "Gallery/photo_1.png");
		view.setTag("Gallery/photo_2.png");
		callback.onBitmapLoaded(drawable);
		assertNull(view.getDrawable());
		// This tag differs from the callback's path only in letter case, yet the drawable is now
		// expected to be set, so the match ignores case. The tag is cleared once the drawable is
		// shown.
		view.setTag("gallery/PHOTO_1.png");
		callback.onBitmapLoaded(drawable);
		assertSame(drawable, view.getDrawable());
		assertNull(view.getTag());
	}
}
