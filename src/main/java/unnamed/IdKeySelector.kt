/*
 * Turns an integer index into one small function of one argument, so that one class can serve
 * callers that need either a per-item key string or a function that only checks its input. The
 * companion object builds one shared instance for each index in use, and callers pass that
 * instance wherever a Function1 is expected. invoke then picks the branch by index. Key branches
 * pass an id, file name or hash code together with a newly drawn random UUID. Number branches give
 * the whole-number text of a value. The other branches cast their input and return Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import com.google.android.gms.maps.model.CameraPosition

import java.util.UUID

/**
 * Each index selects one branch, and each branch expects one input type. A mismatched input throws
 * ClassCastException. (Indices 12 to 14, 16, 23 and those outside 0..28, the EventPayload branch,
 * wait with their shared instances in the pending IdKeySelectorPendingKinds.kt; nothing in the build
 * makes them, and until they are back they return Unit.)
 */
class IdKeySelector(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val experience = p1 as GetExperiencesResponse
                // A new UUID is drawn on every call, so the id passed along is paired with a
                // different UUID each time, even for the same experience.
                return StringConcat.concatStringAndUuid(experience._id, UUID.randomUUID())
            }
            1 -> {
                val packageResponse = p1 as GetPackageResponse
                return StringConcat.concatStringAndUuid(packageResponse._id, UUID.randomUUID())
            }
            2 -> {
                val eventResponse = p1 as GetEventsResponse
                return StringConcat.concatStringAndUuid(eventResponse._id, UUID.randomUUID())
            }
            3 -> {
                val dayTripResponse = p1 as GetDayTripResponse
                return StringConcat.concatStringAndUuid(dayTripResponse._id, UUID.randomUUID())
            }
            4 -> {
                val listingsResult = p1 as ListingsResult
                // Branches 4 to 6 keep the cast and drop its result, so their only effect is to
                // throw on a wrong input type.
                return Unit
            }
            5 -> {
                val wishListResponse = p1 as WishListResponse
                return Unit
            }
            6 -> {
                val experienceResponse = p1 as GetExperiencesResponse
                return Unit
            }
            7 -> {
                // toLong truncates toward zero before the text is made, so 2.9 gives "2" and -2.9
                // gives "-2".
                return (p1 as Number).toLong().toString()
            }
            8 -> {
                val specialOffersResult = p1 as SpecialOffersResult
                return StringConcat.concatStringAndUuid(specialOffersResult._id, UUID.randomUUID())
            }
            9 -> {
                // Same Number-to-text conversion as index 7.
                return (p1 as Number).toLong().toString()
            }
            10 -> {
                val listingsResult = p1 as ListingsResult
                return StringConcat.concatStringAndUuid(listingsResult._id, UUID.randomUUID())
            }
            11 -> {
                return (p1 as Number).toLong().toString()
            }
            15 -> {
                // The converted Float is discarded; only the cast and conversion run.
                val digit = (p1 as Number).toFloat()
                return Unit
            }
            17 -> {
                val digit = (p1 as Number).toInt()
                return Unit
            }
            18 -> {
                val widget = p1 as ProfileAction
                return Unit
            }
            19 -> {
                val s = p1 as ChatResponseDto

                return Unit
            }
            20 -> {
                val s = p1 as String

                return Unit
            }
            21 -> {
                val s = p1 as ChatResponseDto
                // Starting from "" turns both parts into text: a hash code of 42 gives "42"
                // followed by the 36-character UUID text. Equal messages share the hash part but
                // never the whole key.
                return "" + s.hashCode() + UUID.randomUUID()
            }
            22 -> {
                // Same key rule as index 21.
                val s = p1 as ChatResponseDto
                return "" + s.hashCode() + UUID.randomUUID()
            }
            24 -> {
                // The nullable cast lets null through as well as a File.
                val s = p1 as File?
                return Unit
            }
            25 -> {
                val s = p1 as List<*>
                return Unit
            }
            26 -> {
                val s = p1 as String
                return Unit
            }
            27 -> {
                // Unlike index 24, this cast is non-null, so a null input throws here.
                val item = p1 as File
                return StringConcat.concatStringAndUuid(item.fileName, UUID.randomUUID())
            }
            28 -> {
                val s = (p1 as Number).toInt()
                return Unit
            }
        }
        // Indices with no branch never cast, so they accept any input.
        return Unit
    }

    companion object {
        /**
         * Each constant is the index of the branch it selects. For example, 3 + 12 is 15, the
         * Float branch, and 3 + 14 is 17, the Int branch.
         */
        val experienceIdKey = IdKeySelector(0)
        val packageIdKey = IdKeySelector(1)
        val eventIdKey = IdKeySelector(2)
        val dayTripIdKey = IdKeySelector(3)
        val listingsResultCheck = IdKeySelector(3 + 1)
        val wishListCheck = IdKeySelector(3 + 2)
        val experienceCheck = IdKeySelector(3 + 3)
        val longToString = IdKeySelector(3 + 4)
        val specialOfferIdKey = IdKeySelector(3 + 5)
        val longToString2 = IdKeySelector(3 + 6)
        val listingsIdKey = IdKeySelector(3 + 7)
        val longToString3 = IdKeySelector(3 + 8)
        val floatConsumer = IdKeySelector(3 + 12)
        val intConsumer = IdKeySelector(3 + 14)
        val profileActionCheck = IdKeySelector(3 + 15)
        val chatResponseCheck = IdKeySelector(3 + 16)
        val stringCheck = IdKeySelector(3 + 17)
        val chatHashKey = IdKeySelector(3 + 18)
        val chatHashKey2 = IdKeySelector(3 + 19)
        val fileCheck = IdKeySelector(3 + 21)
        val listCheck = IdKeySelector(3 + 22)
        val stringCheck2 = IdKeySelector(3 + 23)
        val fileNameKey = IdKeySelector(3 + 24)
        val intConsumer2 = IdKeySelector(3 + 25)
    }
}
