/*
 * Implements the app's Room database: it declares ten app tables, checks on every open that the
 * file on disk still matches them, and hands out ten DAO objects. Room calls createOpenHelper once
 * to get a helper whose delegate creates, drops, migrates and validates the schema at version 42.
 * Once the file is open, onOpen stores the connection and starts change tracking. The ten table
 * names recur in five places that must stay in step: the CREATE and DROP statements, the
 * validation blocks, clearAllTables and the invalidation tracker. Each DAO is built lazily and
 * receives this database, so all of them share its connection and tracker.
 */
package com.app.tripitacaandroidapplication.network.data.local

import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.ExperienceKeysDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ExperienceKeysDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.ExperiencesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ExperiencesDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.ListingKeysDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ListingKeysDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.ListingsDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ListingsDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.OffersDao
import com.app.tripitacaandroidapplication.network.data.local.dao.OffersDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.PackageKeysDao
import com.app.tripitacaandroidapplication.network.data.local.dao.PackageKeysDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.PackagesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.PackagesDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.RecentSearchesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.RecentSearchesDao_Impl
import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao
import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao_Impl
import unnamed.AutoMigrationSpec
import unnamed.DatabaseOpenHelper
import unnamed.InvalidationTracker
import unnamed.Migration
import unnamed.TableColumn
import androidx.room.util.TableInfo
import unnamed.ValidationResult
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete subclass of the abstract database. RoomDatabase calls its overrides during
 * initialisation: the open helper, the invalidation tracker, converter and migration lookups. It
 * calls them again at run time through clearAllTables and the DAO getters at the bottom. Each
 * table group's state lives in the file, not in this object; the only per-instance state here is
 * the ten lazily built DAOs.
 */
