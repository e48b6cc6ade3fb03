/*
 * Returns an AnimatorSet's total duration by reading its totalDuration property.
 */
package unnamed

import android.animation.AnimatorSet

object AnimatorUtils {
    fun getTotalDuration(animatorSet: AnimatorSet): Long {
        return animatorSet.totalDuration
    }
}
