/*
 * Passes the payment screen's eighteen arguments to AppKit.render in the same order, followed by
 * the composer and two change-flag values.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Re-invokes the payment screen content with updated change flags.
 */
fun PaymentScreenLambda2(onBackPressed: () -> Unit, onPaid: () -> Unit, onCancel: () -> Unit, ticketsState: TicketsState, title: String, amount: Double, attendeesViewModel: AttendeesViewModel, payNowViewModel: PayNowViewModel, eventsViewModel: EventsViewModel, currency: String, reference: String, eventState: EventState, userDetails: UserDetails, dialogState: PaymentDialogState, showDialog: Boolean, paymentViewModel: PaymentViewModelViewModel, secondDialogState: PaymentDialogState, message: String, changed: Int, changed1: Int, composer: Composer) {
    // Only the first flag word has its lowest bit set before updateChangedFlags. changed1 goes
    // through updateChangedFlags as received, so bits for the later parameters are left as the
    // caller gave them.
    AppKit.render(onBackPressed, onPaid, onCancel, ticketsState, title, amount, attendeesViewModel, payNowViewModel, eventsViewModel, currency, reference, eventState, userDetails, dialogState, showDialog, paymentViewModel, secondDialogState, message, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
}
