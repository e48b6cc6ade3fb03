package unnamed

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View
import coil.memory.MemoryCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.util.JsonSerializationUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Modifier
import java.net.InetAddress
import java.net.URI
import java.util.ArrayList
import java.util.Calendar
import java.util.Currency
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

/**
 * Holder whose [kind] selects the role it plays; [data] and [count] are read according to that role.
 */
class ResourceHolder(
    var data: Any?,
    var count: Int,
    val kind: Int
) : MediaCodecListCompat, WeakMemoryCache, ViewCommand {

    constructor(marker: Char, kind: Int) : this(null, 0, kind)

    constructor(count: Int, data: Any?, kind: Int) : this(data, count, kind)

    constructor(kind: Int, marker: Byte) : this(null, 0, kind) {
        when (kind) {
            // Kind 8 is a weak bitmap cache that maps each key to a list of entries.
            8 -> data = LinkedHashMap<MemoryCache.Key, ArrayList<CacheEntry>>()
            // The eight bytes are enough for a one-byte length marker plus the seven bytes that
            // can follow it.
            9 -> data = ParsableByteArray(8)
            else -> {
                count = 0
                data = CharArray(0)
            }
        }
    }

    /**
     * This creates kind 7, whose toString result is the count followed by the formatted text.
     */
    constructor(count: Int, format: String, args: Array<Any?>) : this(String.format(format, *args), count, 7)

    /**
     * Kind 13 holds a map, and every other kind holds a set; serializeValue uses the set to track
     * visits and the count as its depth limit.
     */
    constructor(count: Int, kind: Int) : this(
        if (kind == 13) HashMap<Any?, Any?>() else HashSet<Any>(),
        count,
        kind
    )

    /**
     * The count becomes 1 when either flag is set, and 0 only when both flags are false.
     */
    constructor(first: Boolean, second: Boolean) : this(null, if (!first && !second) 0 else 1, 6)

    /**
     * Returns the held char array to the shared pool if the pool has room for it.
     */
    fun recycle() {
        val pool = CharArrayPools.instance
        val array = data as CharArray
        synchronized(pool) {
            val total = pool.charsTotal
            // An array that would reach or exceed the pool limit is dropped and left for garbage
            // collection.
            if (array.size + total < CharArrayPoolLimits.maxCharsInPool) {
                pool.charsTotal = total + array.size
                pool.arrays.addLast(array)
            }
        }
    }

    /**
     * Peeks an unsigned variable-length integer from [input] and adds the number of bytes peeked to [count].
     *
     * @return the value, or [Long.MIN_VALUE] if the first byte is zero
     */
    fun readVarInt(input: ExtractorInput): Long {
        val scratch = data as ParsableByteArray
        input.peekFully(scratch.data, 0, 1, false)
        val firstByte = scratch.data[0].toInt() and 0xff
        // A zero first byte has no set bit that could mark the length, so it is reported as
        // invalid.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }

        // Count the number of leading zeroes (n) in the first byte (0 <= n <= 7), then set the
        // leading bit (the n+1'th bit) as zero and set all other bits as is. Interpret this value as
        // a big endian integer value.
        var mask = 0x80
        var varIntLength = 0
        // The loop stops because the first byte is not zero. For example, 0x40 gives a length of 1
        // and a mask of 0x40.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            varIntLength++
        }
        // This clears the marker bit. For example, 0x41 followed by 0x02 gives (0x01 shl 8) + 0x02
        // = 258.
        var result = firstByte and mask.inv()
        input.peekFully(scratch.data, 1, varIntLength, false)
        var i = 0
        while (i < varIntLength) {
            // The counter is incremented first because the following bytes start at index 1, after
            // the marker byte.
            i++
            result = (scratch.data[i].toInt() and 0xff) + (result shl 8)
        }
        // Add the length byte and the following bytes to the total number of bytes peeked.
        count = varIntLength + 1 + count
        return result.toLong()
    }

    fun append(text: String) {
        val i = text.length
        if (i == 0) {
            return
        }
        // The array must grow before the copy, because toCharArray writes past count.
        ensureCapacity(count, i)
        text.toCharArray(data as CharArray, count, 0, text.length)
        count += i
    }

    /**
     * Evicts all cache entries where the value has been garbage collected.
     */
    fun evictClearedReferences() {
        count = 0
        val iterator = (data as LinkedHashMap<MemoryCache.Key, ArrayList<CacheEntry>>).values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            // A list with zero or one entries is removed from the map when its only referent is
            // gone, or when it is empty.
            if (entries.size <= 1) {
                val entry = entries.firstOrNull()
                if (entry?.bitmap?.get() == null) {
                    iterator.remove()
                }
                continue
            }
            var i = 0
            val size = entries.size
            for (j in 0 until size) {
                // Indexes shift down after each removal, so j - i points at the current element.
                if (entries[j - i].bitmap.get() == null) {
                    entries.removeAt(j - i)
                    i++
                }
            }
            if (entries.isEmpty()) {
                iterator.remove()
            }
        }
    }

    fun ensureCapacity(currentSize: Int, additionalCapacity: Int) {
        val requiredCapacity = currentSize + additionalCapacity
        val array = data as CharArray
        if (array.size <= requiredCapacity) {
            val doubled = currentSize * 2
            // The new size is at least double the current size. For example, a size of 10 needing
            // 5 more grows to 20.
            data = array.copyOf(if (requiredCapacity < doubled) doubled else requiredCapacity)
        }
    }

    /**
     * Returns the first cached value in the list for [key] whose bitmap has not been garbage collected.
     */
    @Synchronized
    override fun get(key: MemoryCache.Key): SubsamplingScaleImage? {
        val entries = (data as LinkedHashMap<MemoryCache.Key, ArrayList<CacheEntry>>)[key] ?: return null
        var wrapped: SubsamplingScaleImage? = null
        val size = entries.size
        for (i in 0 until size) {
            val entry = entries[i]
            val candidate = entry.bitmap.get()?.let { SubsamplingScaleImage(it, entry.extras) }
            if (candidate != null) {
                wrapped = candidate
                break
            }
        }

        // Remove cache entries where the referent has been garbage collected.
        if (count++ >= 10) {
            evictClearedReferences()
        }

        return wrapped
    }

    /**
     * Removes all cache entries where the value has been garbage collected if [level] is at least
     * TRIM_MEMORY_RUNNING_LOW and is not TRIM_MEMORY_UI_HIDDEN.
     */
    @Synchronized
    override fun trimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            evictClearedReferences()
        }
    }

    /**
     * Adds [bitmap] to the list for [key], which is kept sorted by descending size.
     * An entry of the same size or smaller that holds the same bitmap is replaced; otherwise the
     * new entry is inserted before the first entry that is not larger.
     */
    @Synchronized
    override fun put(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        extras: Map<*, *>,
        size: Int
    ) {
        val mapData = data as LinkedHashMap<MemoryCache.Key, ArrayList<CacheEntry>>
        val entries = mapData.getOrPut(key) { ArrayList() }
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = CacheEntry(identityHashCode, WeakReference(bitmap), extras, size)
        val entryCount = entries.size
        var index = 0
        while (true) {
            if (index >= entryCount) {
                entries.add(entry)
                break
            }
            val existing = entries[index]
            // Larger entries stay ahead of the new one, which keeps the list ordered from largest
            // to smallest.
            if (size < existing.size) {
                index++
                continue
            }
            // The identity hash is checked first as a quick filter, and the reference comparison
            // confirms the match.
            if (existing.identityHashCode == identityHashCode && existing.bitmap.get() === bitmap) {
                entries[index] = entry
            } else {
                entries.add(index, entry)
            }
            break
        }

        // Remove cache entries where the referent has been garbage collected.
        if (count++ >= 10) {
            evictClearedReferences()
        }
    }

    // The codec infos are loaded on first use.
    override fun getCodecInfo(index: Int): MediaCodecInfo {
        // A null data value means the codec infos have not been loaded yet.
        if ((data as Array<MediaCodecInfo>?) == null) {
            // The count is passed as the codec list kind, for example all codecs or only the
            // regular ones.
            data = MediaCodecList(count).codecInfos
        }
        return (data as Array<MediaCodecInfo>)[index]
    }

    override fun getCodecCount(): Int {
        if ((data as Array<MediaCodecInfo>?) == null) {
            data = MediaCodecList(count).codecInfos
        }
        return (data as Array<MediaCodecInfo>).size
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun isCodecFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    override fun isCodecFeatureSupported(feature: String, mime: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    /**
     * Sets the held bottom sheet to the state stored in [count].
     */
    override fun collapseSheet(bottomSheet: View): Boolean {
        (data as BottomSheetBehavior<*>).state = count
        return true
    }

    /**
     * Serializes each value of [map] under the string form of its key.
     */
    fun serializeMap(map: Map<*, *>, logger: ILogger): HashMap<String, Any?> {
        val resultMap = HashMap<String, Any?>()
        for (key in map.keys) {
            val value = map[key]
            if (value != null) {
                resultMap[key.toString()] = serializeValue(logger, value)
                continue
            }
            // A null value is still stored, so its key appears in the result.
            resultMap[key.toString()] = null
        }
        return resultMap
    }

    /**
     * Serializes the values of all declared fields of [value] by name.
     * Fields marked as transient or static are skipped.
     */
    fun serializeFields(logger: ILogger, value: Any): HashMap<String, Any?> {
        val fields = value.javaClass.declaredFields
        val resultMap = HashMap<String, Any?>()
        for (field in fields) {
            if (!Modifier.isTransient(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                val fieldName = field.name
                try {
                    // Access is turned back off only when the read succeeds, and a failure leaves
                    // the field accessible.
                    field.isAccessible = true
                    resultMap[fieldName] = serializeValue(logger, field.get(value))
                    field.isAccessible = false
                } catch (e: Exception) {
                    logger.log(SentryLevel.INFO, "Cannot access field $fieldName.")
                }
            }
        }
        return resultMap
    }

    /**
     * Converts [value] into simple values, lists and maps. The objects being visited are kept in
     * [data] to detect cycles, and [count] limits the depth.
     */
    fun serializeValue(logger: ILogger, value: Any?): Any? {
        var result: Any? = null
        if (value == null) {
            return null
        }
        if (value is Char) {
            return value.toString()
        }
        if (value is Number) {
            return value
        }
        if (value is Boolean) {
            return value
        }
        if (value is String) {
            return value
        }
        if (value is Locale) {
            return value.toString()
        }
        if (value is AtomicIntegerArray) {
            val size = value.length()
            val list = ArrayList<Any?>(size)
            for (i in 0 until size) {
                list.add(value.get(i))
            }
            return list
        }
        if (value is AtomicBoolean) {
            return value.get()
        }
        if (value is URI) {
            return value.toString()
        }
        if (value is InetAddress) {
            return value.toString()
        }
        if (value is UUID) {
            return value.toString()
        }
        if (value is Currency) {
            return value.toString()
        }
        if (value is Calendar) {
            return JsonSerializationUtils.calendarToMap(value)
        }
        if (value.javaClass.isEnum) {
            return value.toString()
        }
        val visiting = data as HashSet<Any>
        // The set uses equals rather than identity, so two equal but distinct objects are also
        // treated as a cycle.
        if (visiting.contains(value)) {
            logger.log(SentryLevel.INFO, "Cyclic reference detected. Calling toString() on object.")
            return value.toString()
        }
        visiting.add(value)
        // The set holds the current path from the root, so its size is the depth; the value is
        // removed again so the path stays correct.
        if (visiting.size > count) {
            visiting.remove(value)
            logger.log(SentryLevel.INFO, "Max depth exceeded. Calling toString() on object.")
            return value.toString()
        }
        try {
            if (value.javaClass.isArray) {
                // This cast works only for object arrays, and a primitive array throws here and
                // ends up with a null result.
                val array = value as Array<*>
                val list = ArrayList<Any?>()
                for (element in array) {
                    list.add(serializeValue(logger, element))
                }
                result = list
            } else if (value is Collection<*>) {
                val list = ArrayList<Any?>()
                for (element in value) {
                    list.add(serializeValue(logger, element))
                }
                result = list
            } else if (value is Map<*, *>) {
                result = serializeMap(value, logger)
            } else {
                val fields = serializeFields(logger, value)
                // An object with no serializable fields falls back to its toString result.
                result = if (fields.isEmpty()) value.toString() else fields
            }
        } catch (e: Exception) {
            // A failing sub-path makes the whole value null instead of stopping the serialization.
            logger.log(SentryLevel.INFO, "Not serializing object due to throwing sub-path.", e)
        } finally {
            // The value leaves the path once it is done, so sibling branches that meet it again
            // are not mistaken for cycles.
            visiting.remove(value)
        }
        return result
    }

    override fun toString(): String {
        return when (kind) {
            // Only the first count characters of the buffer have been written.
            4 -> String(data as CharArray, 0, count)
            7 -> "$count: ${data as String}"
            else -> super.toString()
        }
    }
}
