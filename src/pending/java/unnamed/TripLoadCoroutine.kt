/*
 * Within a pointer-input scope, hands a trip-loading action and an error handler for the payment
 * sheet host to the dispatch helper.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class TripLoadCoroutine(
    private val viewModel: PaymentSheetHost,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        CoroutineDispatchHelper.dispatch(
            scope,
            LoadTripsLambda(viewModel, null),
            ErrorHandler(viewModel, 2),
            3
        )
    }
}
