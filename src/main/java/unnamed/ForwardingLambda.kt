/*
 * Fans one input out to the two callbacks held by the instance, calling them in turn on the
 * caller's thread and returning Unit; indexes other than 0 and 3 forward p1 unchanged to both.
 */
package unnamed

/**
 * Pairs two callbacks and dispatches on index. In most branches firstCallback always runs before
 * secondCallback.
 * (Kinds 1 and 2 wait in the pending ForwardingLambdaPendingKinds.kt.)
 */
class ForwardingLambda(
    private val firstCallback: (Any?) -> Any?,
    private val secondCallback: (Any?) -> Any?,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Index 0 casts before calling anything, so a non-ListState input throws before either
            // callback runs; the first callback gets the literal true.
            0 -> {
                val state = p1 as ListState
                firstCallback(true)
                secondCallback(state)
                Unit
            }

            // Index 3 turns one event id string into two actions, each sent to its own callback.
            3 -> {
                val eventId = p1 as String
                val checkEventStatusAction = CheckEventStatus(eventId)
                firstCallback(checkEventStatusAction)
                val getNearbyStays = GetNearbyStays(eventId)
                secondCallback(getNearbyStays)
                Unit
            }

            4 -> {
                firstCallback(p1)
                secondCallback(p1)
                Unit
            }

            else -> {
                firstCallback(p1)
                secondCallback(p1)
                Unit
            }
        }
    }
}
