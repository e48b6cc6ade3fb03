/*
 * Steps the schema from 37 to 38 by adding a nullable hotelgroupedAmenities text column to
 * get_offers_table and experiences_table; old rows read NULL, so no data is copied.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_37_38_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_37_38_Impl() {
        super(37, 38);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `hotelgroupedAmenities` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `experiences_table` ADD COLUMN `hotelgroupedAmenities` TEXT DEFAULT NULL");
    }
}
