package unnamed

import android.app.Application
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Creates the helper on first use and closes it only if it was created.
 */
class DatabaseConfig(
    val context: Application?,
    val name: String?,
    val callback: RoomOpenHelper
) : DatabaseOpener {
    var closed = false
    val lazyProvider = lazy { DatabaseHelper(context, name, callback) }

    fun openSession(): SupportSQLiteDatabase = lazyProvider.value.openDatabase(true)

    override fun close() {
        // Skips closing when the helper was never created, rather than creating it just to close
        // it.
        if (lazyProvider.isInitialized()) {
            lazyProvider.value.close()
        }
    }
}
