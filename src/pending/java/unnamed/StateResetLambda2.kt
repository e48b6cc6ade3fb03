/*
 * Variant 0 returns a new Offset copied from the reservation's duration state; any other variant
 * clears the pending flag and returns Unit.
 */
package unnamed

class StateResetLambda2(
    val variant: Int,
    val reservation: ReservationData
) : Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> Offset((reservation.durationState.value as Offset).value)
            1 -> {
                reservation.pending = false
                Unit
            }

            else -> {
                reservation.pending = false
                Unit
            }
        }
    }
}
