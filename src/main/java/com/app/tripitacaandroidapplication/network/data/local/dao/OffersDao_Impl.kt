/*
 * Stores offers in one SQLite table through Room and reads them back as GetOffersResponseEntity
 * objects. The writer lambda in the EntityTable field flattens each offer into one row of prefixed
 * columns: its host and user, its hotel with the hotel's details, emergency booking, location,
 * point, price and rules, and the offer's own price. List fields become JSON text through the
 * Converters type converter. The reader lambda reverses this, rebuilding each nested object from
 * its own columns and filling defaults for required fields. insertOffers, getAllLocalOffers and
 * deleteAllOffers all go through that one EntityTable, so the column list, the writer and the
 * reader must change together.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.RoomDatabase
import com.app.tripitacaandroidapplication.network.data.local.converters.Converters
import com.app.tripitacaandroidapplication.network.data.local.entities.EmergencyBookingEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities

/**
 * Room's implementation of OffersDao, written as Room generates one: an offer is a row of
 * get_offers_table, its host, hotel (with the hotel's details, location, point, price and rules),
 * price and user flattened into prefixed columns; lists are kept as JSON text.
 */
class OffersDao_Impl(private val __db: RoomDatabase) : OffersDao {

    /**
     * Looked up on first use rather than at construction, so the DAO can be created before any
     * offer is written or read. checkNotNull throws IllegalStateException if the database has no
     * Converters instance; getRequiredConverters below lists Converters as this DAO's need. The
     * same instance turns list fields into JSON text on write and parses them back on read, so
     * both directions must agree on shape: amenities, for example, is written from a list and read
     * back as List<String>.
     */
    private val converters: Converters by lazy { checkNotNull(__db.getTypeConverter(Converters::class.java)) }

