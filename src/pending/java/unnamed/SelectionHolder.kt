package unnamed

import androidx.compose.ui.focus.FocusState

/**
 * Remembers the last reported focus state and notifies [onChange]
 * only when a different state arrives.
 */
internal class SelectionHolder : nv5(), vg3 {

    lateinit var onChange: (e: FocusState) -> Unit
    var selected: FocusState? = null

    /**
     * Repeated identical states are dropped; onChange must be assigned before the first call.
     */
    override fun B(value: FocusState) {
        if (selected != value) {
            selected = value
            onChange.invoke(value)
        }
    }
}
