/*
 * Renders the booking search screen by forwarding each of its 37 inputs, unchanged and in the same
 * order, to ComposeScreenHelpers.BookingSearchScreen. It holds no state and adds no logic, so
 * every callback, flag and state holder it receives reaches that screen as is, and any change to
 * the callee's parameters must be matched here.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * onBack and onClose are declared as Function0<Unit>, which is the same type as the () -> Unit
 * used by the other callbacks.
 */
@Composable
fun CheckoutScreenContent(
    modifier: Modifier,
    onBack: Function0<Unit>,
    onClose: Function0<Unit>,
    onRefresh: () -> Unit,
    userDetails: UserDetails,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onProfileClick: () -> Unit,
    onKeySelected: (ActionHolder.KeyHolder) -> Unit,
    onKeyRemoved: (ActionHolder.KeyHolder) -> Unit,
    showSheet: Boolean,
    onSheetDismiss: () -> Unit,
    onSheetConfirm: () -> Unit,
    pagerState: SheetState,
    onPageChange: (Int) -> Unit,
    listState: RecommendedLocationState,
    content: @Composable () -> Unit,
    isEnabled: Boolean,
    onCountChange: (Int) -> Unit,
    onDateSelected: (LocalDate?) -> Unit,
    onGuestsChange: (Int) -> Unit,
    items: List<Float>,
    selectedItems: List<FlowableItems.ActivityItems>,
    formState: FiltersBaseState,
    onFormSubmit: (FormViewModel) -> Unit,
    onFormValidate: (FormViewModel) -> Unit,
    textState: SheetState,
    phoneState: SheetState,
    onTextChange: (String) -> Unit,
    onFormToggle: (FormViewModel) -> Unit,
    onPhoneChange: (String) -> Unit,
    actionContent: @Composable (() -> Unit) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit
) {
    // Named and positional arguments are mixed, which Kotlin accepts only when each named argument
    // sits at its own position, so this call relies on BookingSearchScreen declaring its
    // parameters in exactly this order. Many positional arguments share the () -> Unit type, so
    // swapping two of them would still compile but attach the wrong handler.
    ComposeScreenHelpers.BookingSearchScreen(
        modifier = modifier,
        onBack,
        onClose,
        onRefresh,
        userDetails = userDetails,
        isLoading = isLoading,
        isRefreshing = isRefreshing,
        onLoginClick,
        onSignUpClick,
        onProfileClick,
        onKeySelected,
        onKeyRemoved,
        showSheet,
        onSheetDismiss,
        onSheetConfirm,
        pagerState = pagerState,
        onPageChange,
        listState = listState,
        content,
        isEnabled = isEnabled,
        onCountChange,
        onDateSelected,
        onGuestsChange,
        items = items,
        selectedItems = selectedItems,
        formState = formState,
        onFormSubmit,
        onFormValidate,
        textState = textState,
        phoneState = phoneState,
        onTextChange,
        onFormToggle,
        onPhoneChange,
        actionContent,
        onSubmit,
        onCancel,
        onRetry
    )
}
