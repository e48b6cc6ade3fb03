/*
 * An extras holder whose map starts out with the entries of the given holder.
 */
package unnamed

internal class MutableExtras(initialExtras: ExtrasHolder = EmptyExtras) : ExtrasHolder() {

    init {
        extras += initialExtras.extras
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: ExtrasKey<T>): T? {
        return extras[key] as T?
    }
}
