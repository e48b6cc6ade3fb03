/*
 * Stores experiences in experiences_table and pages them back out, all through one EntityTable
 * built from the table name, an INSERT OR REPLACE statement, a writer and a reader. The writer
 * binds each experience's fields, with its nested objects flattened by safe calls, in exactly the
 * statement's column order; the reader rebuilds the experience and its nested objects by column
 * name. Lists, and a few nested values, pass through the database's Converters instance as JSON
 * text. Insert, paging and delete share that one table object, so they all act on the same rows.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.app.tripitacaandroidapplication.network.data.local.converters.Converters
import com.app.tripitacaandroidapplication.network.data.local.entities.EmergencyBookingEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ExperienceTypeDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ItineraryDtoEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.DiscountGroupBodyDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExpereinceContactDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencePickupDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesPriceDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities

/**
 * Room's implementation of ExperiencesDao, written as Room generates one: an experience is a row
 * of experiences_table, its hotel, location, point, type, user and transport details flattened
 * into prefixed columns; lists are kept as JSON text.
 */
class ExperiencesDao_Impl(private val __db: RoomDatabase) : ExperiencesDao {

    /**
     * Fetched from the database on first use rather than in the constructor. Converters is a
     * provided type converter, so the database must have been given an instance when it was built;
     * otherwise checkNotNull throws IllegalStateException the first time a row is written or read.
     */
    private val converters: Converters by lazy { checkNotNull(__db.getTypeConverter(Converters::class.java)) }

