/*
 * Makes a platform SQLiteProgram usable wherever the androidx SupportSQLiteProgram interface is
 * expected. Each bind, clearBindings and close call is passed unchanged to the wrapped delegate.
 */
package unnamed

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

open class SqlStatementBinder(
    @JvmField val delegate: SQLiteProgram
) : SupportSQLiteProgram {

    /**
     * Parameter indexes follow the platform SQLiteProgram rule and start at 1. The methods are
     * final, so a subclass can add behaviour but cannot change this forwarding.
     */
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    final override fun bindNull(index: Int) = delegate.bindNull(index)

    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    final override fun clearBindings() = delegate.clearBindings()

    final override fun close() = delegate.close()
}
