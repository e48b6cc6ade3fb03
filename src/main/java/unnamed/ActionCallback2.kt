/*
 * Wraps one deferred action as a no-argument function. The kind picks a branch, and invoke casts
 * source and target to what that branch needs. Most kinds pass a value to a callback, in either
 * direction between source and target. Kinds 4, 5 and 16 skip the call when their nullable value
 * is null. Kind 11 clears a location search, kind 28 unregisters a network callback, and the else
 * branch resets experience filters.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.lazy.LazyListState
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt

/**
 * Dispatches on kind: source and target must hold the types the chosen branch casts to, or invoke
 * throws ClassCastException. Kinds 0-2, 6, 8-10, 12, 13, 15, 17-22, 26 and 27 (with kind 26's
 * constructor) wait in ActionCallback2PendingKinds.kt and fall to the else branch here.
 */
class ActionCallback2(val kind: Int, val source: Any?, val target: Any?) : () -> Any {

    /**
     * Every branch returns Unit. The Any return type only satisfies the () -> Any function type.
     */
    override fun invoke(): Any {
        when (kind) {
            // Here source is the callback and target is its argument. Kinds 4, 5 and 16 use the
            // reverse order.
            3 -> { val f = source as (LocationPrediction) -> Unit; val address = target as LocationPrediction; f.invoke(address); return Unit }
            // When source is null, target is never cast, so a target of the wrong type goes
            // unnoticed in that case.
            4 -> { val tu = source as RecentSearchState?; if (tu != null) { (target as (RecentSearchState) -> Unit).invoke(tu) }; return Unit }
            5 -> { val yw = source as TrendingLocationState?; if (yw != null) { (target as (TrendingLocationState) -> Unit).invoke(yw) }; return Unit }
            7 -> { val f = source as (LoginState) -> Unit; val state = target as LoginState; f.invoke(state); return Unit }
            // Clears the query and resets the location to LatLng(0.0, 0.0) before dismissing, so
            // the dismiss action sees the reset state.
            11 -> { val vm = source as LocationViewModel; vm.searchPlaces(""); val ll = LatLng(0.0, 0.0); vm.location.value = ll; (target as DismissAction).invoke(); return Unit }
            14 -> { val f = source as (ListingOption) -> Unit; val option = target as ListingOption; f.invoke(option); return Unit }
            16 -> { val dto = source as ChatResponseDto?; if (dto != null) { (target as (ChatResponseDto) -> Unit).invoke(dto) }; return Unit }
            23 -> { val f = source as StringCallback; val text = target as String; f.invoke(text); return Unit }
            // Kinds 23 and 24 run the same code.
            24 -> { val f = source as StringCallback; val text = target as String; f.invoke(text); return Unit }
            25 -> { val f = source as (MessageFile) -> Unit; val file = target as MessageFile; f.invoke(file); return Unit }
            // Unregisters the target from the ConnectivityManager held by the source monitor.
            28 -> { val monitor = source as NetworkMonitor; val scope = monitor.connectivityManager; val nci = target as NetworkCallbackImpl; scope.unregisterNetworkCallback(nci); return Unit }
            else -> { val scope: MutableState<Boolean> = target as MutableState<Boolean>; scope.value = false; val viewmodel = source as SearchExperiencesViewModel; viewmodel.resetFilters(); return Unit }
        }
    }
}
