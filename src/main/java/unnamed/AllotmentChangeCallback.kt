/*
 * Wraps a RoomSelection and a callback as a no-argument function. Kind 1 calls back only when the
 * quantity differs from the room rate's allotment; every other kind always calls back.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AllotmentChangeCallback(
    private val onChange: (RoomSelection) -> Unit,
    private val value: RoomSelection,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Fixes kind to 1. With an allotment of 2, a quantity of 2 produces no callback and a quantity
     * of 3 does.
     */
    constructor(value: RoomSelection, onChange: (RoomSelection) -> Unit) : this(onChange, value, 1)

    override fun invoke() {
        when (kind) {
            0 -> onChange(value)
            1 -> {
                // Reports the selection only when its quantity differs from the rate's allotment
                val quantity = value.quantity
                val allotment = value.room?.rate?.allotment
                if (quantity != allotment!!) {
                    onChange(value)
                }
            }
            else -> onChange(value)
        }
    }
}
