/*
 * Suspends while the given PinViewModel loads its PIN status.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel

private suspend fun PinViewModelAction(
    model: PinViewModel,
) {
    model.loadPinStatus()
}
