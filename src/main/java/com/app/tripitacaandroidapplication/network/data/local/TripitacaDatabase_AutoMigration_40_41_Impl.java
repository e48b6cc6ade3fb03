/*
 * Steps the schema from 40 to 41 by adding eighteen nullable integer notification columns across
 * four tables, with no table rebuild, so existing rows keep their data and read NULL in each new
 * column. A set here means email, push and sms. get_offers_table gains a host set and a user set,
 * chats_response_table gains a from set and a to set, and experiences_table and packages_table
 * gain one user set each.
 */
package com.app.tripitacaandroidapplication.network.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

class TripitacaDatabase_AutoMigration_40_41_Impl extends Migration {
    public TripitacaDatabase_AutoMigration_40_41_Impl() {
        super(40, 41);
    }

    @Override // unnamed.Migration
    public void migrate(SupportSQLiteDatabase db) {
        // Each statement runs on its own; if one fails, for example because its column already
        // exists, the statements after it are not run and the exception leaves migrate.
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `hostemailNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `hostpushNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `hostsmsNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `useremailNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `userpushNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `get_offers_table` ADD COLUMN `usersmsNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `experiences_table` ADD COLUMN `useremailNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `experiences_table` ADD COLUMN `userpushNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `experiences_table` ADD COLUMN `usersmsNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `packages_table` ADD COLUMN `useremailNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `packages_table` ADD COLUMN `userpushNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `packages_table` ADD COLUMN `usersmsNotifications` INTEGER DEFAULT NULL");
        // In the chats table the sets are prefixed from and to rather than user and host.
        db.execSQL("ALTER TABLE `chats_response_table` ADD COLUMN `fromemailNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `chats_response_table` ADD COLUMN `frompushNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `chats_response_table` ADD COLUMN `fromsmsNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `chats_response_table` ADD COLUMN `toemailNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `chats_response_table` ADD COLUMN `topushNotifications` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `chats_response_table` ADD COLUMN `tosmsNotifications` INTEGER DEFAULT NULL");
    }
}
