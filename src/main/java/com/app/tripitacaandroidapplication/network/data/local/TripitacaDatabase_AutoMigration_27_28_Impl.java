/*
 * Upgrades the local database from schema 27 to 28 by rebuilding listings_table. A new table is
 * created with the target columns, each listed column is copied across, the old table is dropped
 * and the new one takes its name. Afterwards the DropVColumnMigration callback gets the database
 * to run its own post-migration step. The steps depend on their order, since the copy needs both
 * tables and the rename needs the old name to be free.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import com.app.tripitacaandroidapplication.network.data.local.automigrations.DropVColumnMigration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_27_28_Impl extends Migration {

    /**
     * Spec object whose onPostMigrate runs once the rebuilt table is in place; it is created along
     * with this migration.
     */
    private final AutoMigrationSpec callback;

    public TripitacaDatabase_AutoMigration_27_28_Impl() {
        // 27 and 28 are the start and end versions, so this migration is picked for the upgrade
        // step from 27 to 28.
        super(27, 28);
        this.callback = new DropVColumnMigration();
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
        // Columns marked NOT NULL, such as amenities, photos, priceamount and the rules times,
        // make the copy below fail if an old row holds NULL there; _id is the primary key, so
        // duplicate ids also fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_listings_table` (`_id` TEXT NOT NULL, `amenities` TEXT NOT NULL, `bookedDates` TEXT NOT NULL, `bookings` INTEGER NOT NULL, `cancellationPolicy` TEXT NOT NULL, `created` TEXT NOT NULL, `description` TEXT, `name` TEXT, `noOfRates` INTEGER, `photos` TEXT NOT NULL, `rating` REAL NOT NULL, `recommendations` INTEGER, `reviews` TEXT NOT NULL, `space` TEXT, `status` TEXT, `tags` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `type` TEXT, `uniqueType` TEXT, `video` TEXT, `traveller_reviews` TEXT, `isWishlisted` INTEGER, `coverPhoto` TEXT, `boards` TEXT, `rooms` TEXT, `hotel_photos` TEXT, `source` TEXT, `currency` TEXT, `detailsbath` INTEGER, `detailsbedroom` INTEGER, `detailsbeds` INTEGER, `detailsguests` INTEGER, `emergencyBookingbookable` INTEGER, `emergencyBookingdiscountPercentage` INTEGER, `emergencyBookingselfCheckin` INTEGER, `emergencyBookingdescripition` TEXT, `locationcity` TEXT, `locationcountry` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationstreet` TEXT, `pointcoordinates` TEXT NOT NULL, `pointtype` TEXT NOT NULL, `priceamount` REAL NOT NULL, `pricecurrency` TEXT NOT NULL, `rulescheckIn` TEXT NOT NULL, `rulescheckOut` TEXT NOT NULL, `rulesrules` TEXT, `user__v` INTEGER, `user_id` TEXT, `usercount` INTEGER, `usercreated` TEXT, `useremail` TEXT, `userfirstName` TEXT, `userfollowers` INTEGER, `userfollowing` INTEGER, `userhasPaymentMethod` INTEGER, `userisFollowing` INTEGER, `userisPackageDue` INTEGER, `userisProfileIncomplete` INTEGER, `userlastName` TEXT, `usernoOfRates` INTEGER, `userprofilePictureURL` TEXT, `userrating` REAL, `userreferralCode` TEXT, `userval` INTEGER, `usertype` TEXT, `userisPhoneNumberVerified` INTEGER, `userverificationResourceLink` TEXT, `userverificationStatus` TEXT, `userverificationTimeStamp` TEXT, PRIMARY KEY(`_id`))");
        // The column lists on both sides match one to one by position; any old column not named in
        // them is lost when the old table is dropped.
        db.execSQL("INSERT INTO `_new_listings_table` (`_id`,`amenities`,`bookedDates`,`bookings`,`cancellationPolicy`,`created`,`description`,`name`,`noOfRates`,`photos`,`rating`,`recommendations`,`reviews`,`space`,`status`,`tags`,`timeStamp`,`type`,`uniqueType`,`video`,`traveller_reviews`,`isWishlisted`,`coverPhoto`,`boards`,`rooms`,`hotel_photos`,`source`,`currency`,`detailsbath`,`detailsbedroom`,`detailsbeds`,`detailsguests`,`emergencyBookingbookable`,`emergencyBookingdiscountPercentage`,`emergencyBookingselfCheckin`,`emergencyBookingdescripition`,`locationcity`,`locationcountry`,`locationlat`,`locationlng`,`locationname`,`locationstreet`,`pointcoordinates`,`pointtype`,`priceamount`,`pricecurrency`,`rulescheckIn`,`rulescheckOut`,`rulesrules`,`user__v`,`user_id`,`usercount`,`usercreated`,`useremail`,`userfirstName`,`userfollowers`,`userfollowing`,`userhasPaymentMethod`,`userisFollowing`,`userisPackageDue`,`userisProfileIncomplete`,`userlastName`,`usernoOfRates`,`userprofilePictureURL`,`userrating`,`userreferralCode`,`userval`,`usertype`,`userisPhoneNumberVerified`,`userverificationResourceLink`,`userverificationStatus`,`userverificationTimeStamp`) SELECT `_id`,`amenities`,`bookedDates`,`bookings`,`cancellationPolicy`,`created`,`description`,`name`,`noOfRates`,`photos`,`rating`,`recommendations`,`reviews`,`space`,`status`,`tags`,`timeStamp`,`type`,`uniqueType`,`video`,`traveller_reviews`,`isWishlisted`,`coverPhoto`,`boards`,`rooms`,`hotel_photos`,`source`,`currency`,`detailsbath`,`detailsbedroom`,`detailsbeds`,`detailsguests`,`emergencyBookingbookable`,`emergencyBookingdiscountPercentage`,`emergencyBookingselfCheckin`,`emergencyBookingdescripition`,`locationcity`,`locationcountry`,`locationlat`,`locationlng`,`locationname`,`locationstreet`,`pointcoordinates`,`pointtype`,`priceamount`,`pricecurrency`,`rulescheckIn`,`rulescheckOut`,`rulesrules`,`user__v`,`user_id`,`usercount`,`usercreated`,`useremail`,`userfirstName`,`userfollowers`,`userfollowing`,`userhasPaymentMethod`,`userisFollowing`,`userisPackageDue`,`userisProfileIncomplete`,`userlastName`,`usernoOfRates`,`userprofilePictureURL`,`userrating`,`userreferralCode`,`userval`,`usertype`,`userisPhoneNumberVerified`,`userverificationResourceLink`,`userverificationStatus`,`userverificationTimeStamp` FROM `listings_table`");
        // Dropping first frees the name listings_table, which the rename needs, because SQLite
        // refuses to rename onto an existing table.
        db.execSQL("DROP TABLE `listings_table`");
        db.execSQL("ALTER TABLE `_new_listings_table` RENAME TO `listings_table`");
        // Runs last so the callback sees the table under its final name.
        this.callback.onPostMigrate(db);
    }
}
