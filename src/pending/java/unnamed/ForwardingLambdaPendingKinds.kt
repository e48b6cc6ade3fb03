package unnamed

/**
 * The kinds of [ForwardingLambda] that wait for names no file holds: 1, a session made under the shared
 * id lock (`SessionOwner`, `IdGenerator`, `SessionHolder`), and 2, a list state's items (the build's
 * `ListState` is a payment form's state and has no `items`). Nothing in the build makes these kinds.
 * They wait here as the first commit wrote them and go back into [ForwardingLambda] when those are in.
 */
class ForwardingLambdaPendingKinds(
    private val firstCallback: (Any?) -> Any?,
    private val secondCallback: (Any?) -> Any?,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            1 -> {
                val owner = p1 as SessionOwner
                // Takes the next id while holding the shared lock
                val id = synchronized(IdGenerator.lock) { IdGenerator.counter++ }
                SessionHolder(id, owner, firstCallback, secondCallback)
            }

            2 -> {
                val state = p1 as ListState
                firstCallback(true)
                secondCallback(state.items)
                Unit
            }

            else -> throw IllegalStateException()
        }
    }
}
