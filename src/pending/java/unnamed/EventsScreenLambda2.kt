/*
 * Supplies the content for several navigation destinations from one function object: the index set
 * at construction picks which screen is composed from the shared EventsViewModel, UserDetails and
 * EventsCallbacks. Branches 0 and 2 and the fallback collect uiState as state and pass the current
 * EventState down. Branches 3 to 5 read an "id" argument from the back-stack entry. Callbacks and
 * view-model actions are wrapped in small action objects before being handed to each screen.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

class EventsScreenLambda2(val viewModel: EventsViewModel,
                          val userDetails: UserDetails,
                          val callbacks: EventsCallbacks,
                          val index: Int) :

    Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes the same fields in a different argument order and forwards them to the primary
     * constructor, so both orders build identical objects.
     */
    constructor(userDetails: UserDetails, callbacks: EventsCallbacks, viewModel: EventsViewModel, index: Int) :
            this(viewModel, userDetails, callbacks, index)

    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        when (index) {
            0 -> {
                // collectAsState runs on each composition of this branch, and reading its value
                // recomposes the branch whenever uiState emits.
                val value = SnapshotStateFactory.collectAsState(viewModel.uiState, composer).value as EventState
                val onBack = CallbacksAction(callbacks, 6)
                val firstAction = EventsNavAction(viewModel, callbacks, 0)
                val secondAction = EventsNavAction(viewModel, callbacks, 1)
                ScanToPayScreenKt.ScanToPayScreen(
                    userDetails, onBack, firstAction, secondAction, null, null, value, composer, 2097160
                )
            }
            1 -> {
                val onBack = CallbacksAction(callbacks, 8)
                val firstAction = EventsAction(viewModel, callbacks, 2)
                val secondAction = EventsAction(viewModel, callbacks, 3)
                AppKit.ScanScreen(onBack, null, userDetails, firstAction, secondAction, composer, 512)
            }
            2 -> {
                val value = SnapshotStateFactory.collectAsState(viewModel.uiState, composer).value as EventState
                EventStateKt.EventState(CallbacksAction(callbacks, 17), userDetails, value, null, composer, 576)
            }

            3 -> {
                // A missing arguments bundle and a missing "id" both give an empty string, so the
                // screen always receives a non-null id.
                val id = navBackStackEntry.arguments?.getString("id") ?: ""
                val onBack = CallbacksAction(callbacks, 20)
                val action = EventsAction(viewModel, callbacks, 4)
                val idAction = IdNavAction(callbacks, id, 0)
                EventsSearchScreenKt.EventsSearchScreen(
                    onBack, null, null, null, id, action, userDetails, idAction, composer, 2097152
                )
            }

            4 -> {
                val id = navBackStackEntry.arguments?.getString("id") ?: ""
                val onBack = CallbacksAction(callbacks, 22)
                SharedScreens.EventByIdScreen(
                    onBack, id, null, EventsAction(viewModel, callbacks, 5), null, userDetails, composer, 262144
                )
            }
            5 -> {
                val id = navBackStackEntry.arguments?.getString("id") ?: ""
                // Passes the view model's onEvent as a bound function reference, so events from
                // the route go straight to the view model.
                val onEvent = EventReference(
                    1, viewModel, EventsViewModel::class.java, "onEvent",
                    "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/events/event/EventsEvent;)V",
                    0, 3
                )
                val onBack = BackAction(callbacks, 2)
                val action = EventsAction(callbacks, viewModel, 6)
                EventsRouteKt.EventsScreenRoute(onBack, id, null, userDetails, onEvent, action, composer, 4096)
            }

            else -> {
                // Any index outside 0 to 5 lands here and shows the tickets content with the
                // current EventState.
                val value = SnapshotStateFactory.collectAsState(viewModel.uiState, composer).value as EventState
                TicketsContentKt.EventTicketsContent(
                    null, NavAction(callbacks, 8), NavAction(callbacks, 9), value, userDetails,
                    null, null, null, null, composer, 36864
                )
            }
        }
    }
}
