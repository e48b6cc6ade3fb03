/*
 * Delays a TripsScreens.sectionHeaderWithSeeAll call until a Composer is supplied, passing the
 * captured callback, the three floats and the variant unchanged. Only the changed flags are
 * adjusted: bit 0 is set, and the result goes through TripCartComposables.mixBits.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThreeFloatLambda(
    val onSeeAll: Function0<*>,
    val first: Float,
    val second: Float,
    val third: Float,
    val variant: Int,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        val mixed = TripCartComposables.mixBits(changedFlags or 1)
        TripsScreens.sectionHeaderWithSeeAll(
            onSeeAll,
            first,
            second,
            third,
            variant,
            composer,
            mixed
        )
        return Unit
    }
}
