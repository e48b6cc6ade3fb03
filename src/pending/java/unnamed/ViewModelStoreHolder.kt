/*
 * Owns a map of ViewModelStore objects keyed by string, clears each of them and then the map when
 * this ViewModel is cleared, and lists the keys in insertion order in toString.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.LinkedHashMap

class ViewModelStoreHolder : ViewModel() {
    val viewModelStores: LinkedHashMap<String, ViewModelStore> = LinkedHashMap()

    public override fun onCleared() {
        val iterator = viewModelStores.values.iterator()
        while (iterator.hasNext()) {
            val store = iterator.next()
            store.clear()
        }
        viewModelStores.clear()
    }

    /**
     * For example a holder with keys a and b prints NavControllerViewModel{<hex identity hash>}
     * ViewModelStores (a, b); an empty map prints empty parentheses.
     */
    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val storeIndex = viewModelStores.keys.iterator();
        while (storeIndex.hasNext()) {
            val key = storeIndex.next()
            sb.append(key)
            if (storeIndex.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')

        return sb.toString()

    }

    companion object {
        val FACTORY: ViewModelStoreHolderFactory = ViewModelStoreHolderFactory(2)
    }
}
