/*
 * Runs a no-argument callback that writes a Boolean Compose state, with the write chosen by
 * classId. Ids 1 and 21 flip the current value. Every other id sets a fixed true or false, either
 * by direct assignment or by passing the state and the value to ComposeHelpers.setBooleanState.
 * Each alias imported below names that same function.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.ComposeHelpers.setBooleanState
import unnamed.ComposeHelpers.setBooleanState as updateBooleanState
import unnamed.ComposeHelpers.setBooleanState as applyBooleanState
import unnamed.ComposeHelpers.setBooleanState as assignBooleanState
import unnamed.ComposeHelpers.setBooleanState as storeBooleanState

/**
 * Both fields are fixed at construction, so each instance always performs the same write each time
 * it is invoked.
 */
internal class BooleanStateUpdateLambda(
    private val state: MutableState<Boolean>,
    private val classId: Int
) : Function0<Unit> {
  override fun invoke() {
    when (classId) {
      1 -> {
        // Reads the value and then writes its opposite, so two invocations bring the state back to
        // where it started.
        state.value = !state.value
      }
      2 -> {
        state.value = true
      }
      0 -> {
        // Ids 0, 3, 9, 10, 11, 13, 20, 23, 25 and 26 go through the helper instead of assigning
        // value directly.
        setBooleanState(state, true)
      }
      3 -> {
        setBooleanState(state, false)
      }
      4 -> {
        state.value = false
      }
      5 -> {
        state.value = true
      }
      6 -> {
        state.value = false
      }
      9 -> {
        updateBooleanState(state, true)
      }
      10 -> {
        updateBooleanState(state, false)
      }
      11 -> {
        applyBooleanState(state, true)
      }
      12 -> {
        state.value = true
      }
      13 -> {
        applyBooleanState(state, false)
      }
      14 -> {
        state.value = false
      }
      7 -> {
        state.value = true
      }
      8 -> {
        state.value = false
      }
      21 -> {
        state.value = !state.value
      }
      22 -> {
        state.value = true
      }
      23 -> {
        assignBooleanState(state, false)
      }
      15 -> {
        state.value = false
      }
      16 -> {
        state.value = false
      }
      17 -> {
        state.value = false
      }
      18 -> {
        state.value = true
      }
      24 -> {
        state.value = false
      }
      25 -> {
        storeBooleanState(state, true)
      }
      26 -> {
        storeBooleanState(state, false)
      }
      19 -> {
        state.value = false
      }
      20 -> {
        assignBooleanState(state, true)
      }
      27 -> {
        state.value = false
      }
      28 -> {
        state.value = true
      }
      else -> {
        // Any id outside 0 to 28, such as 29 or -1, lands here and sets true.
        state.value = true
      }
    }
  }
}
