/*
 * Wraps a handler as a five-argument callback, passing a null userPin on as an empty string and an
 * empty metadata string on as null.
 */
package unnamed

class TicketsStateHandler(
    val handler: (TicketsState, String?, String?, String, String?) -> Unit
) : (TicketsState, String?, String?, String?, String?) -> Unit {

    override fun invoke(
        newState: TicketsState,
        countOfTracksHeard: String?,
        ageDays: String?,
        userPin: String?,
        metatdata: String?
    ) {

        handler(
            newState,
            countOfTracksHeard,
            ageDays,
            userPin ?: "",
            metatdata.let { if (it?.isEmpty() == true) null else it }
        )
    }
}
