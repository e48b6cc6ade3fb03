package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices

// Names the day trip's booking screen (AppSupport.DayTripBooking, DayTripBooking.kt) calls for pieces held
// under other names. In DayTripBooking.kt itself, import aliases join PriceCalculator = PriceMapper,
// TripPriceEffect = GuestCountEffect,
// ButtonKit = AppKit and BookingDialogs = HostAvatarKit (the holder of the host's avatar, whose verified check it is).

/** PriceCalculator.summarize: the day trip's prices by age group (PriceMapper.toPriceSummary). */
fun PriceMapper.summarize(prices: List<DayTripPrices?>?): DayTripPriceSummary = toPriceSummary(prices)

/** All the day trip's prices, as the booking screen's breakdown reads them. */
val DayTripPriceSummary.breakdown: List<DayTripPrices?> get() = priceDetails

/** The pay-now view model's state (the trip created, its transaction, the error). */
val PayNowViewModel.paymentState: MutableState<PayNowUiState> get() = uiState

/** The payment's result: the transaction the pay-now view model created for the trip. */
val PayNowUiState.result: TransactionResponse? get() = transaction

/** The payment's error message. */
val PayNowUiState.error: String? get() = errorMsg

/** Whether the prices are being calculated (CalculateTripPricesViewModel.isLoading). */
val CalculateTripPricesViewModel.isCalculating: MutableState<Boolean> get() = isLoading

/** The guests picker under its title (UiExtras.guestSelector, the guests screen's name). */
fun AppKit.GuestPicker(
    modifier: Modifier?, expanded: MutableState<Any?>, guests: GuestsViewModel, padding: Int, titleRes: Int, p6: Boolean,
    c1: Long, c2: Long, c3: Long, c4: Long, composer: Composer, changed: Int, defaults: Int,
) = UiExtras.guestSelector(modifier, expanded, guests, padding, titleRes, p6, c1, c2, c3, c4, composer, changed, defaults)

/** The app's button (AppKit.primaryButton, the guests screen's name for it). */
fun AppKit.OutlinedActionButton(
    m: Modifier?, text: Any?, c1: Any?, c2: Any?, c3: Any?, f: Any?, s: Any?, h: Any?, e: Any?, p9: Any?, r: Any?, p11: Any?,
    p12: Any?, enabled: Boolean, onClick: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = primaryButton(m, text, c1, c2, c3, f, s, h, e, p9, r, p11, p12, enabled, onClick, composer, changed, changed1, defaults)
