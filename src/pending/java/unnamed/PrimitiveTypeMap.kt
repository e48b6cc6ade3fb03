/*
 * Holds a lookup from the classes of Kotlin primitives, their arrays, the unsigned types, Unit,
 * Nothing and Duration to matching serializer objects. It also has a helper that upper-cases the
 * first character of a string. The map is built once when the object is initialized, so looking up
 * any other class returns null.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration

object PrimitiveTypeMap {
    fun capitalize(str: String): String {
        // Length can never be negative, so this check only catches the empty string, which is
        // returned unchanged.
        if (str.length <= 0) return str
        val firstChar = str[0]
        val capitalefied = when {
            // titlecase returns a String because some characters titlecase to more than one
            // character. For example, "abc" becomes "Abc", while "Abc" and "1bc" come back
            // unchanged.
            firstChar.isLowerCase() -> firstChar.titlecase()
            else -> firstChar.toString()
        }
        return capitalefied + str.substring(1)
    }

    /**
     * buildMap keeps insertion order, and each class appears once as a key.
     */
    val typeMap: Map<KClass<*>, Any> = buildMap {
        put(String::class, StringSerializer)
        put(Char::class, CharSerializer)
        put(CharArray::class, CharArraySerializer)
        put(Double::class, DoubleSerializer)
        put(DoubleArray::class, DoubleArraySerializer)
        put(Float::class, FloatSerializer)
        put(FloatArray::class, FloatArraySerializer)
        put(Long::class, LongSerializer)
        put(LongArray::class, LongArraySerializer)
        put(ULong::class, ULongSerializer)
        put(ULongArray::class, ULongArraySerializer)
        put(Int::class, IntSerializer)
        put(IntArray::class, IntArraySerializer)
        put(UInt::class, UIntSerializer)
        put(UIntArray::class, UIntArraySerializer)
        put(Short::class, ShortSerializer)
        put(ShortArray::class, ShortArraySerializer)
        put(UShort::class, UShortSerializer)
        put(UShortArray::class, UShortArraySerializer)
        put(Byte::class, ByteSerializer)
        put(ByteArray::class, ByteArraySerializer)
        put(UByte::class, UByteSerializer)
        put(UByteArray::class, UByteArraySerializer)
        put(Boolean::class, BooleanSerializer)
        put(BooleanArray::class, BooleanArraySerializer)
        put(Unit::class, UnitSerializer)
        put(Nothing::class, NothingSerializer)
        put(Duration::class, DurationSerializer)
    }
}
