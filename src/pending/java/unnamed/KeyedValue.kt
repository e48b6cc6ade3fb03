/*
 * A LoadParams that reports the value it was given as its key.
 */
package unnamed

class KeyedValue(isPreview: Boolean, activeState: Int, @JvmField val key: Any) :
    LoadParams(activeState) {
    override fun getKey(): Any = key
}
