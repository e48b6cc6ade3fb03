/*
 * Declares the app's local database as an abstract class with one accessor per DAO type, and keeps
 * a series of schema migrations in its companion object, each tied to a from and to version pair.
 * Every migration here touches only listings_table, always in three steps: rename the current
 * table aside, create a fresh listings_table with the full column list for the target version,
 * then drop the renamed copy. No rows are copied between the create and the drop, so after any of
 * these steps listings_table has the new shape but holds no data. From one version to the next,
 * columns are added, NOT NULL constraints are relaxed, and the __v column and then all
 * user-prefixed columns are removed. Each CREATE statement therefore spells out the complete table
 * for its end version rather than a difference from the one before.
 */
package com.app.tripitacaandroidapplication.network.data.local

import com.app.tripitacaandroidapplication.network.data.local.dao.ChatListDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ExperienceKeysDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ExperiencesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ListingKeysDao
import com.app.tripitacaandroidapplication.network.data.local.dao.ListingsDao
import com.app.tripitacaandroidapplication.network.data.local.dao.OffersDao
import com.app.tripitacaandroidapplication.network.data.local.dao.PackageKeysDao
import com.app.tripitacaandroidapplication.network.data.local.dao.PackagesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.RecentSearchesDao
import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao

import unnamed.RoomDatabase
import unnamed.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Abstract and with no bodies for its DAO accessors, so it cannot be instantiated directly; a
 * subclass has to supply every accessor before any DAO can be obtained from it.
 */
abstract class TripitacaDatabase : RoomDatabase() {

    /**
     * Each accessor takes no arguments and returns one DAO type; apart from that return type, this
     * class fixes nothing about how the DAO is built or whether repeated calls return the same
     * object.
     */
    abstract fun listingsDao(): ListingsDao
    abstract fun recentSearchesDao(): RecentSearchesDao
    abstract fun chatListDao(): ChatListDao
    abstract fun offersDao(): OffersDao
    abstract fun packagesDao(): PackagesDao
    abstract fun packageKeysDao(): PackageKeysDao
    abstract fun experiencesDao(): ExperiencesDao
    abstract fun unreadNotificationsDao(): UnreadNotificationsDao
    /**
     * The accessor name is singular while the returned type, ExperienceKeysDao, is plural; callers
     * must use experienceKeyDao exactly as spelled, since no plural form is declared.
     */
    abstract fun experienceKeyDao(): ExperienceKeysDao
    /**
     * Same naming pattern as the accessor above: listingKeyDao returns ListingKeysDao, while
     * listingsDao a few lines up returns ListingsDao.
     */
    abstract fun listingKeyDao(): ListingKeysDao


