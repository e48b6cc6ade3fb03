/*
 * Builds the activity's root composition: a Function2 over a composer and change flags. Unless the
 * composer can skip it, the block fetches the screens' view models, remembers two payment states,
 * and shows MainScreenLambda2 inside MaterialTheme. RootContent supplies the two library calls
 * this needs with an explicit composer: theme wraps a content lambda in MaterialTheme through
 * ComposeAccess.invokeComposable, and hiltViewModel looks a view model up in the owner's store,
 * using the owner's default creation extras when it has them. The composer matches remembered
 * values by position, so the block's work depends on call order within one composition.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.app.tripitacaandroidapplication.activity.MainActivity
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import kotlin.jvm.internal.Lambda

// Class: ComposeBlockLambda
// Super: kotlin.jvm.internal.Lambda
/**
 * The activity's composable blocks; the kind picks the body. The first commit builds only kind 24,
 * MainActivity's root content (`ComposeBlockLambda(this, 24)`), and does not hold the class itself:
 * written from its caller and the pieces the tree holds around it. Kind 24 shows the app's theme
 * around MainScreenLambda2, the root content lambda that takes the activity, the view models and
 * the two payment states and hands them to the traveller screens (TravellerScreens, with the nav
 * host). The view models come from the activity's store through Hilt's factory (hiltViewModel()
 * written out); the activity's own (the datastore and log-in view models) are its `by viewModels()`.
 */
class ComposeBlockLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Compose calls this with the composer as p1 and the boxed change flags as p2; the arity
     * passed to Lambda is 2 to match.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when has only an else branch, so kind does not change what runs; any value, 24
        // included, takes the body below.
        when (kind) {
            else -> {
                val composer = p1 as Composer
                // The body is skipped only when the masked change flags equal 2 and the composer
                // is skipping.
                if (((p2 as Number).toInt() and 0b1011) == 2 && composer.skipping) {
                    // For example, p2 = 6 gives 6 and 0b1011 = 2, so a skipping composer jumps to
                    // the group end and keeps what the previous composition emitted, both
                    // remembered states included; p2 = 3 gives 3 and p2 = 0 gives 0, so the body
                    // runs.
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The receiver must be the MainActivity itself; any other object throws
                // ClassCastException before any view model is fetched.
                val activity = receiver as MainActivity
                // With no owner in the composition, error throws IllegalStateException, so nothing
                // below runs and no view model or remembered state is created.
                val owner = ViewModelOwners.current(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                // Twenty-seven view models come from the same owner, one call each on every
                // composition that is not skipped; they are passed to MainScreenLambda2 below in
                // this same order.
                val updateUserProfileViewModel = RootContent.hiltViewModel(UpdateUserProfileViewModel::class.java, owner, composer)
                val sharedNavigationViewModel = RootContent.hiltViewModel(SharedNavigationViewModel::class.java, owner, composer)
                val offersViewModel = RootContent.hiltViewModel(OffersViewModel::class.java, owner, composer)
                val tripsViewModel = RootContent.hiltViewModel(TripsViewModel::class.java, owner, composer)
                val listingsViewModel = RootContent.hiltViewModel(GetListingsViewModel::class.java, owner, composer)
                val specialOffersViewModel = RootContent.hiltViewModel(GetSpecialOffersViewModel::class.java, owner, composer)
                val locationViewModel = RootContent.hiltViewModel(LocationViewModel::class.java, owner, composer)
                val tagsViewModel = RootContent.hiltViewModel(GetTagsViewModel::class.java, owner, composer)
                val viewPagerViewModel = RootContent.hiltViewModel(ViewPagerScreensViewModel::class.java, owner, composer)
                val listPropertyViewModel = RootContent.hiltViewModel(ListPropertyViewModel::class.java, owner, composer)
                val chatsViewModel = RootContent.hiltViewModel(ChatsViewModel::class.java, owner, composer)
                val partialBookingViewModel = RootContent.hiltViewModel(PartialBookingViewModel::class.java, owner, composer)
                val experiencesViewModel = RootContent.hiltViewModel(GetExperiencesViewModel::class.java, owner, composer)
                val registerViewModel = RootContent.hiltViewModel(RegisterViewModel::class.java, owner, composer)
                val dayTripViewModel = RootContent.hiltViewModel(DayTripViewModel::class.java, owner, composer)
                val eventsViewModel = RootContent.hiltViewModel(EventsViewModel::class.java, owner, composer)
                val searchPackagesViewModel = RootContent.hiltViewModel(SearchPackagesViewModel::class.java, owner, composer)
                val searchExperiencesViewModel = RootContent.hiltViewModel(SearchExperiencesViewModel::class.java, owner, composer)
                val reviewViewModel = RootContent.hiltViewModel(ReviewViewModel::class.java, owner, composer)
                val scanToPayViewModel = RootContent.hiltViewModel(ScanToPayViewModel::class.java, owner, composer)
                val eventUseDetailsViewModel = RootContent.hiltViewModel(EventUseDetailsViewModel::class.java, owner, composer)
                val manageEventsViewModel = RootContent.hiltViewModel(ManageEventsViewModel::class.java, owner, composer)
                val businessViewModel = RootContent.hiltViewModel(BusinessViewModel::class.java, owner, composer)
                val fakeViewModel = RootContent.hiltViewModel(FakeViewModel::class.java, owner, composer)
                val upgradeTicketViewModel = RootContent.hiltViewModel(UpgradeTicketViewModel::class.java, owner, composer)
                val cartViewModel = RootContent.hiltViewModel(CartViewModel::class.java, owner, composer)
                val sharedMessagingViewModel = RootContent.hiltViewModel(SharedMessagingViewModel::class.java, owner, composer)

                // The payment reference and the pay button's flag are remembered here, unset until
                // a screen sets them.
                var payReference = composer.rememberedValue()
                // On the first composition the slot holds Composer.Empty, so a new MutableState
                // starting at null is stored; later compositions get that same state back, so a
                // value a screen sets survives recomposition.
                if (payReference === Composer.Empty) {
                    payReference = mutableStateOf<String?>(null)
                    composer.updateRememberedValue(payReference)
                }
                // The composer hands slots back in the order they are read, so swapping this block
                // with the one above would give each name the other's state, whose value type
                // differs.
                var payEnabled = composer.rememberedValue()
                if (payEnabled === Composer.Empty) {
                    payEnabled = mutableStateOf<Boolean?>(null)
                    composer.updateRememberedValue(payEnabled)
                }
                // The arguments are positional: the activity, its datastore view model, the 27
                // view models in the order fetched above, then the reference and flag states. The
                // two casts check only the MutableState interface; the type arguments are
                // unchecked, hence the suppression.
                @Suppress("UNCHECKED_CAST")
                val content = MainScreenLambda2(
                    activity,
                    activity.localDatastoreViewModel,
                    updateUserProfileViewModel,
                    sharedNavigationViewModel,
                    offersViewModel,
                    tripsViewModel,
                    listingsViewModel,
                    specialOffersViewModel,
                    locationViewModel,
                    tagsViewModel,
                    viewPagerViewModel,
                    listPropertyViewModel,
                    chatsViewModel,
                    partialBookingViewModel,
                    experiencesViewModel,
                    registerViewModel,
                    dayTripViewModel,
                    eventsViewModel,
                    searchPackagesViewModel,
                    searchExperiencesViewModel,
                    reviewViewModel,
                    scanToPayViewModel,
                    eventUseDetailsViewModel,
                    manageEventsViewModel,
                    businessViewModel,
                    fakeViewModel,
                    upgradeTicketViewModel,
                    cartViewModel,
                    sharedMessagingViewModel,
                    payReference as MutableState<String?>,
                    payEnabled as MutableState<Boolean?>,
                )
                // theme does not pass its changed argument on; invokeComposable always supplies 0.
                RootContent.theme(content, composer, 0)
                return Unit
            }
        }
    }
}

/**
 * The library composables that the root content calls with an explicit composer: the app's theme
 * (material3's MaterialTheme; the first commit holds no theme composable of its own, and the app's
 * colours, typography and dimensions are the defaults of ThemeLocals) and hiltViewModel() (the
 * store owner's Hilt factory and its default creation extras).
 */
object RootContent {
    /**
     * At run time this composable lambda is invoked with the content, the composer and a change
     * argument, which is why theme can run it through invokeComposable.
     */
    private val ThemeContent: @Composable (Function2<Composer, Int, Any?>) -> Unit = { content ->
        MaterialTheme { content.invoke(currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun theme(content: Any, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ThemeContent, content as Function2<Composer, Int, Any?>, composer)

    @JvmStatic fun <VM : ViewModel> hiltViewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, composer: Composer): VM {
        // An owner that implements HasDefaultViewModelProviderFactory, such as a ComponentActivity
        // or a navigation back-stack entry, supplies its own creation extras, which include the
        // keys a SavedStateHandle is built from; any other owner gets EmptyExtras.EMPTY.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.EMPTY
        // The factory is looked up with the composer on each call, so this must run inside a
        // composition, as the root block does.
        return ViewModels.get(modelClass, owner, ViewModelFactories.defaultFactory(owner, composer), extras, composer)
    }
}
