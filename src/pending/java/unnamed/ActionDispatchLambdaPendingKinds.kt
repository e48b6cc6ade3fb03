package unnamed

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.PackagesPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The kinds of [ActionDispatchLambda] that wait, each reaching what source can't call (5, 8 and 11 are
 * library lambdas): 5, a fragment transition effect's animation back to start (the shrunk `androidx.fragment.app.g`,
 * `MultiActionRunnable`, `animateToStart`; its log line "Animating to start" is in no class of the
 * build's fragment 1.5.7); 6, a navigator's pop through its state (`PopupNavigator`,
 * `navigatorState().popWithTransition(entry, false)`: a navigator's state is
 * `androidx.navigation.Navigator.getState()`, protected in navigation-common 2.8.5); 8, material3
 * 1.3.1's drawer dismiss (`NavigationDrawerKt$ModalNavigationDrawer$2$5$1$1`, or its identical twin
 * `DismissibleNavigationDrawer$2$1$1$1$1`: confirmValueChange(Closed) on the drawer's
 * `AnchoredDraggableState`, internal to material3, then launch close(), returning true); 11,
 * kotlinx-serialization-core 1.7.3's `EnumSerializer` descriptor lambda (`descriptor_delegate$lambda$0`:
 * overriddenDescriptor ?: an `EnumDescriptor(serialName, values.size)` with one non-optional element
 * per constant; `overriddenDescriptor` and `values` are private to EnumSerializer). Nothing in the build
 * makes these kinds. They wait here as the first commit wrote them.
 */
class ActionDispatchLambdaPendingKinds(
    private val kind: Int,
    private val payload: Any?,
    private val secondary: Any?,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        5 -> {
            if (Log.isLoggable("FragmentManager", 2)) Log.v("FragmentManager", "Animating to start")
            // Both the transition and its implementation come from the effect; transition is
            // asserted non-null, so a missing one throws here.
            val effect = (payload as androidx.fragment.app.g)
            val transitionImpl = effect.f
            val transition = effect.q
            // Kind 25 of MultiActionRunnable receives the effect and container and runs when the
            // animation back to start ends.
            val endAction = MultiActionRunnable(25, effect, (secondary as ViewGroup))
            transitionImpl.animateToStart(transition!!, endAction)
            Unit
        }
        6 -> {
            val navigator = (payload as PopupNavigator)
            val entry = (secondary as NavBackStackEntry)
            navigator.navigatorState().popWithTransition(entry, false)
            Unit
        }
        8 -> {
            val drawer = (payload as DrawerController)
            // The drawer closes only if its swipe state accepts the Closed position; the branch
            // returns true whether or not it closed.
            val confirmed = drawer.swipeState.confirmValueChange.invoke(DrawerValue.Closed) as Boolean
            if (confirmed) (secondary as CoroutineScope).launch { drawer.close() }
            true
        }
        11 -> {
            val serializer = (payload as UnitHolder)
            // A cached descriptor is reused; otherwise one is built with one element per enum
            // constant, named after the constant and not optional.
            val cached = serializer.cachedDescriptor as DescriptorHolder?
            cached ?: DescriptorHolder((secondary as String), (serializer.values as Array<Enum<*>>).size).apply {
                for (entry in (serializer.values as Array<out Enum<*>>)) addElement(entry.name, false)
            }
        }
        else -> Unit
    }
}
