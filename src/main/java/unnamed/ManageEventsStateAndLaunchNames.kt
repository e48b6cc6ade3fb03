package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Names that UiActionLambda and ActionSwitchLambda use for classes and functions the build holds under
// other names.

/** The shrunk holder of kotlinx-coroutines' `launch` (BuildersKt) that ActionSwitchLambda calls with the scope first. */
object CoroutineBuilders {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
