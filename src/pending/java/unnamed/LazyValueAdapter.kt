/*
 * Turns a getter of Offset into a LongSupplier that returns the packed long of the current Offset
 * on each call. Through FunctionAdapter, two adapters over the same getter compare equal and hash
 * alike.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class LazyValueAdapter(
    @JvmField val getter: () -> Offset
) : LongSupplier, FunctionAdapter {

    override fun getValue(): Long = getter().value

    /**
     * Equality checks the wrapped function and not the adapter, so a different LongSupplier
     * adapter over the same getter is equal.
     */
    override fun equals(other: Any?): Boolean =
        other is LongSupplier && other is FunctionAdapter && getter == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = getter

    override fun hashCode(): Int = getter.hashCode()
}
