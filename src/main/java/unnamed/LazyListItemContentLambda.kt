/*
 * Adapts a ClickAction to a no-argument function, and each invoke calls the action exactly once
 * whatever variant holds.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ActionLambda9(
    val action: ClickAction,
    val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
