/*
 * Returns source.compute() when id is 0, and the source object itself for any other id.
 */
package unnamed

class LazyValueSupplier(val source: ValueSource, val id: Int) : Function0<Any?> {
    override operator fun invoke(): Any? = when (id) {
        0 -> source.compute()
        else -> source
    }
}
