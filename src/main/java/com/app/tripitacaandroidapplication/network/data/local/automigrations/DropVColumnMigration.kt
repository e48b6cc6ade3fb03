package com.app.tripitacaandroidapplication.network.data.local.automigrations

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

/**
 * The automatic migration from version 27 to 28 drops the `__v` column of `listings_table`; the
 * migration rebuilds the table without it, and nothing more is done afterwards.
 */
@DeleteColumn(tableName = "listings_table", columnName = "__v")
class DropVColumnMigration : AutoMigrationSpec
