/*
 * Animates RecyclerView flings and smooth scrolls frame by frame with an OverScroller. fling and
 * smoothScrollBy start the scroller at 0,0, set scroll state 2 (settling) and schedule run for the
 * next animation frame. Each run turns the scroller's movement since the last frame into a delta,
 * passes it through the RecyclerView's scroll calls and reposts itself until the scroll ends.
 * lastX and lastY carry the previous scroller position between frames. isRunning and postPending
 * defer any post requested during run until its end.
 */
package unnamed;

import android.content.Context;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {

    /**
     * True only while run is handling a frame; postOnAnimationIfNeeded reads it to defer posting.
     */
    public boolean isRunning;
    /**
     * The interpolator the current scroller was built with; it is compared by identity to decide
     * when a new OverScroller is needed.
     */
    public Interpolator interpolator;
    public int lastX;
    public int lastY;
    /**
     * Set when a post is requested during run; run clears it on entry and reposts on exit if it
     * was set.
     */
    public boolean postPending;
    public OverScroller scroller;
    public final RecyclerView recyclerView;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ScrollInterpolator defaultInterpolator = RecyclerView.w1;
        this.interpolator = defaultInterpolator;
        isRunning = false;
        postPending = false;
        Context context = recyclerView.getContext();
        scroller = new OverScroller(context, defaultInterpolator);
    }

    public final void fling(int velocityX, int velocityY) {
        final RecyclerView recyclerView = this.recyclerView;
        recyclerView.setScrollState(2);
        // The scroller starts at 0,0, so zeroing these makes the first frame's delta equal the
        // distance covered so far.
        lastY = 0;
        lastX = 0;
        Interpolator interpolator = this.interpolator;
        ScrollInterpolator defaultInterpolator = RecyclerView.w1;
        // An OverScroller keeps the interpolator it was built with, so a scroller left from a
        // smooth scroll with another interpolator is replaced.
        if (interpolator != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            Context context = recyclerView.getContext();
            scroller = new OverScroller(context, defaultInterpolator);
        }
        // Integer.MIN_VALUE and MAX_VALUE bounds leave both axes unclamped; the fling stops at
        // content limits through the unconsumed amounts in run.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimationIfNeeded();
    }

    public final void postOnAnimationIfNeeded() {
        // Inside run the request is only flagged, and run reposts at its end.
        if (isRunning) {
            postPending = true;
        } else {
            RecyclerView recyclerView = this.recyclerView;
            // Removing first leaves a single queued callback even after repeated calls before the
            // next frame.
            recyclerView.removeCallbacks(this);
            WeakHashMap tags = ViewTags.tags;
            recyclerView.postOnAnimation(this);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, BaseInterpolator baseInterpolator) {
        Interpolator interpolator;
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE means the caller wants a computed duration.
        if (duration == Integer.MIN_VALUE) {
            // Duration grows with the distance along the dominant axis relative to the view size, capped at 2000
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            // absDx must strictly exceed absDy for the horizontal axis to be used, so a tie uses
            // the height.
            boolean horizontal = absDx > absDy;
            int distance = horizontal ? absDx : absDy;
            int size = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
            // Example: dy 600 on a view 1200 pixels tall gives (0.5 + 1) * 300 = 450; dy 6000 on a
            // 1000-pixel view gives 2100, which is capped to 2000. A zero size with a nonzero
            // distance gives infinity, which the int cast turns into Integer.MAX_VALUE and the cap
            // into 2000.
            duration = (int) ((((float) distance / size) + 1.0f) * 300.0f);
            duration = Math.min(duration, 2000);
        }
        // A null interpolator falls back to RecyclerView.w1, the one fling always uses.
        if (baseInterpolator == null) {
            interpolator = RecyclerView.w1;
        } else {
            interpolator = baseInterpolator;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            Context context = recyclerView.getContext();
            scroller = new OverScroller(context, interpolator);
        }
        lastY = 0;
        lastX = 0;
        recyclerView.setScrollState(2);
        scroller.startScroll(0, 0, dx, dy, duration);
        postOnAnimationIfNeeded();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // If h0 is null, the frame does no scrolling and skips to the end, where callbacks are
        // removed and the scroller is aborted.
        if (recyclerView.h0 != null) {
            // Cleared on entry, so only posts requested during this frame cause a repost at the
            // end.
            postPending = false;
            isRunning = true;
            recyclerView.n();
            OverScroller overScroller = scroller;
            // computeScrollOffset advances the scroller to the current time and returns false once
            // it has finished; the frame then goes straight to cleanup.
            if (overScroller.computeScrollOffset()) {
                int currX = overScroller.getCurrX();
                int currY = overScroller.getCurrY();
                // The delta is measured from the last position seen: going from lastY 100 to currY
                // 130 gives deltaY 30, and lastY becomes 130.
                int deltaX = currX - lastX;
                int deltaY = currY - lastY;
                lastX = currX;
                lastY = currY;
                int dx = RecyclerView.m(deltaX, recyclerView.B0, recyclerView.D0, recyclerView.getWidth());
                int dy = RecyclerView.m(deltaY, recyclerView.C0, recyclerView.E0, recyclerView.getHeight());
                // scrollStep, consumed and scrollConsumed all name the j1 array, so it is zeroed
                // before each call that fills it.
                int[] scrollStep = recyclerView.j1;
                scrollStep[0] = 0;
                scrollStep[1] = 0;
                boolean preScrolled = recyclerView.s(dx, dy, 1, scrollStep, null);
                int[] consumed = recyclerView.j1;
                if (preScrolled) {
                    dx -= consumed[0];
                    dy -= consumed[1];
                }
                // Mode 2 is View.OVER_SCROLL_NEVER; in any other mode l receives the remaining
                // deltas.
                if (recyclerView.getOverScrollMode() != 2) {
                    recyclerView.l(dx, dy);
                }
                int consumedX;
                int consumedY;
                if (recyclerView.g0 != null) {
                    consumed[0] = 0;
                    consumed[1] = 0;
                    recyclerView.c0(dx, dy, consumed);
                    consumedX = consumed[0];
                    consumedY = consumed[1];
                    dx -= consumedX;
                    dy -= consumedY;
                    OverScrollState overScrollState = recyclerView.h0.e;
                    if (overScrollState != null && !overScrollState.released && overScrollState.active) {
                        int itemCount = recyclerView.X0.b();
                        // With no items the state is released. A position past the end is clamped
                        // to the last index before onPull: position 7 with 5 items becomes 4.
                        if (itemCount == 0) {
                            overScrollState.release();
                        } else if (overScrollState.position >= itemCount) {
                            overScrollState.position = itemCount - 1;
                            overScrollState.onPull(consumedX, consumedY);
                        } else {
                            overScrollState.onPull(consumedX, consumedY);
                        }
                    }
                } else {
                    consumedY = 0;
                    consumedX = 0;
                }
                if (!recyclerView.j0.isEmpty()) {
                    recyclerView.invalidate();
                }
                int[] scrollConsumed = recyclerView.j1;
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;
                recyclerView.t(consumedX, consumedY, dx, dy, null, 1, scrollConsumed);
                // consumed is the array t has just filled, so these subtract what t reported, not
                // what c0 reported.
                int unconsumedX = dx - consumed[0];
                int unconsumedY = dy - consumed[1];
                if (consumedX != 0 || consumedY != 0) {
                    recyclerView.u(consumedX, consumedY);
                }
                if (!RecyclerView.d(recyclerView)) {
                    recyclerView.invalidate();
                }
                boolean finishedX;
                boolean finishedY = false;
                if (overScroller.getCurrX() == overScroller.getFinalX()) {
                    finishedX = true;
                } else {
                    finishedX = false;
                }
                if (overScroller.getCurrY() == overScroller.getFinalY()) {
                    finishedY = true;
                }
                // Still running while an unfinished axis has nothing left unconsumed
                boolean done = true;
                // Example: with the scroller still running, X unfinished and 0 left unconsumed on
                // X, the scroll continues. If the unfinished axis left pixels unconsumed and the
                // other axis is finished, done is true and the scroll stops early.
                if (!overScroller.isFinished()) {
                    if ((!finishedX && unconsumedX == 0) || (!finishedY && unconsumedY == 0)) {
                        done = false;
                    }
                }
                OverScrollState overScrollState2 = recyclerView.h0.e;
                // Stops only when done and the overscroll state is absent or not released.
                // Otherwise it reposts and reports this frame's consumed amounts to V0.
                if ((overScrollState2 == null || !overScrollState2.released) && done) {
                    if (recyclerView.getOverScrollMode() != 2) {
                        // getCurrVelocity has no sign, so each axis takes its sign from the
                        // direction left unconsumed, and an axis with nothing left gets 0. For
                        // example, unconsumedX -12 at speed 800 gives velocityX -800, which passes
                        // 800 to onAbsorb.
                        int currVelocity = (int) overScroller.getCurrVelocity();
                        int velocityX = unconsumedX < 0 ? -currVelocity : unconsumedX > 0 ? currVelocity : 0;
                        // From here on currVelocity holds the Y velocity.
                        if (unconsumedY < 0) {
                            currVelocity = -currVelocity;
                        } else if (unconsumedY <= 0) {
                            currVelocity = 0;
                        }
                        if (velocityX < 0) {
                            recyclerView.w();
                            if (recyclerView.B0.isFinished()) {
                                recyclerView.B0.onAbsorb(-velocityX);
                            }
                        } else if (velocityX > 0) {
                            recyclerView.x();
                            if (recyclerView.D0.isFinished()) {
                                recyclerView.D0.onAbsorb(velocityX);
                            }
                        }
                        if (currVelocity < 0) {
                            recyclerView.y();
                            if (recyclerView.C0.isFinished()) {
                                recyclerView.C0.onAbsorb(-currVelocity);
                            }
                        } else if (currVelocity > 0) {
                            recyclerView.v();
                            if (recyclerView.E0.isFinished()) {
                                recyclerView.E0.onAbsorb(currVelocity);
                            }
                        }
                        if (velocityX != 0 || currVelocity != 0) {
                            WeakHashMap tags = ViewTags.tags;
                            recyclerView.postInvalidateOnAnimation();
                        }
                    }
                    if (RecyclerView.u1) {
                        ScrollCache scrollCache = recyclerView.W0;
                        int[] slots = scrollCache.slots;
                        if (slots != null) {
                            Arrays.fill(slots, -1);
                        }
                        scrollCache.count = 0;
                    }
                } else {
                    postOnAnimationIfNeeded();
                    androidx.recyclerview.widget.a callback = recyclerView.V0;
                    if (callback != null) {
                        callback.a(recyclerView, consumedX, consumedY);
                    }
                }
            }
            OverScrollState overScrollState3 = recyclerView.h0.e;
            // This runs whether or not the scroller moved this frame.
            if (overScrollState3 != null && overScrollState3.released) {
                overScrollState3.onPull(0, 0);
            }
            isRunning = false;
            // A post requested during this frame, including the one from the repost branch above,
            // is carried out here after any queued copy is removed.
            if (postPending) {
                recyclerView.removeCallbacks(this);
                WeakHashMap tags = ViewTags.tags;
                recyclerView.postOnAnimation(this);
                return;
            }
            // No further frame was requested, so the scroll state goes back to 0 (idle).
            recyclerView.setScrollState(0);
            recyclerView.i0(1);
            return;
        }
        // Reached only when h0 is null: nothing stays queued and the scroller stops where it is.
        recyclerView.removeCallbacks(this);
        scroller.abortAnimation();
    }
}
