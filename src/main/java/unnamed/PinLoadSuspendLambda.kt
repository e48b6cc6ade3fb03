/*
 * Asks the repository on the worker dispatcher whether a PIN exists, then passes the collected
 * result to a PinStateReducerLambda built for this view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel

class PinLoadSuspendLambda(
    private val pinViewModel: PinViewModel,
) {
    suspend operator fun invoke() {
        val pinRepository = pinViewModel.pinRepository
        val getSuspendData = collectDeferred(
            dispatcher = DispatcherProvider.worker,
            call = {
                pinRepository.checkPinExist()
            }
        )
        getSuspendData.collect(PinStateReducerLambda(pinViewModel, null))
    }
}
