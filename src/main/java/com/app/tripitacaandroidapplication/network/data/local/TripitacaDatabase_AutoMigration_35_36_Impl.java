/*
 * Moves the schema from 35 to 36 with no SQL, so only the stored version number changes.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_35_36_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_35_36_Impl() {
        super(35, 36);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
    }
}
