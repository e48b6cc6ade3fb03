/*
 * A single function object whose behaviour is fixed by the id and which works against a payload
 * set at construction. Depending on the id, it compares the argument with the payload, passes the
 * argument to each callback in a list, or returns the payload.
 */
package unnamed

class IndexedLambda(private val payload: Any?, private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 2 and 3 both return the payload unchanged. Any id above 4 needs a String argument
        // and a function payload.
        return when (id) {
            0 -> p1 == payload

            1 -> {
                val callbacks = payload as List<*>
                for (i in 0 until callbacks.size) {
                    (callbacks[i] as (Any?) -> Any?).invoke(p1)
                }
                Unit
            }

            2 -> payload

            3 -> payload

            4 -> {
                // Reads the entry at the index; the result itself is always null
                (payload as List<*>)[(p1 as Number).toInt()]
                null
            }

            else -> {
                (payload as (Any?) -> Any?).invoke(StringWrapper(p1 as String))
                Unit
            }
        }
    }
}
