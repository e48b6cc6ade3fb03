/*
 * Stores packages for local paging: each PackageResult becomes one row of packages_table. Its
 * details, hotel (with the hotel's details, location, point, price and rules), point, price and
 * optional user are spread over prefixed columns, and list fields become JSON text through
 * Converters. The write lambda binds values by position, in the order of the insert's column list.
 * The read lambda looks columns up by name, rebuilds the nested objects and turns NULL into
 * defaults for non-null fields. Both lambdas go to an EntityTable, which the three DAO methods use
 * to insert in one transaction, page every row and delete every row.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.app.tripitacaandroidapplication.network.data.local.converters.Converters
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages.PackageDetails
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages.PackageHotel
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages.PackagePrice
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages.PackageResult

/**
 * Room's implementation of PackagesDao, written as Room generates one: a package is a row of
 * packages_table, its details, hotel, point, price and user flattened into prefixed columns;
 * lists are kept as JSON text.
 */
class PackagesDao_Impl(private val __db: RoomDatabase) : PackagesDao {

    /**
     * Resolved on first use, which is the first insert or read of a row, not at construction.
     * checkNotNull throws IllegalStateException if the database holds no Converters instance. The
     * write and read lambdas share this one instance for every JSON list column.
     */
    private val converters: Converters by lazy { checkNotNull(__db.getTypeConverter(Converters::class.java)) }

