/*
 * Stores the twenty-six screen arguments and three change-flag words so that a restart can repeat
 * the exact same call to ComposeScreens.confirmPayScreen. invoke is the only method. It takes the
 * composer from its first argument, ignores the numeric second argument after casting it, runs
 * each flag word through ChangedFlags.updateChanged, and forwards the stored values unchanged. No
 * field is ever reassigned, so every restart reuses the same view models, state holders and
 * callbacks.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

/**
 * Restart body for the payment-confirmation screen: re-invokes
 * [ComposeScreens.confirmPayScreen] with the captured arguments and updated change flags.
 */
class PayConfirmationContent(
        val onPayClick: Function1<Any?, Unit>,
        val tripsState: BaseEventCartState,
        val confirmPayModel: ConfirmPayViewModel,
        val payNowModel: PayNowViewModel,
        val tripPricesModel: CalculateTripPricesViewModel,
        val userDetails: UserDetails,
        val tripId: String,
        val onSuccess: Function1<Any?, Unit>,
        val onAmountChange: Function1<Any?, Unit>,
        val paymentLabel: String,
        val onPayConfirm: Function2<String, Boolean, Unit>,
        val contentSlot: Function2<Any?, Any?, Any?>,
        val theme: Function3<Any?, Any?, Any?, Unit>,

        val typography: TextStyles,
        val shapes: ShapeStyles,
        val navigator: (Int) -> Unit,
        val onRetry: Function2<Any?, Any?, Any?>,
        val bannerState: BannerState,
        val snackbarState: SnackbarState,
        val onOpenWallet: Function1<Any?, Unit>,
        val onOpenTerms: Function1<Any?, Unit>,
        val onAddCard: Function1<Any?, Unit>,
        val onEditAmount: Function1<Any?, Unit>,
        val onShowHelp: Function1<Any?, Unit>,
        val onCancel: Function1<Any?, Unit>,
        val onClose: Function1<Any?, Unit>,
        val changedFlags: Int,
        val changedFlags1: Int,
        val changedFlags2: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 a Number, otherwise a cast fails at run time; only p1 affects
     * the call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The same composer instance is passed on to the screen, so the restarted call runs in
        // this composition.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 1 is forced on in the first flag word so the restarted call records a forced update;
        // the other two words are passed through unchanged.
        val flags = ChangedFlags.updateChanged(changedFlags or 1)
        // The second and third words go through the same helper as the first but are not ORed with
        // 1.
        val flags1 = ChangedFlags.updateChanged(changedFlags1)
        val flags2 = ChangedFlags.updateChanged(changedFlags2)

        // Arguments go by position, so their order must match the screen's parameter list, with
        // composer and the three flag words last.
        ComposeScreens.confirmPayScreen(
                onPayClick,
                tripsState,
                confirmPayModel,
                payNowModel,
                tripPricesModel,
                userDetails,
                tripId,
                onSuccess,
                onAmountChange,
                paymentLabel,
                onPayConfirm,
                contentSlot,
                theme,
                typography,
                shapes,
                navigator,
                onRetry,
                bannerState,
                snackbarState,
                onOpenWallet,
                onOpenTerms,
                onAddCard,
                onEditAmount,
                onShowHelp,
                onCancel,
                onClose,
                composer,
                flags,
                flags1,
                flags2
        )

        // Unit is returned because Function2 here is typed to return Any?.
        return Unit
    }
}
