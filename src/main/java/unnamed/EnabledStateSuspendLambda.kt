/*
 * Sets the flow-scope boolean state to true when the enabled state reads true; otherwise changes
 * nothing.
 */
package unnamed

import androidx.compose.runtime.State

class EnabledStateSuspendLambda(val enabledState: State<Any?>, val flowScope: State<Any?>) {
    suspend fun invokeSuspend() {
        if (enabledState.value as Boolean) ComposeHelpers.setBooleanState(flowScope as MutableState<Boolean>, true)
    }
}
