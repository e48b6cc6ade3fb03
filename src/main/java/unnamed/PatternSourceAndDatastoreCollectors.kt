package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Project code no file holds, written from its callers.

/** Where RegexPatternProvider reads the pattern it compiles (case-insensitively); null gives no pattern. */
interface PatternSource {
    val pattern: String?
}

/**
 * Writes each value of the preferences flow into the result holder (LocalDatastoreCollectCoroutine),
 * so the holder keeps the latest value.
 */
class DatastoreValueCollector(private val resultRef: Ref.ObjectRef<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        resultRef.element = value
    }
}

/** Keeps the latest login flag of the store's flow in the holder (LocalDatastoreCollector2). */
class FlagCollector(private val flag: Ref.BooleanRef) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flag.element = value as Boolean
    }
}
