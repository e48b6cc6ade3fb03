/*
 * Snapshot-state model of a frame-based animation that advanceFrame steps once per frame. Each
 * step turns the time since lastFrameTime into a fraction of the spec's duration and scales it by
 * direction. It then either moves position inside the [min, max] window from animationSpec or, on
 * crossing the far end, counts completed passes into iterationCount and wraps or stops at the
 * limit. setCurrentValue stores the raw position and publishes a possibly frame-snapped
 * currentValue, which getValue returns; direction, maxValue and minValue are derived states
 * computed by lambdas bound to this object.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PageLoader implements AnimatedValue
{
    public final ParcelableSnapshotMutableState running;
    public final ParcelableSnapshotMutableState iterationCount;
    public final ParcelableSnapshotMutableState repeatCount;
    public final ParcelableSnapshotMutableState isPaused;
    public final ParcelableSnapshotMutableState animationSpec;
    public final ParcelableSnapshotMutableState playSpeed;
    public final ParcelableSnapshotMutableState isDiscrete;
    public final DerivedState direction;
    public final ParcelableSnapshotMutableState spec;
    public final ParcelableSnapshotMutableState position;
    public final ParcelableSnapshotMutableState currentValue;
    public final ParcelableSnapshotMutableState lastFrameTime;
    public final DerivedState maxValue;
    public final DerivedState minValue;
    public final MutatorMutex mutex;

    // Advances the progress by the time elapsed since the last frame; returns false once the iteration limit is reached
    public static final boolean advanceFrame( final PageLoader loader, final int iterationsBeforeReset,
                                              final long frameTimeNanos )
    {
        boolean reset;
        float progress;
        float maxValue;
        float minFractionMax;
        float nextValue;
        DerivedState direction;
        ParcelableSnapshotMutableState position;
        int intFractionProgress;
        advance:
        {
            // Without a spec nothing moves and the method returns true.
            FontRegistry spec = (FontRegistry)loader.spec.getValue();
            if( spec != null )
            {
                // Long.MIN_VALUE marks that no frame has been seen yet, so the first call advances
                // by zero and only records the timestamp.
                long playTime = ( (Number)loader.lastFrameTime.getValue() ).longValue() ==
                        Long.MIN_VALUE ? 0L :
                        frameTimeNanos - ( (Number)loader.lastFrameTime.getValue() ).longValue();
                loader.lastFrameTime.setValue( frameTimeNanos );
                // The window defaults to 0..1 when animationSpec is null; both ends are read from
                // the same FrameRange.
                FrameRange minRange = (FrameRange)loader.animationSpec.getValue();
                if( minRange != null )
                    minFractionMax = minRange.minFraction( spec );
                else
                {
                    minFractionMax = 0.0F;
                }

                FrameRange maxRange = (FrameRange)loader.animationSpec.getValue();
                if( maxRange != null )
                    maxValue = maxRange.currentFraction( spec );
                else
                {
                    maxValue = 1.0F;
                }

                position = loader.position;
                // Elapsed nanoseconds are cut to whole milliseconds by long division before
                // dividing by the duration: 16,666,667 ns becomes 16.
                progress = playTime / 1000000 / spec.getDuration();
                direction = loader.direction;
                nextValue = ( (Number)direction.getValue() ).floatValue() * progress;
                // progress is reused here as the overshoot past the end being approached, which is
                // min for a negative direction and max otherwise. A negative overshoot means that
                // end was not reached.
                if( ( (Number)direction.getValue() ).floatValue() < 0.0F )
                {
                    progress = minFractionMax - ( ( (Number)position.getValue() ).floatValue() + nextValue );
                } else
                {
                    progress = ( ( (Number)position.getValue() ).floatValue() + nextValue ) - maxValue;
                }

                if( progress < 0.0F )
                {
                    // Example: window 0..1, position 0.5, direction 1 and step 0.02 give an
                    // overshoot of -0.48, so the value becomes 0.52 and the labelled break leads
                    // to returning true.
                    loader.setCurrentValue( kotlin.ranges.RangesKt.coerceIn( (float)( (Number)position.getValue() ).floatValue(), minFractionMax, maxValue ) + nextValue );
                } else
                {
                    // Counts the whole window spans covered by the overshoot; the +1 below counts
                    // the pass that just ended at the boundary.
                    intFractionProgress = (int)( progress / ( maxValue - minFractionMax ) );
                    int newIterationCount = loader.getIterationCount() + intFractionProgress + 1;
                    reset = false;
                    // Past the limit, the value is pinned to the derived maxValue, iterationCount
                    // is clamped to the limit, and false is returned.
                    if( newIterationCount > iterationsBeforeReset )
                    {
                        loader.setCurrentValue( loader.getMaxValue() );
                        loader.setIterationCount( iterationsBeforeReset );
                    } else
                    {
                        loader.setIterationCount( loader.getIterationCount() + intFractionProgress + 1 );
                        // The remainder after the whole spans re-enters from the start side.
                        // Forward with window 0..1, position 0.99 and step 0.03: the overshoot is
                        // 0.02 and spans is 0, so iterationCount rises by 1 and the value becomes
                        // 0.02. Backward, the value would be max minus the remainder.
                        nextValue = progress - (float)intFractionProgress * ( maxValue - minFractionMax );
                        if( ( (Number)direction.getValue() ).floatValue() < 0.0F )
                            progress = maxValue - nextValue;
                        else
                        {
                            progress = minFractionMax + nextValue;
                        }

                        loader.setCurrentValue( progress );
                        reset = true;
                    }

                    return reset;
                }

                break advance;
            }

            reset = true;
            return reset;
        }

        reset = true;

        return reset;
    }

    public static final void setRunning( final PageLoader loader, final boolean running )
    {
        loader.running.setValue( running );
    }

    public final float getMaxValue()
    {
        return ((Number)this.maxValue.getValue()).floatValue();
    }

    @Override
    public final Object getValue()
    {
        return ((Number)this.currentValue.getValue()).floatValue();
    }

    public final int getIterationCount()
    {
        return ((Number)this.iterationCount.getValue()).intValue();
    }

    public final void setIterationCount( final int iterationCount )
    {
        this.iterationCount.setValue( iterationCount );
    }

    public final void setCurrentValue( float position )
    {
        // position keeps the unsnapped value and is what advanceFrame reads next, so discrete
        // snapping never carries rounding from one frame into the next.
        this.position.setValue( position );
        if( ( (Boolean) this.isDiscrete.getValue() ) )
        {
            FontRegistry spec =  (FontRegistry) this.spec.getValue();
            // Snap the value to whole frame steps
            if( spec != null )
                position -= position % ( 1 / spec.frameCount );
        }

        this.currentValue.setValue( position );
    }

    public PageLoader()
    {
        // Initial state: running false, iterationCount 1, no range or spec, position 0, and the
        // Long.MIN_VALUE frame-time sentinel.
        this.running = SnapshotStateFactory.mutableStateOf( false, Alignment2.DEFAULT );
        this.iterationCount = SnapshotStateFactory.mutableStateOf( 1, Alignment2.DEFAULT );
        this.repeatCount = SnapshotStateFactory.mutableStateOf( 1, Alignment2.DEFAULT );
        this.isPaused = SnapshotStateFactory.mutableStateOf( false, Alignment2.DEFAULT );
        this.animationSpec = SnapshotStateFactory.mutableStateOf( null, Alignment2.DEFAULT );
        this.playSpeed = SnapshotStateFactory.mutableStateOf( 1.0F, Alignment2.DEFAULT );
        this.isDiscrete = SnapshotStateFactory.mutableStateOf( false, Alignment2.DEFAULT );
        this.direction = SnapshotStateFactory.derivedStateOf( new AnimatedStateLambda( this, 1 ) );
        this.spec = SnapshotStateFactory.mutableStateOf( null, Alignment2.DEFAULT );
        this.position = SnapshotStateFactory.mutableStateOf( 0.0F, Alignment2.DEFAULT );
        this.currentValue = SnapshotStateFactory.mutableStateOf( 0.0F, Alignment2.DEFAULT );
        this.lastFrameTime = SnapshotStateFactory.mutableStateOf( Long.MIN_VALUE, Alignment2.DEFAULT );
        this.maxValue = SnapshotStateFactory.derivedStateOf( new AnimatedStateLambda( this, 0 ) );
        this.minValue = SnapshotStateFactory.derivedStateOf( new AnimatedStateLambda( this, 2 ) );
        this.mutex = new MutatorMutex();
    }
}
