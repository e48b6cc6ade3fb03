/*
 * Formats dates, converts colours, guards Bundle unparcelling, hit-tests rectangles and maps the
 * app's Entity classes to domain models, all as helpers on one companion object. The date helpers
 * chain: formatDateRange and formatDateShort decide whether a year is shown, then call
 * formatMonthDay or formatMonthDayYear to produce the text. The colour helpers use the companion's
 * constant matrices and white point, and pass the final XYZ result to AppColors for packing into
 * ARGB. The mappers nest: toGetOffersResponse delegates to toUserDetails and toOfferHotel, and
 * each mapper builds a nested domain object only when its entity is non-null. The companion also
 * holds mutable @JvmField fields with no synchronization, shared by every caller.
 */
package unnamed

import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.data.local.entities.EmergencyBookingEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ListingSearchEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingSearch
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchLocation
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.MapView
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.serialization.SerializationException
import androidx.compose.ui.geometry.Rect

public abstract class ClassProvider {

    companion object {
        @JvmField
        var cachedCircle: ImageVector? = null

        @JvmField
        var cachedPainter: ImageVector? = null

        /**
         * Kept beside onMenuKeyEventMethod. Both are mutable shared state, so concurrent writers
         * can race.
         */
        @JvmField
        var menuKeyLookupDone: Boolean = false

        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Kept beside mOnKeyListenerField, in the same way as the menu-key pair above.
         */
        @JvmField
        var dialogListenerLookupDone: Boolean = false

        @JvmField
        var mOnKeyListenerField: Field? = null

        /**
         * The 3x3 matrices are stored row-major, as an array of FloatArray rows.
         */
        @JvmField
        val xyzToCam16Rgb: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val cam16RgbToXyz: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * labToArgb multiplies its relative X, Y and Z ratios by these three values. Because the
         * middle value is 100, the resulting Y is on a 0 to 100 scale.
         */
        @JvmField
        val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val srgbToXyz: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmStatic
        fun intsEqual(i: Int, i2: Int): Boolean {
            return i == i2
        }

        /**
         * Returns start and end labels that show a year only where it is needed. If both values
         * are null, both labels are null. If one is null, the other is formatted alone through
         * formatDateShort.
         */
        @JvmStatic
        fun formatDateRange(startMillis: Long?, endMillis: Long?): DateRange {
            return when {
                startMillis == null && endMillis == null -> DateRange(null, null)
                startMillis == null -> DateRange(null, formatDateShort(endMillis!!))
                endMillis == null -> DateRange(formatDateShort(startMillis), null)
                else -> {
                    // The year of each input is read from a UTC calendar, and the current year
                    // from DateFormats.todayCalendar().
                    val cal = DateFormats.todayCalendar()
                    val startCal = DateFormats.utcCalendar(null).apply { timeInMillis = startMillis }
                    val endCal = DateFormats.utcCalendar(null).apply { timeInMillis = endMillis }

                    // If both dates fall in the current year, neither label shows a year. If they
                    // share a different year, only the end label shows it, so the year appears
                    // once. If the years differ, both labels show a year.
                    if (startCal.get(
                            Calendar.YEAR
                        ) == endCal.get(Calendar.YEAR)
                    ) {
                        if (startCal.get(
                                Calendar.YEAR
                            ) == cal.get(Calendar.YEAR)
                        ) {
                            DateRange(
                                formatMonthDay(startMillis, Locale.getDefault()),
                                formatMonthDay(endMillis, Locale.getDefault())
                            )
                        } else {
                            DateRange(
                                formatMonthDay(startMillis, Locale.getDefault()),
                                formatMonthDayYear(endMillis, Locale.getDefault())
                            )
                        }
                    } else {
                        DateRange(
                            formatMonthDayYear(startMillis, Locale.getDefault()),
                            formatMonthDayYear(endMillis, Locale.getDefault())
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun formatDateShort(millis: Long): String {
            // A single date shows its year only when that year differs from the current one.
            val today = DateFormats.todayCalendar()
            val millisYear = DateFormats.utcCalendar(null).apply { timeInMillis = millis
            }.get(Calendar.YEAR)
            return if (today.get(Calendar.YEAR) == millisYear) {
                formatMonthDay(millis, Locale.getDefault())
            } else {
                formatMonthDayYear(millis, Locale.getDefault())
            }
        }

        @JvmStatic
        fun formatMonthDay(millis: Long, locale: Locale): String {
            // The skeleton string and locale are passed to DateFormats, and the pattern it returns
            // formats the instant. The result depends on the device's default locale whenever
            // callers pass Locale.getDefault().
            val pattern = DateFormats.pattern("MMMd", locale)
            return pattern.format(Date(millis))
        }

        @JvmStatic
        fun formatMonthDayYear(millis: Long, locale: Locale): String {
            val pattern = DateFormats.pattern("yMMMd", locale)
            return pattern.format(Date(millis))
        }

        // Converts an L* value to an ARGB colour.
        @JvmStatic
        fun labToArgb(labL: Float): Int {
            // Inputs below 1 or above 99 return pure black or pure white directly. Example: labL =
            // 50 gives fy = 66/116 ≈ 0.569, so cube ≈ 0.1842 and xr, yr and zr all equal 0.1842.
            // That yields XYZ ≈ (17.51, 18.42, 20.06).
            if (labL < 1f) return Color.BLACK
            if (labL > 99f) return Color.WHITE

            val fy = (labL + 16f) / 116f
            // Below the threshold the linear branch is used. Because fy * 116 - 16 equals labL,
            // the xr and zr fallbacks reduce to the same labL / 903.2963 that yr uses.
            val yr = if (labL > 8f) fy * fy * fy else labL / 903.2963f
            val cube = fy * fy * fy
            val aboveEpsilon = cube > 0.008856452f
            val xr = if (aboveEpsilon) cube else (fy * 116f - 16f) / 903.2963f
            val zr = if (!aboveEpsilon) (fy * 116f - 16f) / 903.2963f else cube
            val whitePoint = whitePointD65
            return AppColors.xyzToArgb(xr * whitePoint[0], yr * whitePoint[1], zr * whitePoint[2])
        }

        /**
         * Takes an 8-bit channel value (0 to 255), not a 0 to 1 fraction, and returns its
         * linearized value scaled to 0 to 100. Example: 128 gives 0.502, then ((0.502 + 0.055) /
         * 1.055)^2.4 ≈ 0.216, so the result is about 21.6. A value of 0 gives 0 and 255 gives 100.
         */
        @JvmStatic
        fun rgbChannelToLuminance(normalizedChannel: Int): Float {
            val linearChannel = normalizedChannel / 255f
            return 100f * if (linearChannel <= 0.04045f) {
                linearChannel / 12.92f
            } else {
                ((linearChannel + 0.055f) / 1.055f).pow(2.4f)
            }
        }

        /**
         * Copies the entity field by field into a UserDetails. Nested onlineStatus becomes a
         * UserOnlineStatus only when present; otherwise it stays null.
         */
        @JvmStatic
        fun toUserDetails(entity: UserDetailsEntity): UserDetails {
            val version = entity.__v
            val id = entity._id
            val count = entity.count
            val address = entity.address
            val country = entity.country
            val coverPictureURL = entity.coverPictureURL
            // Kotlin's toString on a null value yields the text "null", so these String fields are
            // never null in the result.
            val created = entity.created.toString()
            val email = entity.email.toString()
            val firstName = entity.firstName.toString()
            // Integer.parseInt throws NumberFormatException unless the text is a decimal int. This
            // means followers, following, noOfRates and reviews must hold integer values, or the
            // whole mapping fails.
            val followers = Integer.parseInt(entity.followers.toString())
            val followingCount = Integer.parseInt(entity.following.toString())
            val hasPaymentMethod = entity.hasPaymentMethod
            val following = entity.isFollowing
            val packageDue = entity.isPackageDue
            val profileIncomplete = entity.isProfileIncomplete
            val lastName = entity.lastName.toString()
            val noOfRates = Integer.parseInt(entity.noOfRates.toString())
            val packageType = entity.packageType.toString()
            val phoneNumber = entity.phoneNumber
            val profilePictureURL = entity.profilePictureURL
            val rating = entity.rating
            val referralCode = entity.referralCode.toString()
            val reviews = Integer.parseInt(entity.reviews.toString())
            val type = entity.type.toString()
            val bio = entity.bio
            val favouriteFoods = entity.favouriteFoods
            val gender = entity.gender
            val emergencyContact = entity.emergencyContact
            val phoneNumberVerified = entity.isPhoneNumberVerified
            val verificationResourceLink = entity.verificationResourceLink
            val verificationStatus = entity.verificationStatus
            val verificationTimeStamp = entity.verificationTimeStamp
            val onlineStatus: UserOnlineStatusEntity? = entity.onlineStatus
            val status = if (onlineStatus != null)
                UserOnlineStatus(onlineStatus.clientId, onlineStatus.isOnline) else null
            val emailNotifications = entity.emailNotifications
            val smsNotifications = entity.smsNotifications
            val pushNotifications = entity.pushNotifications
            // The constructor is positional. The three literal nulls fill fixed slots, and
            // pushNotifications is passed before smsNotifications even though they are read in the
            // other order. Keep every argument aligned with the constructor's parameter order when
            // changing either side.
            return UserDetails(
                null, version, id, count, address, country, coverPictureURL, created, email, null, firstName, null,
                followers, followingCount, hasPaymentMethod, following, packageDue,
                profileIncomplete, lastName, noOfRates, packageType, phoneNumber, profilePictureURL, rating,
                referralCode, reviews, type, bio, favouriteFoods, gender, emergencyContact, phoneNumberVerified,
                verificationResourceLink, verificationStatus, verificationTimeStamp, status, emailNotifications,
                pushNotifications, smsNotifications
            )
        }

        /**
         * Returns the bundle with this class's loader set so its Parcelable contents can be
         * resolved. It returns null when the input is null or when unparcelling fails.
         */
        @JvmStatic
        fun unparcelWithClassLoader(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            // Must be set before the bundle is touched, because unparcelling uses whatever loader
            // is current at that moment.
            bundle.classLoader = ClassProvider::class.java.classLoader
            return try {
                // The result is ignored. Calling isEmpty only forces Bundle to unparcel its lazily
                // held data now, so a BadParcelableException surfaces here instead of at a later
                // read.
                bundle.isEmpty()
                bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                null
            }
        }

        // Y (relative luminance x100) for L* = 50.
        @JvmStatic
        fun getMidGrayLumaY(): Float {
            // (66 / 116)^3 ≈ 0.1842, so the result is about 18.42. The sum 50.0f + 16.0 is a
            // Double, so the arithmetic runs in double precision before the final conversion to
            // Float.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        @JvmStatic
        fun namedEntry(source: EntrySource, name: String): NamedEntry {
            // Wraps the source in an EntryWrapper and pairs it with the given name; the source
            // itself is not copied.
            return NamedEntry(name, EntryWrapper(source))
        }

        @JvmStatic
        fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
            val left = bounds.left
            // Every edge is inclusive. Example: for bounds (0, 0, 10, 10), the point (10, 5)
            // returns true and (10.01, 5) returns false.
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }
    }
}

/**
 * The id is passed through unchanged. A ListingSearch is built only when search is present, and
 * its location only when search.location is also present.
 */
fun ClassProvider.Companion.toRecentSearchesResult(entity: RecentSearchesResultEntity): RecentSearchesResult {
    val id = entity._id
    val resolvedId = id
    val search: ListingSearchEntity? = entity.search
    var location: RecentSearchLocation? = null
    var listingSearch: ListingSearch? = null
    if (search != null) {
        val guests = search.guests
        val locationEntity: RecentSearchLocationEntity? = search.location
        if (locationEntity != null) {
            val name = locationEntity.name
            val radius = locationEntity.radius
            // This generic cast is unchecked: only the outer List type is checked, so a non-Double
            // element fails only when it is read as a Double.
            val range: List<Double>? = locationEntity.range as List<Double>?
            location = RecentSearchLocation(name, radius, range)
        }
        val checkin = search.checkin
        val checkout = search.checkout
        // The location is null here when the entity had no search location, so the ListingSearch
        // is still built, just without a location.
        listingSearch = ListingSearch(guests, checkin, checkout, location)
    }
    val searchType = entity.searchType
    val timeStamp = entity.timeStamp
    val user = entity.user
    return RecentSearchesResult(resolvedId, listingSearch, searchType, timeStamp, user)
}

/**
 * Nested host and user go through toUserDetails and hotel through toOfferHotel. Price becomes an
 * OfferPriceExtra. Any absent nested entity stays null, and every other field is passed through as
 * is.
 */
fun ClassProvider.Companion.toGetOffersResponse(entity: GetOffersResponseEntity): GetOffersResponse {
    val host: UserDetailsEntity? = entity.host
    val hotel: OfferHotelEntity? = entity.hotel
    val price: OfferPriceExtraEntity? = entity.price
    val user: UserDetailsEntity? = entity.user
    // The arguments are positional and in constructor order, so host and user must stay in their
    // separate slots even though both are mapped the same way.
    return GetOffersResponse(
        entity.__v, entity._id, entity.checkIn, entity.checkOut,
        entity.created, entity.description, entity.freeNights,
        if (host != null) toUserDetails(host) else null,
        if (hotel != null) toOfferHotel(hotel) else null, entity.isWishlisted, entity.message,
        entity.nights,
        if (price != null) OfferPriceExtra(price.amount, price.currency) else null,
        entity.status, entity.timeStamp, entity.type,
        if (user != null) toUserDetails(user) else null
    )
}

/**
 * Reads every field of the hotel entity. Each nested entity (details, emergencyBooking, location,
 * point, price, rules) becomes its domain counterpart only when non-null, and stays null
 * otherwise.
 */
fun ClassProvider.Companion.toOfferHotel(entity: OfferHotelEntity): OfferHotel {
    val version = entity.__v
    val id = entity._id
    val amenities: List<String>? = entity.amenities
    val bookedDates: List<String>? = entity.bookedDates
    val bookings = entity.bookings
    val cancellationPolicy = entity.cancellationPolicy
    val created = entity.created
    val description = entity.description
    val details: OffersDetailsEntity? = entity.details
    val offersDetails = if (details != null)
        OffersDetails(details.bath, details.bedroom, details.beds, details.guests)
    else null
    val emergencyBooking: EmergencyBookingEntity? = entity.emergencyBooking
    val booking = if (emergencyBooking != null)
        // descripition is read under its existing property name and passed as the second argument.
        EmergencyBooking(
            emergencyBooking.bookable, emergencyBooking.descripition,
            emergencyBooking.discountPercentage, emergencyBooking.selfCheckin
        ) else null
    val location: OfferLocationEntity? = entity.location
    val offerLocation = if (location != null)
        OfferLocation(
            location.lat, location.lng,
            location.name, location.city, location.street, location.country
        ) else null
    val name = entity.name
    val noOfRates = entity.noOfRates
    val photos: List<String>? = entity.photos
    val point: OfferPointEntity? = entity.point
    // Declared without an initializer and assigned in both branches, so the compiler accepts the
    // val as definitely assigned exactly once.
    val offerPoint: OfferPoint?
    if (point != null) {
        // Like range in toRecentSearchesResult, this unchecked cast checks only that the value is
        // a List. Element types are checked only when the coordinates are read.
        offerPoint = OfferPoint(point.coordinates as List<Double>?, point.type)
    } else {
        offerPoint = null
    }
    val price: OfferPriceEntity? = entity.price
    val offerPrice = if (price != null) OfferPrice(price.amount, price.currency) else null
    val rating = entity.rating
    val recommendations = entity.recommendations
    val reviews: List<String>? = entity.reviews
    val rules: OfferRulesEntity? = entity.rules
    val offerRules = if (rules != null) OfferRules(rules.checkIn, rules.checkOut) else null
    val space = entity.space
    val status = entity.status
    val tags: List<String>? = entity.tags
    val timeStamp = entity.timeStamp
    val type = entity.type
    val uniqueType = entity.uniqueType
    val user = entity.user
    val video = entity.video
    val business = entity.business
    val groupedAmenities: List<GroupedAmenities>? = entity.groupedAmenities
    // business is read last but passed sixth, right after bookings. The two literal nulls fill
    // fixed positional slots just before groupedAmenities, so argument positions must track the
    // OfferHotel constructor exactly.
    return OfferHotel(
        version, id, amenities, bookedDates, bookings, business, cancellationPolicy, created,
        description, offersDetails, booking, offerLocation, name, noOfRates, photos, offerPoint, offerPrice,
        rating, recommendations, reviews, offerRules, space, status, tags, timeStamp, type, uniqueType, user,
        video, null, null, groupedAmenities
    )
}
