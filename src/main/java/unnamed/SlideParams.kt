/*
 * Holds a slide offset function and an integer-offset animation spec as a value type, with
 * equality, hash code and text built from both fields.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import kotlin.jvm.internal.Lambda

class SlideParams(
    slideOffset: Function1<*, *>,
    val animationSpec: FiniteAnimationSpec<IntOffset>
) {
    /**
     * The constructor argument is cast to Lambda, so any Function1 that is not a Lambda subclass
     * throws ClassCastException at construction.
     */
    val slideOffset: Lambda<*> = slideOffset as Lambda<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlideParams) return false
        if (slideOffset != other.slideOffset) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = slideOffset.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
    }
}
