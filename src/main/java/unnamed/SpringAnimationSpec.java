/*
 * Immutable spring animation spec that holds a damping ratio, a stiffness and an optional
 * visibility threshold of any type. vectorize turns it into a VectorizedSpringSpec and uses the
 * given converter to map the threshold to an animation vector when one is set. equals and hashCode
 * both work from these three values, so specs built with the same values compare equal.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;

import kotlin.jvm.internal.Intrinsics;

public final class SpringAnimationSpec implements FiniteAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final boolean equals(Object obj) {
        // The threshold is compared with Intrinsics.areEqual, so two specs without a threshold
        // count as equal when their floats match.
        boolean isSpec = obj instanceof SpringAnimationSpec;
        boolean result = false;
        if (isSpec) {
            SpringAnimationSpec other = (SpringAnimationSpec) obj;
            if (other.dampingRatio == dampingRatio && other.stiffness == stiffness
                    && Intrinsics.areEqual(other.visibilityThreshold, visibilityThreshold)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Object visibilityThreshold = this.visibilityThreshold;
        // A null threshold adds 0. A threshold with hash 5 starts at 155, which
        // HashCombiner.combine mixes with 31 and the damping ratio; the stiffness hash is then
        // added.
        int thresholdHash = (visibilityThreshold != null ? visibilityThreshold.hashCode() : 0) * 31;
        int mixed = HashCombiner.combine(thresholdHash, 31, dampingRatio);
        return Float.hashCode(this.stiffness) + mixed;
    }

    // Damping ratio 1 and stiffness 1500; bit 4 of the mask leaves the threshold unset
    public SpringAnimationSpec(Object visibilityThreshold, int i) {
        this(1.0F, 1500.0F, (i & 4) != 0 ? null : visibilityThreshold);
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        Object visibilityThreshold = this.visibilityThreshold;
        // With no threshold, VectorizedSpringSpec gets null; otherwise the converter's
        // convertToVector function maps the stored value.
        AnimationVector vector = visibilityThreshold == null ? null
                : (AnimationVector) converter.getConvertToVector().invoke(visibilityThreshold);
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;
        // A new vectorized spec is built on every call; nothing is cached on this object.
        return new VectorizedSpringSpec(dampingRatio, stiffness, vector);
    }
}
