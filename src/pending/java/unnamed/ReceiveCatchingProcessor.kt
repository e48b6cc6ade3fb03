/*
 * Acts as a three-argument function reference to processResultSelectReceiveCatching, with one
 * shared instance in the companion. Invoking it wraps the third argument in a ValueResult, and a
 * closed marker becomes a ChannelState holding the close cause.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiveCatchingProcessor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any? {
        // The first argument must be a SelectInstanceUtils; any other type throws a
        // ClassCastException.
        val selectInstance = p0 as SelectInstanceUtils
        val updater = SelectInstanceUtils.stateUpdater
        // A closed marker is turned into a failure carrying the close cause.
        val obj = if (p2 === ChannelConstants.closedMarker) {
            val e = selectInstance.closeCause()
            ChannelState(e)
        } else {
            p2
        }
        // Any other value, including null, is wrapped unchanged.
        return ValueResult(obj)
    }

    companion object {
        @JvmField
        val processor = ReceiveCatchingProcessor(
            3,
            SelectInstanceUtils::class.java,
            "processResultSelectReceiveCatching",
            "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
            0
        )
    }
}
