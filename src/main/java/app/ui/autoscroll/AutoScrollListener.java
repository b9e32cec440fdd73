/*
 * Scrolls a ListView by itself while a touch stays near its top or bottom edge, faster the deeper
 * the touch sits in the edge band. onTouch turns each down or move position into target velocities
 * through computeTargetVelocity and getEdgeValue. It then starts ScrollRunnable once
 * canScrollInDirection allows it. Each run scrolls by elapsed time times a ramp curve from
 * ScrollState times the vertical target, then hands itself to ViewCompat.d_2.m again. On up or
 * cancel, updateScroll starts a ramp-down that ends the loop. The instance must be a
 * ListViewAutoScrollListener, since listView is read through that cast.
 */
package app.ui.autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import i0.ViewCompat;

public abstract class AutoScrollListener implements View.OnTouchListener {

    /**
     * Used as the default start delay, so a tap released before it elapses clears active and never
     * scrolls.
     */
    public static final int tapTimeout;

    public ScrollRunnable runnable;

    public final View view;

    /**
     * Starts false, and onTouch ignores every event until it is set.
     */
    public boolean enabled;

    /**
     * active is true while a scroll loop is pending or running, and justStarted marks that the
     * runnable has not yet reset ScrollState. needsReset is cleared on each down and lets restarts
     * within one gesture skip the delay. needsCancelEvent makes the first scroll frame send the
     * view a cancel event.
     */
    public boolean active;
    public boolean needsReset;
    public boolean needsCancelEvent;
    public boolean justStarted;

    public final ScrollState scrollState;

    /**
     * Types 0 and 1 scale only inside the edge band, and type 1 also returns full strength beyond
     * the view while active. Type 2 reacts only beyond the view.
     */
    public int edgeType;

    public final AccelerateInterpolator interpolator;

    /**
     * Per-axis arrays, index 0 for x and 1 for y. relativeEdge is the band as a fraction of the
     * touched view's size, and maxValues caps that band in pixels.
     */
    public final float[] relativeEdge;

    public final float[] maxValues;

    /**
     * acceleration is multiplied by the scrolled view's size. The min and max velocities bound the
     * result in pixels per millisecond, since ScrollRunnable multiplies them by elapsed ms.
     */
    public final float[] acceleration;

    public final float[] minVelocity;

    public final float[] maxVelocity;

