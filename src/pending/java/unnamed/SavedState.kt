package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Keeps saved values, providers, live data and observers in insertion-ordered maps.
 */
class SavedState() {
    val regularValues: MutableMap<String, Any?> = LinkedHashMap()
    val providers: MutableMap<String, ua8> = LinkedHashMap()
    val liveData: MutableMap<String, Any?> = LinkedHashMap()
    val observers: MutableMap<String, b16> = LinkedHashMap()
    val saver: ua8 =
        qb1(this, 3)

    constructor(values: HashMap<String, Any?>?) : this() {
        // A null map throws NullPointerException.
        regularValues.putAll(values!!)
    }

    /**
     * Stores the current value of every provider, then returns a [Bundle] holding all saved keys
     * and their values as two parallel lists.
     */
    fun saveState(): Bundle {
        // Provider values are pulled through setValue first, so they pass the same type check. A
        // key backed by a zz5 in liveData hands its value to that instead of regularValues.
        providers.toMap().forEach { (key, value) -> setValue(value.a(), key) }
        val keySet = regularValues.keys
        // Keys and values are parallel lists in insertion order. For example, {"a"=1, "b"=null}
        // gives keys [a, b] and values [1, null].
        val keys = ArrayList(keySet)
        val values = ArrayList<Any?>(keys.size)
        for (key in keys) {
            values.add(regularValues[key])
        }
        val bundle = zl.z(
            Pair<Any?, Any?>("keys", keys),
            Pair<Any?, Any?>("values", values)
        )
        return bundle
    }

    /**
     * Returns a value associated with a given key. If there is no value associated with a given
     * key or value's types doesn't match expected one, this method returns null.
     */
    fun getValue(key: String): Any? {
        return try {
            // Returns null both for a missing key and for a key stored with null.
            regularValues[key]
        } catch (ex: ClassCastException) {
            regularValues.remove(key)
            liveData.remove(key)?.let { throw ClassCastException() }
            observers.remove(key)
            return null
        }
    }

    /**
     * If value is null, doesn't impose restrictions on its type.
     * If value is non-null, it must be an instance of one of [SUPPORTED_TYPES].
     */
    fun setValue(value: Any?, key: String) {
        // Null always passes. Boxed numbers, booleans and chars pass through Serializable, because
        // isInstance on a primitive class is always false.
        if (value != null && !SUPPORTED_TYPES.any { klass -> klass.isInstance(value) }) {
            throw IllegalArgumentException("Can't put value with type ${value.javaClass} into saved state")
        }
        val mutableLiveData =
            liveData[key] as? zz5<Any?>
        // A key with live data routes the value there, and regularValues is left unchanged.
        if (mutableLiveData != null) {
            mutableLiveData.j(value)
        } else {
            regularValues[key] = value
        }
        (observers[key] as m49<Any?>?)?.k(value)
    }

    companion object {
        @JvmField
        val SUPPORTED_TYPES: Array<Class<*>> =
            arrayOf(
                java.lang.Boolean.TYPE,
                BooleanArray::class.java,
                java.lang.Double.TYPE,
                DoubleArray::class.java,
                java.lang.Integer.TYPE,
                IntArray::class.java,
                java.lang.Long.TYPE,
                LongArray::class.java,
                String::class.java,
                Array<String>::class.java,
                Binder::class.java,
                Bundle::class.java,
                java.lang.Byte.TYPE,
                ByteArray::class.java,
                Character.TYPE,
                CharArray::class.java,
                CharSequence::class.java,
                Array<CharSequence>::class.java,
                ArrayList::class.java,
                java.lang.Float.TYPE,
                FloatArray::class.java,
                Parcelable::class.java,
                Array<Parcelable>::class.java,
                Serializable::class.java,
                java.lang.Short.TYPE,
                ShortArray::class.java,
                SparseArray::class.java,
                Size::class.java,
                SizeF::class.java
            )
    }
}
