/*
 * Packages the arguments for one of two screens into a function object of type (Any?, Any?) ->
 * Any?. When called with a Composer and a number, it renders either
 * AffiliateScreens.ExperienceContent or OfferTabsContent. Each public constructor picks the target
 * by fixing index and stores its arguments in the shared, mostly untyped slots. Later, invoke
 * reads index to pick a branch, casts the slots back and forwards them. It also passes two flag
 * values that TripCartComposables.mixBits derives from changedBits and defaultBits. Every field is
 * a val set once at construction, so repeated calls on one instance forward the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Each constructor fills the same generic slots with different types and fixes index: 0 renders
 * experience content and 1 renders offer tabs. invoke casts every slot back to the type its
 * constructor stored, so the two layouts must stay in step.
 */
class ExperienceScreenContent private constructor(
    private val index: Int,
    private val navigator: Modifier,
    private val sheetState: Any?,
    private val experienceId: String,
    private val listState: Any?,
    private val bookingState: Any?,
    private val priceState: Any?,
    private val scrollState: Any?,
    private val dateState: Any?,
    private val experiencesModel: Any?,
    private val guestState: Any?,
    private val currencyState: Any?,
    private val wishListModel: WishListViewModel,
    private val datastoreModel: LocalDatastoreViewModel,
    private val guestsModel: Any?,
    private val experiencesListModel: Any?,
    private val bookExperienceModel: Any?,
    private val tripPricesModel: Any?,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Any?, Any?) -> Any? {

    /**
     * Index 0 layout. Arguments are stored in the slots with matching names, in order.
     */
    constructor(
        navigator: Modifier,
        sheetState: ExperiencesState,
        experienceId: String,
        listState: NavigationActionLambda2,
        bookingState: DateSelectedCallback,
        priceState: NavRouteHandler,
        scrollState: NavigationActionLambda2,
        dateState: NavigationActionLambda2,
        experiencesModel: GetExperiencesViewModel,
        guestState: NavRouteHandler,
        currencyState: ImagesNavigationHandler,
        wishListModel: WishListViewModel,
        datastoreModel: LocalDatastoreViewModel,
        guestsModel: GuestsViewModel,
        experiencesListModel: GetExperiencesViewModel,
        bookExperienceModel: BookExperienceViewModel,
        tripPricesModel: CalculateTripPricesViewModel,
        changedBits: Int,
        defaultBits: Int
    ) : this(0, navigator, sheetState, experienceId, listState, bookingState, priceState, scrollState, dateState, experiencesModel, guestState, currencyState, wishListModel, datastoreModel, guestsModel, experiencesListModel, bookExperienceModel, tripPricesModel, changedBits, defaultBits)

    /**
     * Index 1 layout. Slots are reused in a different order from the primary signature; for
     * example experienceId carries the selected tab and tripPricesModel carries UserDetails.
     */
    constructor(
        navigator: Modifier,
        sheetState: () -> Unit,
        listState: ListingNavigationHandler,
        bookingState: ListingNavigationLambda,
        priceState: SpecialOffersClickLambda,
        scrollState: DayTripResponseHandler,
        dateState: PaymentTripState,
        experiencesModel: PackageDetailsClickHandler,
        experiencesListModel: ExperienceResultHandler,
        guestState: ViewModelCallbackAdapter,
        currencyState: ViewModelCallbackAdapter,
        guestsModel: ViewModelCallbackAdapter,
        bookExperienceModel: ViewModelCallbackAdapter,
        tripPricesModel: UserDetails,
        experienceId: String,
        wishListModel: WishListViewModel,
        datastoreModel: LocalDatastoreViewModel,
        changedBits: Int,
        defaultBits: Int
    ) : this(1, navigator, sheetState, experienceId, listState, bookingState, priceState, scrollState, dateState, experiencesModel, guestState, currencyState, wishListModel, datastoreModel, guestsModel, experiencesListModel, bookExperienceModel, tripPricesModel, changedBits, defaultBits)

    /**
     * The result is always Unit: each branch calls its composable for the effect on the supplied
     * Composer and then yields Unit. If p1 is not a Composer or p2 is not a Number, the cast
     * throws ClassCastException before anything is rendered.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The primary constructor is private and the two public constructors pass only 0 or 1, so
        // index is only ever 0 or 1 here. In practice the else branch handles exactly the index 1
        // layout.
        return when (index) {

            // Example: an instance built by the index 0 constructor with changedBits 4 passes
            // mixBits(5) as i, because 4 or 1 is 5, and mixBits(defaultBits) as i2. Here
            // experienceId is forwarded uncast as sharedViewModel because its slot is already
            // typed String.
            0 -> {
                // p1 is the Composer and p2 is a number. The number is only cast and never read.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // OR-ing with 1 always sets bit 0 of the changed flags before mixing, while the
                // default flags are mixed as they are.
                val i = TripCartComposables.mixBits(changedBits or 1)
                // Both i and i2 are computed afresh on every call from the stored fields, so
                // repeated invocations of one instance pass the same flag values to the
                // composable.
                val j = TripCartComposables.mixBits(defaultBits)
                // Each cast below depends on the index 0 constructor having stored that exact type
                // in the slot.
                AffiliateScreens.ExperienceContent(
                    navigator = navigator,
                    modifier = sheetState as ExperiencesState,
                    sharedViewModel = experienceId,
                    clickHandler = listState as NavigationActionLambda2,
                    offerClickHandler = bookingState as DateSelectedCallback,
                    experiencesResultHandler = priceState as NavRouteHandler,
                    featuredListingNavigationAction = scrollState as NavigationActionLambda2,
                    images = dateState as NavigationActionLambda2,
                    navigationAction = experiencesModel as GetExperiencesViewModel,
                    addToCartCallback = guestState as NavRouteHandler,
                    errorNavigationHandler = currencyState as ImagesNavigationHandler,
                    wishListModel = wishListModel,
                    datastoreModel = datastoreModel,
                    extensionFeatured = guestsModel as GuestsViewModel,
                    calculateViewModel = experiencesListModel as GetExperiencesViewModel,
                    setBookExperienceViewModel = bookExperienceModel as BookExperienceViewModel,
                    tripPricesViewModel = tripPricesModel as CalculateTripPricesViewModel,
                    composer = composer,
                    i = i,
                    i2 = j
                )
                // Whatever the composable call produces is discarded, and Unit is what satisfies
                // the Any? result of the function type.
                Unit
            }

            else -> {
                // This branch is reached for index 1. The String slot experienceId becomes
                // selectedTab here. The typed slots navigator, experienceId, wishListModel and
                // datastoreModel are forwarded without a cast in both branches, so only the Any?
                // slots can fail a cast.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Same flag handling as index 0.
                val i = TripCartComposables.mixBits(changedBits or 1)
                // Example: with changedBits 0 this passes mixBits(1) as i, the same value index 0
                // would pass, because the flag handling does not depend on index.
                val j = TripCartComposables.mixBits(defaultBits)
                // These casts follow the index 1 constructor layout, not the parameter names of
                // the primary constructor.
                OfferTabsContent(
                    navigator = navigator,
                    clickHandler = sheetState as () -> Unit,
                    offerClickHandler = listState as ListingNavigationHandler,
                    experiencesResultHandler = bookingState as ListingNavigationLambda,
                    featuredListingNavigationAction = priceState as SpecialOffersClickLambda,
                    images = scrollState as DayTripResponseHandler,
                    navigationAction = dateState as PaymentTripState,
                    errorNavigationHandler = experiencesModel as PackageDetailsClickHandler,
                    addToCartCallback = experiencesListModel as ExperienceResultHandler,
                    experiencesPagerState = guestState as ViewModelCallbackAdapter,
                    pagerState = currencyState as ViewModelCallbackAdapter,
                    viewAllResultsAction = guestsModel as ViewModelCallbackAdapter,
                    offersPagerState = bookExperienceModel as ViewModelCallbackAdapter,
                    featuredState = tripPricesModel as UserDetails,
                    selectedTab = experienceId,
                    wishListModel = wishListModel,
                    datastoreModel = datastoreModel,
                    composer = composer,
                    i = i,
                    i2 = j
                )
                // As with index 0, the branch value Unit becomes the result of invoke, so callers
                // receive Unit whichever composable ran.
                Unit
            }
        }
    }
}
