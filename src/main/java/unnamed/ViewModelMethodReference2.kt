/*
 * Turns a one-argument callback into a call on a view model. The id fixed at construction picks
 * the branch, which casts the receiver to one view model and the argument to the type that branch
 * needs. Most branches forward the argument to a view model method, while two write a String
 * straight into paymentMethodsState.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import kotlinx.coroutines.flow.update

/**
 * The id chooses both the receiver's view model type and the argument type; a mismatched id throws
 * ClassCastException at the cast. (Kind 3, the upgrade form's field, waits in the pending
 * ViewModelMethodReference2PendingKinds.kt.)
 */
class ViewModelMethodReference2(private val id :  Int, private val receiver : Any) : Function1<Any, Unit>  {
override fun invoke(s: Any): Unit {
when(id){
// Ids 0 and 1 run the same code: both send an EventStaffItem to ManageEventsViewModel.onEvent.
0 ->{
val x = s as EventStaffItem
(receiver as ManageEventsViewModel).onEvent(x)
}
1 ->{
val x = s as EventStaffItem
(receiver as ManageEventsViewModel).onEvent(x)
}
2 ->{
val x = s as BookingActionEvent
(receiver as TripsViewModel).handleEvent(x)
}
4 ->{
val x = s as String
(receiver as UpdateUserProfileViewModel).updatePhoneNumber(x)
}
5 ->{
val x = s as String
// Builds a copy of the current state value with only withdrawalAmount replaced, then stores it
// back.
val state = (receiver as PaymentMethodsViewModel).paymentMethodsState
state.value = state.value.copy(withdrawalAmount = x)
}
6 ->{
val x = s as String
(receiver as PaymentMethodsViewModel).setCardField(x)
}
7 ->{
val x = s as String
(receiver as PaymentMethodsViewModel).setBankField(x)
}
8 ->{
val x = s as String
(receiver as PaymentMethodsViewModel).setHolderField(x)
}
9 ->{
val x = s as String
(receiver as PaymentMethodsViewModel).setPayoutField(x)
}
else ->{
// Every id not matched above, including negative ones, ends here, so it needs a
// PaymentMethodsViewModel receiver and a String argument.
val x = s as String
val state = (receiver as PaymentMethodsViewModel).paymentMethodsState
state.value = state.value.copy(bankAccountNumber = x)
}
}
}
}
