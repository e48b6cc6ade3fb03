/*
 * Seeks or reverses a given AnimatorSet; seek sets its current play time in milliseconds.
 */
package unnamed

import android.animation.AnimatorSet

public object AnimatorSetController {
  public fun seek(animatorSet: AnimatorSet, seekTime: Long) {
    animatorSet.currentPlayTime = seekTime
  }

  public fun reverse(animatorSet: AnimatorSet) {
    animatorSet.reverse()
  }
}
