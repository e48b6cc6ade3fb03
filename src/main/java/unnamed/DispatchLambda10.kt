package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse

/**
 * Dispatches on kind. The two-argument constructor always uses kind 3, so function can only be
 * cast back to its original shape. (Kinds 1 to 3 wait in the pending DispatchLambda10PendingKinds.kt.)
 */
class DispatchLambda10 private constructor(
    private val kind: Int,
    private val function: Any,
) : (Any?) -> Any? {

    constructor(kind: Int, function: (Any?) -> Any?) : this(kind, function as Any)

    constructor(function: (Any?, Any?) -> Unit) : this(3, function as Any)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val response = o as EventsCartResponse
            @Suppress("UNCHECKED_CAST")
            (function as (String) -> Unit).invoke(response._id ?: "")
            Unit
        }
        else -> {
            // Any kind outside 0 to 3 passes the long unchanged.
            val l = (o as Number).toLong()
            (function as (Long) -> Any?).invoke(l)
        }
    }
}
