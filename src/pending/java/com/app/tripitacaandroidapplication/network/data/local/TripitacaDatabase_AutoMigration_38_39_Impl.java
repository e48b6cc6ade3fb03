package com.app.tripitacaandroidapplication.network.data.local;

import unnamed.SupportDatabase;
import unnamed.Migration;

class TripitacaDatabase_AutoMigration_38_39_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_38_39_Impl() {
        super(38, 39);
    }

    @Override // unnamed.Migration
    public void migrate(SupportDatabase db) {
    }
}