class TripitacaDatabase_Impl : TripitacaDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialisation by default, so even if several threads ask at
   * once, only one ListingKeysDao_Impl is built per database instance. The DAO receives this
   * database object, and construction happens only on the first listingKeyDao call, never while
   * the class itself is being constructed.
   */
  private val _listingKeysDao: Lazy<ListingKeysDao> = lazy {
    ListingKeysDao_Impl(this)
  }

  /**
   * Backs listingsDao; built once on first use, and handed the same database instance as every
   * other DAO.
   */
  private val _listingsDao: Lazy<ListingsDao> = lazy {
    ListingsDao_Impl(this)
  }

  /**
   * Backs unreadNotificationsDao; like the other fields, it is not touched until its getter runs,
   * so an app that never reads notifications never builds this object.
   */
  private val _unreadNotificationsDao: Lazy<UnreadNotificationsDao> = lazy {
    UnreadNotificationsDao_Impl(this)
  }

  /**
   * Backs offersDao; constructed from this database the first time it is requested.
   */
  private val _offersDao: Lazy<OffersDao> = lazy {
    OffersDao_Impl(this)
  }

  /**
   * Backs experienceKeyDao, whose getter name is singular while the field and type names are
   * plural; the getter is what the abstract parent declares.
   */
  private val _experienceKeysDao: Lazy<ExperienceKeysDao> = lazy {
    ExperienceKeysDao_Impl(this)
  }

  /**
   * Backs experiencesDao; one instance per database object.
   */
  private val _experiencesDao: Lazy<ExperiencesDao> = lazy {
    ExperiencesDao_Impl(this)
  }

  /**
   * Backs packageKeysDao.
   */
  private val _packageKeysDao: Lazy<PackageKeysDao> = lazy {
    PackageKeysDao_Impl(this)
  }

  /**
   * Backs packagesDao; built lazily like the rest.
   */
  private val _packagesDao: Lazy<PackagesDao> = lazy {
    PackagesDao_Impl(this)
  }

  /**
   * Backs chatListDao.
   */
  private val _chatListDao: Lazy<ChatListDao> = lazy {
    ChatListDao_Impl(this)
  }

  /**
   * Backs recentSearchesDao, the last of the ten lazily built DAOs.
   */
  private val _recentSearchesDao: Lazy<RecentSearchesDao> = lazy {
    RecentSearchesDao_Impl(this)
  }

  /**
   * Room calls this once while the database is being initialised and passes the builder's
   * configuration; the returned helper does not open the file yet. On the first readable or
   * writable request, RoomOpenHelper compares the file's stored version and identity hash with the
   * values given below. From that comparison it chooses between createAllTables for a new file, a
   * chain of migrations, a destructive reset, or plain validation of an existing file at the same
   * version.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(42) fixes the schema version at 42. A file with a lower user_version goes through
    // migrations first. For example, a file at 41 is brought up by the 41-to-42 auto-migration
    // listed in getAutoMigrations, then onValidateSchema must accept the result before
    // onPostMigrate runs.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(42) {
      // Runs for a brand-new file, or right after dropAllTables during a destructive reset, and
      // builds the whole version-42 schema in one pass instead of replaying migrations. Every
      // statement uses IF NOT EXISTS, so a table already present does not abort creation, but that
      // table keeps whatever shape it already had.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Fifty-two columns keyed by the text _id. Only _id is NOT NULL, so every other field may
        // be stored as NULL. Prefixed groups such as details, emergencyBooking, location, point,
        // price and rules spread nested values over plain columns of this one row. Names, types
        // and nullability here must match the fifty-two entries built for listings_table in
        // onValidateSchema, or the next open reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `listings_table` (`_id` TEXT NOT NULL, `amenities` TEXT, `bookedDates` TEXT, `bookings` INTEGER, `cancellationPolicy` TEXT, `created` TEXT, `description` TEXT, `name` TEXT, `noOfRates` INTEGER, `photos` TEXT, `rating` REAL, `recommendations` INTEGER, `reviews` TEXT, `space` TEXT, `status` TEXT, `tags` TEXT, `timeStamp` INTEGER, `type` TEXT, `uniqueType` TEXT, `video` TEXT, `traveller_reviews` TEXT, `isWishlisted` INTEGER, `coverPhoto` TEXT, `boards` TEXT, `rooms` TEXT, `hotel_photos` TEXT, `source` TEXT, `currency` TEXT, `minRate` REAL, `maxRate` REAL, `business` TEXT, `detailsbath` REAL, `detailsbedroom` INTEGER, `detailsbeds` INTEGER, `detailsguests` INTEGER, `emergencyBookingbookable` INTEGER, `emergencyBookingdiscountPercentage` INTEGER, `emergencyBookingselfCheckin` INTEGER, `emergencyBookingdescripition` TEXT, `locationcity` TEXT, `locationcountry` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationstreet` TEXT, `pointcoordinates` TEXT, `pointtype` TEXT, `priceamount` REAL, `pricecurrency` TEXT, `rulescheckIn` TEXT, `rulescheckOut` TEXT, `rulesrules` TEXT, PRIMARY KEY(`_id`))")
        // Three columns: a text listingId primary key and two nullable integers. Because listingId
        // is the primary key, a second row with the same listingId is rejected by a plain INSERT;
        // whether it replaces or fails instead depends on the conflict strategy of the DAO doing
        // the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `listing_keys` (`listingId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`listingId`))")
        // Nine columns keyed by text _id, all others nullable; timeStamp is the only INTEGER
        // column and the other eight are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unread_notifications_table` (`_id` TEXT NOT NULL, `created` TEXT, `link` TEXT, `photourl` TEXT, `status` TEXT, `text` TEXT, `timeStamp` INTEGER, `title` TEXT, `type` TEXT, PRIMARY KEY(`_id`))")
        // A hundred and thirty-five columns, the only table besides packages_table with NOT NULL
        // constraints beyond the key. Ten columns reject NULL: __v, _id, checkIn, checkOut,
        // created, freeNights, nights, status, timeStamp and type. An insert that leaves any of
        // them null fails with a SQLite constraint error. The host, hotel, price and user groups
        // are all nullable. Here hotelpriceamount is TEXT while priceamount is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `get_offers_table` (`__v` INTEGER NOT NULL, `_id` TEXT NOT NULL, `checkIn` TEXT NOT NULL, `checkOut` TEXT NOT NULL, `created` TEXT NOT NULL, `description` TEXT, `freeNights` INTEGER NOT NULL, `isWishlisted` INTEGER, `message` TEXT, `nights` INTEGER NOT NULL, `status` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `host__v` INTEGER, `host_id` TEXT, `hostcount` INTEGER, `hostaddress` TEXT, `hostcountry` TEXT, `hostcoverPictureURL` TEXT, `hostcreated` TEXT, `hostemail` TEXT, `hostfirstName` TEXT, `hostfollowers` INTEGER, `hostfollowing` INTEGER, `hosthasPaymentMethod` INTEGER, `hostisFollowing` INTEGER, `hostisPackageDue` INTEGER, `hostisProfileIncomplete` INTEGER, `hostlastName` TEXT, `hostnoOfRates` INTEGER, `hostpackage` TEXT, `hostphoneNumber` TEXT, `hostprofilePictureURL` TEXT, `hostrating` REAL, `hostreferralCode` TEXT, `hostreviews` INTEGER, `hosttype` TEXT, `hostbio` TEXT, `hostfavouriteFoods` TEXT, `hostgender` TEXT, `hostemergencyContact` TEXT, `hostisPhoneNumberVerified` INTEGER, `hostverificationResourceLink` TEXT, `hostverificationStatus` TEXT, `hostverificationTimeStamp` TEXT, `hostemailNotifications` INTEGER, `hostpushNotifications` INTEGER, `hostsmsNotifications` INTEGER, `hostonlineStatusclientId` TEXT, `hostonlineStatusisOnline` INTEGER, `hotel__v` INTEGER, `hotel_id` TEXT, `hotelamenities` TEXT, `hotelbookedDates` TEXT, `hotelbookings` INTEGER, `hotelbusiness` TEXT, `hotelcancellationPolicy` TEXT, `hotelcreated` TEXT, `hoteldescription` TEXT, `hotelname` TEXT, `hotelnoOfRates` INTEGER, `hotelphotos` TEXT, `hotelrating` REAL, `hotelrecommendations` INTEGER, `hotelreviews` TEXT, `hotelspace` TEXT, `hotelstatus` TEXT, `hoteltags` TEXT, `hoteltimeStamp` INTEGER, `hoteltype` TEXT, `hoteluniqueType` TEXT, `hoteluser` TEXT, `hotelvideo` TEXT, `hotelgroupedAmenities` TEXT, `hoteldetailsbath` INTEGER, `hoteldetailsbedroom` INTEGER, `hoteldetailsbeds` INTEGER, `hoteldetailsguests` INTEGER, `hotelemergencyBookingbookable` INTEGER, `hotelemergencyBookingdescripition` TEXT, `hotelemergencyBookingdiscountPercentage` INTEGER, `hotelemergencyBookingselfCheckin` INTEGER, `hotellocationlat` REAL, `hotellocationlng` REAL, `hotellocationname` TEXT, `hotellocationcity` TEXT, `hotellocationstreet` TEXT, `hotellocationcountry` TEXT, `hotellocationstate` TEXT, `hotelpointcoordinates` TEXT, `hotelpointtype` TEXT, `hotelpriceamount` TEXT, `hotelpricecurrency` TEXT, `hotelrulescheckIn` TEXT, `hotelrulescheckOut` TEXT, `hotelrulesrules` TEXT, `priceamount` INTEGER, `pricecurrency` TEXT, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `useraddress` TEXT, `usercountry` TEXT, `usercoverPictureURL` TEXT, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userpackage` TEXT, `userphoneNumber` TEXT, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userreviews` INTEGER, `usertype` TEXT, `userbio` TEXT, `userfavouriteFoods` TEXT, `usergender` TEXT, `useremergencyContact` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, `useremailNotifications` INTEGER, `userpushNotifications` INTEGER, `usersmsNotifications` INTEGER, `useronlineStatusclientId` TEXT, `useronlineStatusisOnline` INTEGER, PRIMARY KEY(`_id`))")
        // Same three-column shape as listing_keys, with experienceId as the text primary key and
        // two nullable integer columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `experience_keys` (`experienceId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`experienceId`))")
        // A hundred and forty-four columns, the widest table, and only _id is NOT NULL; unlike
        // get_offers_table and packages_table, __v is nullable here. Besides the hotel, location,
        // point and user groups, it adds a type group and a transportDetails group that itself
        // nests contact and pickup prefixes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `experiences_table` (`__v` INTEGER, `_id` TEXT NOT NULL, `checkInDate` TEXT, `checkOutDate` TEXT, `city` TEXT, `created` TEXT, `description` TEXT, `discountGroup` TEXT, `duration` INTEGER, `endTime` TEXT, `language` TEXT, `minimumAge` INTEGER, `photos` TEXT, `prices` TEXT, `startTime` TEXT, `status` TEXT, `timeStamp` INTEGER, `title` TEXT, `tags` TEXT, `exclusions` TEXT, `inclusions` TEXT, `mealType` TEXT, `video` TEXT, `itinerary` TEXT, `isRecurring` INTEGER, `hasAccomodation` INTEGER, `accomodationPhotos` TEXT, `guests` INTEGER, `coverPhoto` TEXT, `isWishlisted` INTEGER, `classType` TEXT, `groupSize` INTEGER, `rating` REAL, `noOfRates` INTEGER, `hotel__v` INTEGER, `hotel_id` TEXT, `hotelamenities` TEXT, `hotelbookedDates` TEXT, `hotelbookings` INTEGER, `hotelbusiness` TEXT, `hotelcancellationPolicy` TEXT, `hotelcreated` TEXT, `hoteldescription` TEXT, `hotelname` TEXT, `hotelnoOfRates` INTEGER, `hotelphotos` TEXT, `hotelrating` REAL, `hotelrecommendations` INTEGER, `hotelreviews` TEXT, `hotelspace` TEXT, `hotelstatus` TEXT, `hoteltags` TEXT, `hoteltimeStamp` INTEGER, `hoteltype` TEXT, `hoteluniqueType` TEXT, `hoteluser` TEXT, `hotelvideo` TEXT, `hotelgroupedAmenities` TEXT, `hoteldetailsbath` INTEGER, `hoteldetailsbedroom` INTEGER, `hoteldetailsbeds` INTEGER, `hoteldetailsguests` INTEGER, `hotelemergencyBookingbookable` INTEGER, `hotelemergencyBookingdescripition` TEXT, `hotelemergencyBookingdiscountPercentage` INTEGER, `hotelemergencyBookingselfCheckin` INTEGER, `hotellocationlat` REAL, `hotellocationlng` REAL, `hotellocationname` TEXT, `hotellocationcity` TEXT, `hotellocationstreet` TEXT, `hotellocationcountry` TEXT, `hotellocationstate` TEXT, `hotelpointcoordinates` TEXT, `hotelpointtype` TEXT, `hotelpriceamount` TEXT, `hotelpricecurrency` TEXT, `hotelrulescheckIn` TEXT, `hotelrulescheckOut` TEXT, `hotelrulesrules` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationcity` TEXT, `locationstreet` TEXT, `locationcountry` TEXT, `locationstate` TEXT, `pointcoordinates` TEXT, `pointtype` TEXT, `type_id` TEXT, `typecreated` TEXT, `typedescription` TEXT, `typename` TEXT, `typetimeStamp` INTEGER, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `useraddress` TEXT, `usercountry` TEXT, `usercoverPictureURL` TEXT, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userpackage` TEXT, `userphoneNumber` TEXT, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userreviews` INTEGER, `usertype` TEXT, `userbio` TEXT, `userfavouriteFoods` TEXT, `usergender` TEXT, `useremergencyContact` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, `useremailNotifications` INTEGER, `userpushNotifications` INTEGER, `usersmsNotifications` INTEGER, `useronlineStatusclientId` TEXT, `useronlineStatusisOnline` INTEGER, `transportDetailsinformation` TEXT, `transportDetailstype` TEXT, `transportDetailsphotos` TEXT, `transportDetailscontactemail` TEXT, `transportDetailscontactfirstName` TEXT, `transportDetailscontactlastName` TEXT, `transportDetailscontactphoneNumber` TEXT, `transportDetailspickupcity` TEXT, `transportDetailspickupcountry` TEXT, `transportDetailspickuplat` REAL, `transportDetailspickuplng` REAL, `transportDetailspickupname` TEXT, `transportDetailspickupstreet` TEXT, PRIMARY KEY(`_id`))")
        // Third table of the three-column key shape, keyed by packageId; the name ends in keys,
        // not key, and must be spelled this way wherever the table is named.
        db.execSQL("CREATE TABLE IF NOT EXISTS `packages_keys` (`packageId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`packageId`))")
        // Ninety-five columns and the strictest table: every top-level, details, hotel, point and
        // price column is NOT NULL except mealType and isWishlisted. Only the user group is
        // nullable. So a row whose hotel or price fields are missing cannot be stored.
        // detailsbedroom and detailsbedrooms are two separate columns, and hotelpriceamount is
        // REAL here, not TEXT as in the offers and experiences tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `packages_table` (`__v` INTEGER NOT NULL, `_id` TEXT NOT NULL, `created` TEXT NOT NULL, `description` TEXT NOT NULL, `endDate` TEXT NOT NULL, `isFeatured` INTEGER NOT NULL, `mealType` TEXT, `nights` INTEGER NOT NULL, `numberOfBookingsRemaining` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `status` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `isWishlisted` INTEGER, `detailsbath` INTEGER NOT NULL, `detailsbedroom` INTEGER NOT NULL, `detailsbedrooms` INTEGER NOT NULL, `detailsbeds` INTEGER NOT NULL, `detailsguests` INTEGER NOT NULL, `hotel__v` INTEGER NOT NULL, `hotel_id` TEXT NOT NULL, `hotelamenities` TEXT NOT NULL, `hotelbookedDates` TEXT NOT NULL, `hotelbookings` INTEGER NOT NULL, `hotelcancellationPolicy` TEXT NOT NULL, `hotelcreated` TEXT NOT NULL, `hoteldescription` TEXT NOT NULL, `hotelname` TEXT NOT NULL, `hotelnoOfRates` INTEGER NOT NULL, `hotelphotos` TEXT NOT NULL, `hotelrating` REAL NOT NULL, `hotelrecommendations` INTEGER NOT NULL, `hotelreviews` TEXT NOT NULL, `hotelspace` TEXT NOT NULL, `hotelstatus` TEXT NOT NULL, `hoteltags` TEXT NOT NULL, `hoteltimeStamp` INTEGER NOT NULL, `hoteltype` TEXT NOT NULL, `hoteluniqueType` TEXT NOT NULL, `hoteluser` TEXT NOT NULL, `hoteldetailsbath` INTEGER NOT NULL, `hoteldetailsbedroom` INTEGER NOT NULL, `hoteldetailsbeds` INTEGER NOT NULL, `hoteldetailsguests` INTEGER NOT NULL, `hotellocationlat` REAL NOT NULL, `hotellocationlng` REAL NOT NULL, `hotellocationname` TEXT NOT NULL, `hotelpointcoordinates` TEXT NOT NULL, `hotelpointtype` TEXT NOT NULL, `hotelpriceamount` REAL NOT NULL, `hotelpricecurrency` TEXT NOT NULL, `hotelrulescheckIn` TEXT NOT NULL, `hotelrulescheckOut` TEXT NOT NULL, `pointcoordinates` TEXT NOT NULL, `pointtype` TEXT NOT NULL, `priceamount` REAL NOT NULL, `pricecurrency` TEXT NOT NULL, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `useraddress` TEXT, `usercountry` TEXT, `usercoverPictureURL` TEXT, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userpackage` TEXT, `userphoneNumber` TEXT, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userreviews` INTEGER, `usertype` TEXT, `userbio` TEXT, `userfavouriteFoods` TEXT, `usergender` TEXT, `useremergencyContact` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, `useremailNotifications` INTEGER, `userpushNotifications` INTEGER, `usersmsNotifications` INTEGER, `useronlineStatusclientId` TEXT, `useronlineStatusisOnline` INTEGER, PRIMARY KEY(`_id`))")
        // Eighty-six columns: a few top-level fields, then the same set of user fields twice under
        // the from and to prefixes, with a message group between them. All of them are nullable
        // except _id, so a chat row can be stored even when one side's user data is absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats_response_table` (`__v` INTEGER, `_id` TEXT NOT NULL, `created` TEXT, `unread` INTEGER, `from__v` INTEGER, `from_id` TEXT, `fromcount` INTEGER, `fromaddress` TEXT, `fromcountry` TEXT, `fromcoverPictureURL` TEXT, `fromcreated` TEXT, `fromemail` TEXT, `fromfirstName` TEXT, `fromfollowers` INTEGER, `fromfollowing` INTEGER, `fromhasPaymentMethod` INTEGER, `fromisFollowing` INTEGER, `fromisPackageDue` INTEGER, `fromisProfileIncomplete` INTEGER, `fromlastName` TEXT, `fromnoOfRates` INTEGER, `frompackage` TEXT, `fromphoneNumber` TEXT, `fromprofilePictureURL` TEXT, `fromrating` REAL, `fromreferralCode` TEXT, `fromreviews` INTEGER, `fromtype` TEXT, `frombio` TEXT, `fromfavouriteFoods` TEXT, `fromgender` TEXT, `fromemergencyContact` TEXT, `fromisPhoneNumberVerified` INTEGER, `fromverificationResourceLink` TEXT, `fromverificationStatus` TEXT, `fromverificationTimeStamp` TEXT, `fromemailNotifications` INTEGER, `frompushNotifications` INTEGER, `fromsmsNotifications` INTEGER, `fromonlineStatusclientId` TEXT, `fromonlineStatusisOnline` INTEGER, `message_id` TEXT, `messagechat` TEXT, `messagecreated` TEXT, `messagefrom` TEXT, `messagestatus` TEXT, `messagetext` TEXT, `messagetimeStamp` INTEGER, `messageto` TEXT, `to__v` INTEGER, `to_id` TEXT, `tocount` INTEGER, `toaddress` TEXT, `tocountry` TEXT, `tocoverPictureURL` TEXT, `tocreated` TEXT, `toemail` TEXT, `tofirstName` TEXT, `tofollowers` INTEGER, `tofollowing` INTEGER, `tohasPaymentMethod` INTEGER, `toisFollowing` INTEGER, `toisPackageDue` INTEGER, `toisProfileIncomplete` INTEGER, `tolastName` TEXT, `tonoOfRates` INTEGER, `topackage` TEXT, `tophoneNumber` TEXT, `toprofilePictureURL` TEXT, `torating` REAL, `toreferralCode` TEXT, `toreviews` INTEGER, `totype` TEXT, `tobio` TEXT, `tofavouriteFoods` TEXT, `togender` TEXT, `toemergencyContact` TEXT, `toisPhoneNumberVerified` INTEGER, `toverificationResourceLink` TEXT, `toverificationStatus` TEXT, `toverificationTimeStamp` TEXT, `toemailNotifications` INTEGER, `topushNotifications` INTEGER, `tosmsNotifications` INTEGER, `toonlineStatusclientId` TEXT, `toonlineStatusisOnline` INTEGER, PRIMARY KEY(`_id`))")
        // Ten columns; the table name has a capital S, and that exact spelling is used in the
        // DROP, validation, clear and tracker code. TableInfo compares names as plain strings, so
        // a respelling in one place only would break validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_Searches_table` (`_id` TEXT NOT NULL, `searchType` TEXT, `timeStamp` INTEGER, `user` TEXT, `searchguests` INTEGER, `searchcheckin` TEXT, `searchcheckout` TEXT, `searchlocationname` TEXT, `searchlocationradius` INTEGER, `searchlocationrange` TEXT, PRIMARY KEY(`_id`))")
        // Bookkeeping table outside the ten app tables. dropAllTables never drops it and
        // clearAllTables never empties it, so the stored identity hash outlives both a destructive
        // reset and a full clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keyed on id makes a repeated creation overwrite the row instead of
        // adding a second one. The hash written here must equal the two hash arguments passed to
        // RoomOpenHelper after the delegate, because RoomOpenHelper reads this row on later opens
        // and rejects the file if the strings differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73ba0ba854943cc89895c0bf3b8b5649')")
      }

      // RoomOpenHelper calls this when a version change has no migration path and destructive
      // fallback is allowed, then calls createAllTables to rebuild. The tables are dropped in the
      // order they were created. No table declares a foreign key, so that order carries no
      // constraint, and IF EXISTS keeps an already missing table from stopping the rest.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `listings_table`")
        db.execSQL("DROP TABLE IF EXISTS `listing_keys`")
        db.execSQL("DROP TABLE IF EXISTS `unread_notifications_table`")
        db.execSQL("DROP TABLE IF EXISTS `get_offers_table`")
        db.execSQL("DROP TABLE IF EXISTS `experience_keys`")
        db.execSQL("DROP TABLE IF EXISTS `experiences_table`")
        db.execSQL("DROP TABLE IF EXISTS `packages_keys`")
        db.execSQL("DROP TABLE IF EXISTS `packages_table`")
        db.execSQL("DROP TABLE IF EXISTS `chats_response_table`")
        db.execSQL("DROP TABLE IF EXISTS `recent_Searches_table`")
        // mCallbacks holds the builder's RoomDatabase.Callback objects; the null and size checks
        // skip the loop when none were registered. The callbacks run on the same connection after
        // the ten app tables are gone and before createAllTables recreates them.
        if (mCallbacks != null && mCallbacks!!.size > 0) {
          // Every registered callback is told about the destructive migration.
          for (_callback in mCallbacks!!) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this only after createAllTables has built a new file, so callbacks
      // can seed rows into tables that already exist. Files that were migrated or simply reopened
      // do not reach this hook.
      override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null && mCallbacks!!.size > 0) {
          // Every registered callback is told that the database was created.
          for (_callback in mCallbacks!!) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every successful open, after creation, migration or validation has finished and
      // the identity hash has been checked.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored on RoomDatabase before anything else, so code reached from the
        // callbacks below already finds an open database.
        mDatabase = db
        // Prepares the invalidation tracker on this connection before any callback runs, so that
        // change tracking is in place for the first queries made through the DAOs.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null && mCallbacks!!.size > 0) {
          // Every registered callback is told that the database was opened.
          for (_callback in mCallbacks!!) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs once before the first migration step of an upgrade. It drops every trigger whose name
      // starts with the prefix checked below, wherever that trigger came from. The shadow-table
      // map in createInvalidationTracker is empty, so this schema declares no full-text tables of
      // its own; on a file without such triggers the loop drops nothing.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop the FTS content sync triggers before migrating.
        val triggers = buildList<String> {
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
              // Column 0 is name, the only column the query selects.
              add(cursor.getString(0))
            }
          }
        }
        for (triggerName in triggers) {
          // startsWith with ignoreCase false is case-sensitive, so a trigger whose name differs
          // only in letter case from the prefix is left in place.
          if (triggerName.startsWith("room_fts_content_sync_", false)) {
            // IF EXISTS keeps a trigger that has already disappeared from turning into an error in
            // the middle of the upgrade.
            db.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
          }
        }
      }

      // Left empty: nothing has to be rebuilt after migrations, and since onPreMigrate only drops
      // triggers, none are put back here.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {}

      // For each of the ten tables, in creation order, this builds the expected column map, reads
      // the live table and compares the two. The first mismatch returns a failed result naming
      // that table and its entity class; later tables are not checked. For example, if
      // listings_table is fine but listing_keys lost nextKey, the message names listing_keys and
      // the remaining eight tables are skipped. RoomOpenHelper throws on a failed result, so the
      // app cannot open the file.
      override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        // The capacity of 52 equals the number of put calls that follow. It is only a sizing hint,
        // so adding a column without changing it still works, but the count is a quick check
        // against the CREATE statement.
        val _columnsListings: HashMap<String, TableInfo.Column> = HashMap(52)
        // In every map, the first TableColumn argument is 1 only for the table's primary-key
        // column, and the last argument is true exactly where the CREATE statement says NOT NULL.
        // The second argument is 1 in every entry, and the type string repeats the declared SQL
        // type. So this entry mirrors `_id` TEXT NOT NULL with PRIMARY KEY(`_id`).
        _columnsListings.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsListings.put("amenities", TableColumn(0, 1, "amenities", "TEXT", null, false))
        _columnsListings.put("bookedDates", TableColumn(0, 1, "bookedDates", "TEXT", null, false))
        _columnsListings.put("bookings", TableColumn(0, 1, "bookings", "INTEGER", null, false))
        _columnsListings.put("cancellationPolicy", TableColumn(0, 1, "cancellationPolicy", "TEXT", null, false))
        _columnsListings.put("created", TableColumn(0, 1, "created", "TEXT", null, false))
        _columnsListings.put("description", TableColumn(0, 1, "description", "TEXT", null, false))
        _columnsListings.put("name", TableColumn(0, 1, "name", "TEXT", null, false))
        _columnsListings.put("noOfRates", TableColumn(0, 1, "noOfRates", "INTEGER", null, false))
        _columnsListings.put("photos", TableColumn(0, 1, "photos", "TEXT", null, false))
        _columnsListings.put("rating", TableColumn(0, 1, "rating", "REAL", null, false))
        _columnsListings.put("recommendations", TableColumn(0, 1, "recommendations", "INTEGER", null, false))
        _columnsListings.put("reviews", TableColumn(0, 1, "reviews", "TEXT", null, false))
        _columnsListings.put("space", TableColumn(0, 1, "space", "TEXT", null, false))
        _columnsListings.put("status", TableColumn(0, 1, "status", "TEXT", null, false))
        _columnsListings.put("tags", TableColumn(0, 1, "tags", "TEXT", null, false))
        _columnsListings.put("timeStamp", TableColumn(0, 1, "timeStamp", "INTEGER", null, false))
        _columnsListings.put("type", TableColumn(0, 1, "type", "TEXT", null, false))
        _columnsListings.put("uniqueType", TableColumn(0, 1, "uniqueType", "TEXT", null, false))
        _columnsListings.put("video", TableColumn(0, 1, "video", "TEXT", null, false))
        _columnsListings.put("traveller_reviews", TableColumn(0, 1, "traveller_reviews", "TEXT", null, false))
        // isWishlisted is an INTEGER column that allows NULL in every table that has it; no
        // default value is given, so rows inserted without it hold NULL rather than 0.
        _columnsListings.put("isWishlisted", TableColumn(0, 1, "isWishlisted", "INTEGER", null, false))
        _columnsListings.put("coverPhoto", TableColumn(0, 1, "coverPhoto", "TEXT", null, false))
        _columnsListings.put("boards", TableColumn(0, 1, "boards", "TEXT", null, false))
        _columnsListings.put("rooms", TableColumn(0, 1, "rooms", "TEXT", null, false))
        _columnsListings.put("hotel_photos", TableColumn(0, 1, "hotel_photos", "TEXT", null, false))
        _columnsListings.put("source", TableColumn(0, 1, "source", "TEXT", null, false))
        _columnsListings.put("currency", TableColumn(0, 1, "currency", "TEXT", null, false))
        _columnsListings.put("minRate", TableColumn(0, 1, "minRate", "REAL", null, false))
        _columnsListings.put("maxRate", TableColumn(0, 1, "maxRate", "REAL", null, false))
        _columnsListings.put("business", TableColumn(0, 1, "business", "TEXT", null, false))
        // detailsbath is REAL in this table but INTEGER as hoteldetailsbath in the offers and
        // experiences tables and as detailsbath in packages_table. Each table is compared only
        // against its own entry, so changing a type means editing both this line and the CREATE
        // text for this table.
        _columnsListings.put("detailsbath", TableColumn(0, 1, "detailsbath", "REAL", null, false))
        _columnsListings.put("detailsbedroom", TableColumn(0, 1, "detailsbedroom", "INTEGER", null, false))
        _columnsListings.put("detailsbeds", TableColumn(0, 1, "detailsbeds", "INTEGER", null, false))
        _columnsListings.put("detailsguests", TableColumn(0, 1, "detailsguests", "INTEGER", null, false))
        _columnsListings.put("emergencyBookingbookable", TableColumn(0, 1, "emergencyBookingbookable", "INTEGER", null, false))
        _columnsListings.put("emergencyBookingdiscountPercentage", TableColumn(0, 1, "emergencyBookingdiscountPercentage", "INTEGER", null, false))
        _columnsListings.put("emergencyBookingselfCheckin", TableColumn(0, 1, "emergencyBookingselfCheckin", "INTEGER", null, false))
        _columnsListings.put("emergencyBookingdescripition", TableColumn(0, 1, "emergencyBookingdescripition", "TEXT", null, false))
        _columnsListings.put("locationcity", TableColumn(0, 1, "locationcity", "TEXT", null, false))
        _columnsListings.put("locationcountry", TableColumn(0, 1, "locationcountry", "TEXT", null, false))
        _columnsListings.put("locationlat", TableColumn(0, 1, "locationlat", "REAL", null, false))
        _columnsListings.put("locationlng", TableColumn(0, 1, "locationlng", "REAL", null, false))
        _columnsListings.put("locationname", TableColumn(0, 1, "locationname", "TEXT", null, false))
        _columnsListings.put("locationstreet", TableColumn(0, 1, "locationstreet", "TEXT", null, false))
        _columnsListings.put("pointcoordinates", TableColumn(0, 1, "pointcoordinates", "TEXT", null, false))
        _columnsListings.put("pointtype", TableColumn(0, 1, "pointtype", "TEXT", null, false))
        _columnsListings.put("priceamount", TableColumn(0, 1, "priceamount", "REAL", null, false))
        _columnsListings.put("pricecurrency", TableColumn(0, 1, "pricecurrency", "TEXT", null, false))
        _columnsListings.put("rulescheckIn", TableColumn(0, 1, "rulescheckIn", "TEXT", null, false))
        _columnsListings.put("rulescheckOut", TableColumn(0, 1, "rulescheckOut", "TEXT", null, false))
        _columnsListings.put("rulesrules", TableColumn(0, 1, "rulesrules", "TEXT", null, false))
        // Both sets are empty because no table in this schema declares foreign keys or indices.
        // TableInfo compares these sets too, so an index added to the live table by hand or by a
        // migration would make this table fail validation.
        val _foreignKeysListings: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesListings: HashSet<TableInfo.Index> = HashSet(0)
        // Pairs the table name with the expected columns, keys and indices; the name string must
        // match the one passed to TableInfo.read just below.
        val _infoListings: TableInfo = TableInfo("listings_table", _columnsListings, _foreignKeysListings, _indicesListings)
        // TableInfo.read queries the open connection for the table's current columns, foreign keys
        // and indices. A table that does not exist yields an info with no columns, which never
        // equals the expected one, so a missing table is reported like any other mismatch.
        val _existingListings: TableInfo = TableInfo.read(db, "listings_table")
        // Equality compares the column maps by name, so the order of the put calls above does not
        // matter; what matters is each column's name, type, nullability and primary-key position.
        if (!_infoListings.equals(_existingListings)) {
          // The message holds the table name, the entity class it comes from, then the expected
          // and found descriptions on separate lines; RoomOpenHelper places this text in the
          // exception it throws.
          return ValidationResult(false, "listings_table(com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto).\n Expected:\n" + _infoListings + "\n Found:\n" + _existingListings)
        }
        // Three entries for listing_keys; listingId is the only primary-key and NOT NULL column.
        val _columnsListingKeys: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsListingKeys.put("listingId", TableColumn(1, 1, "listingId", "TEXT", null, true))
        _columnsListingKeys.put("prevKey", TableColumn(0, 1, "prevKey", "INTEGER", null, false))
        _columnsListingKeys.put("nextKey", TableColumn(0, 1, "nextKey", "INTEGER", null, false))
        val _foreignKeysListingKeys: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesListingKeys: HashSet<TableInfo.Index> = HashSet(0)
        val _infoListingKeys: TableInfo = TableInfo("listing_keys", _columnsListingKeys, _foreignKeysListingKeys, _indicesListingKeys)
        val _existingListingKeys: TableInfo = TableInfo.read(db, "listing_keys")
        // A mismatch here stops validation before the notification, offers, experience and package
        // tables are looked at.
        if (!_infoListingKeys.equals(_existingListingKeys)) {
          return ValidationResult(false, "listing_keys(com.app.tripitacaandroidapplication.network.data.local.keys.ListingKeys).\n Expected:\n" + _infoListingKeys + "\n Found:\n" + _existingListingKeys)
        }
        // Nine entries, matching the nine columns of the CREATE statement for unread
        // notifications.
        val _columnsUnreadNotificationsTable: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsUnreadNotificationsTable.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsUnreadNotificationsTable.put("created", TableColumn(0, 1, "created", "TEXT", null, false))
        _columnsUnreadNotificationsTable.put("link", TableColumn(0, 1, "link", "TEXT", null, false))
        _columnsUnreadNotificationsTable.put("photourl", TableColumn(0, 1, "photourl", "TEXT", null, false))
        _columnsUnreadNotificationsTable.put("status", TableColumn(0, 1, "status", "TEXT", null, false))
        _columnsUnreadNotificationsTable.put("text", TableColumn(0, 1, "text", "TEXT", null, false))
        _columnsUnreadNotificationsTable.put("timeStamp", TableColumn(0, 1, "timeStamp", "INTEGER", null, false))
        _columnsUnreadNotificationsTable.put("title", TableColumn(0, 1, "title", "TEXT", null, false))
        _columnsUnreadNotificationsTable.put("type", TableColumn(0, 1, "type", "TEXT", null, false))
        val _foreignKeysUnreadNotificationsTable: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUnreadNotificationsTable: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUnreadNotificationsTable: TableInfo = TableInfo("unread_notifications_table", _columnsUnreadNotificationsTable, _foreignKeysUnreadNotificationsTable, _indicesUnreadNotificationsTable)
        val _existingUnreadNotificationsTable: TableInfo = TableInfo.read(db, "unread_notifications_table")
        if (!_infoUnreadNotificationsTable.equals(_existingUnreadNotificationsTable)) {
          return ValidationResult(false, "unread_notifications_table(com.app.tripitacaandroidapplication.network.data.local.entities.UnreadNotificationsEntity).\n Expected:\n" + _infoUnreadNotificationsTable + "\n Found:\n" + _existingUnreadNotificationsTable)
        }
        // A hundred and thirty-five entries, the second-largest map after experiences_table's
        // hundred and forty-four.
        val _columnsGetOffersTable: HashMap<String, TableInfo.Column> = HashMap(135)
        // __v is marked true here and in packages_table but false in experiences_table and
        // chats_response_table; nullability is recorded per table, not per column name.
        _columnsGetOffersTable.put("__v", TableColumn(0, 1, "__v", "INTEGER", null, true))
        _columnsGetOffersTable.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsGetOffersTable.put("checkIn", TableColumn(0, 1, "checkIn", "TEXT", null, true))
        _columnsGetOffersTable.put("checkOut", TableColumn(0, 1, "checkOut", "TEXT", null, true))
        _columnsGetOffersTable.put("created", TableColumn(0, 1, "created", "TEXT", null, true))
        // description is the first nullable top-level column in this table; isWishlisted and
        // message are the other two top-level columns that allow NULL.
        _columnsGetOffersTable.put("description", TableColumn(0, 1, "description", "TEXT", null, false))
        _columnsGetOffersTable.put("freeNights", TableColumn(0, 1, "freeNights", "INTEGER", null, true))
        _columnsGetOffersTable.put("isWishlisted", TableColumn(0, 1, "isWishlisted", "INTEGER", null, false))
        _columnsGetOffersTable.put("message", TableColumn(0, 1, "message", "TEXT", null, false))
        _columnsGetOffersTable.put("nights", TableColumn(0, 1, "nights", "INTEGER", null, true))
        _columnsGetOffersTable.put("status", TableColumn(0, 1, "status", "TEXT", null, true))
        _columnsGetOffersTable.put("timeStamp", TableColumn(0, 1, "timeStamp", "INTEGER", null, true))
        _columnsGetOffersTable.put("type", TableColumn(0, 1, "type", "TEXT", null, true))
        // From here on, every host-prefixed column has a false last argument, matching the
        // nullable host columns in the CREATE text.
        _columnsGetOffersTable.put("host__v", TableColumn(0, 1, "host__v", "INTEGER", null, false))
        _columnsGetOffersTable.put("host_id", TableColumn(0, 1, "host_id", "TEXT", null, false))
        _columnsGetOffersTable.put("hostcount", TableColumn(0, 1, "hostcount", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostaddress", TableColumn(0, 1, "hostaddress", "TEXT", null, false))
        _columnsGetOffersTable.put("hostcountry", TableColumn(0, 1, "hostcountry", "TEXT", null, false))
        _columnsGetOffersTable.put("hostcoverPictureURL", TableColumn(0, 1, "hostcoverPictureURL", "TEXT", null, false))
        _columnsGetOffersTable.put("hostcreated", TableColumn(0, 1, "hostcreated", "TEXT", null, false))
        _columnsGetOffersTable.put("hostemail", TableColumn(0, 1, "hostemail", "TEXT", null, false))
        _columnsGetOffersTable.put("hostfirstName", TableColumn(0, 1, "hostfirstName", "TEXT", null, false))
        _columnsGetOffersTable.put("hostfollowers", TableColumn(0, 1, "hostfollowers", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostfollowing", TableColumn(0, 1, "hostfollowing", "INTEGER", null, false))
        _columnsGetOffersTable.put("hosthasPaymentMethod", TableColumn(0, 1, "hosthasPaymentMethod", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostisFollowing", TableColumn(0, 1, "hostisFollowing", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostisPackageDue", TableColumn(0, 1, "hostisPackageDue", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostisProfileIncomplete", TableColumn(0, 1, "hostisProfileIncomplete", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostlastName", TableColumn(0, 1, "hostlastName", "TEXT", null, false))
        _columnsGetOffersTable.put("hostnoOfRates", TableColumn(0, 1, "hostnoOfRates", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostpackage", TableColumn(0, 1, "hostpackage", "TEXT", null, false))
        _columnsGetOffersTable.put("hostphoneNumber", TableColumn(0, 1, "hostphoneNumber", "TEXT", null, false))
        _columnsGetOffersTable.put("hostprofilePictureURL", TableColumn(0, 1, "hostprofilePictureURL", "TEXT", null, false))
        _columnsGetOffersTable.put("hostrating", TableColumn(0, 1, "hostrating", "REAL", null, false))
        _columnsGetOffersTable.put("hostreferralCode", TableColumn(0, 1, "hostreferralCode", "TEXT", null, false))
        _columnsGetOffersTable.put("hostreviews", TableColumn(0, 1, "hostreviews", "INTEGER", null, false))
        _columnsGetOffersTable.put("hosttype", TableColumn(0, 1, "hosttype", "TEXT", null, false))
        _columnsGetOffersTable.put("hostbio", TableColumn(0, 1, "hostbio", "TEXT", null, false))
        _columnsGetOffersTable.put("hostfavouriteFoods", TableColumn(0, 1, "hostfavouriteFoods", "TEXT", null, false))
        _columnsGetOffersTable.put("hostgender", TableColumn(0, 1, "hostgender", "TEXT", null, false))
        _columnsGetOffersTable.put("hostemergencyContact", TableColumn(0, 1, "hostemergencyContact", "TEXT", null, false))
        _columnsGetOffersTable.put("hostisPhoneNumberVerified", TableColumn(0, 1, "hostisPhoneNumberVerified", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostverificationResourceLink", TableColumn(0, 1, "hostverificationResourceLink", "TEXT", null, false))
        _columnsGetOffersTable.put("hostverificationStatus", TableColumn(0, 1, "hostverificationStatus", "TEXT", null, false))
        _columnsGetOffersTable.put("hostverificationTimeStamp", TableColumn(0, 1, "hostverificationTimeStamp", "TEXT", null, false))
        _columnsGetOffersTable.put("hostemailNotifications", TableColumn(0, 1, "hostemailNotifications", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostpushNotifications", TableColumn(0, 1, "hostpushNotifications", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostsmsNotifications", TableColumn(0, 1, "hostsmsNotifications", "INTEGER", null, false))
        _columnsGetOffersTable.put("hostonlineStatusclientId", TableColumn(0, 1, "hostonlineStatusclientId", "TEXT", null, false))
        _columnsGetOffersTable.put("hostonlineStatusisOnline", TableColumn(0, 1, "hostonlineStatusisOnline", "INTEGER", null, false))
        // The hotel group starts here and stays nullable throughout this table, unlike the same
        // group in packages_table where it is NOT NULL.
        _columnsGetOffersTable.put("hotel__v", TableColumn(0, 1, "hotel__v", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotel_id", TableColumn(0, 1, "hotel_id", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelamenities", TableColumn(0, 1, "hotelamenities", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelbookedDates", TableColumn(0, 1, "hotelbookedDates", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelbookings", TableColumn(0, 1, "hotelbookings", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotelbusiness", TableColumn(0, 1, "hotelbusiness", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelcancellationPolicy", TableColumn(0, 1, "hotelcancellationPolicy", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelcreated", TableColumn(0, 1, "hotelcreated", "TEXT", null, false))
        _columnsGetOffersTable.put("hoteldescription", TableColumn(0, 1, "hoteldescription", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelname", TableColumn(0, 1, "hotelname", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelnoOfRates", TableColumn(0, 1, "hotelnoOfRates", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotelphotos", TableColumn(0, 1, "hotelphotos", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelrating", TableColumn(0, 1, "hotelrating", "REAL", null, false))
        _columnsGetOffersTable.put("hotelrecommendations", TableColumn(0, 1, "hotelrecommendations", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotelreviews", TableColumn(0, 1, "hotelreviews", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelspace", TableColumn(0, 1, "hotelspace", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelstatus", TableColumn(0, 1, "hotelstatus", "TEXT", null, false))
        _columnsGetOffersTable.put("hoteltags", TableColumn(0, 1, "hoteltags", "TEXT", null, false))
        _columnsGetOffersTable.put("hoteltimeStamp", TableColumn(0, 1, "hoteltimeStamp", "INTEGER", null, false))
        _columnsGetOffersTable.put("hoteltype", TableColumn(0, 1, "hoteltype", "TEXT", null, false))
        _columnsGetOffersTable.put("hoteluniqueType", TableColumn(0, 1, "hoteluniqueType", "TEXT", null, false))
        _columnsGetOffersTable.put("hoteluser", TableColumn(0, 1, "hoteluser", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelvideo", TableColumn(0, 1, "hotelvideo", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelgroupedAmenities", TableColumn(0, 1, "hotelgroupedAmenities", "TEXT", null, false))
        _columnsGetOffersTable.put("hoteldetailsbath", TableColumn(0, 1, "hoteldetailsbath", "INTEGER", null, false))
        _columnsGetOffersTable.put("hoteldetailsbedroom", TableColumn(0, 1, "hoteldetailsbedroom", "INTEGER", null, false))
        _columnsGetOffersTable.put("hoteldetailsbeds", TableColumn(0, 1, "hoteldetailsbeds", "INTEGER", null, false))
        _columnsGetOffersTable.put("hoteldetailsguests", TableColumn(0, 1, "hoteldetailsguests", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotelemergencyBookingbookable", TableColumn(0, 1, "hotelemergencyBookingbookable", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotelemergencyBookingdescripition", TableColumn(0, 1, "hotelemergencyBookingdescripition", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelemergencyBookingdiscountPercentage", TableColumn(0, 1, "hotelemergencyBookingdiscountPercentage", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotelemergencyBookingselfCheckin", TableColumn(0, 1, "hotelemergencyBookingselfCheckin", "INTEGER", null, false))
        _columnsGetOffersTable.put("hotellocationlat", TableColumn(0, 1, "hotellocationlat", "REAL", null, false))
        _columnsGetOffersTable.put("hotellocationlng", TableColumn(0, 1, "hotellocationlng", "REAL", null, false))
        _columnsGetOffersTable.put("hotellocationname", TableColumn(0, 1, "hotellocationname", "TEXT", null, false))
        _columnsGetOffersTable.put("hotellocationcity", TableColumn(0, 1, "hotellocationcity", "TEXT", null, false))
        _columnsGetOffersTable.put("hotellocationstreet", TableColumn(0, 1, "hotellocationstreet", "TEXT", null, false))
        _columnsGetOffersTable.put("hotellocationcountry", TableColumn(0, 1, "hotellocationcountry", "TEXT", null, false))
        _columnsGetOffersTable.put("hotellocationstate", TableColumn(0, 1, "hotellocationstate", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelpointcoordinates", TableColumn(0, 1, "hotelpointcoordinates", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelpointtype", TableColumn(0, 1, "hotelpointtype", "TEXT", null, false))
        // hotelpriceamount is TEXT in this table and in experiences_table but REAL in
        // packages_table. Code reading this column from different tables has to expect a different
        // stored type in each.
        _columnsGetOffersTable.put("hotelpriceamount", TableColumn(0, 1, "hotelpriceamount", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelpricecurrency", TableColumn(0, 1, "hotelpricecurrency", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelrulescheckIn", TableColumn(0, 1, "hotelrulescheckIn", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelrulescheckOut", TableColumn(0, 1, "hotelrulescheckOut", "TEXT", null, false))
        _columnsGetOffersTable.put("hotelrulesrules", TableColumn(0, 1, "hotelrulesrules", "TEXT", null, false))
        // priceamount is INTEGER here, while listings_table and packages_table declare it REAL; a
        // REAL value written here is still kept by SQLite, but validation only looks at the
        // declared type.
        _columnsGetOffersTable.put("priceamount", TableColumn(0, 1, "priceamount", "INTEGER", null, false))
        _columnsGetOffersTable.put("pricecurrency", TableColumn(0, 1, "pricecurrency", "TEXT", null, false))
        // The user group that begins here has the same forty-odd fields seen in every table that
        // embeds a user, each nullable.
        _columnsGetOffersTable.put("user__v", TableColumn(0, 1, "user__v", "INTEGER", null, false))
        _columnsGetOffersTable.put("user_id", TableColumn(0, 1, "user_id", "TEXT", null, false))
        _columnsGetOffersTable.put("usercount", TableColumn(0, 1, "usercount", "INTEGER", null, false))
        _columnsGetOffersTable.put("useraddress", TableColumn(0, 1, "useraddress", "TEXT", null, false))
        _columnsGetOffersTable.put("usercountry", TableColumn(0, 1, "usercountry", "TEXT", null, false))
        _columnsGetOffersTable.put("usercoverPictureURL", TableColumn(0, 1, "usercoverPictureURL", "TEXT", null, false))
        _columnsGetOffersTable.put("usercreated", TableColumn(0, 1, "usercreated", "TEXT", null, false))
        _columnsGetOffersTable.put("useremail", TableColumn(0, 1, "useremail", "TEXT", null, false))
        _columnsGetOffersTable.put("userfirstName", TableColumn(0, 1, "userfirstName", "TEXT", null, false))
        _columnsGetOffersTable.put("userfollowers", TableColumn(0, 1, "userfollowers", "INTEGER", null, false))
        _columnsGetOffersTable.put("userfollowing", TableColumn(0, 1, "userfollowing", "INTEGER", null, false))
        _columnsGetOffersTable.put("userhasPaymentMethod", TableColumn(0, 1, "userhasPaymentMethod", "INTEGER", null, false))
        _columnsGetOffersTable.put("userisFollowing", TableColumn(0, 1, "userisFollowing", "INTEGER", null, false))
        _columnsGetOffersTable.put("userisPackageDue", TableColumn(0, 1, "userisPackageDue", "INTEGER", null, false))
        _columnsGetOffersTable.put("userisProfileIncomplete", TableColumn(0, 1, "userisProfileIncomplete", "INTEGER", null, false))
        _columnsGetOffersTable.put("userlastName", TableColumn(0, 1, "userlastName", "TEXT", null, false))
        _columnsGetOffersTable.put("usernoOfRates", TableColumn(0, 1, "usernoOfRates", "INTEGER", null, false))
        _columnsGetOffersTable.put("userpackage", TableColumn(0, 1, "userpackage", "TEXT", null, false))
        _columnsGetOffersTable.put("userphoneNumber", TableColumn(0, 1, "userphoneNumber", "TEXT", null, false))
        _columnsGetOffersTable.put("userprofilePictureURL", TableColumn(0, 1, "userprofilePictureURL", "TEXT", null, false))
        _columnsGetOffersTable.put("userrating", TableColumn(0, 1, "userrating", "REAL", null, false))
        _columnsGetOffersTable.put("userreferralCode", TableColumn(0, 1, "userreferralCode", "TEXT", null, false))
        _columnsGetOffersTable.put("userreviews", TableColumn(0, 1, "userreviews", "INTEGER", null, false))
        _columnsGetOffersTable.put("usertype", TableColumn(0, 1, "usertype", "TEXT", null, false))
        _columnsGetOffersTable.put("userbio", TableColumn(0, 1, "userbio", "TEXT", null, false))
        _columnsGetOffersTable.put("userfavouriteFoods", TableColumn(0, 1, "userfavouriteFoods", "TEXT", null, false))
        _columnsGetOffersTable.put("usergender", TableColumn(0, 1, "usergender", "TEXT", null, false))
        _columnsGetOffersTable.put("useremergencyContact", TableColumn(0, 1, "useremergencyContact", "TEXT", null, false))
        _columnsGetOffersTable.put("userisPhoneNumberVerified", TableColumn(0, 1, "userisPhoneNumberVerified", "INTEGER", null, false))
        _columnsGetOffersTable.put("userverificationResourceLink", TableColumn(0, 1, "userverificationResourceLink", "TEXT", null, false))
        _columnsGetOffersTable.put("userverificationStatus", TableColumn(0, 1, "userverificationStatus", "TEXT", null, false))
        _columnsGetOffersTable.put("userverificationTimeStamp", TableColumn(0, 1, "userverificationTimeStamp", "TEXT", null, false))
        _columnsGetOffersTable.put("useremailNotifications", TableColumn(0, 1, "useremailNotifications", "INTEGER", null, false))
        _columnsGetOffersTable.put("userpushNotifications", TableColumn(0, 1, "userpushNotifications", "INTEGER", null, false))
        _columnsGetOffersTable.put("usersmsNotifications", TableColumn(0, 1, "usersmsNotifications", "INTEGER", null, false))
        _columnsGetOffersTable.put("useronlineStatusclientId", TableColumn(0, 1, "useronlineStatusclientId", "TEXT", null, false))
        _columnsGetOffersTable.put("useronlineStatusisOnline", TableColumn(0, 1, "useronlineStatusisOnline", "INTEGER", null, false))
        val _foreignKeysGetOffersTable: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesGetOffersTable: HashSet<TableInfo.Index> = HashSet(0)
        val _infoGetOffersTable: TableInfo = TableInfo("get_offers_table", _columnsGetOffersTable, _foreignKeysGetOffersTable, _indicesGetOffersTable)
        val _existingGetOffersTable: TableInfo = TableInfo.read(db, "get_offers_table")
        // Reached only when the three earlier tables already matched.
        if (!_infoGetOffersTable.equals(_existingGetOffersTable)) {
          return ValidationResult(false, "get_offers_table(com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity).\n Expected:\n" + _infoGetOffersTable + "\n Found:\n" + _existingGetOffersTable)
        }
        // Three entries for experience_keys, the same shape as listing_keys but keyed by
        // experienceId.
        val _columnsExperienceKeys: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsExperienceKeys.put("experienceId", TableColumn(1, 1, "experienceId", "TEXT", null, true))
        _columnsExperienceKeys.put("prevKey", TableColumn(0, 1, "prevKey", "INTEGER", null, false))
        _columnsExperienceKeys.put("nextKey", TableColumn(0, 1, "nextKey", "INTEGER", null, false))
        val _foreignKeysExperienceKeys: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesExperienceKeys: HashSet<TableInfo.Index> = HashSet(0)
        val _infoExperienceKeys: TableInfo = TableInfo("experience_keys", _columnsExperienceKeys, _foreignKeysExperienceKeys, _indicesExperienceKeys)
        val _existingExperienceKeys: TableInfo = TableInfo.read(db, "experience_keys")
        if (!_infoExperienceKeys.equals(_existingExperienceKeys)) {
          return ValidationResult(false, "experience_keys(com.app.tripitacaandroidapplication.network.data.local.keys.ExperienceKeys).\n Expected:\n" + _infoExperienceKeys + "\n Found:\n" + _existingExperienceKeys)
        }
        // A hundred and forty-four entries, one per column of experiences_table, the most of any
        // map here.
        val _columnsExperiencesTable: HashMap<String, TableInfo.Column> = HashMap(144)
        // __v allows NULL here, so in this table only _id has a true last argument.
        _columnsExperiencesTable.put("__v", TableColumn(0, 1, "__v", "INTEGER", null, false))
        _columnsExperiencesTable.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsExperiencesTable.put("checkInDate", TableColumn(0, 1, "checkInDate", "TEXT", null, false))
        _columnsExperiencesTable.put("checkOutDate", TableColumn(0, 1, "checkOutDate", "TEXT", null, false))
        _columnsExperiencesTable.put("city", TableColumn(0, 1, "city", "TEXT", null, false))
        _columnsExperiencesTable.put("created", TableColumn(0, 1, "created", "TEXT", null, false))
        _columnsExperiencesTable.put("description", TableColumn(0, 1, "description", "TEXT", null, false))
        _columnsExperiencesTable.put("discountGroup", TableColumn(0, 1, "discountGroup", "TEXT", null, false))
        _columnsExperiencesTable.put("duration", TableColumn(0, 1, "duration", "INTEGER", null, false))
        _columnsExperiencesTable.put("endTime", TableColumn(0, 1, "endTime", "TEXT", null, false))
        _columnsExperiencesTable.put("language", TableColumn(0, 1, "language", "TEXT", null, false))
        _columnsExperiencesTable.put("minimumAge", TableColumn(0, 1, "minimumAge", "INTEGER", null, false))
        _columnsExperiencesTable.put("photos", TableColumn(0, 1, "photos", "TEXT", null, false))
        _columnsExperiencesTable.put("prices", TableColumn(0, 1, "prices", "TEXT", null, false))
        _columnsExperiencesTable.put("startTime", TableColumn(0, 1, "startTime", "TEXT", null, false))
        _columnsExperiencesTable.put("status", TableColumn(0, 1, "status", "TEXT", null, false))
        _columnsExperiencesTable.put("timeStamp", TableColumn(0, 1, "timeStamp", "INTEGER", null, false))
        _columnsExperiencesTable.put("title", TableColumn(0, 1, "title", "TEXT", null, false))
        _columnsExperiencesTable.put("tags", TableColumn(0, 1, "tags", "TEXT", null, false))
        _columnsExperiencesTable.put("exclusions", TableColumn(0, 1, "exclusions", "TEXT", null, false))
        _columnsExperiencesTable.put("inclusions", TableColumn(0, 1, "inclusions", "TEXT", null, false))
        _columnsExperiencesTable.put("mealType", TableColumn(0, 1, "mealType", "TEXT", null, false))
        _columnsExperiencesTable.put("video", TableColumn(0, 1, "video", "TEXT", null, false))
        _columnsExperiencesTable.put("itinerary", TableColumn(0, 1, "itinerary", "TEXT", null, false))
        _columnsExperiencesTable.put("isRecurring", TableColumn(0, 1, "isRecurring", "INTEGER", null, false))
        _columnsExperiencesTable.put("hasAccomodation", TableColumn(0, 1, "hasAccomodation", "INTEGER", null, false))
        _columnsExperiencesTable.put("accomodationPhotos", TableColumn(0, 1, "accomodationPhotos", "TEXT", null, false))
        _columnsExperiencesTable.put("guests", TableColumn(0, 1, "guests", "INTEGER", null, false))
        _columnsExperiencesTable.put("coverPhoto", TableColumn(0, 1, "coverPhoto", "TEXT", null, false))
        _columnsExperiencesTable.put("isWishlisted", TableColumn(0, 1, "isWishlisted", "INTEGER", null, false))
        _columnsExperiencesTable.put("classType", TableColumn(0, 1, "classType", "TEXT", null, false))
        _columnsExperiencesTable.put("groupSize", TableColumn(0, 1, "groupSize", "INTEGER", null, false))
        _columnsExperiencesTable.put("rating", TableColumn(0, 1, "rating", "REAL", null, false))
        _columnsExperiencesTable.put("noOfRates", TableColumn(0, 1, "noOfRates", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotel__v", TableColumn(0, 1, "hotel__v", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotel_id", TableColumn(0, 1, "hotel_id", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelamenities", TableColumn(0, 1, "hotelamenities", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelbookedDates", TableColumn(0, 1, "hotelbookedDates", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelbookings", TableColumn(0, 1, "hotelbookings", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotelbusiness", TableColumn(0, 1, "hotelbusiness", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelcancellationPolicy", TableColumn(0, 1, "hotelcancellationPolicy", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelcreated", TableColumn(0, 1, "hotelcreated", "TEXT", null, false))
        _columnsExperiencesTable.put("hoteldescription", TableColumn(0, 1, "hoteldescription", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelname", TableColumn(0, 1, "hotelname", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelnoOfRates", TableColumn(0, 1, "hotelnoOfRates", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotelphotos", TableColumn(0, 1, "hotelphotos", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelrating", TableColumn(0, 1, "hotelrating", "REAL", null, false))
        _columnsExperiencesTable.put("hotelrecommendations", TableColumn(0, 1, "hotelrecommendations", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotelreviews", TableColumn(0, 1, "hotelreviews", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelspace", TableColumn(0, 1, "hotelspace", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelstatus", TableColumn(0, 1, "hotelstatus", "TEXT", null, false))
        _columnsExperiencesTable.put("hoteltags", TableColumn(0, 1, "hoteltags", "TEXT", null, false))
        _columnsExperiencesTable.put("hoteltimeStamp", TableColumn(0, 1, "hoteltimeStamp", "INTEGER", null, false))
        _columnsExperiencesTable.put("hoteltype", TableColumn(0, 1, "hoteltype", "TEXT", null, false))
        _columnsExperiencesTable.put("hoteluniqueType", TableColumn(0, 1, "hoteluniqueType", "TEXT", null, false))
        _columnsExperiencesTable.put("hoteluser", TableColumn(0, 1, "hoteluser", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelvideo", TableColumn(0, 1, "hotelvideo", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelgroupedAmenities", TableColumn(0, 1, "hotelgroupedAmenities", "TEXT", null, false))
        _columnsExperiencesTable.put("hoteldetailsbath", TableColumn(0, 1, "hoteldetailsbath", "INTEGER", null, false))
        _columnsExperiencesTable.put("hoteldetailsbedroom", TableColumn(0, 1, "hoteldetailsbedroom", "INTEGER", null, false))
        _columnsExperiencesTable.put("hoteldetailsbeds", TableColumn(0, 1, "hoteldetailsbeds", "INTEGER", null, false))
        _columnsExperiencesTable.put("hoteldetailsguests", TableColumn(0, 1, "hoteldetailsguests", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotelemergencyBookingbookable", TableColumn(0, 1, "hotelemergencyBookingbookable", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotelemergencyBookingdescripition", TableColumn(0, 1, "hotelemergencyBookingdescripition", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelemergencyBookingdiscountPercentage", TableColumn(0, 1, "hotelemergencyBookingdiscountPercentage", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotelemergencyBookingselfCheckin", TableColumn(0, 1, "hotelemergencyBookingselfCheckin", "INTEGER", null, false))
        _columnsExperiencesTable.put("hotellocationlat", TableColumn(0, 1, "hotellocationlat", "REAL", null, false))
        _columnsExperiencesTable.put("hotellocationlng", TableColumn(0, 1, "hotellocationlng", "REAL", null, false))
        _columnsExperiencesTable.put("hotellocationname", TableColumn(0, 1, "hotellocationname", "TEXT", null, false))
        _columnsExperiencesTable.put("hotellocationcity", TableColumn(0, 1, "hotellocationcity", "TEXT", null, false))
        _columnsExperiencesTable.put("hotellocationstreet", TableColumn(0, 1, "hotellocationstreet", "TEXT", null, false))
        _columnsExperiencesTable.put("hotellocationcountry", TableColumn(0, 1, "hotellocationcountry", "TEXT", null, false))
        _columnsExperiencesTable.put("hotellocationstate", TableColumn(0, 1, "hotellocationstate", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelpointcoordinates", TableColumn(0, 1, "hotelpointcoordinates", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelpointtype", TableColumn(0, 1, "hotelpointtype", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelpriceamount", TableColumn(0, 1, "hotelpriceamount", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelpricecurrency", TableColumn(0, 1, "hotelpricecurrency", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelrulescheckIn", TableColumn(0, 1, "hotelrulescheckIn", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelrulescheckOut", TableColumn(0, 1, "hotelrulescheckOut", "TEXT", null, false))
        _columnsExperiencesTable.put("hotelrulesrules", TableColumn(0, 1, "hotelrulesrules", "TEXT", null, false))
        _columnsExperiencesTable.put("locationlat", TableColumn(0, 1, "locationlat", "REAL", null, false))
        _columnsExperiencesTable.put("locationlng", TableColumn(0, 1, "locationlng", "REAL", null, false))
        _columnsExperiencesTable.put("locationname", TableColumn(0, 1, "locationname", "TEXT", null, false))
        _columnsExperiencesTable.put("locationcity", TableColumn(0, 1, "locationcity", "TEXT", null, false))
        _columnsExperiencesTable.put("locationstreet", TableColumn(0, 1, "locationstreet", "TEXT", null, false))
        _columnsExperiencesTable.put("locationcountry", TableColumn(0, 1, "locationcountry", "TEXT", null, false))
        _columnsExperiencesTable.put("locationstate", TableColumn(0, 1, "locationstate", "TEXT", null, false))
        _columnsExperiencesTable.put("pointcoordinates", TableColumn(0, 1, "pointcoordinates", "TEXT", null, false))
        _columnsExperiencesTable.put("pointtype", TableColumn(0, 1, "pointtype", "TEXT", null, false))
        // The type group is unique to this table; its five columns do not appear in any other
        // table.
        _columnsExperiencesTable.put("type_id", TableColumn(0, 1, "type_id", "TEXT", null, false))
        _columnsExperiencesTable.put("typecreated", TableColumn(0, 1, "typecreated", "TEXT", null, false))
        _columnsExperiencesTable.put("typedescription", TableColumn(0, 1, "typedescription", "TEXT", null, false))
        _columnsExperiencesTable.put("typename", TableColumn(0, 1, "typename", "TEXT", null, false))
        _columnsExperiencesTable.put("typetimeStamp", TableColumn(0, 1, "typetimeStamp", "INTEGER", null, false))
        _columnsExperiencesTable.put("user__v", TableColumn(0, 1, "user__v", "INTEGER", null, false))
        _columnsExperiencesTable.put("user_id", TableColumn(0, 1, "user_id", "TEXT", null, false))
        _columnsExperiencesTable.put("usercount", TableColumn(0, 1, "usercount", "INTEGER", null, false))
        _columnsExperiencesTable.put("useraddress", TableColumn(0, 1, "useraddress", "TEXT", null, false))
        _columnsExperiencesTable.put("usercountry", TableColumn(0, 1, "usercountry", "TEXT", null, false))
        _columnsExperiencesTable.put("usercoverPictureURL", TableColumn(0, 1, "usercoverPictureURL", "TEXT", null, false))
        _columnsExperiencesTable.put("usercreated", TableColumn(0, 1, "usercreated", "TEXT", null, false))
        _columnsExperiencesTable.put("useremail", TableColumn(0, 1, "useremail", "TEXT", null, false))
        _columnsExperiencesTable.put("userfirstName", TableColumn(0, 1, "userfirstName", "TEXT", null, false))
        _columnsExperiencesTable.put("userfollowers", TableColumn(0, 1, "userfollowers", "INTEGER", null, false))
        _columnsExperiencesTable.put("userfollowing", TableColumn(0, 1, "userfollowing", "INTEGER", null, false))
        _columnsExperiencesTable.put("userhasPaymentMethod", TableColumn(0, 1, "userhasPaymentMethod", "INTEGER", null, false))
        _columnsExperiencesTable.put("userisFollowing", TableColumn(0, 1, "userisFollowing", "INTEGER", null, false))
        _columnsExperiencesTable.put("userisPackageDue", TableColumn(0, 1, "userisPackageDue", "INTEGER", null, false))
        _columnsExperiencesTable.put("userisProfileIncomplete", TableColumn(0, 1, "userisProfileIncomplete", "INTEGER", null, false))
        _columnsExperiencesTable.put("userlastName", TableColumn(0, 1, "userlastName", "TEXT", null, false))
        _columnsExperiencesTable.put("usernoOfRates", TableColumn(0, 1, "usernoOfRates", "INTEGER", null, false))
        _columnsExperiencesTable.put("userpackage", TableColumn(0, 1, "userpackage", "TEXT", null, false))
        _columnsExperiencesTable.put("userphoneNumber", TableColumn(0, 1, "userphoneNumber", "TEXT", null, false))
        _columnsExperiencesTable.put("userprofilePictureURL", TableColumn(0, 1, "userprofilePictureURL", "TEXT", null, false))
        _columnsExperiencesTable.put("userrating", TableColumn(0, 1, "userrating", "REAL", null, false))
        _columnsExperiencesTable.put("userreferralCode", TableColumn(0, 1, "userreferralCode", "TEXT", null, false))
        _columnsExperiencesTable.put("userreviews", TableColumn(0, 1, "userreviews", "INTEGER", null, false))
        _columnsExperiencesTable.put("usertype", TableColumn(0, 1, "usertype", "TEXT", null, false))
        _columnsExperiencesTable.put("userbio", TableColumn(0, 1, "userbio", "TEXT", null, false))
        _columnsExperiencesTable.put("userfavouriteFoods", TableColumn(0, 1, "userfavouriteFoods", "TEXT", null, false))
        _columnsExperiencesTable.put("usergender", TableColumn(0, 1, "usergender", "TEXT", null, false))
        _columnsExperiencesTable.put("useremergencyContact", TableColumn(0, 1, "useremergencyContact", "TEXT", null, false))
        _columnsExperiencesTable.put("userisPhoneNumberVerified", TableColumn(0, 1, "userisPhoneNumberVerified", "INTEGER", null, false))
        _columnsExperiencesTable.put("userverificationResourceLink", TableColumn(0, 1, "userverificationResourceLink", "TEXT", null, false))
        _columnsExperiencesTable.put("userverificationStatus", TableColumn(0, 1, "userverificationStatus", "TEXT", null, false))
        _columnsExperiencesTable.put("userverificationTimeStamp", TableColumn(0, 1, "userverificationTimeStamp", "TEXT", null, false))
        _columnsExperiencesTable.put("useremailNotifications", TableColumn(0, 1, "useremailNotifications", "INTEGER", null, false))
        _columnsExperiencesTable.put("userpushNotifications", TableColumn(0, 1, "userpushNotifications", "INTEGER", null, false))
        _columnsExperiencesTable.put("usersmsNotifications", TableColumn(0, 1, "usersmsNotifications", "INTEGER", null, false))
        _columnsExperiencesTable.put("useronlineStatusclientId", TableColumn(0, 1, "useronlineStatusclientId", "TEXT", null, false))
        _columnsExperiencesTable.put("useronlineStatusisOnline", TableColumn(0, 1, "useronlineStatusisOnline", "INTEGER", null, false))
        // The transportDetails group that starts here runs to the end of the map and includes
        // pickuplat and pickuplng as its only REAL columns.
        _columnsExperiencesTable.put("transportDetailsinformation", TableColumn(0, 1, "transportDetailsinformation", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailstype", TableColumn(0, 1, "transportDetailstype", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailsphotos", TableColumn(0, 1, "transportDetailsphotos", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailscontactemail", TableColumn(0, 1, "transportDetailscontactemail", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailscontactfirstName", TableColumn(0, 1, "transportDetailscontactfirstName", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailscontactlastName", TableColumn(0, 1, "transportDetailscontactlastName", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailscontactphoneNumber", TableColumn(0, 1, "transportDetailscontactphoneNumber", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailspickupcity", TableColumn(0, 1, "transportDetailspickupcity", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailspickupcountry", TableColumn(0, 1, "transportDetailspickupcountry", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailspickuplat", TableColumn(0, 1, "transportDetailspickuplat", "REAL", null, false))
        _columnsExperiencesTable.put("transportDetailspickuplng", TableColumn(0, 1, "transportDetailspickuplng", "REAL", null, false))
        _columnsExperiencesTable.put("transportDetailspickupname", TableColumn(0, 1, "transportDetailspickupname", "TEXT", null, false))
        _columnsExperiencesTable.put("transportDetailspickupstreet", TableColumn(0, 1, "transportDetailspickupstreet", "TEXT", null, false))
        val _foreignKeysExperiencesTable: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesExperiencesTable: HashSet<TableInfo.Index> = HashSet(0)
        val _infoExperiencesTable: TableInfo = TableInfo("experiences_table", _columnsExperiencesTable, _foreignKeysExperiencesTable, _indicesExperiencesTable)
        val _existingExperiencesTable: TableInfo = TableInfo.read(db, "experiences_table")
        // A mismatch in this widest table is the most likely one to surface after a migration that
        // touched shared column groups.
        if (!_infoExperiencesTable.equals(_existingExperiencesTable)) {
          return ValidationResult(false, "experiences_table(com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto).\n Expected:\n" + _infoExperiencesTable + "\n Found:\n" + _existingExperiencesTable)
        }
        // Three entries for packages_keys, keyed by packageId.
        val _columnsPackagesKeys: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsPackagesKeys.put("packageId", TableColumn(1, 1, "packageId", "TEXT", null, true))
        _columnsPackagesKeys.put("prevKey", TableColumn(0, 1, "prevKey", "INTEGER", null, false))
        _columnsPackagesKeys.put("nextKey", TableColumn(0, 1, "nextKey", "INTEGER", null, false))
        val _foreignKeysPackagesKeys: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPackagesKeys: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPackagesKeys: TableInfo = TableInfo("packages_keys", _columnsPackagesKeys, _foreignKeysPackagesKeys, _indicesPackagesKeys)
        val _existingPackagesKeys: TableInfo = TableInfo.read(db, "packages_keys")
        if (!_infoPackagesKeys.equals(_existingPackagesKeys)) {
          return ValidationResult(false, "packages_keys(com.app.tripitacaandroidapplication.network.data.local.keys.PackagesKeys).\n Expected:\n" + _infoPackagesKeys + "\n Found:\n" + _existingPackagesKeys)
        }
        // Ninety-five entries. Most columns outside the user group are marked true, so this map is
        // where a change to nullability is most likely to break validation.
        val _columnsPackagesTable: HashMap<String, TableInfo.Column> = HashMap(95)
        // __v is NOT NULL in this table, as in get_offers_table.
        _columnsPackagesTable.put("__v", TableColumn(0, 1, "__v", "INTEGER", null, true))
        _columnsPackagesTable.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsPackagesTable.put("created", TableColumn(0, 1, "created", "TEXT", null, true))
        _columnsPackagesTable.put("description", TableColumn(0, 1, "description", "TEXT", null, true))
        _columnsPackagesTable.put("endDate", TableColumn(0, 1, "endDate", "TEXT", null, true))
        _columnsPackagesTable.put("isFeatured", TableColumn(0, 1, "isFeatured", "INTEGER", null, true))
        // mealType is one of only two nullable top-level columns in packages_table; the other is
        // isWishlisted.
        _columnsPackagesTable.put("mealType", TableColumn(0, 1, "mealType", "TEXT", null, false))
        _columnsPackagesTable.put("nights", TableColumn(0, 1, "nights", "INTEGER", null, true))
        _columnsPackagesTable.put("numberOfBookingsRemaining", TableColumn(0, 1, "numberOfBookingsRemaining", "INTEGER", null, true))
        _columnsPackagesTable.put("startDate", TableColumn(0, 1, "startDate", "TEXT", null, true))
        _columnsPackagesTable.put("status", TableColumn(0, 1, "status", "TEXT", null, true))
        _columnsPackagesTable.put("timeStamp", TableColumn(0, 1, "timeStamp", "INTEGER", null, true))
        _columnsPackagesTable.put("title", TableColumn(0, 1, "title", "TEXT", null, true))
        _columnsPackagesTable.put("type", TableColumn(0, 1, "type", "TEXT", null, true))
        _columnsPackagesTable.put("isWishlisted", TableColumn(0, 1, "isWishlisted", "INTEGER", null, false))
        _columnsPackagesTable.put("detailsbath", TableColumn(0, 1, "detailsbath", "INTEGER", null, true))
        _columnsPackagesTable.put("detailsbedroom", TableColumn(0, 1, "detailsbedroom", "INTEGER", null, true))
        // detailsbedrooms sits next to detailsbedroom as a separate NOT NULL column; both must be
        // present in the live table for this check to pass.
        _columnsPackagesTable.put("detailsbedrooms", TableColumn(0, 1, "detailsbedrooms", "INTEGER", null, true))
        _columnsPackagesTable.put("detailsbeds", TableColumn(0, 1, "detailsbeds", "INTEGER", null, true))
        _columnsPackagesTable.put("detailsguests", TableColumn(0, 1, "detailsguests", "INTEGER", null, true))
        _columnsPackagesTable.put("hotel__v", TableColumn(0, 1, "hotel__v", "INTEGER", null, true))
        _columnsPackagesTable.put("hotel_id", TableColumn(0, 1, "hotel_id", "TEXT", null, true))
        _columnsPackagesTable.put("hotelamenities", TableColumn(0, 1, "hotelamenities", "TEXT", null, true))
        _columnsPackagesTable.put("hotelbookedDates", TableColumn(0, 1, "hotelbookedDates", "TEXT", null, true))
        _columnsPackagesTable.put("hotelbookings", TableColumn(0, 1, "hotelbookings", "INTEGER", null, true))
        _columnsPackagesTable.put("hotelcancellationPolicy", TableColumn(0, 1, "hotelcancellationPolicy", "TEXT", null, true))
        _columnsPackagesTable.put("hotelcreated", TableColumn(0, 1, "hotelcreated", "TEXT", null, true))
        _columnsPackagesTable.put("hoteldescription", TableColumn(0, 1, "hoteldescription", "TEXT", null, true))
        _columnsPackagesTable.put("hotelname", TableColumn(0, 1, "hotelname", "TEXT", null, true))
        _columnsPackagesTable.put("hotelnoOfRates", TableColumn(0, 1, "hotelnoOfRates", "INTEGER", null, true))
        _columnsPackagesTable.put("hotelphotos", TableColumn(0, 1, "hotelphotos", "TEXT", null, true))
        _columnsPackagesTable.put("hotelrating", TableColumn(0, 1, "hotelrating", "REAL", null, true))
        _columnsPackagesTable.put("hotelrecommendations", TableColumn(0, 1, "hotelrecommendations", "INTEGER", null, true))
        _columnsPackagesTable.put("hotelreviews", TableColumn(0, 1, "hotelreviews", "TEXT", null, true))
        _columnsPackagesTable.put("hotelspace", TableColumn(0, 1, "hotelspace", "TEXT", null, true))
        _columnsPackagesTable.put("hotelstatus", TableColumn(0, 1, "hotelstatus", "TEXT", null, true))
        _columnsPackagesTable.put("hoteltags", TableColumn(0, 1, "hoteltags", "TEXT", null, true))
        _columnsPackagesTable.put("hoteltimeStamp", TableColumn(0, 1, "hoteltimeStamp", "INTEGER", null, true))
        _columnsPackagesTable.put("hoteltype", TableColumn(0, 1, "hoteltype", "TEXT", null, true))
        _columnsPackagesTable.put("hoteluniqueType", TableColumn(0, 1, "hoteluniqueType", "TEXT", null, true))
        _columnsPackagesTable.put("hoteluser", TableColumn(0, 1, "hoteluser", "TEXT", null, true))
        _columnsPackagesTable.put("hoteldetailsbath", TableColumn(0, 1, "hoteldetailsbath", "INTEGER", null, true))
        _columnsPackagesTable.put("hoteldetailsbedroom", TableColumn(0, 1, "hoteldetailsbedroom", "INTEGER", null, true))
        _columnsPackagesTable.put("hoteldetailsbeds", TableColumn(0, 1, "hoteldetailsbeds", "INTEGER", null, true))
        _columnsPackagesTable.put("hoteldetailsguests", TableColumn(0, 1, "hoteldetailsguests", "INTEGER", null, true))
        _columnsPackagesTable.put("hotellocationlat", TableColumn(0, 1, "hotellocationlat", "REAL", null, true))
        _columnsPackagesTable.put("hotellocationlng", TableColumn(0, 1, "hotellocationlng", "REAL", null, true))
        _columnsPackagesTable.put("hotellocationname", TableColumn(0, 1, "hotellocationname", "TEXT", null, true))
        _columnsPackagesTable.put("hotelpointcoordinates", TableColumn(0, 1, "hotelpointcoordinates", "TEXT", null, true))
        _columnsPackagesTable.put("hotelpointtype", TableColumn(0, 1, "hotelpointtype", "TEXT", null, true))
        // hotelpriceamount is REAL and NOT NULL here, the only table where it is either.
        _columnsPackagesTable.put("hotelpriceamount", TableColumn(0, 1, "hotelpriceamount", "REAL", null, true))
        _columnsPackagesTable.put("hotelpricecurrency", TableColumn(0, 1, "hotelpricecurrency", "TEXT", null, true))
        _columnsPackagesTable.put("hotelrulescheckIn", TableColumn(0, 1, "hotelrulescheckIn", "TEXT", null, true))
        _columnsPackagesTable.put("hotelrulescheckOut", TableColumn(0, 1, "hotelrulescheckOut", "TEXT", null, true))
        _columnsPackagesTable.put("pointcoordinates", TableColumn(0, 1, "pointcoordinates", "TEXT", null, true))
        _columnsPackagesTable.put("pointtype", TableColumn(0, 1, "pointtype", "TEXT", null, true))
        _columnsPackagesTable.put("priceamount", TableColumn(0, 1, "priceamount", "REAL", null, true))
        _columnsPackagesTable.put("pricecurrency", TableColumn(0, 1, "pricecurrency", "TEXT", null, true))
        // The user group turns nullable from this entry on, although all the earlier hotel and
        // details columns in this table are NOT NULL.
        _columnsPackagesTable.put("user__v", TableColumn(0, 1, "user__v", "INTEGER", null, false))
        _columnsPackagesTable.put("user_id", TableColumn(0, 1, "user_id", "TEXT", null, false))
        _columnsPackagesTable.put("usercount", TableColumn(0, 1, "usercount", "INTEGER", null, false))
        _columnsPackagesTable.put("useraddress", TableColumn(0, 1, "useraddress", "TEXT", null, false))
        _columnsPackagesTable.put("usercountry", TableColumn(0, 1, "usercountry", "TEXT", null, false))
        _columnsPackagesTable.put("usercoverPictureURL", TableColumn(0, 1, "usercoverPictureURL", "TEXT", null, false))
        _columnsPackagesTable.put("usercreated", TableColumn(0, 1, "usercreated", "TEXT", null, false))
        _columnsPackagesTable.put("useremail", TableColumn(0, 1, "useremail", "TEXT", null, false))
        _columnsPackagesTable.put("userfirstName", TableColumn(0, 1, "userfirstName", "TEXT", null, false))
        _columnsPackagesTable.put("userfollowers", TableColumn(0, 1, "userfollowers", "INTEGER", null, false))
        _columnsPackagesTable.put("userfollowing", TableColumn(0, 1, "userfollowing", "INTEGER", null, false))
        _columnsPackagesTable.put("userhasPaymentMethod", TableColumn(0, 1, "userhasPaymentMethod", "INTEGER", null, false))
        _columnsPackagesTable.put("userisFollowing", TableColumn(0, 1, "userisFollowing", "INTEGER", null, false))
        _columnsPackagesTable.put("userisPackageDue", TableColumn(0, 1, "userisPackageDue", "INTEGER", null, false))
        _columnsPackagesTable.put("userisProfileIncomplete", TableColumn(0, 1, "userisProfileIncomplete", "INTEGER", null, false))
        _columnsPackagesTable.put("userlastName", TableColumn(0, 1, "userlastName", "TEXT", null, false))
        _columnsPackagesTable.put("usernoOfRates", TableColumn(0, 1, "usernoOfRates", "INTEGER", null, false))
        _columnsPackagesTable.put("userpackage", TableColumn(0, 1, "userpackage", "TEXT", null, false))
        _columnsPackagesTable.put("userphoneNumber", TableColumn(0, 1, "userphoneNumber", "TEXT", null, false))
        _columnsPackagesTable.put("userprofilePictureURL", TableColumn(0, 1, "userprofilePictureURL", "TEXT", null, false))
        _columnsPackagesTable.put("userrating", TableColumn(0, 1, "userrating", "REAL", null, false))
        _columnsPackagesTable.put("userreferralCode", TableColumn(0, 1, "userreferralCode", "TEXT", null, false))
        _columnsPackagesTable.put("userreviews", TableColumn(0, 1, "userreviews", "INTEGER", null, false))
        _columnsPackagesTable.put("usertype", TableColumn(0, 1, "usertype", "TEXT", null, false))
        _columnsPackagesTable.put("userbio", TableColumn(0, 1, "userbio", "TEXT", null, false))
        _columnsPackagesTable.put("userfavouriteFoods", TableColumn(0, 1, "userfavouriteFoods", "TEXT", null, false))
        _columnsPackagesTable.put("usergender", TableColumn(0, 1, "usergender", "TEXT", null, false))
        _columnsPackagesTable.put("useremergencyContact", TableColumn(0, 1, "useremergencyContact", "TEXT", null, false))
        _columnsPackagesTable.put("userisPhoneNumberVerified", TableColumn(0, 1, "userisPhoneNumberVerified", "INTEGER", null, false))
        _columnsPackagesTable.put("userverificationResourceLink", TableColumn(0, 1, "userverificationResourceLink", "TEXT", null, false))
        _columnsPackagesTable.put("userverificationStatus", TableColumn(0, 1, "userverificationStatus", "TEXT", null, false))
        _columnsPackagesTable.put("userverificationTimeStamp", TableColumn(0, 1, "userverificationTimeStamp", "TEXT", null, false))
        _columnsPackagesTable.put("useremailNotifications", TableColumn(0, 1, "useremailNotifications", "INTEGER", null, false))
        _columnsPackagesTable.put("userpushNotifications", TableColumn(0, 1, "userpushNotifications", "INTEGER", null, false))
        _columnsPackagesTable.put("usersmsNotifications", TableColumn(0, 1, "usersmsNotifications", "INTEGER", null, false))
        _columnsPackagesTable.put("useronlineStatusclientId", TableColumn(0, 1, "useronlineStatusclientId", "TEXT", null, false))
        _columnsPackagesTable.put("useronlineStatusisOnline", TableColumn(0, 1, "useronlineStatusisOnline", "INTEGER", null, false))
        val _foreignKeysPackagesTable: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPackagesTable: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPackagesTable: TableInfo = TableInfo("packages_table", _columnsPackagesTable, _foreignKeysPackagesTable, _indicesPackagesTable)
        val _existingPackagesTable: TableInfo = TableInfo.read(db, "packages_table")
        if (!_infoPackagesTable.equals(_existingPackagesTable)) {
          return ValidationResult(false, "packages_table(com.app.tripitacaandroidapplication.network.data.remote.dto.packages.PackageResult).\n Expected:\n" + _infoPackagesTable + "\n Found:\n" + _existingPackagesTable)
        }
        // Eighty-six entries; the from and to groups each contribute the same thirty-seven user
        // fields.
        val _columnsChatsResponseTable: HashMap<String, TableInfo.Column> = HashMap(86)
        _columnsChatsResponseTable.put("__v", TableColumn(0, 1, "__v", "INTEGER", null, false))
        _columnsChatsResponseTable.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsChatsResponseTable.put("created", TableColumn(0, 1, "created", "TEXT", null, false))
        _columnsChatsResponseTable.put("unread", TableColumn(0, 1, "unread", "INTEGER", null, false))
        _columnsChatsResponseTable.put("from__v", TableColumn(0, 1, "from__v", "INTEGER", null, false))
        _columnsChatsResponseTable.put("from_id", TableColumn(0, 1, "from_id", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromcount", TableColumn(0, 1, "fromcount", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromaddress", TableColumn(0, 1, "fromaddress", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromcountry", TableColumn(0, 1, "fromcountry", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromcoverPictureURL", TableColumn(0, 1, "fromcoverPictureURL", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromcreated", TableColumn(0, 1, "fromcreated", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromemail", TableColumn(0, 1, "fromemail", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromfirstName", TableColumn(0, 1, "fromfirstName", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromfollowers", TableColumn(0, 1, "fromfollowers", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromfollowing", TableColumn(0, 1, "fromfollowing", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromhasPaymentMethod", TableColumn(0, 1, "fromhasPaymentMethod", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromisFollowing", TableColumn(0, 1, "fromisFollowing", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromisPackageDue", TableColumn(0, 1, "fromisPackageDue", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromisProfileIncomplete", TableColumn(0, 1, "fromisProfileIncomplete", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromlastName", TableColumn(0, 1, "fromlastName", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromnoOfRates", TableColumn(0, 1, "fromnoOfRates", "INTEGER", null, false))
        _columnsChatsResponseTable.put("frompackage", TableColumn(0, 1, "frompackage", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromphoneNumber", TableColumn(0, 1, "fromphoneNumber", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromprofilePictureURL", TableColumn(0, 1, "fromprofilePictureURL", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromrating", TableColumn(0, 1, "fromrating", "REAL", null, false))
        _columnsChatsResponseTable.put("fromreferralCode", TableColumn(0, 1, "fromreferralCode", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromreviews", TableColumn(0, 1, "fromreviews", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromtype", TableColumn(0, 1, "fromtype", "TEXT", null, false))
        _columnsChatsResponseTable.put("frombio", TableColumn(0, 1, "frombio", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromfavouriteFoods", TableColumn(0, 1, "fromfavouriteFoods", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromgender", TableColumn(0, 1, "fromgender", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromemergencyContact", TableColumn(0, 1, "fromemergencyContact", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromisPhoneNumberVerified", TableColumn(0, 1, "fromisPhoneNumberVerified", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromverificationResourceLink", TableColumn(0, 1, "fromverificationResourceLink", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromverificationStatus", TableColumn(0, 1, "fromverificationStatus", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromverificationTimeStamp", TableColumn(0, 1, "fromverificationTimeStamp", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromemailNotifications", TableColumn(0, 1, "fromemailNotifications", "INTEGER", null, false))
        _columnsChatsResponseTable.put("frompushNotifications", TableColumn(0, 1, "frompushNotifications", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromsmsNotifications", TableColumn(0, 1, "fromsmsNotifications", "INTEGER", null, false))
        _columnsChatsResponseTable.put("fromonlineStatusclientId", TableColumn(0, 1, "fromonlineStatusclientId", "TEXT", null, false))
        _columnsChatsResponseTable.put("fromonlineStatusisOnline", TableColumn(0, 1, "fromonlineStatusisOnline", "INTEGER", null, false))
        // The message group sits between the from and to groups; messagetimeStamp is its only
        // INTEGER column.
        _columnsChatsResponseTable.put("message_id", TableColumn(0, 1, "message_id", "TEXT", null, false))
        _columnsChatsResponseTable.put("messagechat", TableColumn(0, 1, "messagechat", "TEXT", null, false))
        _columnsChatsResponseTable.put("messagecreated", TableColumn(0, 1, "messagecreated", "TEXT", null, false))
        _columnsChatsResponseTable.put("messagefrom", TableColumn(0, 1, "messagefrom", "TEXT", null, false))
        _columnsChatsResponseTable.put("messagestatus", TableColumn(0, 1, "messagestatus", "TEXT", null, false))
        _columnsChatsResponseTable.put("messagetext", TableColumn(0, 1, "messagetext", "TEXT", null, false))
        _columnsChatsResponseTable.put("messagetimeStamp", TableColumn(0, 1, "messagetimeStamp", "INTEGER", null, false))
        _columnsChatsResponseTable.put("messageto", TableColumn(0, 1, "messageto", "TEXT", null, false))
        // The to group repeats the from group field for field, with the same types and
        // nullability.
        _columnsChatsResponseTable.put("to__v", TableColumn(0, 1, "to__v", "INTEGER", null, false))
        _columnsChatsResponseTable.put("to_id", TableColumn(0, 1, "to_id", "TEXT", null, false))
        _columnsChatsResponseTable.put("tocount", TableColumn(0, 1, "tocount", "INTEGER", null, false))
        _columnsChatsResponseTable.put("toaddress", TableColumn(0, 1, "toaddress", "TEXT", null, false))
        _columnsChatsResponseTable.put("tocountry", TableColumn(0, 1, "tocountry", "TEXT", null, false))
        _columnsChatsResponseTable.put("tocoverPictureURL", TableColumn(0, 1, "tocoverPictureURL", "TEXT", null, false))
        _columnsChatsResponseTable.put("tocreated", TableColumn(0, 1, "tocreated", "TEXT", null, false))
        _columnsChatsResponseTable.put("toemail", TableColumn(0, 1, "toemail", "TEXT", null, false))
        _columnsChatsResponseTable.put("tofirstName", TableColumn(0, 1, "tofirstName", "TEXT", null, false))
        _columnsChatsResponseTable.put("tofollowers", TableColumn(0, 1, "tofollowers", "INTEGER", null, false))
        _columnsChatsResponseTable.put("tofollowing", TableColumn(0, 1, "tofollowing", "INTEGER", null, false))
        _columnsChatsResponseTable.put("tohasPaymentMethod", TableColumn(0, 1, "tohasPaymentMethod", "INTEGER", null, false))
        _columnsChatsResponseTable.put("toisFollowing", TableColumn(0, 1, "toisFollowing", "INTEGER", null, false))
        _columnsChatsResponseTable.put("toisPackageDue", TableColumn(0, 1, "toisPackageDue", "INTEGER", null, false))
        _columnsChatsResponseTable.put("toisProfileIncomplete", TableColumn(0, 1, "toisProfileIncomplete", "INTEGER", null, false))
        _columnsChatsResponseTable.put("tolastName", TableColumn(0, 1, "tolastName", "TEXT", null, false))
        _columnsChatsResponseTable.put("tonoOfRates", TableColumn(0, 1, "tonoOfRates", "INTEGER", null, false))
        _columnsChatsResponseTable.put("topackage", TableColumn(0, 1, "topackage", "TEXT", null, false))
        _columnsChatsResponseTable.put("tophoneNumber", TableColumn(0, 1, "tophoneNumber", "TEXT", null, false))
        _columnsChatsResponseTable.put("toprofilePictureURL", TableColumn(0, 1, "toprofilePictureURL", "TEXT", null, false))
        _columnsChatsResponseTable.put("torating", TableColumn(0, 1, "torating", "REAL", null, false))
        _columnsChatsResponseTable.put("toreferralCode", TableColumn(0, 1, "toreferralCode", "TEXT", null, false))
        _columnsChatsResponseTable.put("toreviews", TableColumn(0, 1, "toreviews", "INTEGER", null, false))
        _columnsChatsResponseTable.put("totype", TableColumn(0, 1, "totype", "TEXT", null, false))
        _columnsChatsResponseTable.put("tobio", TableColumn(0, 1, "tobio", "TEXT", null, false))
        _columnsChatsResponseTable.put("tofavouriteFoods", TableColumn(0, 1, "tofavouriteFoods", "TEXT", null, false))
        _columnsChatsResponseTable.put("togender", TableColumn(0, 1, "togender", "TEXT", null, false))
        _columnsChatsResponseTable.put("toemergencyContact", TableColumn(0, 1, "toemergencyContact", "TEXT", null, false))
        _columnsChatsResponseTable.put("toisPhoneNumberVerified", TableColumn(0, 1, "toisPhoneNumberVerified", "INTEGER", null, false))
        _columnsChatsResponseTable.put("toverificationResourceLink", TableColumn(0, 1, "toverificationResourceLink", "TEXT", null, false))
        _columnsChatsResponseTable.put("toverificationStatus", TableColumn(0, 1, "toverificationStatus", "TEXT", null, false))
        _columnsChatsResponseTable.put("toverificationTimeStamp", TableColumn(0, 1, "toverificationTimeStamp", "TEXT", null, false))
        _columnsChatsResponseTable.put("toemailNotifications", TableColumn(0, 1, "toemailNotifications", "INTEGER", null, false))
        _columnsChatsResponseTable.put("topushNotifications", TableColumn(0, 1, "topushNotifications", "INTEGER", null, false))
        _columnsChatsResponseTable.put("tosmsNotifications", TableColumn(0, 1, "tosmsNotifications", "INTEGER", null, false))
        _columnsChatsResponseTable.put("toonlineStatusclientId", TableColumn(0, 1, "toonlineStatusclientId", "TEXT", null, false))
        _columnsChatsResponseTable.put("toonlineStatusisOnline", TableColumn(0, 1, "toonlineStatusisOnline", "INTEGER", null, false))
        val _foreignKeysChatsResponseTable: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesChatsResponseTable: HashSet<TableInfo.Index> = HashSet(0)
        val _infoChatsResponseTable: TableInfo = TableInfo("chats_response_table", _columnsChatsResponseTable, _foreignKeysChatsResponseTable, _indicesChatsResponseTable)
        val _existingChatsResponseTable: TableInfo = TableInfo.read(db, "chats_response_table")
        // A mismatch here reports the chats entity class, which is in a chats sub-package unlike
        // the other entities.
        if (!_infoChatsResponseTable.equals(_existingChatsResponseTable)) {
          return ValidationResult(false, "chats_response_table(com.app.tripitacaandroidapplication.network.data.local.entities.chats.ChatsResponseEntity).\n Expected:\n" + _infoChatsResponseTable + "\n Found:\n" + _existingChatsResponseTable)
        }
        // Ten entries for the recent-searches table, the last one validated.
        val _columnsRecentSearchesTable: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsRecentSearchesTable.put("_id", TableColumn(1, 1, "_id", "TEXT", null, true))
        _columnsRecentSearchesTable.put("searchType", TableColumn(0, 1, "searchType", "TEXT", null, false))
        _columnsRecentSearchesTable.put("timeStamp", TableColumn(0, 1, "timeStamp", "INTEGER", null, false))
        _columnsRecentSearchesTable.put("user", TableColumn(0, 1, "user", "TEXT", null, false))
        _columnsRecentSearchesTable.put("searchguests", TableColumn(0, 1, "searchguests", "INTEGER", null, false))
        _columnsRecentSearchesTable.put("searchcheckin", TableColumn(0, 1, "searchcheckin", "TEXT", null, false))
        _columnsRecentSearchesTable.put("searchcheckout", TableColumn(0, 1, "searchcheckout", "TEXT", null, false))
        _columnsRecentSearchesTable.put("searchlocationname", TableColumn(0, 1, "searchlocationname", "TEXT", null, false))
        _columnsRecentSearchesTable.put("searchlocationradius", TableColumn(0, 1, "searchlocationradius", "INTEGER", null, false))
        _columnsRecentSearchesTable.put("searchlocationrange", TableColumn(0, 1, "searchlocationrange", "TEXT", null, false))
        val _foreignKeysRecentSearchesTable: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentSearchesTable: HashSet<TableInfo.Index> = HashSet(0)
        // The capitalised S must match the CREATE, DROP, DELETE and tracker strings exactly.
        val _infoRecentSearchesTable: TableInfo = TableInfo("recent_Searches_table", _columnsRecentSearchesTable, _foreignKeysRecentSearchesTable, _indicesRecentSearchesTable)
        val _existingRecentSearchesTable: TableInfo = TableInfo.read(db, "recent_Searches_table")
        if (!_infoRecentSearchesTable.equals(_existingRecentSearchesTable)) {
          return ValidationResult(false, "recent_Searches_table(com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity).\n Expected:\n" + _infoRecentSearchesTable + "\n Found:\n" + _existingRecentSearchesTable)
        }
        // Reached only when all ten tables matched; the null message is used only on success.
        return ValidationResult(true, null)
      }
    }, "73ba0ba854943cc89895c0bf3b8b5649", "73ba0ba854943cc89895c0bf3b8b5649")
    // The helper built here is what RoomDatabase later exposes as openHelper, which clearAllTables
    // and every DAO use to reach the file. It is built from the builder's context, a fixed
    // database file name and the RoomOpenHelper above.
    return DatabaseOpenHelper(config.context, "tripitaca_database_db.db", _openCallback)
  }

  /**
   * Empties all ten app tables in one transaction but keeps their definitions and the
   * room_master_table row. The schema therefore still matches afterwards, and the next open needs
   * no creation or migration.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries; the
    // deletes, checkpoint and VACUUM below can take a long time on a large file.
    super.assertNotMainThread()
    // Asking for the writable database can itself open the file and run creation or migration if
    // nothing has opened it yet.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction goes through RoomDatabase rather than _db, so the invalidation tracker is
      // brought up to date before it opens and can report the changed tables after it ends.
      super.beginTransaction()
      // A DELETE without WHERE removes every row. Inside the transaction the ten statements either
      // all take effect or, if one throws, none do. No table has foreign keys, so their order is
      // free.
      _db.execSQL("DELETE FROM `listings_table`")
      _db.execSQL("DELETE FROM `listing_keys`")
      _db.execSQL("DELETE FROM `unread_notifications_table`")
      _db.execSQL("DELETE FROM `get_offers_table`")
      _db.execSQL("DELETE FROM `experience_keys`")
      _db.execSQL("DELETE FROM `experiences_table`")
      _db.execSQL("DELETE FROM `packages_keys`")
      _db.execSQL("DELETE FROM `packages_table`")
      _db.execSQL("DELETE FROM `chats_response_table`")
      _db.execSQL("DELETE FROM `recent_Searches_table`")
      // Success is marked only after all ten deletes. An exception skips this step, so
      // endTransaction rolls everything back, and the exception still propagates once the finally
      // block finishes.
      super.setTransactionSuccessful()
    } finally {
      // The transaction is closed first because the checkpoint and VACUUM below must run outside
      // it.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction closes only the inner level, inTransaction stays true, and
      // compaction is skipped without an error.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned instead of staying as
        // free pages.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The listed names are the tables whose writes the tracker watches. An observed query over a
   * table missing from this list would never learn that its data changed. Both maps are empty
   * because the schema has no full-text shadow tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // All ten app table names appear, in the same order as in createAllTables; room_master_table
    // is left out, since app queries do not observe it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "listings_table","listing_keys","unread_notifications_table","get_offers_table","experience_keys","experiences_table","packages_keys","packages_table","chats_response_table","recent_Searches_table")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports as needed.
   * RoomDatabase checks this map against the converters supplied to the builder during
   * initialisation, so a missing provided converter fails at startup instead of on a later query.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Each of the ten DAOs is entered once. The HashMap does not keep insertion order, so it does
    // not matter that the two experience DAOs are listed in the opposite order to their fields.
    _typeConvertersMap.put(ListingKeysDao::class.java, ListingKeysDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ListingsDao::class.java, ListingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnreadNotificationsDao::class.java, UnreadNotificationsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OffersDao::class.java, OffersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperiencesDao::class.java, ExperiencesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExperienceKeysDao::class.java, ExperienceKeysDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PackageKeysDao::class.java, PackageKeysDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PackagesDao::class.java, PackagesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatListDao::class.java, ChatListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchesDao::class.java, RecentSearchesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the auto-migrations below takes a spec object, so no spec
   * has to be supplied to the builder for them.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs map goes unused, since each migration is created without arguments.
   * RoomDatabase merges this list with any migrations given to the builder, then looks for a path
   * from the file's version to 42.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The listed steps are 27 to 28, 33 to 34, 35 to 36, and each single step from 37 through 42.
    // This list has no auto-migration from 28 to 33, 34 to 35 or 36 to 37.
    _autoMigrations.add(TripitacaDatabase_AutoMigration_27_28_Impl())
    _autoMigrations.add(TripitacaDatabase_AutoMigration_33_34_Impl())
    _autoMigrations.add(TripitacaDatabase_AutoMigration_35_36_Impl())
    _autoMigrations.add(TripitacaDatabase_AutoMigration_37_38_Impl())
    _autoMigrations.add(TripitacaDatabase_AutoMigration_38_39_Impl())
    _autoMigrations.add(TripitacaDatabase_AutoMigration_39_40_Impl())
    _autoMigrations.add(TripitacaDatabase_AutoMigration_40_41_Impl())
    // The last step ends at 42, the version passed to the delegate, so a file at 37 or later can
    // reach the current schema with these steps alone.
    _autoMigrations.add(TripitacaDatabase_AutoMigration_41_42_Impl())
    return _autoMigrations
  }

  /**
   * Each getter reads its lazy field's value, so the first call constructs the DAO and every later
   * call on this database instance returns that same object.
   */
  public override fun listingKeyDao(): ListingKeysDao = _listingKeysDao.value

  /**
   * Returns the shared ListingsDao for this database.
   */
  public override fun listingsDao(): ListingsDao = _listingsDao.value

  /**
   * Returns the shared UnreadNotificationsDao, building it on first call.
   */
  public override fun unreadNotificationsDao(): UnreadNotificationsDao = _unreadNotificationsDao.value

  /**
   * Returns the shared OffersDao.
   */
  public override fun offersDao(): OffersDao = _offersDao.value

  /**
   * Returns the shared ExperienceKeysDao.
   */
  public override fun experienceKeyDao(): ExperienceKeysDao = _experienceKeysDao.value

  /**
   * Returns the shared ExperiencesDao.
   */
  public override fun experiencesDao(): ExperiencesDao = _experiencesDao.value

  /**
   * Returns the shared PackageKeysDao.
   */
  public override fun packageKeysDao(): PackageKeysDao = _packageKeysDao.value

  /**
   * Returns the shared PackagesDao.
   */
  public override fun packagesDao(): PackagesDao = _packagesDao.value

  /**
   * Returns the shared ChatListDao.
   */
  public override fun chatListDao(): ChatListDao = _chatListDao.value

  /**
   * Returns the shared RecentSearchesDao, the last of the ten getters the abstract parent
   * declares.
   */
  public override fun recentSearchesDao(): RecentSearchesDao = _recentSearchesDao.value
}
