/*
 * Opens the photo viewer activity, takes the photo view of its first page and drives it with
 * hand-built MotionEvents. The tests check pinch scaling, double-tap zoom, dragging, flinging and
 * the long-press menu. The gesture helpers all go through touch, which shares the current
 * gesture's down time through a field so every event of one gesture carries the same start. Where
 * a gesture posts work to the main thread, the tests idle the main looper before asserting.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The photo of a viewer page under touch events. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
	private ImageViewTouch photo;
	private float width, height;
	/**
	 * Set by each ACTION_DOWN and reused as the down time of every later event until the next
	 * down.
	 */
	private long downTime;

	@Before
	public void openViewer() {
		final Gallery75346_Content viewer = Robolectric.buildActivity(Gallery75346_Content.class).setup().get();
		// Runs work queued on the main thread so that the pager's first fragment exists and the
		// photo has its size for the lines below.
		shadowOf(Looper.getMainLooper()).idle();
		final ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
		photo = (ImageViewTouch) ((Gallery75346ContentPagerAdapter) pager.getAdapter()).getExistingFragment(0).getView().findViewById(R.id.photo);
		width = photo.getWidth();
		height = photo.getHeight();
		assertTrue(width > 0 && height > 0);
	}

	/** Sends an event with one pointer per x, y pair, all at y-pairs given. */
	private void touch(final int action, final long time, final float... xy) {
		if (action == MotionEvent.ACTION_DOWN)
			downTime = time;
		photo.onTouchEvent(event(action, time, xy));
	}

	/** An event with one pointer per x, y pair, in the view's coordinates. */
	private MotionEvent event(final int action, final long time, final float... xy) {
		// A trailing odd value is dropped by the integer division. Pointer ids run from 0 to count
		// - 1 in argument order.
		final int count = xy.length / 2;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// The fixed arguments after the coordinates give no meta or button state, a precision of 1
		// on both axes, and zero for device, edge flags, source and flags.
		return MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private void doubleTap(final float x, final float y) {
		final long now = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, now, x, y);
		touch(MotionEvent.ACTION_UP, now + 50, x, y);
		// The second down comes 100 ms after the first up, so the four events form the double tap
		// the tests expect.
		touch(MotionEvent.ACTION_DOWN, now + 150, x, y);
		touch(MotionEvent.ACTION_UP, now + 200, x, y);
		// The zoom is animated on the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void drag(final float dx, final long duration) {
		final long now = SystemClock.uptimeMillis();
		final float x = width / 2, y = height / 2;
		touch(MotionEvent.ACTION_DOWN, now, x, y);
		touch(MotionEvent.ACTION_MOVE, now + duration / 2, x + dx / 2, y);
		touch(MotionEvent.ACTION_MOVE, now + duration, x + dx, y);
		// The up repeats the last move's time and place, so a short duration makes a fast release.
		// The fling test uses 40 px in 20 ms, while the pan test uses 60 px in 400 ms.
		touch(MotionEvent.ACTION_UP, now + duration, x + dx, y);
	}

	@Test
	public void aPinchScalesAboutItsFocusWithinTheBoundsAndEndsWithTheGesture() {
		final float focusX = width / 4, focusY = height / 2;
		final float leftBefore = photo.getDisplayRect().left;
		final long now = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, now, focusX - 20, focusY);
		// The pointer index 1, shifted into the action, marks the second finger going down. Both
		// fingers start 40 px apart about the focus.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), now, focusX - 20, focusY, focusX + 20, focusY);
		touch(MotionEvent.ACTION_MOVE, now + 10, focusX - 40, focusY, focusX + 40, focusY);
		// The span grew from 40 to 80 px, so the scale doubles.
		assertEquals(2.0f, photo.getScale(), 0.001f);
		// Scaling about the focus keeps the focus point fixed. The left edge's distance to the
		// focus doubles, so the new left is focusX - 2 * (focusX - leftBefore).
		assertEquals(focusX - 2 * (focusX - leftBefore), photo.getDisplayRect().left, 0.01f);
		touch(MotionEvent.ACTION_MOVE, now + 20, focusX - 200, focusY, focusX + 200, focusY);
		// A 400 px span would mean a scale of 20, so the scale is held at the maximum zoom.
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
		touch(MotionEvent.ACTION_MOVE, now + 30, focusX - 1, focusY, focusX + 1, focusY);
		// A 2 px span would mean 0.05 of the starting span, yet the scale is expected to stop at
		// 0.9.
		assertEquals(0.9f, photo.getScale(), 0.001f);
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), now + 40, focusX - 1, focusY, focusX + 1, focusY);
		// The gesture ended with the second pointer: the one left no longer scales.
		touch(MotionEvent.ACTION_MOVE, now + 50, focusX - 60, focusY);
		assertEquals(0.9f, photo.getScale(), 0.001f);
		touch(MotionEvent.ACTION_UP, now + 60, focusX - 60, focusY);

		// After the pinch a long press shows the photo's menu again.
		ShadowAlertDialog.reset();
		touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), focusX, focusY);
		// A second of main-thread time passes while the finger stays down, long enough for the
		// long press to fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theSecondPointerIsPlacedOnTheScreenByTheViewsOffset() {
		// Pointers at screen 110, 220 and 150, 260, seen by a view placed at 100, 200.
		final MotionEvent event = event(MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), 110, 220, 150, 260);
		event.offsetLocation(-100, -200);
		// After the offset the second pointer reads 50, 60 in view coordinates. The expected 150,
		// 260 adds back the 100, 200 shown by the gap between the first pointer's raw and view
		// positions.
		assertEquals(150, MultiTouchGestureDetector.secondPointerRawX(event), 0.01f);
		assertEquals(260, MultiTouchGestureDetector.secondPointerRawY(event), 0.01f);
	}

	@Test
	public void aDoubleTapZoomsInAndASecondZoomsBack() {
		doubleTap(width / 2, height / 2);
		assertEquals(2.0f, photo.getScale(), 0.001f);
		doubleTap(width / 2, height / 2);
		assertEquals(1.0f, photo.getScale(), 0.001f);
	}

	@Test
	public void aDragPansOnlyWhenZoomed() {
		final RectF fitted = photo.getDisplayRect();
		drag(-60, 400);
		// At the fitted scale a 60 px drag leaves the display rect unchanged.
		assertEquals(fitted, photo.getDisplayRect());
		doubleTap(width / 2, height / 2);
		final float left = photo.getDisplayRect().left;
		drag(-60, 400);
		// Once zoomed in, the image moves exactly as far as the finger.
		assertEquals(left - 60, photo.getDisplayRect().left, 0.01f);
	}

	@Test
	public void aFlingMovesTheImageAndEndsWithItsEdgeBack() throws InterruptedException {
		doubleTap(width / 2, height / 2);
		final float left = photo.getDisplayRect().left;
		drag(-40, 20);
		// The fling runs for 500 ms.
		GalleryTestSupport.idleUntil(() -> {
			final RectF center = photo.getCenter();
			// The fling counts as finished once getCenter reports zero left and top and the
			// image's right edge meets the view's right edge.
			return center.left == 0 && center.top == 0 && photo.getDisplayRect().right == width;
		});
		assertTrue(photo.getDisplayRect().left < left);
	}
}