    /**
     * INSERT OR REPLACE makes a row that clashes with a stored one on a unique key replace it
     * instead of failing. The writer binds by position and the reader by name: adding a field
     * means a new column in the statement, a placeholder, a put at the same position and a read,
     * or every later value lands one column off. A nested object is read back only when at least
     * one of its columns is non-null.
     */
    private val rows = EntityTable<ExperiencesResultDto>(
        __db,
        "experiences_table",
        "INSERT OR REPLACE INTO `experiences_table` (`__v`,`_id`,`checkInDate`,`checkOutDate`,`city`,`created`,`description`,`discountGroup`,`duration`,`endTime`,`language`,`minimumAge`,`photos`,`prices`,`startTime`,`status`,`timeStamp`,`title`,`tags`,`exclusions`,`inclusions`,`mealType`,`video`,`itinerary`,`isRecurring`,`hasAccomodation`,`accomodationPhotos`,`guests`,`coverPhoto`,`isWishlisted`,`classType`,`groupSize`,`rating`,`noOfRates`,`hotel__v`,`hotel_id`,`hotelamenities`,`hotelbookedDates`,`hotelbookings`,`hotelbusiness`,`hotelcancellationPolicy`,`hotelcreated`,`hoteldescription`,`hotelname`,`hotelnoOfRates`,`hotelphotos`,`hotelrating`,`hotelrecommendations`,`hotelreviews`,`hotelspace`,`hotelstatus`,`hoteltags`,`hoteltimeStamp`,`hoteltype`,`hoteluniqueType`,`hoteluser`,`hotelvideo`,`hotelgroupedAmenities`,`hoteldetailsbath`,`hoteldetailsbedroom`,`hoteldetailsbeds`,`hoteldetailsguests`,`hotelemergencyBookingbookable`,`hotelemergencyBookingdescripition`,`hotelemergencyBookingdiscountPercentage`,`hotelemergencyBookingselfCheckin`,`hotellocationlat`,`hotellocationlng`,`hotellocationname`,`hotellocationcity`,`hotellocationstreet`,`hotellocationcountry`,`hotellocationstate`,`hotelpointcoordinates`,`hotelpointtype`,`hotelpriceamount`,`hotelpricecurrency`,`hotelrulescheckIn`,`hotelrulescheckOut`,`hotelrulesrules`,`locationlat`,`locationlng`,`locationname`,`locationcity`,`locationstreet`,`locationcountry`,`locationstate`,`pointcoordinates`,`pointtype`,`type_id`,`typecreated`,`typedescription`,`typename`,`typetimeStamp`,`user__v`,`user_id`,`usercount`,`useraddress`,`usercountry`,`usercoverPictureURL`,`usercreated`,`useremail`,`userfirstName`,`userfollowers`,`userfollowing`,`userhasPaymentMethod`,`userisFollowing`,`userisPackageDue`,`userisProfileIncomplete`,`userlastName`,`usernoOfRates`,`userpackage`,`userphoneNumber`,`userprofilePictureURL`,`userrating`,`userreferralCode`,`userreviews`,`usertype`,`userbio`,`userfavouriteFoods`,`usergender`,`useremergencyContact`,`userisPhoneNumberVerified`,`userverificationResourceLink`,`userverificationStatus`,`userverificationTimeStamp`,`useremailNotifications`,`userpushNotifications`,`usersmsNotifications`,`useronlineStatusclientId`,`useronlineStatusisOnline`,`transportDetailsinformation`,`transportDetailstype`,`transportDetailsphotos`,`transportDetailscontactemail`,`transportDetailscontactfirstName`,`transportDetailscontactlastName`,`transportDetailscontactphoneNumber`,`transportDetailspickupcity`,`transportDetailspickupcountry`,`transportDetailspickuplat`,`transportDetailspickuplng`,`transportDetailspickupname`,`transportDetailspickupstreet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        { w, entity ->
            w.put(entity.__v)
            // Read back as an empty string when the column is NULL, so a stored experience comes
            // back with a non-null _id.
            w.put(entity._id)
            // The plain text fields are stored as they are and read back with r.string, so a null
            // stays null.
            w.put(entity.checkInDate)
            w.put(entity.checkOutDate)
            w.put(entity.city)
            w.put(entity.created)
            w.put(entity.description)
            // Lists go through converters.toJson: a null list becomes NULL and an empty one the
            // text "[]". On read this column is parsed as List<DiscountGroupBodyDtoEntity>, so its
            // JSON must match that element type.
            w.put(converters.toJson(entity.discountGroup))
            // Read back with r.int; duration keeps a null rather than taking a default.
            w.put(entity.duration)
            w.put(entity.endTime)
            w.put(entity.language)
            w.put(entity.minimumAge)
            w.put(converters.toJson(entity.photos))
            // Every price of the experience lives in this one JSON text column and comes back as
            // List<ExperiencesPriceDtoEntity>.
            w.put(converters.toJson(entity.prices))
            w.put(entity.startTime)
            w.put(entity.status)
            // Read back with r.long, while the date and time fields around it stay text.
            w.put(entity.timeStamp)
            w.put(entity.title)
            // Tags, exclusions and inclusions each have their own JSON column and are read back as
            // List<String>.
            w.put(converters.toJson(entity.tags))
            w.put(converters.toJson(entity.exclusions))
            w.put(converters.toJson(entity.inclusions))
            w.put(entity.mealType)
            w.put(entity.video)
            // The whole itinerary is one JSON value, read back as List<ItineraryDtoEntity>.
            w.put(converters.toJson(entity.itinerary))
            // Read back with r.bool, like the other flags such as hasAccomodation and
            // isWishlisted.
            w.put(entity.isRecurring)
            w.put(entity.hasAccomodation)
            w.put(converters.toJson(entity.accomodationPhotos))
            // guests is a single number read with r.int.
            w.put(entity.guests)
            w.put(entity.coverPhoto)
            w.put(entity.isWishlisted)
            w.put(entity.classType)
            w.put(entity.groupSize)
            // rating is read back with r.double and noOfRates with r.int.
            w.put(entity.rating)
            w.put(entity.noOfRates)
            // From here the hotel is flattened into columns prefixed hotel. Each value is taken
            // through hotel?., so an experience with no hotel writes NULL into every hotel column,
            // and the reader, finding them all NULL, gives hotel back as null. Example: a hotel
            // whose only set field is name "Lakeview" is read back with name "Lakeview", __v 0,
            // _id "" and details, location and the other nested parts null.
            w.put(entity.hotel?.__v)
            w.put(entity.hotel?._id)
            // toJson of a null list returns null, so a missing hotel and missing amenities both
            // store NULL here rather than a JSON text.
            w.put(converters.toJson(entity.hotel?.amenities))
            w.put(converters.toJson(entity.hotel?.bookedDates))
            w.put(entity.hotel?.bookings)
            // The hotel's business and user are single text values, not nested objects.
            w.put(entity.hotel?.business)
            w.put(entity.hotel?.cancellationPolicy)
            w.put(entity.hotel?.created)
            w.put(entity.hotel?.description)
            w.put(entity.hotel?.name)
            w.put(entity.hotel?.noOfRates)
            w.put(converters.toJson(entity.hotel?.photos))
            w.put(entity.hotel?.rating)
            w.put(entity.hotel?.recommendations)
            // The hotel's reviews are a JSON list of strings, whereas the user's reviews further
            // down are a single number read with r.int.
            w.put(converters.toJson(entity.hotel?.reviews))
            w.put(entity.hotel?.space)
            w.put(entity.hotel?.status)
            w.put(converters.toJson(entity.hotel?.tags))
            // Read back with r.long.
            w.put(entity.hotel?.timeStamp)
            w.put(entity.hotel?.type)
            w.put(entity.hotel?.uniqueType)
            w.put(entity.hotel?.user)
            w.put(entity.hotel?.video)
            // Read back as List<GroupedAmenities>, a domain model type rather than an entity.
            w.put(converters.toJson(entity.hotel?.groupedAmenities))
            // Details take four columns; the reader builds OffersDetailsEntity only when one of
            // them is non-null, so details whose four counts are all null come back as null, not
            // as an object of nulls.
            w.put(entity.hotel?.details?.bath)
            w.put(entity.hotel?.details?.bedroom)
            w.put(entity.hotel?.details?.beds)
            w.put(entity.hotel?.details?.guests)
            // The description column keeps the property's spelling, descripition, and the reader
            // looks it up by that same name, so the column name, the put and the read must be
            // renamed together.
            w.put(entity.hotel?.emergencyBooking?.bookable)
            w.put(entity.hotel?.emergencyBooking?.descripition)
            // A whole number, read back with r.int.
            w.put(entity.hotel?.emergencyBooking?.discountPercentage)
            w.put(entity.hotel?.emergencyBooking?.selfCheckin)
            // Location is rebuilt when any of its seven columns is non-null, and then lat and lng
            // read NULL as 0.0 and name reads NULL as "". Example: a hotel location with only city
            // "Nairobi" comes back with lat 0.0, lng 0.0 and name "".
            w.put(entity.hotel?.location?.lat)
            w.put(entity.hotel?.location?.lng)
            w.put(entity.hotel?.location?.name)
            w.put(entity.hotel?.location?.city)
            w.put(entity.hotel?.location?.street)
            w.put(entity.hotel?.location?.country)
            w.put(entity.hotel?.location?.state)
            // Coordinates are JSON text read back as List<Double?>, the point's type is text, and
            // the point is rebuilt when either column is non-null.
            w.put(converters.toJson(entity.hotel?.point?.coordinates))
            w.put(entity.hotel?.point?.type)
            // The amount is stored and read as text; when the price is rebuilt, a NULL amount or
            // currency reads back as "" rather than null.
            w.put(entity.hotel?.price?.amount)
            w.put(entity.hotel?.price?.currency)
            // Check-in and check-out are text and the rules list is JSON read back as
            // List<String?>; rules comes back when any of the three is non-null.
            w.put(entity.hotel?.rules?.checkIn)
            w.put(entity.hotel?.rules?.checkOut)
            w.put(converters.toJson(entity.hotel?.rules?.rules))
            // The experience's own location uses the same seven fields and read defaults as the
            // hotel's, under columns prefixed location instead of hotellocation.
            w.put(entity.location?.lat)
            w.put(entity.location?.lng)
            w.put(entity.location?.name)
            w.put(entity.location?.city)
            w.put(entity.location?.street)
            w.put(entity.location?.country)
            w.put(entity.location?.state)
            // The experience's point, stored like the hotel's: coordinates as JSON text, type as
            // text.
            w.put(converters.toJson(entity.point?.coordinates))
            w.put(entity.point?.type)
            // The type's five columns are prefixed type; unlike the hotel and user ids, type_id
            // has no default on read, so a type rebuilt from its other columns can have a null
            // _id.
            w.put(entity.type?._id)
            w.put(entity.type?.created)
            w.put(entity.type?.description)
            w.put(entity.type?.name)
            w.put(entity.type?.timeStamp)
            // The user is flattened under the prefix user and read back only when one of its
            // columns, the two online status ones included, is non-null. A present user reads a
            // NULL user_id as "", while __v stays nullable.
            w.put(entity.user?.__v)
            w.put(entity.user?._id)
            w.put(entity.user?.count)
            w.put(entity.user?.address)
            w.put(entity.user?.country)
            w.put(entity.user?.coverPictureURL)
            w.put(entity.user?.created)
            w.put(entity.user?.email)
            w.put(entity.user?.firstName)
            // Followers and following are counts read with r.int, not lists.
            w.put(entity.user?.followers)
            w.put(entity.user?.following)
            // The user's flags, through to isProfileIncomplete, are read back with r.bool.
            w.put(entity.user?.hasPaymentMethod)
            w.put(entity.user?.isFollowing)
            w.put(entity.user?.isPackageDue)
            w.put(entity.user?.isProfileIncomplete)
            w.put(entity.user?.lastName)
            w.put(entity.user?.noOfRates)
            // The one field whose column name differs from its property: packageType is stored in
            // userpackage, and the reader maps userpackage back to packageType, so a rename must
            // change both.
            w.put(entity.user?.packageType)
            w.put(entity.user?.phoneNumber)
            w.put(entity.user?.profilePictureURL)
            w.put(entity.user?.rating)
            w.put(entity.user?.referralCode)
            w.put(entity.user?.reviews)
            w.put(entity.user?.type)
            w.put(entity.user?.bio)
            // favouriteFoods is plain text, not a JSON list.
            w.put(entity.user?.favouriteFoods)
            w.put(entity.user?.gender)
            w.put(entity.user?.emergencyContact)
            w.put(entity.user?.isPhoneNumberVerified)
            w.put(entity.user?.verificationResourceLink)
            w.put(entity.user?.verificationStatus)
            // Stored and read as text, while the other timestamps in this row are read with
            // r.long.
            w.put(entity.user?.verificationTimeStamp)
            // The notification flags follow the emergency and verification fields in the column
            // list; the writer must keep that order even though the reader names the online status
            // columns first.
            w.put(entity.user?.emailNotifications)
            w.put(entity.user?.pushNotifications)
            w.put(entity.user?.smsNotifications)
            // Online status sits two levels down, so a null at either step writes NULL; it is
            // rebuilt only when clientId or isOnline is non-null, and its columns also count
            // toward rebuilding the user.
            w.put(entity.user?.onlineStatus?.clientId)
            w.put(entity.user?.onlineStatus?.isOnline)
            // Transport details start here; the reader rebuilds them when any of their thirteen
            // columns is non-null, including those of the nested contact and pickup.
            w.put(entity.transportDetails?.information)
            w.put(entity.transportDetails?.type)
            w.put(converters.toJson(entity.transportDetails?.photos))
            // The contact's four text columns; the contact is rebuilt only when one of them is
            // non-null.
            w.put(entity.transportDetails?.contact?.email)
            w.put(entity.transportDetails?.contact?.firstName)
            w.put(entity.transportDetails?.contact?.lastName)
            w.put(entity.transportDetails?.contact?.phoneNumber)
            // Unlike the two locations, pickup lat and lng are read with r.double and no default,
            // so a NULL stays null; the pickup comes back when any of its six columns is non-null.
            w.put(entity.transportDetails?.pickup?.city)
            w.put(entity.transportDetails?.pickup?.country)
            w.put(entity.transportDetails?.pickup?.lat)
            w.put(entity.transportDetails?.pickup?.lng)
            w.put(entity.transportDetails?.pickup?.name)
            // The last value, matching the statement's last column and last placeholder; a new
            // field must be appended at the same place in all three.
            w.put(entity.transportDetails?.pickup?.street)
        },
        { r ->
            ExperiencesResultDto(
                __v = r.int("__v"),
                _id = r.string("_id") ?: "",
                checkInDate = r.string("checkInDate"),
                checkOutDate = r.string("checkOutDate"),
                city = r.string("city"),
                created = r.string("created"),
                description = r.string("description"),
                discountGroup = converters.fromJson<List<DiscountGroupBodyDtoEntity>>(r.string("discountGroup")),
                duration = r.int("duration"),
                endTime = r.string("endTime"),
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
                language = r.string("language"),
                location = if (r.anyNotNull("locationlat", "locationlng", "locationname", "locationcity", "locationstreet", "locationcountry", "locationstate")) OfferLocationEntity(
                    lat = r.double("locationlat") ?: 0.0,
                    lng = r.double("locationlng") ?: 0.0,
                    name = r.string("locationname") ?: "",
                    city = r.string("locationcity"),
                    street = r.string("locationstreet"),
                    country = r.string("locationcountry"),
                    state = r.string("locationstate")
                ) else null,
                minimumAge = r.int("minimumAge"),
                photos = converters.fromJson<List<String>>(r.string("photos")),
                point = if (r.anyNotNull("pointcoordinates", "pointtype")) OfferPointEntity(
                    coordinates = converters.fromJson<List<Double?>>(r.string("pointcoordinates")),
                    type = r.string("pointtype")
                ) else null,
                prices = converters.fromJson<List<ExperiencesPriceDtoEntity>>(r.string("prices")),
                startTime = r.string("startTime"),
                status = r.string("status"),
                timeStamp = r.long("timeStamp"),
                title = r.string("title"),
                type = if (r.anyNotNull("type_id", "typecreated", "typedescription", "typename", "typetimeStamp")) ExperienceTypeDtoEntity(
                    _id = r.string("type_id"),
                    created = r.string("typecreated"),
                    description = r.string("typedescription"),
                    name = r.string("typename"),
                    timeStamp = r.long("typetimeStamp")
                ) else null,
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
                tags = converters.fromJson<List<String>>(r.string("tags")),
                exclusions = converters.fromJson<List<String>>(r.string("exclusions")),
                inclusions = converters.fromJson<List<String>>(r.string("inclusions")),
                mealType = r.string("mealType"),
                video = r.string("video"),
                itinerary = converters.fromJson<List<ItineraryDtoEntity>>(r.string("itinerary")),
                isRecurring = r.bool("isRecurring"),
                hasAccomodation = r.bool("hasAccomodation"),
                accomodationPhotos = converters.fromJson<List<String>>(r.string("accomodationPhotos")),
                guests = r.int("guests"),
                transportDetails = if (r.anyNotNull("transportDetailscontactemail", "transportDetailscontactfirstName", "transportDetailscontactlastName", "transportDetailscontactphoneNumber", "transportDetailsinformation", "transportDetailspickupcity", "transportDetailspickupcountry", "transportDetailspickuplat", "transportDetailspickuplng", "transportDetailspickupname", "transportDetailspickupstreet", "transportDetailstype", "transportDetailsphotos")) TransportDetailsDtoEntity(
                    contact = if (r.anyNotNull("transportDetailscontactemail", "transportDetailscontactfirstName", "transportDetailscontactlastName", "transportDetailscontactphoneNumber")) ExpereinceContactDtoEntity(
                        email = r.string("transportDetailscontactemail"),
                        firstName = r.string("transportDetailscontactfirstName"),
                        lastName = r.string("transportDetailscontactlastName"),
                        phoneNumber = r.string("transportDetailscontactphoneNumber")
                    ) else null,
                    information = r.string("transportDetailsinformation"),
                    pickup = if (r.anyNotNull("transportDetailspickupcity", "transportDetailspickupcountry", "transportDetailspickuplat", "transportDetailspickuplng", "transportDetailspickupname", "transportDetailspickupstreet")) ExperiencePickupDtoEntity(
                        city = r.string("transportDetailspickupcity"),
                        country = r.string("transportDetailspickupcountry"),
                        lat = r.double("transportDetailspickuplat"),
                        lng = r.double("transportDetailspickuplng"),
                        name = r.string("transportDetailspickupname"),
                        street = r.string("transportDetailspickupstreet")
                    ) else null,
                    type = r.string("transportDetailstype"),
                    photos = converters.fromJson<List<String>>(r.string("transportDetailsphotos"))
                ) else null,
                coverPhoto = r.string("coverPhoto"),
                isWishlisted = r.bool("isWishlisted"),
                classType = r.string("classType"),
                groupSize = r.int("groupSize"),
                rating = r.double("rating"),
                noOfRates = r.int("noOfRates")
            )
        }
    )

    /**
     * Hands the whole list to the table's insert, so each experience is bound through the writer
     * above and replaces any row it clashes with.
     */
    override suspend fun insertExperiences(experiences: List<ExperiencesResultDto>) = rows.insert(experiences)

    /**
     * Pages through every row; the source is invalidated when experiences_table changes.
     */
    override fun getAllLocalExperiences(): PagingSource<Int, ExperiencesResultDto> = rows.pagingSource()

    /**
     * Goes through the same table object as the inserts and the paging source, so it acts on
     * experiences_table.
     */
    override suspend fun deleteAllExperiences() = rows.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = listOf(Converters::class.java)
    }
}
