/*
 * Composes the offer sheet's content and switches on showDeclineForm. When that is false, it shows
 * the accept screen with an offer navigator, a dismiss callback and a remembered decline callback.
 * When it is true, it shows the decline form, whose submit handler holds the decline view model,
 * the offer, the scope and the sheet state. Each branch has its own composer group, so flipping
 * showDeclineForm swaps one subtree for the other. The whole body is skipped when the change flags
 * and the composer allow it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class OfferSheetContentLambda(
    val acceptOfferViewModel: AcceptOfferViewModel,
    val isAcceptingOffer: MutableState,
    val categoryMismatchMessage: MutableState,
    val categoryMismatchHostDetails: MutableState,
    val showCategoryMismatchDialog: MutableState,
    val isDirectPaymentOffer: Boolean,
    val handleAccept: () -> Unit,
    val handleDecline: () -> Unit,
    val showDeclineForm: MutableState,
    val createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel,
    val context: Context,
    val currentOfferId: MutableState<*>,
    val scope: Density,
    val modalSheetState: ModalSheetController,
    val declineOfferViewModel: DeclineOfferViewModel,
    val offer: GetOffersResponse
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer = p2 as Composer

        // The body runs unless p3 masked by 0x51 equals 16 while the composer is skipping; in that
        // case skipToGroupEnd below keeps the earlier output.
        if ((p3 and 0x51) != 16 || !composer.isSkipping()) {
            // showDeclineForm must hold a Boolean; any other value throws ClassCastException.
            if (!(showDeclineForm.value as Boolean)) {
                // Each branch opens a group with its own key, so switching branches does not reuse
                // the other branch's slots.
                composer.startGroup(-868851292)

                val navigator = OfferSheetNavigator(
                    categoryMismatchMessage,
                    acceptOfferViewModel,
                    createOrderAndTransactionViewModel,
                    context,
                    currentOfferId,
                    1
                )

                // Unlike the decline callback, the navigator and this dismiss callback are rebuilt
                // every time this branch runs.
                val dismissCallback = DismissCallbackLambda(
                    scope,
                    modalSheetState,
                    6
                )

                // The decline callback is remembered and only recreated when handleDecline changes
                composer.startGroup(-868849550)
                val captureDecline = handleDecline
                val changed = composer.changed(captureDecline)
                var declineCb = composer.rememberedValue()
                // EmptySlot.MARKER means nothing is stored in the slot yet, so the first
                // composition always creates the callback.
                if (changed || declineCb === EmptySlot.MARKER) {
                    declineCb = DeclineCallbackLambda(
                        handleDecline,
                        7
                    )
                    composer.updateRememberedValue(declineCb)
                }
                declineCb = declineCb as Function0<Unit>
                composer.endGroup(false)

                // handleAccept is passed as given, while the decline slot gets the remembered
                // wrapper rather than handleDecline itself.
                OfferActionComponents.AcceptOfferContent(
                    null,
                    navigator,
                    dismissCallback,
                    acceptOfferViewModel,
                    isAcceptingOffer,
                    categoryMismatchMessage,
                    categoryMismatchHostDetails,
                    showCategoryMismatchDialog,
                    isDirectPaymentOffer,
                    handleAccept,
                    declineCb,
                    composer,
                    14381056,
                    0
                )
                composer.endGroup(false)
            } else {
                composer.startGroup(-868849230)
                // Built with variant 7 rather than the 6 used in the accept branch, over the same
                // scope and sheet state.
                val declineDismiss = DismissCallbackLambda(
                    scope,
                    modalSheetState,
                    7
                )
                // The submit handler captures this offer together with the decline view model.
                val submitCb = OfferActionHandler(
                    declineOfferViewModel,
                    offer,
                    scope,
                    modalSheetState,
                    29
                )
                BottomSheetComponents.DeclineOfferContent(
                    null,
                    declineDismiss,
                    submitCb,
                    null,
                    composer,
                    0
                )
                composer.endGroup(false)
            }
            return
        }
        // Reached only in the skip case; it moves past this group so its earlier content stays.
        composer.skipToGroupEnd()
        return
    }
}
