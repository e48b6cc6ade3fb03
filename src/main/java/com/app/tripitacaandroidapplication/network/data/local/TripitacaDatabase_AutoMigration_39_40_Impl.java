/*
 * Moves the schema from 39 to 40 with an empty migrate, so tables and rows stay as they are.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_39_40_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_39_40_Impl() {
        super(39, 40);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
    }
}
