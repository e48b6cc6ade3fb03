/*
 * Forwards a two-argument call to one view-model method picked by kind, on the receiver held by
 * the FunctionReferenceImpl base. Kinds 0 and 1, 3 and 4, and 8 and 9 form pairs, and each pair
 * passes a place name and a LatLng to the same location setter. Kinds 18, 19, 23 and the fallback
 * pass a ticket amount and a LazyItemData to the events view model's add or remove. Kind 10 is the
 * only branch that edits state here, rewriting one notification flag through a compare-and-set
 * retry loop. Any kind not matched above reaches the last branch, including those that
 * ColorSpecPendingKinds handles.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds one of many two-argument callbacks to a receiver; kind selects which branch runs, and
 * every branch casts receiver, p1 and p2 to the types it expects, so a wrong kind throws
 * ClassCastException. (Kinds 2, 5 to 7, 11, 12, 14 to 17 and 20 to 22 wait in the pending
 * ColorSpecPendingKinds.kt.)
 */
class ColorSpec(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch ends in return Unit, so callers always get Unit back whatever the target
        // method returns.
        when (kind) {
            0 -> {
                (this.receiver as DayTripViewModel).onLocationSelected(p1 as String, p2 as LatLng)
                return Unit
            }
            1 -> {
                (this.receiver as DayTripViewModel).onLocationSelected(p1 as String, p2 as LatLng)
                return Unit
            }
            3 -> {
                (this.receiver as SearchPackagesViewModel).setLocation(p1 as String, p2 as LatLng)
                return Unit
            }
            4 -> {
                (this.receiver as SearchPackagesViewModel).setLocation(p1 as String, p2 as LatLng)
                return Unit
            }
            8 -> {
                (this.receiver as SearchExperiencesViewModel).onLocationSelected(p1 as String, p2 as LatLng)
                return Unit
            }
            9 -> {
                (this.receiver as SearchExperiencesViewModel).onLocationSelected(p1 as String, p2 as LatLng)
                return Unit
            }
            10 -> {
                // The matching entry is rebuilt with the title, description and type of the stored
                // setting, and only its flag comes from p2; the title and description of p1 are
                // not used.
                val notificationSetting = p1 as NotificationSetting
                val newVal = p2 as Boolean
                val notificationSettingsViewModel = this.receiver as NotificationSettingsViewModel
                // The read, the mapping and the swap repeat until compareAndSet finds the value it
                // read still in place, so a write from elsewhere between read and swap forces a
                // fresh pass over the newer list rather than being lost.
                do {
                    val settingsState = notificationSettingsViewModel._settingsState
                    val existingState = settingsState.value
                    val updatedSettings = existingState.settings.map { setting ->
                        val type = setting.notificationType
                        // Matching is by reference identity, so only the very same type object
                        // hits. For example, settings [A on, B off] with p1 of type B and p2 true
                        // become [A on, B on]; with no match the list is copied unchanged.
                        if (type === notificationSetting.notificationType) {
                            NotificationSetting(setting.title, newVal, setting.description, type)
                        } else {
                            setting
                        }
                    }.toMutableList()
                } while (!settingsState.compareAndSet(existingState, NotificationSettingsState(updatedSettings)))
                return Unit
            }
            13 -> {
                (this.receiver as ResetPinViewModel).updateOtp(p1 as String, p2 as Boolean)
                return Unit
            }
            // p1 goes through Number, so an Int or a Double both reach the Double parameter; 18
            // and 23 remove, while 19 and the fallback add.
            18 -> {
                (this.receiver as EventsViewModel).removeTicketFromEvent((p1 as Number).toDouble(), p2 as LazyItemData)
                return Unit
            }
            19 -> {
                (this.receiver as EventsViewModel).addTicketToEvent((p1 as Number).toDouble(), p2 as LazyItemData)
                return Unit
            }
            23 -> {
                (this.receiver as EventsViewModel).removeTicketFromEvent((p1 as Number).toDouble(), p2 as LazyItemData)
                return Unit
            }
            else -> {
                (this.receiver as EventsViewModel).addTicketToEvent((p1 as Number).toDouble(), p2 as LazyItemData)
                return Unit
            }
        }
    }
}
