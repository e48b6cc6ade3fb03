package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

/**
 * Names that the written-out code calls under another shape than the build's.
 */

/**
 * TabSelectionUpdater made with its two flags typed as the caller holds them
 * (MutableState<Any?>); both hold booleans.
 */
@Suppress("UNCHECKED_CAST")
fun TabSelectionUpdater(indexState: MutableIntState, forwardFlag: MutableState<Any?>, backwardFlag: MutableState<Any?>) =
    TabSelectionUpdater(indexState, forwardFlag as MutableState<Boolean>, backwardFlag as MutableState<Boolean>)

/** Collecting an index flow into TabSelectionUpdater: each index goes to `update`. */
suspend fun Flow<Int>.collectWith(updater: TabSelectionUpdater) = collect { updater.update(it) }