    /**
     * Milliseconds before the first scroll frame; 0 or less starts at once.
     */
    public int delay;

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }

    public AutoScrollListener(View view) {
        this.scrollState = new ScrollState();
        this.interpolator = new AccelerateInterpolator();
        this.relativeEdge = new float[]{0.0f, 0.0f};
        this.maxValues = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.view = view;

        Resources resources = Resources.getSystem();
        float density = resources.getDisplayMetrics().density;

        // Rounds 1575 dp to whole pixels, then divides by 1000. At density 2 that is 3150 px, so
        // max is 3.15 and min below is 0.63.
        float max = (int) ((1575 * density) + 0.5f) / 1000.0f;

        float min = (int) ((density * 315) + 0.5f) / 1000.0f;

        this.edgeType = 1;
        this.maxVelocity[0] = max;
        this.maxVelocity[1] = max;

        this.minVelocity[0] = min;
        this.minVelocity[1] = min;
        this.maxValues[0] = Float.MAX_VALUE;
        this.maxValues[1] = Float.MAX_VALUE;
        this.relativeEdge[0] = 0.2f;
        this.relativeEdge[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.delay = AutoScrollListener.tapTimeout;


        // The ramp-up takes 500 ms. The ramp-down after release lasts as long as scrolling ran,
        // capped at this 500 ms by updateScroll.
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;

    }

    /**
     * Returns a signed speed from the near edge's depth minus the far edge's; a negative result
     * means toward the start. Example at density 2 on y, with srcSize and dstSize both 1000 and
     * coordinate 50: the band is 200, the near value is 1 - 50/200 = 0.75 and the far value is 0,
     * so edgeValue2 is -0.75. The interpolator squares that to 0.5625, times 1.0 acceleration,
     * which clamps up to the 0.63 minimum and returns -0.63.
     */
    public final float computeTargetVelocity(float coordinate, float srcSize, float dstSize, int direction) {
        float edgeSize = clamp(this.relativeEdge[direction] * srcSize, 0.0f, this.maxValues[direction]);
        float edgeValue = getEdgeValue(coordinate, edgeSize);
        float edgeValue2 = getEdgeValue(srcSize - coordinate, edgeSize) - edgeValue;
        float interpolation;
        if (edgeValue2 < 0.0f) {
            interpolation = -this.interpolator.getInterpolation(-edgeValue2);
        } else if (!(edgeValue2 > 0.0f)) {
            interpolation = 0.0f;
        } else {
            interpolation = this.interpolator.getInterpolation(edgeValue2);
        }
        float clamp = clamp(interpolation, -1.0f, 1.0f);
        // Outside both bands the result stays 0, so minVelocity never forces movement there.
        if (clamp == 0.0f) return 0.0f;

        float scaledAcceleration = acceleration[direction] * dstSize;
        float minValue = minVelocity[direction];
        float maxValue = maxVelocity[direction];
        return clamp > 0.0f ? clamp(scaledAcceleration * clamp, minValue, maxValue) : -clamp(scaledAcceleration * (-clamp), minValue, maxValue);
    }

    /**
     * Decides from the vertical target only. A positive target needs rows below the visible ones
     * or a last child overhanging the bottom. A negative target needs rows above or a first child
     * cut off at the top.
     */
    public final boolean canScrollInDirection() {
        float velocityY = this.scrollState.targetY;
        float abs = Math.abs(velocityY);
        boolean result = true;
        // Sign of the vertical target velocity: 1, -1 or 0
        int direction = (int) (velocityY / abs);
        int horizontalDirection = (int) (this.scrollState.targetX / Math.abs(this.scrollState.targetX));
        // When targetY is 0, 0/0 is NaN and the int cast gives 0, so no scroll is allowed.
        if (direction == 0) {
            return false;
        }
        ListView listView = ((ListViewAutoScrollListener) this).listView;
        int count = listView.getCount();
        // An empty adapter can never scroll.
        if (count == 0) return false;

        int childCount = listView.getChildCount();
        int firstPosition = listView.getFirstVisiblePosition();
        if (direction > 0) {
            int lastPos = firstPosition + childCount;
            if (lastPos < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                result = true;
            } else {
                result = false;
            }
        } else if (direction >= 0) {
            result = false;
        } else if (firstPosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
            result = false;
        }

        return result;
    }

    public static float clamp(float value, float min, float max) {
        return (value > max ? max : (value < min ? min : value));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        // 0 is ACTION_DOWN: the next scroll frame will cancel the view's own handling, and the
        // start delay applies again. A down still falls through to compute velocities.
        if (actionMasked == 0) {
            this.needsCancelEvent = true;
            this.needsReset = false;
        } else if (actionMasked == 1 || actionMasked == 3) {
            updateScroll();
            return false;
        } else if (actionMasked != 2) return false;

        // The edge band comes from the touched view's size and the acceleration from this.view's
        // size.
        this.scrollState.targetX = computeTargetVelocity(event.getX(), v.getWidth(), this.view.getWidth(), 0);
        this.scrollState.targetY = computeTargetVelocity(event.getY(), v.getHeight(), this.view.getHeight(), 1);

        if (!this.active && canScrollInDirection()) {
            if (this.runnable == null) {
                this.runnable = new ScrollRunnable();
            }
            this.active = true;
            this.justStarted = true;
            // A restart within the same gesture, or a delay of 0 or less, runs the first frame
            // now. Otherwise it waits delay ms.
            if (this.needsReset || this.delay <= 0) {
                this.runnable.run();
            } else {
                View view2 = this.view;
                ScrollRunnable scrollRunnable = this.runnable;
                ViewCompat.d_2.n(view2, scrollRunnable, this.delay);
            }
            this.needsReset = true;
        }

        return false;
    }

    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            // Cleared by updateScroll or by a finished ramp-down. Returning here without handing
            // the runnable on ends the loop.
            if (!active) {
                return;
            }
            // The first frame starts the ramp-up now, with no stop time and decayFactor 0.5.
            if (justStarted) {
                justStarted = false;
                ScrollState state = scrollState;
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                state.startTime = currentAnimationTimeMillis;
                state.stopTime = -1L;
                state.lastUpdate = currentAnimationTimeMillis;
                state.decayFactor = 0.5f;
            }
            ScrollState state = scrollState;
            boolean finished = false;
            // After release, the loop ends once the ramp-down has lasted the recorded elapsed
            // time.
            if (state.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + ((long) state.elapsed)) {
                finished = true;
            }
            if (finished || !canScrollInDirection()) {
                active = false;
            } else {
                // A synthetic ACTION_CANCEL is sent once per gesture, so the view abandons its own
                // handling of the ongoing touch before scrolling starts.
                if (needsCancelEvent) {
                    needsCancelEvent = false;
                    long uptimeMillis = SystemClock.uptimeMillis();

                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (state.lastUpdate == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                } else {
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float currentValue = state.getValue(currentAnimationTimeMillis);
                    // Example: 16 ms after the last frame, with the ramp at 0.25, the curve 4v -
                    // 4v² is 0.75, so a targetY of 0.63 scrolls int(16 * 0.75 * 0.63) = 7 px. The
                    // curve peaks at 1 when v is 0.5, the top of the ramp-up, and falls to 0 as
                    // the ramp-down pushes v to 1.
                    long elapsedTime = currentAnimationTimeMillis - state.lastUpdate;
                    state.lastUpdate = currentAnimationTimeMillis;
                    // Vertical velocity scaled by a parabolic curve of the ramp value
                    int scrollDelta = (int) (elapsedTime * (currentValue * 4.0f + -4.0f * currentValue * currentValue) * state.targetY);
                    ListViewScroller.scrollListBy(((ListViewAutoScrollListener) AutoScrollListener.this).listView, scrollDelta);
                    ViewCompat.d_2.m(view, this);
                }
            }
        }
    }

    /**
     * Records how long scrolling ran, capped at rampDownDuration, as the ramp-down length. It
     * freezes the current ramp value in decayFactor and marks now as the stop time. Example:
     * release after 300 ms gives elapsed 300 and decayFactor 0.3, so getValue then moves from 0.7
     * to 1 over 300 ms. Its curve starts at the same 0.84 it had just before release.
     */
    public final void updateScroll() {

        // If the first frame has not run yet, clearing active is enough, since that frame will
        // then return at once.
        if (justStarted) {
            active = false;
            return;
        }

        ScrollState state = scrollState;
        long millis = AnimationUtils.currentAnimationTimeMillis();
        int elapsedTime = (int) (millis - state.startTime);
        int rampDown = state.rampDownDuration;
        if (elapsedTime > rampDown) {
            elapsedTime = rampDown;
        } else if (elapsedTime < 0) {
            elapsedTime = 0;
        }
        state.elapsed = elapsedTime;
        state.decayFactor = state.getValue(millis);
        state.stopTime = millis;
    }

    /**
     * Returns 0 to 1 for how far current lies inside an edge band of width edgeSize, measured from
     * that edge. For example, 50 into a 200 band gives 0.75, and 200 or more gives 0.
     */
    public final float getEdgeValue(float current, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type == 2 && current < 0.0f) {
                return (-current) / edgeSize;
            }
        } else {
            if (current >= edgeSize) {
                return 0.0f;
            }
            if (current >= 0.0f) {
                return 1.0f - (current / edgeSize);
            }
            if (this.active && this.edgeType == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Timing for one scroll. startTime and lastUpdate come from the first frame, stopTime and
     * elapsed from updateScroll, and targetX and targetY from onTouch.
     */
    public static final class ScrollState {

        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long lastUpdate = 0L;

        public float decayFactor;

        public int rampUpDuration;

        public int elapsed;

        public int rampDownDuration;

        public float targetX;

        public float targetY;

        /**
         * Returns 0 before start. It rises linearly to 0.5 over rampUpDuration until release, then
         * goes from 1 - decayFactor up to 1 over elapsed ms after release.
         */
        public final float getValue(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop < 0 || time < stop) {
                return AutoScrollListener.clamp(((float) (time - start)) / ((float) this.rampUpDuration), 0.0f, 1.0f) * 0.5f;
            }
            float sinceStop = (float) (time - stop);
            return (AutoScrollListener.clamp(sinceStop / ((float) this.elapsed), 0.0f, 1.0f) * this.decayFactor) + (1.0f - this.decayFactor);
        }
    }
}
