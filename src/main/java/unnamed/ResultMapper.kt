/*
 * Maps one argument to one result, with mode choosing the branch. Some branches read an id from a
 * result DTO, some convert numbers, some configure a JSON builder or append a random UUID. Others
 * only check the argument's type and return Unit or a constant. The companion holds one shared
 * instance per mode, and callers use those instead of building new ones.
 */
@file:OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)

package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonBuilder

// Shared single-argument lambdas; [mode] selects which one runs.
// Modes 0 to 7, 17 to 21 and 23 to 25, with their shared instances, wait in ResultMapperPendingKinds.kt.
internal class ResultMapper(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Each branch casts o to the type it expects, so a wrong type, or null where the cast is
        // non-null, throws before any result is made.
        when (mode) {
            8 -> {
                o as ExperiencesResultDto
                return o._id
            }
            9 -> {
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
                // Goes through Long, so a fraction is dropped: 3.9 gives "3", not "3.9".
                val b = o as Number
                return b.toLong().toString()
            }
            14 -> {
                o as SpecialOffersResultDto
                return o._id
            }
            15 -> {
                val l = o as Number
                // Drops any fraction and keeps only the low 32 bits of a wider value, so the Long
                // 5000000000 becomes 705032704.
                return l.toInt()
            }
            16 -> {
                // Same conversion as mode 13, so longToStringA and longToStringB give equal
                // results for equal input.
                val i = o as Number
                return i.toLong().toString()
            }
            22 -> {
                // The one branch that takes any input, null included, without a cast.
                return o == null
            }
            26 -> {
                // Changes the builder in place and returns Unit, so it is meant to run as a JSON
                // configuration block.
                o as JsonBuilder
                o.prettyPrint = true
                o.ignoreUnknownKeys = true
                o.isLenient = true
                return Unit
            }
            27 -> {
                o as String
                // Makes a new UUID on each call, so two calls with the same string give different
                // results.
                val randomUUID = UUID.randomUUID()
                return StringConcat.append(o, randomUUID)
            }
            28 -> {
                o as Number
                return Unit
            }
            else -> {
                // Mode 29 and every mode not listed above land here; the argument is only
                // type-checked and the result is always Float.MAX_VALUE.
                o as LazyListSnapperLayoutInfo
                return Float.MAX_VALUE
            }
        }
    }

    /**
     * The instances hold nothing but their mode, so one of each can be shared freely.
     */
    companion object {
        val experienceId = ResultMapper(8)
        val ignoreSearchInfoA = ResultMapper(9)
        val ignoreSearchInfoB = ResultMapper(10)
        val ignoreSearchInfoC = ResultMapper(11)
        val listingId = ResultMapper(12)
        val longToStringA = ResultMapper(13)
        val specialOfferId = ResultMapper(14)
        val numberToInt = ResultMapper(15)
        val longToStringB = ResultMapper(16)
        val isNull = ResultMapper(22)
        val configureJson = ResultMapper(26)
        val appendRandomUuid = ResultMapper(27)
        val ignoreLong = ResultMapper(28)
        val snapStateToFloatMax = ResultMapper(29)
    }
}
