package unnamed

import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState

/**
 * Setter lambda that writes a new float into the saved snapshot state, triggering recomposition of
 * its readers.
 */
class FloatStateSetter
    (private val expandedBalance: ParcelableSnapshotMutableFloatState)
    : (Float) -> Unit {
    override fun invoke(p1: Float) {
      expandedBalance.floatValue = p1
    }
}
