/*
 * Holds the settings for building a database: context, migrations, callbacks, journal mode, type
 * converters and auto-migration specs.
 */
package unnamed

import android.app.Application

public class RoomDatabaseConfig(
	 val context: Application?,
     factory: DatabaseFactory?,
	 val migrationContainer: MigrationContainer,
	 val callbacks: ArrayList<Any?>?,
	 val journalMode: Int,
	 queryCallbackExecutor: LinkedHashSet<Any?>?,
	 val typeConverters: ArrayList<Any?>?,
	 val autoMigrationSpecs: ArrayList<Any?>?
)