    /**
     * Ties the table name, the insert statement, the writer lambda and the reader lambda together.
     * INSERT OR REPLACE means that writing an offer which conflicts with an existing row on a
     * unique key overwrites that row instead of failing. The statement lists 135 columns: 13 for
     * the offer itself, 37 each for host and user, 46 for the hotel and 2 for the offer price. A
     * new column needs its name in this list, a matching placeholder in VALUES, a put at the same
     * position in the writer and a read in the reader.
     */
    private val rows = EntityTable<GetOffersResponseEntity>(
        __db,
        "get_offers_table",
        "INSERT OR REPLACE INTO `get_offers_table` (`__v`,`_id`,`checkIn`,`checkOut`,`created`,`description`,`freeNights`,`isWishlisted`,`message`,`nights`,`status`,`timeStamp`,`type`,`host__v`,`host_id`,`hostcount`,`hostaddress`,`hostcountry`,`hostcoverPictureURL`,`hostcreated`,`hostemail`,`hostfirstName`,`hostfollowers`,`hostfollowing`,`hosthasPaymentMethod`,`hostisFollowing`,`hostisPackageDue`,`hostisProfileIncomplete`,`hostlastName`,`hostnoOfRates`,`hostpackage`,`hostphoneNumber`,`hostprofilePictureURL`,`hostrating`,`hostreferralCode`,`hostreviews`,`hosttype`,`hostbio`,`hostfavouriteFoods`,`hostgender`,`hostemergencyContact`,`hostisPhoneNumberVerified`,`hostverificationResourceLink`,`hostverificationStatus`,`hostverificationTimeStamp`,`hostemailNotifications`,`hostpushNotifications`,`hostsmsNotifications`,`hostonlineStatusclientId`,`hostonlineStatusisOnline`,`hotel__v`,`hotel_id`,`hotelamenities`,`hotelbookedDates`,`hotelbookings`,`hotelbusiness`,`hotelcancellationPolicy`,`hotelcreated`,`hoteldescription`,`hotelname`,`hotelnoOfRates`,`hotelphotos`,`hotelrating`,`hotelrecommendations`,`hotelreviews`,`hotelspace`,`hotelstatus`,`hoteltags`,`hoteltimeStamp`,`hoteltype`,`hoteluniqueType`,`hoteluser`,`hotelvideo`,`hotelgroupedAmenities`,`hoteldetailsbath`,`hoteldetailsbedroom`,`hoteldetailsbeds`,`hoteldetailsguests`,`hotelemergencyBookingbookable`,`hotelemergencyBookingdescripition`,`hotelemergencyBookingdiscountPercentage`,`hotelemergencyBookingselfCheckin`,`hotellocationlat`,`hotellocationlng`,`hotellocationname`,`hotellocationcity`,`hotellocationstreet`,`hotellocationcountry`,`hotellocationstate`,`hotelpointcoordinates`,`hotelpointtype`,`hotelpriceamount`,`hotelpricecurrency`,`hotelrulescheckIn`,`hotelrulescheckOut`,`hotelrulesrules`,`priceamount`,`pricecurrency`,`user__v`,`user_id`,`usercount`,`useraddress`,`usercountry`,`usercoverPictureURL`,`usercreated`,`useremail`,`userfirstName`,`userfollowers`,`userfollowing`,`userhasPaymentMethod`,`userisFollowing`,`userisPackageDue`,`userisProfileIncomplete`,`userlastName`,`usernoOfRates`,`userpackage`,`userphoneNumber`,`userprofilePictureURL`,`userrating`,`userreferralCode`,`userreviews`,`usertype`,`userbio`,`userfavouriteFoods`,`usergender`,`useremergencyContact`,`userisPhoneNumberVerified`,`userverificationResourceLink`,`userverificationStatus`,`userverificationTimeStamp`,`useremailNotifications`,`userpushNotifications`,`usersmsNotifications`,`useronlineStatusclientId`,`useronlineStatusisOnline`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        { w, entity ->
            w.put(entity.__v)
            // Each put fills the next placeholder, so these calls must follow the column list
            // exactly; swapping two lines would store each value under the other's column. On
            // read, a null _id comes back as "" and a null __v as 0.
            w.put(entity._id)
            w.put(entity.checkIn)
            w.put(entity.checkOut)
            w.put(entity.created)
            // description and message are the only top-level strings the reader leaves nullable.
            // checkIn, checkOut, created, status and type fall back to "" when their column is
            // null.
            w.put(entity.description)
            // freeNights and nights are read back as 0 when null, so a stored null and a stored
            // zero look the same afterwards.
            w.put(entity.freeNights)
            // isWishlisted is read back with bool and has no default, so a null stays null.
            w.put(entity.isWishlisted)
            w.put(entity.message)
            w.put(entity.nights)
            w.put(entity.status)
            // The offer's timeStamp is read back as a long, with 0L when the column is null.
            w.put(entity.timeStamp)
            w.put(entity.type)
            // Safe calls write NULL into all 37 host columns when host is null. A host whose
            // fields are all null writes the same row as no host at all, so the two cannot be told
            // apart once stored. The reader rebuilds host only when its anyNotNull check over
            // these columns passes.
            w.put(entity.host?.__v)
            w.put(entity.host?._id)
            w.put(entity.host?.count)
            w.put(entity.host?.address)
            w.put(entity.host?.country)
            w.put(entity.host?.coverPictureURL)
            w.put(entity.host?.created)
            w.put(entity.host?.email)
            w.put(entity.host?.firstName)
            w.put(entity.host?.followers)
            w.put(entity.host?.following)
            w.put(entity.host?.hasPaymentMethod)
            w.put(entity.host?.isFollowing)
            w.put(entity.host?.isPackageDue)
            w.put(entity.host?.isProfileIncomplete)
            w.put(entity.host?.lastName)
            w.put(entity.host?.noOfRates)
            // The packageType property goes into the column named hostpackage, and the reader maps
            // hostpackage back to packageType. Because the names differ, renaming either side
            // needs both lambdas and the column list changed.
            w.put(entity.host?.packageType)
            w.put(entity.host?.phoneNumber)
            w.put(entity.host?.profilePictureURL)
            // The host rating is read back with double, so it keeps its fractional part.
            w.put(entity.host?.rating)
            w.put(entity.host?.referralCode)
            w.put(entity.host?.reviews)
            w.put(entity.host?.type)
            w.put(entity.host?.bio)
            w.put(entity.host?.favouriteFoods)
            w.put(entity.host?.gender)
            w.put(entity.host?.emergencyContact)
            w.put(entity.host?.isPhoneNumberVerified)
            w.put(entity.host?.verificationResourceLink)
            w.put(entity.host?.verificationStatus)
            w.put(entity.host?.verificationTimeStamp)
            // The three notification flags come before the online status here, matching the column
            // list. The reader names them in a different order, which has no effect because it
            // looks each column up by name.
            w.put(entity.host?.emailNotifications)
            w.put(entity.host?.pushNotifications)
            w.put(entity.host?.smsNotifications)
            // Two safe calls give NULL when either host or its onlineStatus is null. On read,
            // UserOnlineStatusEntity is rebuilt only when either of its two columns is non-null.
            w.put(entity.host?.onlineStatus?.clientId)
            w.put(entity.host?.onlineStatus?.isOnline)
            // The hotel takes 46 columns, written as NULL when hotel is null. When the hotel is
            // rebuilt, a null hotel__v reads back as 0 and a null hotel_id as "".
            w.put(entity.hotel?.__v)
            w.put(entity.hotel?._id)
            // The amenities list is stored as JSON text through converters and parsed back as
            // List<String>.
            w.put(converters.toJson(entity.hotel?.amenities))
            w.put(converters.toJson(entity.hotel?.bookedDates))
            w.put(entity.hotel?.bookings)
            w.put(entity.hotel?.business)
            w.put(entity.hotel?.cancellationPolicy)
            w.put(entity.hotel?.created)
            w.put(entity.hotel?.description)
            w.put(entity.hotel?.name)
            w.put(entity.hotel?.noOfRates)
            // Photos are stored as JSON text the same way and read back as List<String>.
            w.put(converters.toJson(entity.hotel?.photos))
            w.put(entity.hotel?.rating)
            w.put(entity.hotel?.recommendations)
            // Hotel reviews is a list stored as JSON, while host and user reviews are plain
            // numbers read with int; the columns share the word but not the type.
            w.put(converters.toJson(entity.hotel?.reviews))
            w.put(entity.hotel?.space)
            w.put(entity.hotel?.status)
            w.put(converters.toJson(entity.hotel?.tags))
            w.put(entity.hotel?.timeStamp)
            w.put(entity.hotel?.type)
            w.put(entity.hotel?.uniqueType)
            // The hotel's user is a single string column here, not a flattened user object like
            // host and user.
            w.put(entity.hotel?.user)
            w.put(entity.hotel?.video)
            // groupedAmenities is stored as JSON and read back as List<GroupedAmenities>, so
            // Converters must be able to parse that element type from the text it wrote.
            w.put(converters.toJson(entity.hotel?.groupedAmenities))
            // The four details counts are nullable ints on read. OffersDetailsEntity is rebuilt
            // only when at least one of them is set.
            w.put(entity.hotel?.details?.bath)
            w.put(entity.hotel?.details?.bedroom)
            w.put(entity.hotel?.details?.beds)
            w.put(entity.hotel?.details?.guests)
            w.put(entity.hotel?.emergencyBooking?.bookable)
            // The column name keeps the descripition spelling of the property, and both lambdas
            // use it as it stands.
            w.put(entity.hotel?.emergencyBooking?.descripition)
            w.put(entity.hotel?.emergencyBooking?.discountPercentage)
            w.put(entity.hotel?.emergencyBooking?.selfCheckin)
            // On read, lat and lng default to 0.0 and name to "", while city, street, country and
            // state stay nullable. For example, a stored location with only a city reads back with
            // lat 0.0, lng 0.0 and name "".
            w.put(entity.hotel?.location?.lat)
            w.put(entity.hotel?.location?.lng)
            w.put(entity.hotel?.location?.name)
            w.put(entity.hotel?.location?.city)
            w.put(entity.hotel?.location?.street)
            w.put(entity.hotel?.location?.country)
            w.put(entity.hotel?.location?.state)
            // The coordinates list is stored as JSON and read back as List<Double?>, so its
            // elements may be null.
            w.put(converters.toJson(entity.hotel?.point?.coordinates))
            w.put(entity.hotel?.point?.type)
            // The hotel price amount is read back as a string defaulting to "", while the offer's
            // own price amount is read as an int defaulting to 0; the two price entities do not
            // share a type.
            w.put(entity.hotel?.price?.amount)
            w.put(entity.hotel?.price?.currency)
            // Rules keeps checkIn and checkOut as plain strings. The rules list beside them is
            // stored as JSON and read back as List<String?>.
            w.put(entity.hotel?.rules?.checkIn)
            w.put(entity.hotel?.rules?.checkOut)
            w.put(converters.toJson(entity.hotel?.rules?.rules))
            // The offer price is rebuilt as OfferPriceExtraEntity when either column is set. A row
            // with only pricecurrency set reads back with amount 0, and one with only priceamount
            // reads back with currency "".
            w.put(entity.price?.amount)
            w.put(entity.price?.currency)
            // The user block mirrors the host block column for column under the user prefix: 37
            // columns, the same null handling and the same rebuild-only-when-any-column-is-set
            // rule on read.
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
            // As with host, packageType is stored under userpackage, and the reader maps that
            // column back to packageType.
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
            w.put(entity.user?.emailNotifications)
            w.put(entity.user?.pushNotifications)
            w.put(entity.user?.smsNotifications)
            // The user's online status is flattened and rebuilt exactly as the host's is.
            w.put(entity.user?.onlineStatus?.clientId)
            // This is the last of the 135 values and fills the final placeholder. Any column
            // appended after it needs a put added here as well as an entry in the column list and
            // in VALUES.
            w.put(entity.user?.onlineStatus?.isOnline)
        },
        { r ->
            GetOffersResponseEntity(
                __v = r.int("__v") ?: 0,
                _id = r.string("_id") ?: "",
                checkIn = r.string("checkIn") ?: "",
                checkOut = r.string("checkOut") ?: "",
                created = r.string("created") ?: "",
                description = r.string("description"),
                freeNights = r.int("freeNights") ?: 0,
                host = if (r.anyNotNull("host__v", "host_id", "hostcount", "hostaddress", "hostcountry", "hostcoverPictureURL", "hostcreated", "hostemail", "hostfirstName", "hostfollowers", "hostfollowing", "hosthasPaymentMethod", "hostisFollowing", "hostisPackageDue", "hostisProfileIncomplete", "hostlastName", "hostnoOfRates", "hostpackage", "hostphoneNumber", "hostprofilePictureURL", "hostrating", "hostreferralCode", "hostreviews", "hosttype", "hostbio", "hostfavouriteFoods", "hostgender", "hostemergencyContact", "hostisPhoneNumberVerified", "hostverificationResourceLink", "hostverificationStatus", "hostverificationTimeStamp", "hostonlineStatusclientId", "hostonlineStatusisOnline", "hostemailNotifications", "hostpushNotifications", "hostsmsNotifications")) UserDetailsEntity(
                    __v = r.int("host__v"),
                    _id = r.string("host_id") ?: "",
                    count = r.int("hostcount"),
                    address = r.string("hostaddress"),
                    country = r.string("hostcountry"),
                    coverPictureURL = r.string("hostcoverPictureURL"),
                    created = r.string("hostcreated"),
                    email = r.string("hostemail"),
                    firstName = r.string("hostfirstName"),
                    followers = r.int("hostfollowers"),
                    following = r.int("hostfollowing"),
                    hasPaymentMethod = r.bool("hosthasPaymentMethod"),
                    isFollowing = r.bool("hostisFollowing"),
                    isPackageDue = r.bool("hostisPackageDue"),
                    isProfileIncomplete = r.bool("hostisProfileIncomplete"),
                    lastName = r.string("hostlastName"),
                    noOfRates = r.int("hostnoOfRates"),
                    packageType = r.string("hostpackage"),
                    phoneNumber = r.string("hostphoneNumber"),
                    profilePictureURL = r.string("hostprofilePictureURL"),
                    rating = r.double("hostrating"),
                    referralCode = r.string("hostreferralCode"),
                    reviews = r.int("hostreviews"),
                    type = r.string("hosttype"),
                    bio = r.string("hostbio"),
                    favouriteFoods = r.string("hostfavouriteFoods"),
                    gender = r.string("hostgender"),
                    emergencyContact = r.string("hostemergencyContact"),
                    isPhoneNumberVerified = r.bool("hostisPhoneNumberVerified"),
                    verificationResourceLink = r.string("hostverificationResourceLink"),
                    verificationStatus = r.string("hostverificationStatus"),
                    verificationTimeStamp = r.string("hostverificationTimeStamp"),
                    onlineStatus = if (r.anyNotNull("hostonlineStatusclientId", "hostonlineStatusisOnline")) UserOnlineStatusEntity(
                        clientId = r.string("hostonlineStatusclientId"),
                        isOnline = r.bool("hostonlineStatusisOnline")
                    ) else null,
                    emailNotifications = r.bool("hostemailNotifications"),
                    pushNotifications = r.bool("hostpushNotifications"),
                    smsNotifications = r.bool("hostsmsNotifications")
                ) else null,
                hotel = if (r.anyNotNull("hotel__v", "hotel_id", "hotelamenities", "hotelbookedDates", "hotelbookings", "hotelbusiness", "hotelcancellationPolicy", "hotelcreated", "hoteldescription", "hoteldetailsbath", "hoteldetailsbedroom", "hoteldetailsbeds", "hoteldetailsguests", "hotelemergencyBookingbookable", "hotelemergencyBookingdescripition", "hotelemergencyBookingdiscountPercentage", "hotelemergencyBookingselfCheckin", "hotellocationlat", "hotellocationlng", "hotellocationname", "hotellocationcity", "hotellocationstreet", "hotellocationcountry", "hotellocationstate", "hotelname", "hotelnoOfRates", "hotelphotos", "hotelpointcoordinates", "hotelpointtype", "hotelpriceamount", "hotelpricecurrency", "hotelrating", "hotelrecommendations", "hotelreviews", "hotelrulescheckIn", "hotelrulescheckOut", "hotelrulesrules", "hotelspace", "hotelstatus", "hoteltags", "hoteltimeStamp", "hoteltype", "hoteluniqueType", "hoteluser", "hotelvideo", "hotelgroupedAmenities")) OfferHotelEntity(
                    __v = r.int("hotel__v") ?: 0,
                    _id = r.string("hotel_id") ?: "",
                    amenities = converters.fromJson<List<String>>(r.string("hotelamenities")),
                    bookedDates = converters.fromJson<List<String>>(r.string("hotelbookedDates")),
                    bookings = r.int("hotelbookings"),
                    business = r.string("hotelbusiness"),
                    cancellationPolicy = r.string("hotelcancellationPolicy"),
                    created = r.string("hotelcreated"),
                    description = r.string("hoteldescription"),
                    details = if (r.anyNotNull("hoteldetailsbath", "hoteldetailsbedroom", "hoteldetailsbeds", "hoteldetailsguests")) OffersDetailsEntity(
                        bath = r.int("hoteldetailsbath"),
                        bedroom = r.int("hoteldetailsbedroom"),
                        beds = r.int("hoteldetailsbeds"),
                        guests = r.int("hoteldetailsguests")
                    ) else null,
                    emergencyBooking = if (r.anyNotNull("hotelemergencyBookingbookable", "hotelemergencyBookingdescripition", "hotelemergencyBookingdiscountPercentage", "hotelemergencyBookingselfCheckin")) EmergencyBookingEntity(
                        bookable = r.bool("hotelemergencyBookingbookable"),
                        descripition = r.string("hotelemergencyBookingdescripition"),
                        discountPercentage = r.int("hotelemergencyBookingdiscountPercentage"),
                        selfCheckin = r.bool("hotelemergencyBookingselfCheckin")
                    ) else null,
                    location = if (r.anyNotNull("hotellocationlat", "hotellocationlng", "hotellocationname", "hotellocationcity", "hotellocationstreet", "hotellocationcountry", "hotellocationstate")) OfferLocationEntity(
                        lat = r.double("hotellocationlat") ?: 0.0,
                        lng = r.double("hotellocationlng") ?: 0.0,
                        name = r.string("hotellocationname") ?: "",
                        city = r.string("hotellocationcity"),
                        street = r.string("hotellocationstreet"),
                        country = r.string("hotellocationcountry"),
                        state = r.string("hotellocationstate")
                    ) else null,
                    name = r.string("hotelname"),
                    noOfRates = r.int("hotelnoOfRates"),
                    photos = converters.fromJson<List<String>>(r.string("hotelphotos")),
                    point = if (r.anyNotNull("hotelpointcoordinates", "hotelpointtype")) OfferPointEntity(
                        coordinates = converters.fromJson<List<Double?>>(r.string("hotelpointcoordinates")),
                        type = r.string("hotelpointtype")
                    ) else null,
                    price = if (r.anyNotNull("hotelpriceamount", "hotelpricecurrency")) OfferPriceEntity(
                        amount = r.string("hotelpriceamount") ?: "",
                        currency = r.string("hotelpricecurrency") ?: ""
                    ) else null,
                    rating = r.double("hotelrating"),
                    recommendations = r.int("hotelrecommendations"),
                    reviews = converters.fromJson<List<String>>(r.string("hotelreviews")),
                    rules = if (r.anyNotNull("hotelrulescheckIn", "hotelrulescheckOut", "hotelrulesrules")) OfferRulesEntity(
                        checkIn = r.string("hotelrulescheckIn"),
                        checkOut = r.string("hotelrulescheckOut"),
                        rules = converters.fromJson<List<String?>>(r.string("hotelrulesrules"))
                    ) else null,
                    space = r.string("hotelspace"),
                    status = r.string("hotelstatus"),
                    tags = converters.fromJson<List<String>>(r.string("hoteltags")),
                    timeStamp = r.long("hoteltimeStamp"),
                    type = r.string("hoteltype"),
                    uniqueType = r.string("hoteluniqueType"),
                    user = r.string("hoteluser"),
                    video = r.string("hotelvideo"),
                    groupedAmenities = converters.fromJson<List<GroupedAmenities>>(r.string("hotelgroupedAmenities"))
                ) else null,
                isWishlisted = r.bool("isWishlisted"),
                message = r.string("message"),
                nights = r.int("nights") ?: 0,
                price = if (r.anyNotNull("priceamount", "pricecurrency")) OfferPriceExtraEntity(
                    amount = r.int("priceamount") ?: 0,
                    currency = r.string("pricecurrency") ?: ""
                ) else null,
                status = r.string("status") ?: "",
                timeStamp = r.long("timeStamp") ?: 0L,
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
                ) else null
            )
        }
    )

    /**
     * Hands the whole list to EntityTable.insert, which runs the INSERT OR REPLACE statement
     * above, so each offer replaces any row it conflicts with.
     */
    override suspend fun insertOffers(data: List<GetOffersResponseEntity>) = rows.insert(data)

    /**
     * Reads every row on the calling thread; it must not run inside a suspending transaction.
     */
    override fun getAllLocalOffers(): List<GetOffersResponseEntity> {
        // Room throws here if the call is made inside a suspending transaction, such as one opened
        // by withTransaction, because this blocking read would not run on that transaction's
        // coroutine context.
        __db.assertNotSuspendingTransaction()
        // Every row that selectAll returns is mapped through the reader lambda, so defaults such
        // as "" for a null _id apply to each offer returned.
        return rows.readQuery(rows.selectAll())
    }

    /**
     * Empties get_offers_table through the same EntityTable that the insert and read paths use.
     */
    override suspend fun deleteAllOffers() = rows.deleteAll()

    /**
     * Lists Converters as the one type converter this DAO needs, which is the instance the
     * converters field looks up and checks for null.
     */
    companion object {
        // @JvmStatic makes getRequiredConverters callable as a static method on OffersDao_Impl,
        // not only through the companion object.
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = listOf(Converters::class.java)
    }
}
