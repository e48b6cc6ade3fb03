package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import java.util.UUID
import kotlin.reflect.KClass

// Shared single-argument lambdas; [mode] selects which one runs.
internal class ResultMapper(private val mode: Int) : Function1<Any?, Any?> {
    /**
     * Each mode casts o to one expected type, so a wrong input throws ClassCastException rather
     * than returning null.
     */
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
                if (b) return ColorValue(ColorValue.UNSET)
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
                val b = (o as ScrollItem).kind
                // True for every kind except 2.
                val bool = !AppScreensKt.isSameValue(b, 2)
                return bool
            }
            8 -> {
                o as ExperiencesResultDto
                return o._id
            }
            9 -> {
                // Modes 9 to 11 only check the type and return Unit.
                o as SearchListingsInfo
                return Unit
            }
            10 -> {
                o as SearchListingsInfo
                return Unit
            }
            11 -> {
                o as SearchListingsInfo
                return Unit
            }
            12 -> {
                o as ListingsResultDto
                return o._id
            }
            13 -> {
                val b = o as Number
                // Numbers are widened to Long first, so 3.9 gives "3" and 42 gives "42".
                return b.toLong().toString()
            }
            14 -> {
                o as SpecialOffersResultDto
                return o._id
            }
            15 -> {
                val l = o as Number
                // Fractions are truncated, so 7.8 becomes 7.
                return l.toInt()
            }
            16 -> {
                val i = o as Number
                return i.toLong().toString()
            }
            17 -> {
                o as PropertyStore
                val item = LazyListDsl.properties
                // Only the flag key is written, with Unit as its value.
                o.put(PropertyKeys.flagKey, Unit)
                return Unit
            }
            18 -> {
                o as DensityScale
                val packedValue = o.packedValue
                val b = GeometryUtils.isValid(packedValue)
                // Invalid packed values fall back to PointDefaults.fallback rather than unpacking
                // garbage.
                if (b) return FloatPair(DensityScale.unpackFirst(packedValue), DensityScale.unpackSecond(packedValue))
                return PointDefaults.fallback
            }
            19 -> {
                o as FloatPair
                val digestInputs = o
                // Inverse of mode 18: packs the two floats back into one DensityScale.
                return DensityScale(GeometryUtils.pack(digestInputs.first, digestInputs.second))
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
            22 -> {
                val b = o == null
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
            26 -> {
                o as JsonOptions
                // Enables pretty printing, ignoring unknown keys and lenient parsing on the
                // builder.
                o.prettyPrint = true
                o.ignoreUnknownKeys = true
                o.isLenient = true
                return Unit
            }
            27 -> {
                o as String
                // A fresh UUID each call, so the same input never returns the same string twice.
                val randomUUID = UUID.randomUUID()
                return TextJoin.append(o, randomUUID)
            }
            28 -> {
                o as Number
                return Unit
            }
            else -> {
                o as LazyListSnapState
                // Ignores the snap state and always answers Float.MAX_VALUE.
                return Float.MAX_VALUE
            }
        }
    }

    /**
     * Shared instances, one per mode; the number passed must match the branch the name describes.
     */
    companion object {
        val intPairToLong = ResultMapper(0)
        val floatPairToColorValue = ResultMapper(1)
        val stringToKey = ResultMapper(2)
        val stringToTag = ResultMapper(3)
        val extractHolderB = ResultMapper(4)
        val extractHolderC = ResultMapper(5)
        val intToIndexValue = ResultMapper(6)
        val negateFlag = ResultMapper(7)
        val experienceId = ResultMapper(8)
        val ignoreSearchInfoA = ResultMapper(9)
        val ignoreSearchInfoB = ResultMapper(10)
        val ignoreSearchInfoC = ResultMapper(11)
        val listingId = ResultMapper(12)
        val longToStringA = ResultMapper(13)
        val specialOfferId = ResultMapper(14)
        val numberToInt = ResultMapper(15)
        val longToStringB = ResultMapper(16)
        val markPropertyStore = ResultMapper(17)
        val offsetToPointOrNull = ResultMapper(18)
        val pointToOffset = ResultMapper(19)
        val longToLongWrapper = ResultMapper(20)
        val hasActiveFlag = ResultMapper(21)
        val isNull = ResultMapper(22)
        val ignoreHolder = ResultMapper(23)
        val findSerializer = ResultMapper(24)
        val findNullableSerializer = ResultMapper(25)
        val configureJson = ResultMapper(26)
        val appendRandomUuid = ResultMapper(27)
        val ignoreLong = ResultMapper(28)
        val snapStateToFloatMax = ResultMapper(29)
    }
}
