/*
 * Turns a JSONObject into an Android Bundle. A shared map, filled once when the object is
 * initialized, ties each supported boxed value class to an integer tag. jsonToBundle looks up each
 * value's exact runtime class in that map to choose the Bundle put call. Null values are dropped,
 * nested objects recurse into nested Bundles, and arrays become string array lists.
 */
package unnamed

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object BundleJsonConverter {
    @JvmField
    val typeWrappers: HashMap<Class<*>, JsonTypeTag> = HashMap()

    init {
        typeWrappers.put(Boolean::class.javaObjectType, JsonTypeTag(0))
        typeWrappers.put(Int::class.javaObjectType, JsonTypeTag(1))
        typeWrappers.put(Long::class.javaObjectType, JsonTypeTag(2))
        typeWrappers.put(Double::class.javaObjectType, JsonTypeTag(3))
        typeWrappers.put(String::class.java, JsonTypeTag(4))
        // A String array placed into a JSONObject lands here as tag 5, which jsonToBundle rejects.
        typeWrappers.put(Array<String>::class.java, JsonTypeTag(5))
        typeWrappers.put(JSONArray::class.java, JsonTypeTag(6))
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToBundle(jsonObject: JSONObject): Bundle {
        val bundle: Bundle = Bundle()
        val keys: Iterator<String> = jsonObject.keys()
        while (keys.hasNext()) {
            val k: String = keys.next()
            val v: Any = jsonObject.get(k)
            // JSONObject.NULL is a sentinel compared by identity; such keys are left out of the
            // Bundle rather than stored as null.
            if (v === JSONObject.NULL) {
                continue
            }
            if (v is JSONObject) {
                bundle.putBundle(k, jsonToBundle(v))
            } else {
                val toPut: JsonTypeTag = typeWrappers.get(v.javaClass)
                    ?: throw IllegalArgumentException("Unsupported type: " + v.javaClass)

                when (toPut.type) {
                    0 ->
                        bundle.putBoolean(k, v as Boolean)
                    1 ->
                        bundle.putInt(k, v as Int)
                    2 ->
                        bundle.putLong(k, v as Long)
                    3 ->
                        bundle.putDouble(k, v as Double)
                    4 ->
                        bundle.putString(k, v as String)
                    5 ->
                        throw IllegalArgumentException("Unexpected type from JSON")
                    else -> {
                        // Only tag 6 reaches this branch, since the map holds tags 0 to 6 and the
                        // others are handled above.
                        val array: JSONArray = v as JSONArray
                        val result: ArrayList<String> = ArrayList()
                        val length: Int = array.length()
                        // An empty array skips the loop but still stores an empty list. Any
                        // element that is not a String, JSONObject.NULL included, throws, so ["a",
                        // 1] fails at index 1.
                        if (length != 0) {
                            val lastIndex: Int = length - 1
                            if (lastIndex >= 0) {
                                var i: Int = 0
                                while (true) {
                                    val it: Any = array.get(i)
                                    if (it !is String) {
                                        throw IllegalArgumentException("Unexpected type in an array: " + it.javaClass)
                                    }
                                    result.add(it)
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i = i + 1
                                }
                            }
                        }
                        bundle.putStringArrayList(k, result)
                    }
                }
            }
        }
        return bundle
    }
}
