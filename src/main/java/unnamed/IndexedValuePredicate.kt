/*
 * Suspend predicate that holds for any non-null indexed value, whatever it wraps.
 */
package unnamed

import kotlin.collections.IndexedValue

class IndexedValuePredicate : suspend (IndexedValue<*>?) -> Boolean {

    override suspend fun invoke(value: IndexedValue<*>?): Boolean = value != null
}
