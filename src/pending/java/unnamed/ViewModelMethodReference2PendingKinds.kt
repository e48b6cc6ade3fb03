package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import kotlinx.coroutines.flow.update

/**
 * The kind of [ViewModelMethodReference2] whose target state is not yet in the form it writes: kind 3 sets
 * the upgrade form's `copy` field, which the build's `ListState` (phone, text) does not settle. Nothing in
 * the build makes this kind. It waits here as the first commit wrote it and goes back into
 * [ViewModelMethodReference2] when that field is known.
 */
class ViewModelMethodReference2PendingKinds(private val id :  Int, private val receiver : Any) : Function1<Any, Unit>  {
override fun invoke(s: Any): Unit {
when(id){
3 ->{
val x = s as String
(receiver as UpgradeTicketViewModel).upgradeInfoState.update { it.copy(copy = x) }
}
}
}
}
