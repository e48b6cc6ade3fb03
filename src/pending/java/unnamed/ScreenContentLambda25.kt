/*
 * Re-runs a screen that takes cart, trip pricing, order and partial booking view models, plus
 * callbacks, a tab index, a visibility flag and four mutable states. The object holds every
 * argument of one ContentRendererAlt.render call. Each time the runtime invokes it with a new
 * composer, it passes the same values back to render. Both flag masks go through
 * ChangedFlags.update before they reach render.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel

/**
 * Fields match render's parameters in order, with the composer left out. changedFlags and
 * defaultFlags are the integer masks that render takes last.
 */
class ScreenContentLambda25(
    private val onBack: () -> Unit,
    private val cartViewModel: CartViewModel,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val calculateTripPricesViewModel: CalculateTripPricesViewModel,
    private val createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel,
    private val selectedTab: Int,
    private val onSubmit: () -> Unit,
    private val onRetry: () -> Unit,
    private val isVisible: Boolean,
    private val bookingState: MutableState<Any?>,
    private val priceState: MutableState<Any?>,
    private val orderState: MutableState<Any?>,
    private val paymentState: MutableState<Any?>,
    private val partialBookingViewModel: PartialBookingViewModel,
    private val onFinish: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * p1 is ignored because both masks come from the stored fields. The "or 1" always sets the
     * lowest bit, so a stored mask of 0 reaches ChangedFlags.update as 1.
     */
    override fun invoke(p0: Composer, p1: Int) {
        // Recomposition restarts the screen with the flags it was first called with.
        val changed: Int = ChangedFlags.update(this.changedFlags or 1)
        // Default flags are passed through so parameters left at their defaults keep using them on
        // restart.
        val defaults: Int = ChangedFlags.update(this.defaultFlags)
        // All captured arguments are replayed unchanged; only the composer is new on each restart.
        ContentRendererAlt.render(
            onBack,
            cartViewModel,
            onOpen,
            onClose,
            calculateTripPricesViewModel,
            createOrderAndTransactionViewModel,
            selectedTab,
            onSubmit,
            onRetry,
            isVisible,
            bookingState,
            priceState,
            orderState,
            paymentState,
            partialBookingViewModel,
            onFinish,
            p0,
            changed,
            defaults,
        )
    }
}
