/*
 * Holds every argument of one screen composable call and replays that call when invoked with a
 * Composer. Each of the five constructors fixes kind (0 checkout, 1 experiences, 2 packages, 3
 * profile menu, 4 home) and spreads its parameters over the generic slots first through eleventh,
 * extra and details. The invoke method switches on kind and casts each slot back to the type its
 * constructor stored. Slot order differs between constructors, so a constructor and its invoke
 * branch must always be changed together. Before being passed on, the stored changed flags go
 * through ChangedFlags.updateChanged, with bit 1 set on the first.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController

/**
 * Restart lambda for one of several screens; [kind] selects the screen and
 * how the stored arguments are passed on to it.
 */
class ScreenActionLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors to 0, 1, 2, 3 or 4; invoke treats any value outside 0–3 as 4.
     */
    val kind: Int
    /**
     * Passed unchanged as the first argument in every branch.
     */
    val modifier: Modifier
    /**
     * Holds a different type per kind: a NavController for 0, an ImagesNavigationHandler for 1 and
     * 2, a Function0 for 3 and a SpecialOffersClickLambda for 4.
     */
    val first: Function<*>
    /**
     * Holds a NavController for kinds 0 and 1, a NavigationActionLambda3 for 2 and 4, and an
     * action for 3.
     */
    val second: Function0<*>
    /**
     * Holds a NavController for kind 0, a one-argument search callback for 1 and 2, and a
     * no-argument callback for 3 and 4.
     */
    val third: Function<*>
    val fourth: Function<*>
    /**
     * For kind 4 it holds the SearchListingsInfo, which the home branch passes after tenth rather
     * than in slot order.
     */
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val ninth: Any?
    val tenth: Any?
    val eleventh: Any?
    val extra: Any?
    val details: UserDetails
    /**
     * The changed flags captured from the original call; invoke ORs in 1 before passing them
     * through updateChanged.
     */
    val changed: Int
    /**
     * The second word of changed flags; it goes through updateChanged without the extra bit.
     */
    val changed1: Int

    /**
     * Kind 4 (home): the third callback goes into extra and info into fifth, so the slots do not
     * follow parameter order.
     */
    constructor(
        modifier: Modifier,
        specialOffersClick: SpecialOffersClickLambda,
        navigationAction: NavigationActionLambda3,
        firstCallback: () -> Unit,
        secondCallback: () -> Unit,
        thirdCallback: () -> Unit,
        listPropertyViewModel: ListPropertyViewModel,
        filtersViewModel: FiltersViewModel,
        localDatastoreViewModel: LocalDatastoreViewModel,
        getSpecialOffersViewModel: GetSpecialOffersViewModel,
        recommendedLocationsViewModel: RecommendedLocationsViewModel,
        info: SearchListingsInfo,
        homeFiltersState: HomeFiltersState,
        details: UserDetails,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        this.kind = 4
        this.modifier = modifier
        first = specialOffersClick
        second = navigationAction
        third = firstCallback
        fourth = secondCallback
        // extra, not fifth, holds the third callback; the home branch reads it right after fourth.
        extra = thirdCallback
        sixth = listPropertyViewModel
        seventh = filtersViewModel
        eighth = localDatastoreViewModel
        ninth = getSpecialOffersViewModel
        tenth = recommendedLocationsViewModel
        // fifth is filled after tenth; homeContent receives it as its twelfth argument.
        fifth = info
        eleventh = homeFiltersState
        this.details = details
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Kind 2 (packages): the profile handler goes into extra, and packagesState, text and the view
     * model shift into sixth through eighth.
     */
    constructor(
        modifier: Modifier,
        cartItemSelectionState: ImagesNavigationHandler,
        navigationAction: NavigationActionLambda3,
        details: UserDetails,
        searchCallback: (Any?) -> Unit,
        secondNavigationAction: NavigationActionLambda3,
        thirdNavigationAction: NavigationActionLambda3,
        profileNavigationHandler: ProfileNavigationHandler,
        packagesState: PackagesState,
        text: String,
        localDatastoreViewModel: LocalDatastoreViewModel,
        noArgAction: Function0<Unit>,
        binaryAction: Function2<Any?, Any?, Any?>,
        unaryAction: Function1<Any?, Any?>,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        kind = 2
        this.modifier = modifier
        first = cartItemSelectionState
        second = navigationAction
        this.details = details
        third = searchCallback
        fourth = secondNavigationAction
        fifth = thirdNavigationAction
        // extra is the profile handler here; the packages branch passes it right after fifth.
        extra = profileNavigationHandler
        sixth = packagesState
        seventh = text
        eighth = localDatastoreViewModel
        ninth = noArgAction
        tenth = binaryAction
        eleventh = unaryAction
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Kind 1 (experiences): the UI state goes into extra between sixth and seventh, and the four
     * NavControllers land in second, fourth, fifth and ninth.
     */
    constructor(
        modifier: Modifier,
        cartItemSelectionState: ImagesNavigationHandler,
        details: UserDetails,
        firstNavigationCallback: NavController,
        searchCallback: (Any?) -> Unit,
        secondNavigationCallback: NavController,
        thirdNavigationCallback: NavController,
        profileNavigationHandler: ProfileNavigationHandler,
        newExperiencesState: NewExperiencesState,
        text: String,
        localDatastoreViewModel: LocalDatastoreViewModel,
        fourthNavigationCallback: NavController,
        inventoryTypeTracking: InventoryTypeTrackingLambda,
        unaryAction: Function1<Any?, Any?>,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        kind = 1
        this.modifier = modifier
        first = cartItemSelectionState
        this.details = details
        second = firstNavigationCallback
        third = searchCallback
        fourth = secondNavigationCallback
        fifth = thirdNavigationCallback
        sixth = profileNavigationHandler
        // The experiences branch reads extra between sixth and seventh, matching this slot
        // placement.
        extra = newExperiencesState
        seventh = text
        eighth = localDatastoreViewModel
        ninth = fourthNavigationCallback
        tenth = inventoryTypeTracking
        eleventh = unaryAction
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Kind 0 (checkout): the four NavControllers fill first through fourth and the experiences
     * state goes into extra.
     */
    constructor(
        modifier: Modifier,
        firstNavigationCallback: NavController,
        secondNavigationCallback: NavController,
        thirdNavigationCallback: NavController,
        fourthNavigationCallback: NavController,
        info: SearchListingsInfo,
        newExperiencesState: NewExperiencesState,
        details: UserDetails,
        guestsViewModel: GuestsViewModel,
        calculateTripPricesViewModel: CalculateTripPricesViewModel,
        createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel,
        payNowViewModel: PayNowViewModel,
        cartViewModel: CartViewModel,
        partialBookingViewModel: PartialBookingViewModel,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        // This is the only constructor whose parameters map onto the slots in order, apart from
        // extra and details.
        this.kind = 0
        this.modifier = modifier
        first = firstNavigationCallback
        second = secondNavigationCallback
        third = thirdNavigationCallback
        fourth = fourthNavigationCallback
        fifth = info
        extra = newExperiencesState
        this.details = details
        sixth = guestsViewModel
        seventh = calculateTripPricesViewModel
        eighth = createOrderAndTransactionViewModel
        ninth = payNowViewModel
        tenth = cartViewModel
        eleventh = partialBookingViewModel
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Kind 3 (profile menu): twelve actions fill all eleven slots plus extra, with the sixth
     * action in extra and the rest shifted down by one.
     */
    constructor(
        modifier: Modifier,
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        thirdAction: Function0<Unit>,
        fourthAction: Function0<Unit>,
        fifthAction: Function0<Unit>,
        sixthAction: Function0<Unit>,
        seventhAction: Function0<Unit>,
        eighthAction: Function0<Unit>,
        ninthAction: Function0<Unit>,
        tenthAction: Function0<Unit>,
        eleventhAction: Function0<Unit>,
        details: UserDetails,
        twelfthAction: Function0<Unit>,
        changed: Int,
        changed1: Int,
    ) : super(2) {
        kind = 3
        this.modifier = modifier
        first = firstAction
        second = secondAction
        third = thirdAction
        fourth = fourthAction
        fifth = fifthAction
        // The sixth action is stored in extra, so the seventh through twelfth actions land in
        // sixth through eleventh.
        extra = sixthAction
        sixth = seventhAction
        seventh = eighthAction
        eighth = ninthAction
        ninth = tenthAction
        tenth = eleventhAction
        this.details = details
        eleventh = twelfthAction
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Casts the composer, then calls the screen function for kind with every slot cast back to the
     * type the matching constructor stored; a slot holding another type throws ClassCastException.
     * flags must be a Number; it is converted, but its value is not used. Always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Throws ClassCastException when the first argument is not a Composer.
        val composeContext = composer as Composer
        // Any kind other than 0–3 falls through to the home branch.
        when (this.kind) {
            0 -> {
                (flags as Number).toInt()
                // The low bit is forced on before the update; for example, changed = 6 becomes 6
                // or 1 = 7 before updateChanged.
                val updatedChanged = ChangedFlags.updateChanged(changed or 1)
                // changed1 is passed through updateChanged without the extra bit.
                val updatedChanged1 = ChangedFlags.updateChanged(changed1)
                // The argument order follows the kind 0 constructor: fifth and extra come right
                // after the four NavControllers, and details follows them.
                CheckoutScreens.checkoutScreen(
                    modifier,
                    first as NavController,
                    second as NavController,
                    third as NavController,
                    fourth as NavController,
                    fifth as SearchListingsInfo,
                    extra as NewExperiencesState,
                    details,
                    sixth as GuestsViewModel,
                    seventh as CalculateTripPricesViewModel,
                    eighth as CreateOrderAndTransactionViewModel,
                    ninth as PayNowViewModel,
                    tenth as CartViewModel,
                    eleventh as PartialBookingViewModel,
                    composeContext,
                    updatedChanged,
                    updatedChanged1
                )
                return Unit
            }

            1 -> {
                (flags as Number).toInt()
                val updatedChanged = ChangedFlags.updateChanged(changed or 1)
                val updatedChanged1 = ChangedFlags.updateChanged(changed1)
                // details is the third argument here, the position it had among the kind 1
                // constructor's parameters.
                ExperiencesScreens.experiencesContent(
                    modifier,
                    first as ImagesNavigationHandler,
                    details,
                    second as NavController,
                    third as (Any?) -> Unit,
                    fourth as NavController,
                    fifth as NavController,
                    sixth as ProfileNavigationHandler,
                    extra as NewExperiencesState,
                    seventh as String,
                    eighth as LocalDatastoreViewModel,
                    ninth as NavController,
                    tenth as InventoryTypeTrackingLambda,
                    eleventh as Function1<Any?, Any?>,
                    composeContext,
                    updatedChanged,
                    updatedChanged1
                )
                return Unit
            }

            2 -> {
                (flags as Number).toInt()
                val updatedChanged = ChangedFlags.updateChanged(changed or 1)
                val updatedChanged1 = ChangedFlags.updateChanged(changed1)
                // details comes right after second, and extra sits between fifth and sixth,
                // mirroring the kind 2 constructor.
                PackagesScreens.packagesContent(
                    modifier,
                    first as ImagesNavigationHandler,
                    second as NavigationActionLambda3,
                    details,
                    third as (Any?) -> Unit,
                    fourth as NavigationActionLambda3,
                    fifth as NavigationActionLambda3,
                    extra as ProfileNavigationHandler,
                    sixth as PackagesState,
                    seventh as String,
                    eighth as LocalDatastoreViewModel,
                    ninth as Function0<Unit>,
                    tenth as Function2<Any?, Any?, Any?>,
                    eleventh as Function1<Any?, Any?>,
                    composeContext,
                    updatedChanged,
                    updatedChanged1
                )
                return Unit
            }

            3 -> {
                (flags as Number).toInt()
                val updatedChanged = ChangedFlags.updateChanged(changed or 1)
                val updatedChanged1 = ChangedFlags.updateChanged(changed1)
                // The sixth action is read from extra, and details sits between tenth and
                // eleventh, as in the constructor.
                ProfileMenuScreens.profileMenu(
                    modifier,
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    extra as Function0<Unit>,
                    sixth as Function0<Unit>,
                    seventh as Function0<Unit>,
                    eighth as Function0<Unit>,
                    ninth as Function0<Unit>,
                    tenth as Function0<Unit>,
                    details,
                    eleventh as Function0<Unit>,
                    composeContext,
                    updatedChanged,
                    updatedChanged1
                )
                return Unit
            }

            else -> {
                (flags as Number).toInt()
                val updatedChanged = ChangedFlags.updateChanged(changed or 1)
                val updatedChanged1 = ChangedFlags.updateChanged(changed1)
                // extra follows fourth and fifth follows tenth, which undoes the reordering done
                // in the kind 4 constructor.
                HomeScreens.homeContent(
                    modifier,
                    first as SpecialOffersClickLambda,
                    second as NavigationActionLambda3,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    extra as () -> Unit,
                    sixth as ListPropertyViewModel,
                    seventh as FiltersViewModel,
                    eighth as LocalDatastoreViewModel,
                    ninth as GetSpecialOffersViewModel,
                    tenth as RecommendedLocationsViewModel,
                    fifth as SearchListingsInfo,
                    eleventh as HomeFiltersState,
                    details,
                    composeContext,
                    updatedChanged,
                    updatedChanged1
                )
                // As in every branch, Unit is returned to satisfy Function2's result type.
                return Unit
            }
        }
    }
}
