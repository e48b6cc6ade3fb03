package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.UUID

/*
 * Names joined for the switch and helper classes StringHelpers and ActionLambda8: the
 * same library or project members under the spellings those files use.
 */

/** `n0(index)`: SupportSQLiteStatement.bindNull(index). */
fun SupportSQLiteStatement.n0(index: Int) = bindNull(index)

/** `combine(id, uuid)`: StringHelpers.withUuid, the text followed by the UUID (a null id gives "null"). */
fun StringHelpers.combine(text: String?, uuid: UUID): String = withUuid(text.toString(), uuid)
