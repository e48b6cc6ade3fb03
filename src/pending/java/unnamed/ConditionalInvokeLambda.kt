/*
 * Zero-argument function with two behaviours, chosen by the constructor used. The Density form
 * builds a hidden SheetVisibilityState from the animation spec, the flag and the callback. The
 * other form reports false to the callback and then runs one of two actions, picked by the enabled
 * flag.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetValue
import kotlin.jvm.internal.Lambda

class ConditionalInvokeLambda private constructor(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any,
    private val callback: (Boolean) -> Unit,
    private val enabled: Boolean,
) : Lambda<Any>(0), () -> Any {

    constructor(scopeHolder: Density, repository: AnimationSpec<Float>, callback: (Boolean) -> Unit, enabled: Boolean) : this(
        0,
        scopeHolder,
        repository,
        callback,
        enabled
    )

    constructor(callback: (Boolean) -> Unit, enabled: Boolean, onEnabled: () -> Any, onDisabled: () -> Any) : this(
        1,
        onEnabled,
        onDisabled,
        callback,
        enabled
    )

    override fun invoke(): Any = when (kind) {
        0 -> {
            // The sheet starts Hidden, and primary is attached as its scopeHolder only after
            // construction.
            val state = SheetVisibilityState(ModalBottomSheetValue.Hidden, secondary as AnimationSpec<Float>, enabled, callback)
            state.scopeHolder = primary as Density
            state
        }
        else -> {
            // The callback receives false before either action runs.
            callback(false)
            // Runs the first action when enabled, otherwise the second one
            ((if (enabled) primary else secondary) as Function0<*>).invoke()
            Unit
        }
    }
}
