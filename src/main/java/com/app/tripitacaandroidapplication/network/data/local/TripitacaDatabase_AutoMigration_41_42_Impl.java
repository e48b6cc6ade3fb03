/*
 * Steps the schema from 41 to 42 by rebuilding listings_table with a looser layout: apart from _id
 * every column is nullable, minRate, maxRate and business are present, and the table holds no
 * user-prefixed columns. Rows are copied column by column into a new table, then the old one is
 * dropped and the new one renamed. Unlike the 27 to 28 rebuild, no callback runs afterwards.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_41_42_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_41_42_Impl() {
        super(41, 42);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
        // detailsbath is declared REAL, so copied integer values take REAL affinity, and a stored
        // 2 reads back as 2.0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_listings_table` (`_id` TEXT NOT NULL, `amenities` TEXT, `bookedDates` TEXT, `bookings` INTEGER, `cancellationPolicy` TEXT, `created` TEXT, `description` TEXT, `name` TEXT, `noOfRates` INTEGER, `photos` TEXT, `rating` REAL, `recommendations` INTEGER, `reviews` TEXT, `space` TEXT, `status` TEXT, `tags` TEXT, `timeStamp` INTEGER, `type` TEXT, `uniqueType` TEXT, `video` TEXT, `traveller_reviews` TEXT, `isWishlisted` INTEGER, `coverPhoto` TEXT, `boards` TEXT, `rooms` TEXT, `hotel_photos` TEXT, `source` TEXT, `currency` TEXT, `minRate` REAL, `maxRate` REAL, `business` TEXT, `detailsbath` REAL, `detailsbedroom` INTEGER, `detailsbeds` INTEGER, `detailsguests` INTEGER, `emergencyBookingbookable` INTEGER, `emergencyBookingdiscountPercentage` INTEGER, `emergencyBookingselfCheckin` INTEGER, `emergencyBookingdescripition` TEXT, `locationcity` TEXT, `locationcountry` TEXT, `locationlat` REAL, `locationlng` REAL, `locationname` TEXT, `locationstreet` TEXT, `pointcoordinates` TEXT, `pointtype` TEXT, `priceamount` REAL, `pricecurrency` TEXT, `rulescheckIn` TEXT, `rulescheckOut` TEXT, `rulesrules` TEXT, PRIMARY KEY(`_id`))");
        // The SELECT reads minRate, maxRate and business from the old table, so those columns must
        // already exist at version 41 or the statement fails; old columns not listed here are
        // discarded with the drop.
        db.execSQL("INSERT INTO `_new_listings_table` (`_id`,`amenities`,`bookedDates`,`bookings`,`cancellationPolicy`,`created`,`description`,`name`,`noOfRates`,`photos`,`rating`,`recommendations`,`reviews`,`space`,`status`,`tags`,`timeStamp`,`type`,`uniqueType`,`video`,`traveller_reviews`,`isWishlisted`,`coverPhoto`,`boards`,`rooms`,`hotel_photos`,`source`,`currency`,`minRate`,`maxRate`,`business`,`detailsbath`,`detailsbedroom`,`detailsbeds`,`detailsguests`,`emergencyBookingbookable`,`emergencyBookingdiscountPercentage`,`emergencyBookingselfCheckin`,`emergencyBookingdescripition`,`locationcity`,`locationcountry`,`locationlat`,`locationlng`,`locationname`,`locationstreet`,`pointcoordinates`,`pointtype`,`priceamount`,`pricecurrency`,`rulescheckIn`,`rulescheckOut`,`rulesrules`) SELECT `_id`,`amenities`,`bookedDates`,`bookings`,`cancellationPolicy`,`created`,`description`,`name`,`noOfRates`,`photos`,`rating`,`recommendations`,`reviews`,`space`,`status`,`tags`,`timeStamp`,`type`,`uniqueType`,`video`,`traveller_reviews`,`isWishlisted`,`coverPhoto`,`boards`,`rooms`,`hotel_photos`,`source`,`currency`,`minRate`,`maxRate`,`business`,`detailsbath`,`detailsbedroom`,`detailsbeds`,`detailsguests`,`emergencyBookingbookable`,`emergencyBookingdiscountPercentage`,`emergencyBookingselfCheckin`,`emergencyBookingdescripition`,`locationcity`,`locationcountry`,`locationlat`,`locationlng`,`locationname`,`locationstreet`,`pointcoordinates`,`pointtype`,`priceamount`,`pricecurrency`,`rulescheckIn`,`rulescheckOut`,`rulesrules` FROM `listings_table`");
        db.execSQL("DROP TABLE `listings_table`");
        // The rename takes the name freed by the drop above, so the two statements must run in
        // this order.
        db.execSQL("ALTER TABLE `_new_listings_table` RENAME TO `listings_table`");
    }
}
