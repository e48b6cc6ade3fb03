package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedSqliteStatement(private val database: RoomDatabase) {

    private val lock = AtomicBoolean(false) // represents if it was leased to someone
    /**
     * Compiled on first lease, not at construction.
     */
    private val stmt: SupportSQLiteStatement by lazy {
        createNewStatement()
    }

    private fun createNewStatement(): SupportSQLiteStatement {
        val query = createQuery()
        return database.compileStatement(query)
    }

    /**
     * Returns the shared statement if it is free, otherwise a newly compiled one.
     */
    open fun acquire(): SupportSQLiteStatement {
        assertNotMainThread()
        // Only one caller at a time leases the cached statement; concurrent callers get a freshly
        // compiled one, which costs a compile each time.
        return if (lock.compareAndSet(false, true)) {
            stmt
        } else {
            createNewStatement()
        }
    }

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    /**
     * Callers should call this method when they finish their job with the statement.
     *
     *
     * @param statement The statement that should be returned.
     */
    open fun release(statement: SupportSQLiteStatement) {
        // Identity check: releasing a separately compiled statement leaves the shared lease
        // untouched.
        if (statement === stmt) {
            lock.set(false)
        }
    }

    /**
     * Creates the query for this shared statement.
     *
     * @return The SQL query to prepare.
     */
    abstract fun createQuery(): String
}
