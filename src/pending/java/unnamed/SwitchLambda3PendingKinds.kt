package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [SwitchLambda3] that wait: 7, `DefaultValue.instance` (no file holds `DefaultValue`);
 * 20, a new no-argument `StateHolder()`, a holder no file holds (Compose's `MutableState` is an
 * interface, no constructor) and nothing shows which holder this is. Nothing in the build makes
 * these kinds; their shared instances moved with them. They wait here as the first commit wrote them.
 */
class SwitchLambda3PendingKinds(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            7 -> DefaultValue.instance
            // Returns a new StateHolder per call.
            20 -> StateHolder()
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val factory7 = SwitchLambda3(0, 7)
        @JvmField
        val factory20 = SwitchLambda3(0, 20)
    }
}