    /**
     * With INSERT OR REPLACE, a row that clashes with a stored one on the table's key overwrites
     * it instead of failing the batch, so inserting a package again refreshes it. Column names
     * drop the dots of the nested path: the hotel's price amount is hotelpriceamount.
     */
    private val rows = EntityTable<PackageResult>(
        __db,
        "packages_table",
        "INSERT OR REPLACE INTO `packages_table` (`__v`,`_id`,`created`,`description`,`endDate`,`isFeatured`,`mealType`,`nights`,`numberOfBookingsRemaining`,`startDate`,`status`,`timeStamp`,`title`,`type`,`isWishlisted`,`detailsbath`,`detailsbedroom`,`detailsbedrooms`,`detailsbeds`,`detailsguests`,`hotel__v`,`hotel_id`,`hotelamenities`,`hotelbookedDates`,`hotelbookings`,`hotelcancellationPolicy`,`hotelcreated`,`hoteldescription`,`hotelname`,`hotelnoOfRates`,`hotelphotos`,`hotelrating`,`hotelrecommendations`,`hotelreviews`,`hotelspace`,`hotelstatus`,`hoteltags`,`hoteltimeStamp`,`hoteltype`,`hoteluniqueType`,`hoteluser`,`hoteldetailsbath`,`hoteldetailsbedroom`,`hoteldetailsbeds`,`hoteldetailsguests`,`hotellocationlat`,`hotellocationlng`,`hotellocationname`,`hotelpointcoordinates`,`hotelpointtype`,`hotelpriceamount`,`hotelpricecurrency`,`hotelrulescheckIn`,`hotelrulescheckOut`,`pointcoordinates`,`pointtype`,`priceamount`,`pricecurrency`,`user__v`,`user_id`,`usercount`,`useraddress`,`usercountry`,`usercoverPictureURL`,`usercreated`,`useremail`,`userfirstName`,`userfollowers`,`userfollowing`,`userhasPaymentMethod`,`userisFollowing`,`userisPackageDue`,`userisProfileIncomplete`,`userlastName`,`usernoOfRates`,`userpackage`,`userphoneNumber`,`userprofilePictureURL`,`userrating`,`userreferralCode`,`userreviews`,`usertype`,`userbio`,`userfavouriteFoods`,`usergender`,`useremergencyContact`,`userisPhoneNumberVerified`,`userverificationResourceLink`,`userverificationStatus`,`userverificationTimeStamp`,`useremailNotifications`,`userpushNotifications`,`usersmsNotifications`,`useronlineStatusclientId`,`useronlineStatusisOnline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        { w, entity ->
            w.put(entity.__v)
            // Each put binds the next placeholder, starting at 1, so the puts must follow the
            // column list one for one. Removing a put or swapping two shifts every later value
            // into the wrong column. Nothing checks the count or the names; RowWriter throws only
            // for a value type it cannot bind.
            w.put(entity._id)
            w.put(entity.created)
            w.put(entity.description)
            w.put(entity.endDate)
            // Booleans go in as 1 or 0. On read any nonzero value is true, and NULL becomes false
            // through the default.
            w.put(entity.isFeatured)
            // mealType is the one top-level text field read back as nullable, so NULL stays null
            // instead of becoming an empty string.
            w.put(entity.mealType)
            w.put(entity.nights)
            w.put(entity.numberOfBookingsRemaining)
            w.put(entity.startDate)
            w.put(entity.status)
            w.put(entity.timeStamp)
            w.put(entity.title)
            w.put(entity.type)
            // isWishlisted is read back with no default, so NULL comes back as null rather than
            // false.
            w.put(entity.isWishlisted)
            // These are the five package detail columns; the hotel's details below have four, with
            // no bedrooms. On read a NULL in any of these five becomes 0.
            w.put(entity.details.bath)
            w.put(entity.details.bedroom)
            w.put(entity.details.bedrooms)
            w.put(entity.details.beds)
            w.put(entity.details.guests)
            w.put(entity.hotel.__v)
            w.put(entity.hotel._id)
            // List fields are stored as the JSON text from converters.toJson and rebuilt by
            // fromJson. When fromJson gives null for the hotel's amenities, booked dates, photos,
            // reviews or tags, the reader substitutes an empty list.
            w.put(converters.toJson(entity.hotel.amenities))
            w.put(converters.toJson(entity.hotel.bookedDates))
            w.put(entity.hotel.bookings)
            w.put(entity.hotel.cancellationPolicy)
            w.put(entity.hotel.created)
            w.put(entity.hotel.description)
            w.put(entity.hotel.name)
            w.put(entity.hotel.noOfRates)
            w.put(converters.toJson(entity.hotel.photos))
            // rating is read with a default of 0.0, as are the hotel's location coordinates and
            // both price amounts.
            w.put(entity.hotel.rating)
            w.put(entity.hotel.recommendations)
            w.put(converters.toJson(entity.hotel.reviews))
            w.put(entity.hotel.space)
            w.put(entity.hotel.status)
            w.put(converters.toJson(entity.hotel.tags))
            w.put(entity.hotel.timeStamp)
            w.put(entity.hotel.type)
            w.put(entity.hotel.uniqueType)
            w.put(entity.hotel.user)
            // The hotel's details and rules are read back without defaults, so NULL columns stay
            // null in the rebuilt objects, unlike the package's own details.
            w.put(entity.hotel.details.bath)
            w.put(entity.hotel.details.bedroom)
            w.put(entity.hotel.details.beds)
            w.put(entity.hotel.details.guests)
            w.put(entity.hotel.location.lat)
            w.put(entity.hotel.location.lng)
            w.put(entity.hotel.location.name)
            // Coordinates are a list of nullable doubles kept as JSON text like the other lists,
            // but the reader leaves them null when fromJson returns null instead of substituting
            // an empty list.
            w.put(converters.toJson(entity.hotel.point.coordinates))
            w.put(entity.hotel.point.type)
            w.put(entity.hotel.price.amount)
            w.put(entity.hotel.price.currency)
            w.put(entity.hotel.rules.checkIn)
            w.put(entity.hotel.rules.checkOut)
            // The package's own point is stored the same way as the hotel's, in its own
            // pointcoordinates and pointtype columns.
            w.put(converters.toJson(entity.point.coordinates))
            w.put(entity.point.type)
            w.put(entity.price.amount)
            w.put(entity.price.currency)
            // user is optional: when it is null, every user column, including both online status
            // columns, is bound as NULL. On read the user is rebuilt only if at least one of its
            // columns holds a value, so a user whose fields are all null comes back as null. A
            // user with only an email comes back with _id as an empty string if user_id was NULL.
            w.put(entity.user?.__v)
            w.put(entity.user?._id)
            w.put(entity.user?.count)
            w.put(entity.user?.address)
            w.put(entity.user?.country)
            w.put(entity.user?.coverPictureURL)
            w.put(entity.user?.created)
            w.put(entity.user?.email)
            w.put(entity.user?.firstName)
            w.put(entity.user?.followers)
            w.put(entity.user?.following)
            w.put(entity.user?.hasPaymentMethod)
            w.put(entity.user?.isFollowing)
            w.put(entity.user?.isPackageDue)
            w.put(entity.user?.isProfileIncomplete)
            w.put(entity.user?.lastName)
            w.put(entity.user?.noOfRates)
            // packageType is stored in the column userpackage, and the reader maps that column
            // back to packageType; the two names must be kept in step on both sides.
            w.put(entity.user?.packageType)
            w.put(entity.user?.phoneNumber)
            w.put(entity.user?.profilePictureURL)
            w.put(entity.user?.rating)
            w.put(entity.user?.referralCode)
            w.put(entity.user?.reviews)
            w.put(entity.user?.type)
            w.put(entity.user?.bio)
            w.put(entity.user?.favouriteFoods)
            w.put(entity.user?.gender)
            w.put(entity.user?.emergencyContact)
            w.put(entity.user?.isPhoneNumberVerified)
            w.put(entity.user?.verificationResourceLink)
            w.put(entity.user?.verificationStatus)
            w.put(entity.user?.verificationTimeStamp)
            // The notification flags come before the online status columns in the insert, so these
            // puts must stay ahead of the two onlineStatus puts.
            w.put(entity.user?.emailNotifications)
            w.put(entity.user?.pushNotifications)
            w.put(entity.user?.smsNotifications)
            // onlineStatus is nested inside the optional user, so both of its columns are NULL
            // when either the user or its status is missing. The reader rebuilds the status only
            // when one of the two columns is set.
            w.put(entity.user?.onlineStatus?.clientId)
            // This is the last placeholder of the insert; a new column must be added at the same
            // position in both the column list and the puts.
            w.put(entity.user?.onlineStatus?.isOnline)
        },
        { r ->
            PackageResult(
                __v = r.int("__v") ?: 0,
                _id = r.string("_id") ?: "",
                created = r.string("created") ?: "",
                description = r.string("description") ?: "",
                details = PackageDetails(
                    bath = r.int("detailsbath") ?: 0,
                    bedroom = r.int("detailsbedroom") ?: 0,
                    bedrooms = r.int("detailsbedrooms") ?: 0,
                    beds = r.int("detailsbeds") ?: 0,
                    guests = r.int("detailsguests") ?: 0
                ),
                endDate = r.string("endDate") ?: "",
                hotel = PackageHotel(
                    __v = r.int("hotel__v") ?: 0,
                    _id = r.string("hotel_id") ?: "",
                    amenities = converters.fromJson<List<String>>(r.string("hotelamenities")) ?: emptyList(),
                    bookedDates = converters.fromJson<List<String>>(r.string("hotelbookedDates")) ?: emptyList(),
                    bookings = r.int("hotelbookings") ?: 0,
                    cancellationPolicy = r.string("hotelcancellationPolicy") ?: "",
                    created = r.string("hotelcreated") ?: "",
                    description = r.string("hoteldescription") ?: "",
                    details = OffersDetailsEntity(
                        bath = r.int("hoteldetailsbath"),
                        bedroom = r.int("hoteldetailsbedroom"),
                        beds = r.int("hoteldetailsbeds"),
                        guests = r.int("hoteldetailsguests")
                    ),
                    location = OfferLocationEntity(
                        lat = r.double("hotellocationlat") ?: 0.0,
                        lng = r.double("hotellocationlng") ?: 0.0,
                        name = r.string("hotellocationname") ?: ""
                    ),
                    name = r.string("hotelname") ?: "",
                    noOfRates = r.int("hotelnoOfRates") ?: 0,
                    photos = converters.fromJson<List<String>>(r.string("hotelphotos")) ?: emptyList(),
                    point = OfferPointEntity(
                        coordinates = converters.fromJson<List<Double?>>(r.string("hotelpointcoordinates")),
                        type = r.string("hotelpointtype")
                    ),
                    price = PackagePrice(
                        amount = r.double("hotelpriceamount") ?: 0.0,
                        currency = r.string("hotelpricecurrency") ?: ""
                    ),
                    rating = r.double("hotelrating") ?: 0.0,
                    recommendations = r.int("hotelrecommendations") ?: 0,
                    reviews = converters.fromJson<List<String>>(r.string("hotelreviews")) ?: emptyList(),
                    rules = OfferRulesEntity(
                        checkIn = r.string("hotelrulescheckIn"),
                        checkOut = r.string("hotelrulescheckOut")
                    ),
                    space = r.string("hotelspace") ?: "",
                    status = r.string("hotelstatus") ?: "",
                    tags = converters.fromJson<List<String>>(r.string("hoteltags")) ?: emptyList(),
                    timeStamp = r.long("hoteltimeStamp") ?: 0L,
                    type = r.string("hoteltype") ?: "",
                    uniqueType = r.string("hoteluniqueType") ?: "",
                    user = r.string("hoteluser") ?: ""
                ),
                isFeatured = r.bool("isFeatured") ?: false,
                mealType = r.string("mealType"),
                nights = r.int("nights") ?: 0,
                numberOfBookingsRemaining = r.int("numberOfBookingsRemaining") ?: 0,
                point = OfferPointEntity(
                    coordinates = converters.fromJson<List<Double?>>(r.string("pointcoordinates")),
                    type = r.string("pointtype")
                ),
                price = PackagePrice(
                    amount = r.double("priceamount") ?: 0.0,
                    currency = r.string("pricecurrency") ?: ""
                ),
                startDate = r.string("startDate") ?: "",
                status = r.string("status") ?: "",
                timeStamp = r.long("timeStamp") ?: 0L,
                title = r.string("title") ?: "",
                type = r.string("type") ?: "",
                user = if (r.anyNotNull("user__v", "user_id", "usercount", "useraddress", "usercountry", "usercoverPictureURL", "usercreated", "useremail", "userfirstName", "userfollowers", "userfollowing", "userhasPaymentMethod", "userisFollowing", "userisPackageDue", "userisProfileIncomplete", "userlastName", "usernoOfRates", "userpackage", "userphoneNumber", "userprofilePictureURL", "userrating", "userreferralCode", "userreviews", "usertype", "userbio", "userfavouriteFoods", "usergender", "useremergencyContact", "userisPhoneNumberVerified", "userverificationResourceLink", "userverificationStatus", "userverificationTimeStamp", "useronlineStatusclientId", "useronlineStatusisOnline", "useremailNotifications", "userpushNotifications", "usersmsNotifications")) UserDetailsEntity(
                    __v = r.int("user__v"),
                    _id = r.string("user_id") ?: "",
                    count = r.int("usercount"),
                    address = r.string("useraddress"),
                    country = r.string("usercountry"),
                    coverPictureURL = r.string("usercoverPictureURL"),
                    created = r.string("usercreated"),
                    email = r.string("useremail"),
                    firstName = r.string("userfirstName"),
                    followers = r.int("userfollowers"),
                    following = r.int("userfollowing"),
                    hasPaymentMethod = r.bool("userhasPaymentMethod"),
                    isFollowing = r.bool("userisFollowing"),
                    isPackageDue = r.bool("userisPackageDue"),
                    isProfileIncomplete = r.bool("userisProfileIncomplete"),
                    lastName = r.string("userlastName"),
                    noOfRates = r.int("usernoOfRates"),
                    packageType = r.string("userpackage"),
                    phoneNumber = r.string("userphoneNumber"),
                    profilePictureURL = r.string("userprofilePictureURL"),
                    rating = r.double("userrating"),
                    referralCode = r.string("userreferralCode"),
                    reviews = r.int("userreviews"),
                    type = r.string("usertype"),
                    bio = r.string("userbio"),
                    favouriteFoods = r.string("userfavouriteFoods"),
                    gender = r.string("usergender"),
                    emergencyContact = r.string("useremergencyContact"),
                    isPhoneNumberVerified = r.bool("userisPhoneNumberVerified"),
                    verificationResourceLink = r.string("userverificationResourceLink"),
                    verificationStatus = r.string("userverificationStatus"),
                    verificationTimeStamp = r.string("userverificationTimeStamp"),
                    onlineStatus = if (r.anyNotNull("useronlineStatusclientId", "useronlineStatusisOnline")) UserOnlineStatusEntity(
                        clientId = r.string("useronlineStatusclientId"),
                        isOnline = r.bool("useronlineStatusisOnline")
                    ) else null,
                    emailNotifications = r.bool("useremailNotifications"),
                    pushNotifications = r.bool("userpushNotifications"),
                    smsNotifications = r.bool("usersmsNotifications")
                ) else null,
                isWishlisted = r.bool("isWishlisted")
            )
        }
    )

    /**
     * Writes the whole list in one transaction on Room's transaction executor: either every
     * package is stored or, if any bind or insert throws, none is. An empty list commits an empty
     * transaction.
     */
    override suspend fun insertPackages(packages: List<PackageResult>) = rows.insert(packages)

    /**
     * Pages through every row; the source is invalidated when packages_table changes.
     */
    override fun getAllLocalPackages(): PagingSource<Int, PackageResult> = rows.pagingSource()

    /**
     * Runs DELETE FROM packages_table in a transaction. The shared statement is acquired for the
     * call and released afterwards, even when the delete throws. Any PagingSource from
     * getAllLocalPackages is invalidated by the change.
     */
    override suspend fun deleteAllPackages() = rows.deleteAll()

    /**
     * getRequiredConverters names Converters, the one type converter the lazy lookup above expects
     * the database to hold.
     */
    companion object {
        // JvmStatic exposes the function to Java callers as a static method of the class.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = listOf(Converters::class.java)
    }
}
