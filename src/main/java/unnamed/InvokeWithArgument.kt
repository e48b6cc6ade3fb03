/*
 * Defers a call that passes the stored GuestRoomState to the stored function, for every variant
 * value.
 */
package unnamed

class InvokeWithArgument(private val function: (GuestRoomState) -> Unit, private val arg: GuestRoomState, private val variant: Int): () -> Unit {
    override operator fun invoke() {
        when (variant) {
            0 -> function(arg)
            else -> function(arg)
        }
    }
}
