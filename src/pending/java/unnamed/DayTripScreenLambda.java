/*
 * Three-argument composable callback that shows one of three day-trip screens, chosen by mode,
 * with one shared DayTripViewModel, set of user details and navigation controller. Mode 0 reads an
 * id from the back-stack entry's arguments and shows the day-trip screen, with handlers bound to
 * the view model and the navigator. Mode 1 collects the view model's state flow and shows the
 * trips screen; any other mode observes the same flow and shows the package details screen. Only
 * mode 0 reads the entry argument, and the other modes route clicks through NavigationClickHandler
 * objects that differ only by their int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.os.BaseBundle;

import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel;
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DayTripScreenLambda extends Lambda implements Function3 {
    /**
     * Fixed at construction; 0 and 1 have their own branches and any other value shows package
     * details.
     */
    public final int mode;
    public final DayTripViewModel viewModel;
    public final UserDetails userDetails;
    /**
     * Every handler built in invoke wraps this navigator, and each composition builds new handler
     * objects around it.
     */
    public final NavigationController navigator;

    public DayTripScreenLambda(DayTripViewModel dayTripViewModel, UserDetails userDetails,
            NavigationController navigationController, int i) {
        super(3);
        this.mode = i;
        this.viewModel = dayTripViewModel;
        this.userDetails = userDetails;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object entryObj, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    BackStackEntry navBackStackEntry = (BackStackEntry) entryObj;
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    BaseBundle arguments = navBackStackEntry.arguments;
                    // Missing arguments and a missing "id" key both end as an empty string, so the
                    // screen always gets a non-null id; no bundle at all gives "".
                    String string = arguments != null ? arguments.getString("id") : null;
                    String str = string == null ? "" : string;
                    DayTripViewModel dayTripViewModel = this.viewModel;
                    // A reference to the view model's onEvent method, given by name and JVM
                    // signature, so events raised by the screen reach that view model; a new one
                    // is made on every composition.
                    EventHandlerReference eventHandlerReference = new EventHandlerReference(1, dayTripViewModel,
                            DayTripViewModel.class, "onEvent",
                            "onEvent(Lcom/app/tripitacaandroidapplication/features/traveller/dayTrip/event/DayTripEvent;)V",
                            0, 4);
                    NavigationController navigationController = this.navigator;
                    // The screen gets the navigator in two wrappers: in BusinessState, and
                    // together with the view model in DayTripResponseHandler.
                    BusinessState businessState = new BusinessState(navigationController, 3);
                    DayTripResponseHandler responseHandler = new DayTripResponseHandler(navigationController,
                            dayTripViewModel);
                    BusinessScreens.dayTripScreen(businessState, str, null, this.userDetails, responseHandler,
                            eventHandlerReference, composer, 4096);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // Reading the returned MutableState's value during composition ties this
                    // branch to it, so a change in the state runs the branch again with the new
                    // DayTripState.
                    MutableState collectAsState = StateHolder2.collectState(this.viewModel.dayTripStateFlow, composer);
                    NavigationController navigationController = this.navigator;
                    // Handlers 0 and 1 go to the trips screen and handlers 2 to 5 go to the
                    // package details screen, so within this callback each index feeds only one
                    // screen.
                    TripsScreens.tripsScreen(null, new NavigationClickHandler(navigationController, 0),
                            new NavigationClickHandler(navigationController, 1),
                            (DayTripState) collectAsState.getValue(), this.userDetails, null, null, null, null,
                            composer, 36864);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // Uses observeState instead of collectState but reads the same
                    // dayTripStateFlow; the value is cast to DayTripState, so the flow must carry
                    // that type.
                    DayTripState dayTripState = (DayTripState) StateCollectors
                            .observeState(this.viewModel.dayTripStateFlow, composer, 8).getValue();
                    NavigationController navigationController = this.navigator;
                    NavigationClickHandler firstHandler = new NavigationClickHandler(navigationController, 2);
                    NavigationClickHandler secondHandler = new NavigationClickHandler(navigationController, 3);
                    NavigationClickHandler thirdHandler = new NavigationClickHandler(navigationController, 4);
                    NavigationClickHandler fourthHandler = new NavigationClickHandler(navigationController, 5);
                    ComposeFunctions.packageDetailsScreen(null, firstHandler, dayTripState, this.userDetails,
                            secondHandler, thirdHandler, fourthHandler, null, null, null, null, null, null, composer,
                            4608, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