    /**
     * The migrations are only exposed as values here; nothing in this class uses or registers
     * them, so whatever opens the database has to pass them in for an upgrade to run them.
     */
    companion object {
        /**
         * Version 24 to 25: rebuilds listings_table with __v as a required INTEGER leading the
         * column list and _id as the TEXT primary key, followed by flat columns for the listing
         * and its owner.
         */
        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                // Step 1. Rename table to old_table
                // Step 2. Recreate the listings table with the new schema.
                db.execSQL("ALTER TABLE `listings_table` RENAME TO `old_listings_table`")
                // The rename has just moved the old table away, so IF NOT EXISTS never finds a
                // listings_table at this point and the create always runs. Names such as
                // detailsbath, locationcity or userrating join a group prefix to a field name,
                // which keeps each listing in one flat row. At this version __v, amenities,
                // bookedDates, photos, rating, reviews, tags, timeStamp and the point, price and
                // rules columns are NOT NULL, so an insert that leaves any of them out is
                // rejected.
                db.execSQL("CREATE TABLE IF NOT EXISTS `listings_table` (`__v` INTEGER NOT NULL, `_id` TEXT NOT NULL, `amenities` TEXT NOT NULL, `bookedDates` TEXT NOT NULL, `bookings` INTEGER NOT NULL, `cancellationPolicy` TEXT NOT NULL, `created` TEXT NOT NULL, `description` TEXT, `name` TEXT, `noOfRates` INTEGER, `photos` TEXT NOT NULL, `rating` REAL NOT NULL, `recommendations` INTEGER, `reviews` TEXT NOT NULL, `space` TEXT, `status` TEXT, `tags` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` TEXT, `uniqueType` TEXT, `video` TEXT, `traveller_reviews` TEXT, `isWishlisted` INTEGER, `coverPhoto` TEXT, `detailsbath` INTEGER, `detailsbedroom` INTEGER, `detailsbeds` INTEGER, `detailsguests` INTEGER, `emergencyBookingbookable` INTEGER, `emergencyBookingdiscountPercentage` INTEGER, `emergencyBookingselfCheckin` INTEGER, `emergencyBookingdescripition` TEXT, `locationcity` TEXT, `locationcountry` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationstreet` TEXT, `pointcoordinates` TEXT NOT NULL, `pointtype` TEXT NOT NULL, `priceamount` REAL NOT NULL, `pricecurrency` TEXT NOT NULL, `rulescheckIn` TEXT NOT NULL, `rulescheckOut` TEXT NOT NULL, `rulesrules` TEXT, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userval` INTEGER, `usertype` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, `boards` TEXT, `rooms` TEXT, `hotel_photos` TEXT, PRIMARY KEY(`_id`))")
                // Nothing moves the rows from the renamed table into the new one before this drop,
                // so every listing stored at version 24 is discarded here and listings_table
                // starts empty. IF EXISTS only keeps this statement from throwing if the renamed
                // table is absent.
                db.execSQL("DROP TABLE IF EXISTS `old_listings_table`")

                //endregion
            }
        }

        /**
         * Version 25 to 26: the same rebuild, and the only schema change from the version 25 list
         * is a new nullable source TEXT column, placed between rooms and hotel_photos.
         */
        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                // Step 1. Rename table to old_table
                // Step 2. Recreate the listings table with the new source column.
                db.execSQL("ALTER TABLE `listings_table` RENAME TO `old_listings_table`")
                // Unlike its neighbours, source is written without backticks; SQLite accepts it as
                // a bare identifier, so the column is named source exactly as if it were quoted.
                // It has no default, so any row inserted without it reads back NULL there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `listings_table` (`__v` INTEGER NOT NULL, `_id` TEXT NOT NULL, `amenities` TEXT NOT NULL, `bookedDates` TEXT NOT NULL, `bookings` INTEGER NOT NULL, `cancellationPolicy` TEXT NOT NULL, `created` TEXT NOT NULL, `description` TEXT, `name` TEXT, `noOfRates` INTEGER, `photos` TEXT NOT NULL, `rating` REAL NOT NULL, `recommendations` INTEGER, `reviews` TEXT NOT NULL, `space` TEXT, `status` TEXT, `tags` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` TEXT, `uniqueType` TEXT, `video` TEXT, `traveller_reviews` TEXT, `isWishlisted` INTEGER, `coverPhoto` TEXT, `detailsbath` INTEGER, `detailsbedroom` INTEGER, `detailsbeds` INTEGER, `detailsguests` INTEGER, `emergencyBookingbookable` INTEGER, `emergencyBookingdiscountPercentage` INTEGER, `emergencyBookingselfCheckin` INTEGER, `emergencyBookingdescripition` TEXT, `locationcity` TEXT, `locationcountry` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationstreet` TEXT, `pointcoordinates` TEXT NOT NULL, `pointtype` TEXT NOT NULL, `priceamount` REAL NOT NULL, `pricecurrency` TEXT NOT NULL, `rulescheckIn` TEXT NOT NULL, `rulescheckOut` TEXT NOT NULL, `rulesrules` TEXT, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userval` INTEGER, `usertype` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, `boards` TEXT, `rooms` TEXT, source TEXT, `hotel_photos` TEXT, PRIMARY KEY(`_id`))")
                // As in the step before, old rows are dropped rather than copied. A device going
                // from 24 to 26 in one upgrade therefore rebuilds and empties the table twice,
                // once per step.
                db.execSQL("DROP TABLE IF EXISTS `old_listings_table`")

                //endregion
            }
        }

        /**
         * Version 26 to 27: rebuilds with a nullable currency TEXT column appended after
         * hotel_photos. The required pricecurrency column from the earlier lists stays, so a row
         * now has two separate currency columns.
         */
        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                // Step 1. Rename table to old_table
                // Step 2. Migrate to the new currency field added.
                db.execSQL("ALTER TABLE `listings_table` RENAME TO `old_listings_table`")
                // Identical to the version 26 list except for the trailing currency column before
                // the PRIMARY KEY clause, so column order matches that list up to hotel_photos.
                db.execSQL("CREATE TABLE IF NOT EXISTS `listings_table` (`__v` INTEGER NOT NULL, `_id` TEXT NOT NULL, `amenities` TEXT NOT NULL, `bookedDates` TEXT NOT NULL, `bookings` INTEGER NOT NULL, `cancellationPolicy` TEXT NOT NULL, `created` TEXT NOT NULL, `description` TEXT, `name` TEXT, `noOfRates` INTEGER, `photos` TEXT NOT NULL, `rating` REAL NOT NULL, `recommendations` INTEGER, `reviews` TEXT NOT NULL, `space` TEXT, `status` TEXT, `tags` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` TEXT, `uniqueType` TEXT, `video` TEXT, `traveller_reviews` TEXT, `isWishlisted` INTEGER, `coverPhoto` TEXT, `detailsbath` INTEGER, `detailsbedroom` INTEGER, `detailsbeds` INTEGER, `detailsguests` INTEGER, `emergencyBookingbookable` INTEGER, `emergencyBookingdiscountPercentage` INTEGER, `emergencyBookingselfCheckin` INTEGER, `emergencyBookingdescripition` TEXT, `locationcity` TEXT, `locationcountry` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationstreet` TEXT, `pointcoordinates` TEXT NOT NULL, `pointtype` TEXT NOT NULL, `priceamount` REAL NOT NULL, `pricecurrency` TEXT NOT NULL, `rulescheckIn` TEXT NOT NULL, `rulescheckOut` TEXT NOT NULL, `rulesrules` TEXT, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userval` INTEGER, `usertype` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, `boards` TEXT, `rooms` TEXT, source TEXT, `hotel_photos` TEXT, `currency` TEXT, PRIMARY KEY(`_id`))")
                // Drops old_listings_table, the last step here to use that name; from version 28
                // on, the renamed copy is called temp_listings_table.
                db.execSQL("DROP TABLE IF EXISTS `old_listings_table`")

                //endregion
            }
        }

        /**
         * Version 28 to 29: __v is removed entirely and cancellationPolicy becomes nullable; every
         * other column, including source and currency, carries over with the same type and
         * constraint.
         */
        val MIGRATION_28_29: Migration = object : Migration(28, 29) {

            // The order of the three statements matters: the rename must come before the create,
            // because listings_table still exists until it is renamed, and IF NOT EXISTS would
            // then skip the create and leave the old shape in place.
            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // The statement is built by concatenating string pieces, so each piece has to end
                // with a comma and a space, or two column definitions run together and the SQL
                // fails to parse. The last piece closes both the PRIMARY KEY clause and the column
                // list. _id is now the first column, since __v no longer precedes it.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT NOT NULL, " +
                            "`bookedDates` TEXT NOT NULL, " +
                            "`bookings` INTEGER NOT NULL, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT NOT NULL, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT NOT NULL, " +
                            "`rating` REAL NOT NULL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT NOT NULL, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT NOT NULL, " +
                            "`timeStamp` INTEGER NOT NULL, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT NOT NULL, " +
                            "`pointtype` TEXT NOT NULL, " +
                            "`priceamount` REAL NOT NULL, " +
                            "`pricecurrency` TEXT NOT NULL, " +
                            "`rulescheckIn` TEXT NOT NULL, " +
                            "`rulescheckOut` TEXT NOT NULL, " +
                            "`rulesrules` TEXT, " +
                            "`user__v` INTEGER, " +
                            "`user_id` TEXT, " +
                            "`usercount` INTEGER, " +
                            "`usercreated` TEXT, " +
                            "`useremail` TEXT, " +
                            "`userfirstName` TEXT, " +
                            "`userfollowers` INTEGER, " +
                            "`userfollowing` INTEGER, " +
                            "`userhasPaymentMethod` INTEGER, " +
                            "`userisFollowing` INTEGER, " +
                            "`userisPackageDue` INTEGER, " +
                            "`userisProfileIncomplete` INTEGER, " +
                            "`userlastName` TEXT, " +
                            "`usernoOfRates` INTEGER, " +
                            "`userprofilePictureURL` TEXT, " +
                            "`userrating` REAL, " +
                            "`userreferralCode` TEXT, " +
                            "`userval` INTEGER, `usertype` TEXT, " +
                            "`userisPhoneNumberVerified` INTEGER, " +
                            "`userverificationResourceLink` TEXT, " +
                            "`userverificationStatus` TEXT, " +
                            "`userverificationTimeStamp` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "PRIMARY KEY(`_id`))"
                )
                // The temp table, and with it every row held at version 28, is removed;
                // listings_table is left empty with the version 29 shape.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }


        /**
         * Version 29 to 30: the only change is that created loses its NOT NULL; all other columns
         * match the version 29 list in name, type, order and constraint.
         */
        val MIGRATION_29_30: Migration = object : Migration(29, 30) {

            // If listings_table does not exist when this runs, the rename throws and the migration
            // stops before the create, so this step relies on the table left by the version 29
            // rebuild.
            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // From this version a listing may be stored without created, in addition to
                // cancellationPolicy, which became nullable one step earlier.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT NOT NULL, " +
                            "`bookedDates` TEXT NOT NULL, " +
                            "`bookings` INTEGER NOT NULL, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT NOT NULL, " +
                            "`rating` REAL NOT NULL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT NOT NULL, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT NOT NULL, " +
                            "`timeStamp` INTEGER NOT NULL, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT NOT NULL, " +
                            "`pointtype` TEXT NOT NULL, " +
                            "`priceamount` REAL NOT NULL, " +
                            "`pricecurrency` TEXT NOT NULL, " +
                            "`rulescheckIn` TEXT NOT NULL, " +
                            "`rulescheckOut` TEXT NOT NULL, " +
                            "`rulesrules` TEXT, " +
                            "`user__v` INTEGER, " +
                            "`user_id` TEXT, " +
                            "`usercount` INTEGER, " +
                            "`usercreated` TEXT, " +
                            "`useremail` TEXT, " +
                            "`userfirstName` TEXT, " +
                            "`userfollowers` INTEGER, " +
                            "`userfollowing` INTEGER, " +
                            "`userhasPaymentMethod` INTEGER, " +
                            "`userisFollowing` INTEGER, " +
                            "`userisPackageDue` INTEGER, " +
                            "`userisProfileIncomplete` INTEGER, " +
                            "`userlastName` TEXT, " +
                            "`usernoOfRates` INTEGER, " +
                            "`userprofilePictureURL` TEXT, " +
                            "`userrating` REAL, " +
                            "`userreferralCode` TEXT, " +
                            "`userval` INTEGER, `usertype` TEXT, " +
                            "`userisPhoneNumberVerified` INTEGER, " +
                            "`userverificationResourceLink` TEXT, " +
                            "`userverificationStatus` TEXT, " +
                            "`userverificationTimeStamp` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "PRIMARY KEY(`_id`))"
                )

                // As at every earlier step, dropping the temp table discards the old rows, so
                // listings_table holds nothing until new rows are inserted.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }

        /**
         * Version 30 to 31 relaxes the most constraints in one step: bookedDates, bookings,
         * photos, rating, reviews, tags, timeStamp, pointcoordinates, pointtype, priceamount,
         * pricecurrency, rulescheckIn and rulescheckOut all become nullable, so only _id and
         * amenities remain NOT NULL.
         */
        val MIGRATION_30_31: Migration = object : Migration(30, 31) {

            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // With these constraints removed, a listing stored without a price, for example,
                // reads back NULL in both priceamount and pricecurrency, and the same holds for
                // each of the newly relaxed columns. Any code reading them has to handle null. The
                // space before the comma after tags is ignored by SQLite.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT NOT NULL, " +
                            "`bookedDates` TEXT, " +
                            "`bookings` INTEGER, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT, " +
                            "`rating` REAL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT , " +
                            "`timeStamp` INTEGER, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT, " +
                            "`pointtype` TEXT, " +
                            "`priceamount` REAL, " +
                            "`pricecurrency` TEXT, " +
                            "`rulescheckIn` TEXT, " +
                            "`rulescheckOut` TEXT, " +
                            "`rulesrules` TEXT, " +
                            "`user__v` INTEGER, " +
                            "`user_id` TEXT, " +
                            "`usercount` INTEGER, " +
                            "`usercreated` TEXT, " +
                            "`useremail` TEXT, " +
                            "`userfirstName` TEXT, " +
                            "`userfollowers` INTEGER, " +
                            "`userfollowing` INTEGER, " +
                            "`userhasPaymentMethod` INTEGER, " +
                            "`userisFollowing` INTEGER, " +
                            "`userisPackageDue` INTEGER, " +
                            "`userisProfileIncomplete` INTEGER, " +
                            "`userlastName` TEXT, " +
                            "`usernoOfRates` INTEGER, " +
                            "`userprofilePictureURL` TEXT, " +
                            "`userrating` REAL, " +
                            "`userreferralCode` TEXT, " +
                            "`userval` INTEGER, `usertype` TEXT, " +
                            "`userisPhoneNumberVerified` INTEGER, " +
                            "`userverificationResourceLink` TEXT, " +
                            "`userverificationStatus` TEXT, " +
                            "`userverificationTimeStamp` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "PRIMARY KEY(`_id`))"
                )

                // Removes the version 30 copy; no data crosses into the relaxed table.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }

        /**
         * Version 31 to 32: adds minRate and maxRate as REAL columns directly after currency;
         * every column before them is unchanged from the version 31 list.
         */
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {

            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // Both new rate columns are nullable with no default, so a row written without
                // them reads back NULL in each, not 0, and the two are stored independently with
                // no check tying one to the other.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT NOT NULL, " +
                            "`bookedDates` TEXT, " +
                            "`bookings` INTEGER, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT, " +
                            "`rating` REAL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT , " +
                            "`timeStamp` INTEGER, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT, " +
                            "`pointtype` TEXT, " +
                            "`priceamount` REAL, " +
                            "`pricecurrency` TEXT, " +
                            "`rulescheckIn` TEXT, " +
                            "`rulescheckOut` TEXT, " +
                            "`rulesrules` TEXT, " +
                            "`user__v` INTEGER, " +
                            "`user_id` TEXT, " +
                            "`usercount` INTEGER, " +
                            "`usercreated` TEXT, " +
                            "`useremail` TEXT, " +
                            "`userfirstName` TEXT, " +
                            "`userfollowers` INTEGER, " +
                            "`userfollowing` INTEGER, " +
                            "`userhasPaymentMethod` INTEGER, " +
                            "`userisFollowing` INTEGER, " +
                            "`userisPackageDue` INTEGER, " +
                            "`userisProfileIncomplete` INTEGER, " +
                            "`userlastName` TEXT, " +
                            "`usernoOfRates` INTEGER, " +
                            "`userprofilePictureURL` TEXT, " +
                            "`userrating` REAL, " +
                            "`userreferralCode` TEXT, " +
                            "`userval` INTEGER, `usertype` TEXT, " +
                            "`userisPhoneNumberVerified` INTEGER, " +
                            "`userverificationResourceLink` TEXT, " +
                            "`userverificationStatus` TEXT, " +
                            "`userverificationTimeStamp` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "`minRate` REAL, " +
                            "`maxRate` REAL, " +
                            "PRIMARY KEY(`_id`))"
                )

                // The drop leaves only the version 32 table, which starts empty like the ones
                // before it.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }


        /**
         * Version 32 to 33: adds a nullable business TEXT column after maxRate; the rest of the
         * list matches version 32.
         */
        val MIGRATION_32_33: Migration = object : Migration(32, 33) {

            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // business is the last column before the PRIMARY KEY clause; the column order here
                // is the one the later rebuilds keep.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT NOT NULL, " +
                            "`bookedDates` TEXT, " +
                            "`bookings` INTEGER, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT, " +
                            "`rating` REAL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT , " +
                            "`timeStamp` INTEGER, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT, " +
                            "`pointtype` TEXT, " +
                            "`priceamount` REAL, " +
                            "`pricecurrency` TEXT, " +
                            "`rulescheckIn` TEXT, " +
                            "`rulescheckOut` TEXT, " +
                            "`rulesrules` TEXT, " +
                            "`user__v` INTEGER, " +
                            "`user_id` TEXT, " +
                            "`usercount` INTEGER, " +
                            "`usercreated` TEXT, " +
                            "`useremail` TEXT, " +
                            "`userfirstName` TEXT, " +
                            "`userfollowers` INTEGER, " +
                            "`userfollowing` INTEGER, " +
                            "`userhasPaymentMethod` INTEGER, " +
                            "`userisFollowing` INTEGER, " +
                            "`userisPackageDue` INTEGER, " +
                            "`userisProfileIncomplete` INTEGER, " +
                            "`userlastName` TEXT, " +
                            "`usernoOfRates` INTEGER, " +
                            "`userprofilePictureURL` TEXT, " +
                            "`userrating` REAL, " +
                            "`userreferralCode` TEXT, " +
                            "`userval` INTEGER, `usertype` TEXT, " +
                            "`userisPhoneNumberVerified` INTEGER, " +
                            "`userverificationResourceLink` TEXT, " +
                            "`userverificationStatus` TEXT, " +
                            "`userverificationTimeStamp` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "`minRate` REAL, " +
                            "`maxRate` REAL, " +
                            "`business` TEXT, " +
                            "PRIMARY KEY(`_id`))"
                )

                // As before, the version 32 rows are discarded along with the temp table.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }

        /**
         * Version 34 to 35: amenities loses its NOT NULL, the last constraint on any column
         * besides the primary key; the columns and their order match the version 33 list.
         */
        val MIGRATION_34_35: Migration = object : Migration(34, 35) {

            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // From this version, _id is the only column that rejects NULL, so an insert giving
                // nothing but an _id succeeds, while an insert without an _id, or with an _id
                // already stored, fails on the primary key.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT, " +
                            "`bookedDates` TEXT, " +
                            "`bookings` INTEGER, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT, " +
                            "`rating` REAL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT , " +
                            "`timeStamp` INTEGER, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT, " +
                            "`pointtype` TEXT, " +
                            "`priceamount` REAL, " +
                            "`pricecurrency` TEXT, " +
                            "`rulescheckIn` TEXT, " +
                            "`rulescheckOut` TEXT, " +
                            "`rulesrules` TEXT, " +
                            "`user__v` INTEGER, " +
                            "`user_id` TEXT, " +
                            "`usercount` INTEGER, " +
                            "`usercreated` TEXT, " +
                            "`useremail` TEXT, " +
                            "`userfirstName` TEXT, " +
                            "`userfollowers` INTEGER, " +
                            "`userfollowing` INTEGER, " +
                            "`userhasPaymentMethod` INTEGER, " +
                            "`userisFollowing` INTEGER, " +
                            "`userisPackageDue` INTEGER, " +
                            "`userisProfileIncomplete` INTEGER, " +
                            "`userlastName` TEXT, " +
                            "`usernoOfRates` INTEGER, " +
                            "`userprofilePictureURL` TEXT, " +
                            "`userrating` REAL, " +
                            "`userreferralCode` TEXT, " +
                            "`userval` INTEGER, `usertype` TEXT, " +
                            "`userisPhoneNumberVerified` INTEGER, " +
                            "`userverificationResourceLink` TEXT, " +
                            "`userverificationStatus` TEXT, " +
                            "`userverificationTimeStamp` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "`minRate` REAL, " +
                            "`maxRate` REAL, " +
                            "`business` TEXT, " +
                            "PRIMARY KEY(`_id`))"
                )

                // Drops the renamed copy; listings_table is left empty with every column except
                // _id nullable.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }


        /**
         * Version 36 to 37 removes every user-prefixed column, from user__v through
         * userverificationTimeStamp, so the list goes straight from rulesrules to boards.
         */
        val MIGRATION_36_37: Migration = object : Migration(36, 37) {

            // Like the other steps, this migrate issues SQL only against listings_table and its
            // renamed copy; the tables behind the other DAO accessors are left as they are.
            override fun migrate(db: SupportSQLiteDatabase) {

                //region Old Listing table

                db.execSQL("ALTER TABLE `listings_table` RENAME TO `temp_listings_table`")
                // Apart from the removed user columns, every remaining column keeps the name,
                // type, nullability and order it has in the list created by MIGRATION_34_35. Owner
                // details can no longer be stored in a listings_table row, so any code that wrote
                // or read those columns has to stop doing so at this version.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `listings_table` (" +
                            "`_id` TEXT NOT NULL, " +
                            "`amenities` TEXT, " +
                            "`bookedDates` TEXT, " +
                            "`bookings` INTEGER, " +
                            "`cancellationPolicy` TEXT, " +
                            "`created` TEXT, " +
                            "`description` TEXT, " +
                            "`name` TEXT, " +
                            "`noOfRates` INTEGER, " +
                            "`photos` TEXT, " +
                            "`rating` REAL, " +
                            "`recommendations` INTEGER, " +
                            "`reviews` TEXT, " +
                            "`space` TEXT, " +
                            "`status` TEXT, " +
                            "`tags` TEXT , " +
                            "`timeStamp` INTEGER, " +
                            "`type` TEXT, " +
                            "`uniqueType` TEXT, " +
                            "`video` TEXT, " +
                            "`traveller_reviews` TEXT, " +
                            "`isWishlisted` INTEGER, " +
                            "`coverPhoto` TEXT, " +
                            "`detailsbath` INTEGER, " +
                            "`detailsbedroom` INTEGER, " +
                            "`detailsbeds` INTEGER, " +
                            "`detailsguests` INTEGER, " +
                            "`emergencyBookingbookable` INTEGER, " +
                            "`emergencyBookingdiscountPercentage` INTEGER, " +
                            "`emergencyBookingselfCheckin` INTEGER, " +
                            "`emergencyBookingdescripition` TEXT, " +
                            "`locationcity` TEXT, " +
                            "`locationcountry` TEXT, " +
                            "`locationlat` REAL, " +
                            "`locationlng` REAL, " +
                            "`locationname` TEXT, " +
                            "`locationstreet` TEXT, " +
                            "`pointcoordinates` TEXT, " +
                            "`pointtype` TEXT, " +
                            "`priceamount` REAL, " +
                            "`pricecurrency` TEXT, " +
                            "`rulescheckIn` TEXT, " +
                            "`rulescheckOut` TEXT, " +
                            "`rulesrules` TEXT, " +
                            "`boards` TEXT, `rooms` TEXT, source TEXT, " +
                            "`hotel_photos` TEXT, " +
                            "`currency` TEXT, " +
                            "`minRate` REAL, " +
                            "`maxRate` REAL, " +
                            "`business` TEXT, " +
                            "PRIMARY KEY(`_id`))"
                )

                // Dropping the temp table also drops any owner data held in the removed user
                // columns, since none of it was copied out first.
                db.execSQL("DROP TABLE IF EXISTS `temp_listings_table`")

                //endregion
            }
        }

    }
}
