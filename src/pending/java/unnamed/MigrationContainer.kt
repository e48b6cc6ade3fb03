/*
 * Keeps migrations indexed by start version and then end version, so each start and end pair holds
 * at most one migration.
 */
package unnamed

import android.util.Log
import java.util.TreeMap

class MigrationContainer {

    val migrationMap: MutableMap<Int, MutableMap<Int, AbstractQueue>>

    constructor(parameters: Parameters) {
        migrationMap = parameters.migrations.toMutableMap()
    }

    constructor() {
        migrationMap = mutableMapOf()
    }

    /**
     * A later migration with the same start and end replaces the earlier one, with a warning
     * logged.
     */
    fun addMigrations(vararg migrations: AbstractQueue) {
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion
            // Inner maps created here are TreeMaps, so end versions stay sorted. toMutableMap
            // copies only the outer map, so inner maps taken from parameters keep their own type.
            val targetMap = migrationMap.getOrPut(start) { TreeMap() }
            if (targetMap.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${targetMap[end]} with $migration")
            }
            targetMap[end] = migration
        }
    }
}
