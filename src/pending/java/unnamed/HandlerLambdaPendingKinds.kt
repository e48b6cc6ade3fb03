package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The indexes of [HandlerLambda] that wait for names no file holds: 0, a listing's date option
 * (`ListingDateOption`); 12 and 19, a view model's item (`ViewModelItem`); 22, a value holder made from a
 * list (`ValueHolder2` of three values, `ListElementLambda`); 25, a unit conversion (`UnitMath.convert`);
 * 26, a duration's value (`DurationValue`, which the build joins to Offset, has no `value`). Nothing in
 * the tree builds these indexes (their shared instances, which nothing reads, moved with them). They
 * wait here as the first commit wrote them and go back into [HandlerLambda] when those names are in.
 */
class HandlerLambdaPendingKinds(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val handleListingDateOption = HandlerLambda(1, 0)

        @JvmField
        val handleViewModelItem = HandlerLambda(1, 12)

        @JvmField
        val handleViewModelItemB = HandlerLambda(1, 19)

        @JvmField
        val createValueHolder = HandlerLambda(1, 22)

        @JvmField
        val wrapObject = HandlerLambda(1, 25)

        @JvmField
        val handleDurationValue = HandlerLambda(1, 26)
    }

    override fun invoke(data: Any?): Any? {
        when (index) {
            0 -> {
                val data = data as ListingDateOption
                return Unit
            }

            12 -> {
                val data = data as ViewModelItem
                return Unit
            }

            19 -> {
                val data = data as ViewModelItem
                return Unit
            }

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
                val data = (data as DurationValue).value
                return Unit
            }
        }
        return Unit
    }
}
