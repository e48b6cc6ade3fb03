package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.reflect.KClass

/**
 * The kinds of [ResultMapper] that wait: 0, needs `PackedPair` and `BottomSheetComponents.packInts`; 1, needs
 * `UnitKind` (with `bits`) and `ComposeScreens.pack`; 2, `StringKey`; 3, `StringTag`; 4 and 5, `DataHolder`
 * (with `content` and `source`); 6, `IndexValue`; 7, `PointerInputChange.kind` (compose-ui's
 * `PointerInputChange` has no `kind`) and `AppScreensKt` (its one user is the waiting
 * ScrollableKeyNode.kt); 17, `PropertyStore`, `LazyListDsl` and `PropertyKeys`; 18 reads
 * `androidx.compose.ui.geometry.Offset.packedValue` (internal in ui-geometry) and needs `AnimationVector2D`,
 * `GeometryUtils.isValid` and `PointDefaults`; 19, `AnimationVector2D` and `GeometryUtils.pack`; 20, `LongWrapper`;
 * 21, `PropertyOwner`; 23, `DescriptorBuilder` (its one user is the waiting JsonNullSerializer.kt); 24 and 25,
 * `TypeSerializer`, `IconProvider.lookup`, `SerializerRegistry` and `SerializerHelpersKt`. No file holds
 * these names. Their shared instances moved with them. They wait here as the first commit wrote them and
 * go back into [ResultMapper] when those are in.
 */
internal class ResultMapperPendingKinds(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // Input is a two-element list; a null element throws NullPointerException through
                // the non-null assertion.
                val pair = o as List<*>
                val a = (pair[0] as Int?)!!
                val b = (pair[1] as Int?)!!
                return PackedPair(BottomSheetComponents.packInts(a, b))
            }
            1 -> {
                // The value false means no colour was stored and maps to the unset colour before
                // any list cast.
                val b = o == false
                if (b) return ColorValue(Color.UNSET)
                val pair = o as List<*>
                val a = (pair[0] as Float?)!!
                val pairB = (pair[1] as UnitKind?)!!
                return ColorValue(ComposeScreens.pack(a, pairB.bits))
            }
            2 -> {
                // A null string throws NullPointerException instead of producing an empty key.
                return StringKey((o as String?)!!)
            }
            3 -> {
                return StringTag((o as String?)!!)
            }
            4 -> {
                val c = o as DataHolder
                return c.content
            }
            5 -> {
                val l = o as DataHolder
                return l.source.read()
            }
            6 -> {
                val i = o as Number
                return IndexValue(i.toInt())
            }
            7 -> {
                val b = (o as PointerInputChange).kind
                // True for every kind except 2.
                val bool = !AppScreensKt.isSameValue(b, 2)
                return bool
            }
            17 -> {
                o as PropertyStore
                val item = LazyListDsl.properties
                // Only the flag key is written, with Unit as its value.
                o.put(PropertyKeys.flagKey, Unit)
                return Unit
            }
            18 -> {
                o as Offset
                val packedValue = o.packedValue
                val b = GeometryUtils.isValid(packedValue)
                // Invalid packed values fall back to PointDefaults.fallback rather than unpacking
                // garbage.
                if (b) return AnimationVector2D(Offset.unpackFirst(packedValue), Offset.unpackSecond(packedValue))
                return PointDefaults.fallback
            }
            19 -> {
                o as AnimationVector2D
                val digestInputs = o
                // Inverse of mode 18: packs the two floats back into one DensityScale.
                return Offset(GeometryUtils.pack(digestInputs.first, digestInputs.second))
            }
            20 -> {
                val i = o as Number
                return LongWrapper(i.toLong())
            }
            21 -> {
                o as PropertyOwner
                val driver1 = o.properties()
                // A missing property set counts the same as a disabled one.
                val b = driver1 != null && driver1.enabled
                return b
            }
            23 -> {
                o as DescriptorBuilder
                return Unit
            }
            24 -> {
                val kc = o as KClass<*>
                val rms = arrayOf<TypeSerializer<*>>()
                // The registry is only consulted when the lookup finds nothing; a class in neither
                // yields null.
                val shade = IconProvider.lookup(kc.java, *rms)
                if (shade != null) {
                    return shade
                }
                return (SerializerRegistry.entries as Map<*, *>)[kc] as TypeSerializer<*>?
            }
            25 -> {
                val kc = o as KClass<*>
                val rms = arrayOf<TypeSerializer<*>>()
                var shade = IconProvider.lookup(kc.java, *rms)
                // Same two-step lookup as mode 24, but the result is wrapped as nullable.
                if (shade == null) {
                    shade = (SerializerRegistry.entries as Map<*, *>)[kc] as TypeSerializer<*>?
                }
                if (shade != null) {
                    return SerializerHelpersKt.toNullable(shade)
                }
                return null
            }
        }
        return Unit
    }

    companion object {
        val intPairToLong = ResultMapper(0)
        val floatPairToColorValue = ResultMapper(1)
        val stringToKey = ResultMapper(2)
        val stringToTag = ResultMapper(3)
        val extractHolderB = ResultMapper(4)
        val extractHolderC = ResultMapper(5)
        val intToIndexValue = ResultMapper(6)
        val negateFlag = ResultMapper(7)
        val markPropertyStore = ResultMapper(17)
        val offsetToPointOrNull = ResultMapper(18)
        val pointToOffset = ResultMapper(19)
        val longToLongWrapper = ResultMapper(20)
        val hasActiveFlag = ResultMapper(21)
        val ignoreHolder = ResultMapper(23)
        val findSerializer = ResultMapper(24)
        val findNullableSerializer = ResultMapper(25)
    }
}
