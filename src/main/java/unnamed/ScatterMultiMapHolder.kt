/*
 * Wraps a MutableScatterMap so that equals, hashCode and toString all defer to the map; two
 * holders are equal exactly when their maps are.
 */
package unnamed

import androidx.collection.MutableScatterMap

class ScatterMultiMapHolder(val map: MutableScatterMap<*, *>) {
    override fun equals(other: Any?): Boolean {
        return other is ScatterMultiMapHolder && map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "MutableScatterMultiMap(map=$map)"
    }
}
