/*
 * Adds a getSnapshot call, returning a TypedMapSnapshot, to a mutable map.
 */
package unnamed

interface TypedMapView<K, V> : MutableMap<K, V> {

    fun getSnapshot(): TypedMapSnapshot<K, V>
}
