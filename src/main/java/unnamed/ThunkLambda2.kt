/*
 * Adapts a ViewPagerActionLambda to a no-argument function that returns Unit; `variant` is read in
 * invoke but does not change the call made.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Both variants run the wrapped action.
class ThunkLambda2(val action: ViewPagerActionLambda, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                action()
                return Unit
            }
            else -> {
                action()
                return Unit
            }
        }
    }
}
