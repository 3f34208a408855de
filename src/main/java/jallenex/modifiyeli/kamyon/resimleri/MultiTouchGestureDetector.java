/*
 * Tracks a two-finger gesture and reports each move to a ScaleListener. A pointer-down that brings
 * the count to two starts the gesture and keeps a copy of that event as the previous event. On
 * each move the detector copies the current event and measures, for both events, the vector from
 * pointer 0 to pointer 1; it also takes the current midpoint, the elapsed time and both pressure
 * sums, then asks the listener. Spans are computed lazily from those vectors. Pointer up, final up
 * or cancel recycles both copies and ends the gesture.
 */
package jallenex.modifiyeli.kamyon.resimleri;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchGestureDetector {
    private float prevSpanX;
    private float prevSpanY;
    private float currSpanX;
    private float currSpanY;
    /**
     * A value of -1 marks the span as not yet computed for the current state; the getter fills it
     * on first read.
     */
    private float currSpan;
    private float prevSpan;
    float focusX;
    float focusY;
    float prevFocusDelta;
    float lastFocusX;
    float lastFocusY;
    long timeDelta;
    float pressureSum;
    float prevPressureSum;
    Context context;
    ScaleListener listener;
    float edgeSlop;
    private MotionEvent currEvent;
    MotionEvent prevEvent;
    boolean inProgress;
    boolean handled;

    public MultiTouchGestureDetector(Context context, ScaleListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        this.edgeSlop = configuration.getScaledEdgeSlop();
    }

    // Screen X of the second pointer, derived from the first pointer's raw offset
    static float secondPointerRawX(MotionEvent event) {
        // Example: rawX 300 and x 100 give a screen offset of 200, so a second pointer at x 150
        // sits at 350 on screen.
        return event.getRawX() - event.getX() + event.getX(1);
    }

    // Screen Y of the second pointer, derived from the first pointer's raw offset
    static float secondPointerRawY(MotionEvent event) {
        return event.getRawY() - event.getY() + event.getY(1);
    }

    /**
     * Each copy made with MotionEvent.obtain is recycled and its reference nulled, so a later
     * reset or updateState never touches a recycled event.
     */
    final void reset() {
        if(this.prevEvent != null) {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }

        if(this.currEvent != null) {
            this.currEvent.recycle();
            this.currEvent = null;
        }

        this.handled = false;
        this.inProgress = false;
    }

    public final float getCurrentSpan() {
        if(this.currSpan == -1.0F) {
            float currSpanXSquared = this.currSpanX * this.currSpanX;
            float currSpanYSquared = this.currSpanY * this.currSpanY;
            // Example: spans of 30 and 40 pixels give a distance of 50 between the two pointers.
            this.currSpan = (float)Math.sqrt(currSpanXSquared + currSpanYSquared);
        }

        return this.currSpan;
    }

    public final float getPreviousSpan() {
        if(this.prevSpan == -1.0F) {
            float prevSpanXSquared = this.prevSpanX * this.prevSpanX;
            float prevSpanYSquared = this.prevSpanY * this.prevSpanY;
            this.prevSpan = (float)Math.sqrt(prevSpanXSquared + prevSpanYSquared);
        }

        return this.prevSpan;
    }

    final void updateState(MotionEvent event) {
        if(this.currEvent != null) {
            this.currEvent.recycle();
        }

        // The incoming event is reused by the framework after dispatch, so a private copy is kept.
        this.currEvent = MotionEvent.obtain(event);
        this.currSpan = -1.0F;
        this.prevSpan = -1.0F;
        this.prevFocusDelta = -1.0F;
        // prevEvent must already be set; onTouchEvent assigns it just before the first call of a
        // gesture.
        MotionEvent prev = this.prevEvent;
        float prevX0 = prev.getX(0);
        float prevY0 = prev.getY(0);
        float prevX1 = prev.getX(1);
        float prevY1 = prev.getY(1);
        float currX0 = event.getX(0);
        float currY0 = event.getY(0);
        float currX1 = event.getX(1);
        float currY1 = event.getY(1);
        float currX = currX1 - currX0;
        float currY = currY1 - currY0;
        this.prevSpanX = prevX1 - prevX0;
        this.prevSpanY = prevY1 - prevY0;
        this.currSpanX = currX;
        this.currSpanY = currY;
        // The focus is the midpoint: pointers at x 100 and 300 give a span of 200 and a focus of
        // 100 + 100 = 200.
        this.focusX = currX * 0.5F + currX0;
        this.focusY = currY * 0.5F + currY0;
        this.timeDelta = event.getEventTime() - prev.getEventTime();
        this.pressureSum = event.getPressure(0) + event.getPressure(1);
        this.prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }

    public final boolean isInProgress() {
        return this.inProgress;
    }

    /**
     * A second pointer going down starts a gesture; each move then updates the state and reports
     * it to the listener, and a pointer going up ends it.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if(!this.inProgress) {
            // A third finger does not restart a running gesture, because pointer-down is only
            // checked while no gesture is in progress.
            if(action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                this.reset();
                this.prevEvent = MotionEvent.obtain(event);
                this.updateState(event);
                this.inProgress = true;
            }
        } else if(action == MotionEvent.ACTION_MOVE) {
            this.updateState(event);
            // The previous event moves on only when the listener took the step, so the next ratio
            // is measured from the last step applied.
            this.handled = this.listener.onScale(this);
            if(this.handled) {
                this.prevEvent.recycle();
                this.prevEvent = MotionEvent.obtain(event);
            }
        } else if(action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.reset();
        }
        return true;
    }
}
