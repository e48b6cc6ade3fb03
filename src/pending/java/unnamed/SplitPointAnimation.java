/*
 * Combines two float animations into one point animation. setProgress drives both children to the
 * same progress, stores their values in combinedPoint and notifies each listener. getValue and
 * computeValue ignore their inputs and copy combinedPoint into resultPoint. Callers therefore get
 * the same PointF object on every call, and later progress changes overwrite it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class SplitPointAnimation extends ValueAnimationBase {
    public final PointF combinedPoint = new PointF();
    public final PointF resultPoint = new PointF();
    public final FloatValueAnimation xValue;
    public final FloatValueAnimation yValue;

    public SplitPointAnimation(FloatValueAnimation xVal, FloatValueAnimation yVal) {
        super(Collections.emptyList());
        xValue = xVal;
        yValue = yVal;
        // This call must come after the two field assignments because setProgress reads xValue and
        // yValue. It fills combinedPoint from the children's current values, using the inherited
        // progress.
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        PointF combined = combinedPoint;
        float x = combined.x;
        PointF result = resultPoint;
        result.set(x, 0.0f);
        // After the two set calls, result holds exactly (combined.x, combined.y).
        result.set(result.x, combined.y);
        return result;
    }

    @Override
    public final Object computeValue(AnimationFrame frame, float frameProgress) {
        PointF combined = combinedPoint;
        float x = combined.x;
        PointF result = resultPoint;
        result.set(x, 0.0f);
        result.set(result.x, combined.y);
        return result;
    }

    @Override
    public final void setProgress(float progress) {
        ValueAnimationBase xAnimation = xValue;
        xAnimation.setProgress(progress);
        ValueAnimationBase yAnimation = yValue;
        yAnimation.setProgress(progress);
        // Each child's getValue must return a Float, or this cast throws.
        float xFloat = ((Float) xAnimation.getValue()).floatValue();
        float yFloat = ((Float) yAnimation.getValue()).floatValue();
        combinedPoint.set(xFloat, yFloat);
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ValueListener) this.listeners.get(i)).onValueChanged();
        }
    }
}
