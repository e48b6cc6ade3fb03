/*
 * Composable entry point for the payment screen that forwards every state value and callback to
 * renderPaymentScreen, unchanged and in the same order. It holds no state of its own, so loading,
 * sheet and dialog flags and all navigation and payment actions are decided by the caller and by
 * renderPaymentScreen.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import androidx.compose.runtime.Composable

/**
 * The parameter order must match the positional call to renderPaymentScreen exactly. Several
 * parameters share a type, such as the two ContactUsUiState values, the two HotelSelectionState
 * values and the many callbacks, so a swap would still compile.
 */
@Composable
fun PaymentScreenContent(onBack: () -> Unit, listingsState: ListingsState, onPaymentOptionChanged: (Any?) -> Unit, isLoading: Boolean, onNavigateCancel: () -> Unit, hotelSelectionState: HotelSelectionState, hotelPayload: String, paymentMethodState: PaymentMethodState, cartUiState: ContactUsUiState, eventsUiState: ContactUsUiState, onNavigateSuccess: () -> Unit, checkoutState: CheckoutState, payNow: Boolean, onNavigateListing: () -> Unit, onSelectCard: (Any?) -> Unit, bookingState: BookingState, showStripeSheet: Boolean, showSuccessDialog: Boolean, userDetails: UserDetails?, cartSummary: CartSummary, paymentMethodsUiState: PaymentsState, stripeSheetState: HotelSelectionState, onTogglePayNow: (Any?) -> Unit, onSelectPaymentMethod: (Any?) -> Unit, onDeletePaymentMethod: (Any?) -> Unit, onApplyBalance: (Any?) -> Unit, navigateToCreateCard: () -> Unit, onPayNow: () -> Unit, closeStripeSheet: () -> Unit, confirmEventPayment: () -> Unit, dismissSuccessDialog: () -> Unit, userBalance: String, isEventPayment: Boolean) { renderPaymentScreen(onBack, listingsState, onPaymentOptionChanged, isLoading, onNavigateCancel, hotelSelectionState, hotelPayload, paymentMethodState, cartUiState, eventsUiState, onNavigateSuccess, checkoutState, payNow, onNavigateListing, onSelectCard, bookingState, showStripeSheet, showSuccessDialog, userDetails, cartSummary, paymentMethodsUiState, stripeSheetState, onTogglePayNow, onSelectPaymentMethod, onDeletePaymentMethod, onApplyBalance, navigateToCreateCard, onPayNow, closeStripeSheet, confirmEventPayment, dismissSuccessDialog, userBalance, isEventPayment) }
