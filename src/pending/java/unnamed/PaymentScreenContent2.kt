/*
 * Holds every argument of a TripDetailsContent call. When invoked with a composer, it forwards
 * those arguments in the same order, followed by the composer and three flag words derived from
 * the captured changedFlags values. The changed argument given to invoke is never read.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.time.LocalDate

class PaymentScreenContent2(
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onRetry: () -> Unit,
    val onAmountChange: (String) -> Unit,
    val onMethodSelected: (PaymentAction?) -> Unit,
    val onDateChanged: (LocalDate?) -> Unit,
    val onFormSubmit: ((CheckoutForm, Boolean) -> Unit)?,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val onCancel: () -> Unit,
    val onClose: () -> Unit,
    val paymentState: PersonalizeTripScreenState,
    val amountState: PersonalizeTripMenuState,
    val dateState: PersonalizeTripMenuState,
    val formState: PersonalizeTripEffect,
    val onItemClick: (PaymentPageItem) -> Unit,
    val onPayClick: () -> Unit,
    val onTermsClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onRefresh: () -> Unit,
    val reference: String,
    val onShowDialog: () -> Unit,
    val uiModel: PayNowUiState?,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val showBanner: Boolean,
    val currency: String?,
    val userDetails: UserDetails?,
    val onEdit: () -> Unit,
    val onSave: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val currentComposer = composer
        // Only the first word has its lowest bit set before mixBits; the other two go through
        // mixBits as captured. Example: changedFlags 6 becomes 7 before mixing.
        val flags = TripCartComposables.mixBits(changedFlags or 1)
        val flags2 = TripCartComposables.mixBits(changedFlags2)
        val flags3 = TripCartComposables.mixBits(changedFlags3)
        val details = userDetails
        val editAction = onEdit
        // The arguments are positional: thirty values, then the composer, then the three flag
        // words. They must stay in the callee's parameter order, because swapping two of the same
        // type would still compile.
        TripCartComposables.TripDetailsContent(
            onDismiss,
            onConfirm,
            onRetry,
            onAmountChange,
            onMethodSelected,
            onDateChanged,
            onFormSubmit,
            isLoading,
            isEnabled,
            onCancel,
            onClose,
            paymentState,
            amountState,
            dateState,
            formState,
            onItemClick,
            onPayClick,
            onTermsClick,
            onHelpClick,
            onRefresh,
            reference,
            onShowDialog,
            uiModel,
            showHeader,
            showFooter,
            showBanner,
            currency,
            details,
            editAction,
            onSave,
            currentComposer,
            flags,
            flags2,
            flags3,
        )
    }
}
