package unnamed

// Project types that the holders' kinds and members use and no file holds, written from those uses
// only (most are read only as types), and the joins of two library members that a member calls under
// another name.

/**
 * A review sort choice, made from its number and handed to a callback. Needed by ValueCallbackLambda.kt
 * (kinds 5 and 6 pass `ReviewSortOption(1)` and `ReviewSortOption(0)`); no caller reads it back.
 */
class ReviewSortOption(val option: Int)

/**
 * One tab of a tab row, as StringUtils2.TabItem (StringUtils2.kt) draws it: its title, and a count that
 * shows as a badge when positive.
 */
interface TabInfo {
    val title: String
    val count: Int
}

/**
 * A collector's target that takes only Unit. Needed by StateFlowCollector.kt (kind 11 calls `accept`
 * with each emitted Unit).
 */
interface UnitConsumer {
    fun accept(value: Unit)
}

/**
 * A collector's target that hands each indexed value to an emitter and then a handler. Needed by
 * StateFlowCollector.kt (`forwardIndexed`, kind 2), which casts the two to [IndexedEmitter] and
 * [IndexedHandler].
 */
interface IndexedForwarder {
    val emitter: Any?
    val handler: Any?
}

/** The first receiver of an indexed value in StateFlowCollector.forwardIndexed (StateFlowCollector.kt). */
interface IndexedEmitter {
    suspend fun emit(value: IndexedValue<*>)
}

/** The second receiver of an indexed value in StateFlowCollector.forwardIndexed (StateFlowCollector.kt). */
interface IndexedHandler {
    suspend fun handle(value: IndexedValue<*>)
}

/**
 * XYZ to ARGB, as ClassProvider.labToArgb (ClassProvider.kt) calls it: androidx.core's
 * `ColorUtils.XYZToColor` (core 1.16.0's `CamUtils.intFromLStar`, which labToArgb matches, ends with it).
 */
fun AppColors.Companion.xyzToArgb(x: Float, y: Float, z: Float): Int =
    androidx.core.graphics.ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())

/**
 * A table index as readIndexInfo (TripsScreenContent.kt) builds it from `PRAGMA index_xinfo` (name,
 * unique, columns, orders): room-runtime 2.6.1's `TableInfo.Index`, whose `readIndex` it matches.
 */
typealias IndexInfo = androidx.room.util.TableInfo.Index
