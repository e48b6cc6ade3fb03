/*
 * Watches the value read under LocalKeys.stateKey and calls the callback only when it differs from
 * the last value seen. Two listeners are equal exactly when they hold the same callback instance.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ModifierLocalConsumer

class ChangeListener(private val callback: (WindowInsets?) -> Unit) : ModifierLocalConsumer {
    /**
     * Starts as null, so a first read of null fires nothing.
     */
    private var lastValue: WindowInsets? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeListener) return false

        if (other.callback !== callback) return false

        return true
    }

    override fun onLocalsUpdated(scope: LocalsReadScope) {
        val newValue: WindowInsets? = scope.read(LocalKeys.stateKey)
        if (newValue != lastValue) {
            lastValue = newValue
            callback(lastValue)
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
