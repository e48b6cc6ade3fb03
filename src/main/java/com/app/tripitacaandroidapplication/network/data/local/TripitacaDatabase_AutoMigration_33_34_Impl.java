/*
 * Steps the schema from 33 to 34 by adding a nullable hotelbusiness text column to the offers and
 * experiences tables; existing rows read NULL there.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_33_34_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_33_34_Impl() {
        super(33, 34);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `hotelbusiness` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `experiences_table` ADD COLUMN `hotelbusiness` TEXT DEFAULT NULL");
    }
}
