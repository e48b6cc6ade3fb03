/*
 * Routes a one-argument callback to one of several view models by functionId, casting the bound
 * receiver and the argument to the types that id expects, so a mismatched pairing fails with
 * ClassCastException. Most ids forward to the receiver's onEvent; ids 5, 6 and 19 to 25 do the
 * work inline: starting account deletion work, editing the login form or starting email sign-in,
 * and changing guest counts or removing a stay in the cart. Cart branches change the stay objects
 * inside the existing list in place and then publish a copied state through update.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

// Bound view-model method reference; functionId selects the handler that is invoked.
class EventHandlerReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p0: Any?) {
        // Several ids share one handler, such as 0, 2 and 13 to 15 for the packages search or 3,
        // 12, 18, 26 and 27 for events, so the id only fixes the receiver and argument types, not
        // distinct behavior.
        when(functionId) {
            0 -> (receiver as SearchPackagesViewModel).onEvent(p0 as SearchCommand)
            1 -> (receiver as SearchExperiencesViewModel).onEvent(p0 as SearchExperiencesEvent)
            2 -> (receiver as SearchPackagesViewModel).onEvent(p0 as SearchCommand)
            3 -> (receiver as EventsViewModel).onEvent(p0 as SelectableItem)
            4 -> (receiver as DayTripViewModel).onEvent(p0 as DayTripEvent)
            // The is-check always holds after the cast; the branch passes viewModelScope to
            // CoroutineLauncher.launch with a block that runs UserSettingsSaver for the event's
            // userId.
            5 -> {
                val invoke = p0 as DeleteAccount
                (receiver as SettingsViewModel).let { settingsViewModel ->
                    if (invoke is DeleteAccount) {
                        settingsViewModel.viewModelScope.let {
                            CoroutineLauncher.launch(it, null, null, { UserSettingsSaver(settingsViewModel, invoke.userId)() }, 3)
                        }
                    }
                }
            }
            6 -> {
                p0 as UiEvent

                (receiver as LoginViewModel).let {
                    val state = it.uiState

                    // The click check runs before the when and is not one of its cases, so a click
                    // falls to the empty else after sign-in starts. The email is lowercased only
                    // in the request body; the stored state keeps the text as typed.
                    if(p0 == ContinueWithEmailClick) {
                        val email = state.value.email.lowercase()

                        val data = AuthBodyInfo(
                            state.value.firstName,
                            state.value.lastName,
                            email,
                            state.value.phoneNumber
                        )

                        it.continueWithEmail(ContinueWithEmailBody(data, false))
                    }

                    // Each field event replaces uiState.value with a copy that differs in that one
                    // field, so typing a first name changes only firstName and leaves the other
                    // fields as they were.
                    when(p0) {
                        is EmailChangeEvent -> {
                            state.value = state.value.copy(email = p0.value)
                        }
                        is OnPhoneNumberChange -> {
                            state.value = state.value.copy(phoneNumber = p0.value)
                        }
                        is OnLastNameChange -> {
                            state.value = state.value.copy(lastName = p0.value)
                        }
                        is OnFirstNameChange -> {
                            state.value = state.value.copy(firstName = p0.value)
                        }
                        else -> {}
                    }
                }
            }
            7 -> (receiver as LoginViewModel).onEvent(p0 as LoginEvent)
            8 -> (receiver as SearchExperiencesViewModel).onEvent(p0 as SearchExperiencesEvent)
            9 -> (receiver as SearchExperiencesViewModel).onEvent(p0 as SearchExperiencesEvent)
            10 -> (receiver as SearchExperiencesViewModel).onEvent(p0 as SearchExperiencesEvent)
            11 -> (receiver as DayTripViewModel).onEvent(p0 as DayTripEvent)
            12 -> (receiver as EventsViewModel).onEvent(p0 as SelectableItem)
            13 -> (receiver as SearchPackagesViewModel).onEvent(p0 as SearchCommand)
            14 -> (receiver as SearchPackagesViewModel).onEvent(p0 as SearchCommand)
            15 -> (receiver as SearchPackagesViewModel).onEvent(p0 as SearchCommand)
            16 -> (receiver as DayTripViewModel).onEvent(p0 as DayTripEvent)
            17 -> (receiver as DayTripViewModel).onEvent(p0 as DayTripEvent)
            18 -> (receiver as EventsViewModel).onEvent(p0 as SelectableItem)
            // Cart handlers find the stay by listingsResult rather than by identity, so p0 may be
            // a different CartState object for the same listing; if none matches, indexOfFirst
            // gives -1 and the list access throws IndexOutOfBoundsException.
            19 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    val index = currentCart.indexOfFirst { it.listingsResult == p0.listingsResult }
                    // Children never drop below 0; every successful change moves hintTrack by the
                    // same step as the count, down by one here.
                    if (state.value.staysState[index].children > 0) {
                        currentCart[index].children -= 1

                        val newTrack = state.value.hintTrack - 1
                        // staysState keeps the same list reference, so the changed hintTrack is
                        // what keeps the copy from equalling the current value, which a
                        // MutableStateFlow would not emit again.
                        state.update {
                            it.copy(staysState = currentCart, hintTrack = newTrack)
                        }
                        AppLogger.instance.log("Subracting Adult: ${state.value.staysState[index].adults}")
                    }
                }
            }
            20 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    val index = currentCart.indexOfFirst { it.listingsResult == p0.listingsResult }
                    // Infants are added with no upper bound, unlike adults and children, which
                    // stop at 10.
                    currentCart[index].infants += 1

                    val newTrack = state.value.hintTrack + 1
                    state.update {
                        it.copy(staysState = currentCart, hintTrack = newTrack)
                    }
                    AppLogger.instance.log("Subracting Adult: ${state.value.staysState[index].adults}")
                }
            }
            21 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    val index = currentCart.indexOfFirst { it.listingsResult == p0.listingsResult }
                    // Infants never drop below 0, and hintTrack falls only when a count actually
                    // changes.
                    if (state.value.staysState[index].infants > 0) {
                        currentCart[index].infants -= 1

                        val newTrack = state.value.hintTrack - 1
                        state.update {
                            it.copy(staysState = currentCart, hintTrack = newTrack)
                        }
                        AppLogger.instance.log("Subracting Adult: ${state.value.staysState[index].adults}")
                    }
                }
            }
            22 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    (currentCart as MutableList<CartState>).remove(p0)
                    var newTotal = 0.0

                    currentCart.forEach {
                        newTotal += it.total
                    }
                    state.update {
                        it.copy(staysState = currentCart, staysTotal = newTotal)
                    }
                }
            }
            23 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    val index = currentCart.indexOfFirst { it.listingsResult == p0.listingsResult }
                    // Adults stay between 1 and 10: this branch adds only below 10 and id 24
                    // removes only above 1, so a stay with 10 adults ignores further adds.
                    if (state.value.staysState[index].adults < 10) {
                        currentCart[index].adults += 1

                        val newTrack = state.value.hintTrack + 1
                        state.update {
                            it.copy(staysState = currentCart, hintTrack = newTrack)
                        }
                        AppLogger.instance.log("Add Adult: ${state.value.staysState[index].adults}")
                    }
                }
            }
            24 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    val index = currentCart.indexOfFirst { it.listingsResult == p0.listingsResult }
                    if (state.value.staysState[index].adults > 1) {
                        currentCart[index].adults -= 1

                        val newTrack = state.value.hintTrack - 1
                        state.update {
                            it.copy(staysState = currentCart, hintTrack = newTrack)
                        }
                        AppLogger.instance.log("Subracting Adult: ${state.value.staysState[index].adults}")
                    }
                }
            }
            25 -> {
                p0 as CartState
                (receiver as CartViewModel).let {
                    val state = it.cartState
                    val currentCart = state.value.staysState
                    val index = currentCart.indexOfFirst { it.listingsResult == p0.listingsResult }
                    // Children are capped at 10 here and floored at 0 by id 19.
                    if (state.value.staysState[index].children < 10) {
                        currentCart[index].children += 1

                        val newTrack = state.value.hintTrack + 1
                        state.update {
                            it.copy(staysState = currentCart, hintTrack = newTrack)
                        }
                        AppLogger.instance.log("Add Adult: ${state.value.staysState[index].adults}")
                    }
                }
            }
            26 -> (receiver as EventsViewModel).onEvent(p0 as SelectableItem)
            27 -> (receiver as EventsViewModel).onEvent(p0 as SelectableItem)
            // Every id not listed, including negatives and values above 28, reaches the else and
            // goes to the same ManageEventsViewModel handler as 28.
            28 -> (receiver as ManageEventsViewModel).onEvent(p0 as EventStaffItem)
            else -> (receiver as ManageEventsViewModel).onEvent(p0 as EventStaffItem)
        }
    }
}
