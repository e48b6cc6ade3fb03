package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The indexes of [HandlerLambda] that still wait: 22, foundation's pager-state saver restore
 * (`androidx.compose.foundation.pager.DefaultPagerState$Companion$Saver$2`: list[0] as Int, list[1] as
 * Float and a lambda over the list; its class is internal to foundation, so source can't build it);
 * 25, `UnitMath.convert(data)`, whose result is returned and whose work no file shows (the waiting
 * files' `UnitMath` names unrelated members); 26, `Offset.value`: compose-ui's
 * Offset, whose packed value is internal to compose-ui. Nothing in the tree builds these indexes
 * (their shared instances, which nothing reads, moved with them). They wait here as the first commit
 * wrote them and go back into [HandlerLambda] when those names are in.
 */
class HandlerLambdaPendingKinds(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val createValueHolder = HandlerLambda(1, 22)

        @JvmField
        val wrapObject = HandlerLambda(1, 25)

        @JvmField
        val handleDurationValue = HandlerLambda(1, 26)
    }

    override fun invoke(data: Any?): Any? {
        when (index) {
            // Expects a list whose first element is an Int and second a Float. A shorter list
            // throws IndexOutOfBoundsException and other types throw ClassCastException.
            22 -> {
                val data = data as List<Any>
                return ValueHolder2(
                    data[0] as Int,
                    data[1] as Float,
                    ListElementLambda(data, 0)
                )
            }

            // The only branch with no cast, so any value, including null, is passed on to
            // UnitMath.convert unchanged.
            25 -> {
                return UnitMath.convert(data)
            }

            26 -> {
                val data = (data as Offset).value
                return Unit
            }
        }
        return Unit
    }
}
