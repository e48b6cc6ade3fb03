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
 * A date range as two display strings, either of which may be missing. Made by
 * ClassProvider.formatDateRange (ClassProvider.kt), which formats each end by the current year; no
 * caller reads it back.
 */
class DateRange(val start: String?, val end: String?)

/**
 * An entry under a name. Made by ClassProvider.namedEntry (ClassProvider.kt) from the name and its
 * source wrapped in an [EntryWrapper]; SortComparators.byName (SortComparators.kt) orders entries by
 * [name].
 */
open class NamedEntry(val name: String, val entry: EntryWrapper)

/** The wrapper of an [EntrySource] that a [NamedEntry] holds (ClassProvider.namedEntry). */
class EntryWrapper(val source: EntrySource)

/** What ClassProvider.namedEntry (ClassProvider.kt) wraps; read only as a type. */
interface EntrySource

/**
 * An entry ordered by its position. Needed by SortComparators.byPosition (SortComparators.kt), which
 * subtracts the two positions.
 */
interface PositionedEntry {
    val position: Int
}

/**
 * A semantics node's bounds as those comparators read them: its `boundsInWindow` (the getter the
 * library's comparators call).
 */
fun androidx.compose.ui.semantics.SemanticsNode.bounds(): androidx.compose.ui.geometry.Rect = boundsInWindow

/**
 * The holder of static helpers that StateUpdateLambda kinds 9 and 13 (StateUpdateLambdaKinds.kt) call to
 * store a nullable flag; the waiting files call other members of it (a composable holder, a key
 * factory), which are not written here.
 */
object ComposeAmenitiesRenderer {
    /** Sets [state] to [value], as the neighbouring kinds store their results. */
    fun setBoolean(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean?) = StateFlags.writeFlag(state, value)
}
