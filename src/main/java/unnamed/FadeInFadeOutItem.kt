/*
 * Wraps a composable transition function so that it can be compared and hashed by that function
 * alone: two items are equal exactly when their transition references are equal.
 */
package unnamed

import androidx.compose.runtime.Composable

class FadeInFadeOutItem(@JvmField val transition: @Composable (@Composable () -> Unit) -> Unit) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FadeInFadeOutItem) return false

    if (transition != other.transition) return false

    return true
  }

  override fun hashCode(): Int = transition.hashCode()

  override fun toString(): String = "FadeInFadeOutAnimationItem(key=null, transition=$transition)"
}
