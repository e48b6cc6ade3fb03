/*
 * Moves the schema from 38 to 39 without running any SQL, so only the version number advances.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_38_39_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_38_39_Impl() {
        super(38, 39);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
    }
}
