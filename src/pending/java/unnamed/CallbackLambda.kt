/*
 * Routes an Offset callback by kind: 0 calls onDismissRequest, 1 calls onExpand, and any other
 * value calls onRetry only while isVisible is true. The offset itself is ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CallbackLambda(
    private val owner: SheetCallbacks,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Offset, Unit> {

    override fun invoke(densityScale: Offset) {
        when (kind) {

            0 -> {
                owner.onDismissRequest?.invoke()
            }

            1 -> {
                owner.onExpand?.invoke()
            }

            else -> {
                val state: RequestViewModel = owner
                if (state.isVisible) state.onRetry.invoke()
            }
        }
    }
}
