package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Helpers that the view models reach under this name: a fresh state flow holding the given value.
 * (Other helpers called under this name are added beside these, as extensions where their owner
 * keeps them elsewhere.)
 */
object CheckoutNavigator {
    fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
