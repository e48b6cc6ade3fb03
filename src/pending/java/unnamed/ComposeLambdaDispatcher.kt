/*
 * Packs any one of 29 numbered composable calls into a single Function2 object, with every other
 * kind going to SectionCard. kind picks the function, and three untyped slots carry its arguments.
 * Each secondary constructor fixes a kind together with the slot order its call expects. invoke
 * then casts the slots back to the needed types.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel

// kind selects the composable to call; flags are the caller's changed bits.
class ComposeLambdaDispatcher private constructor(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stored in the given order as kind 13, which calls ListingsScreen with scope, dto and
     * content.
     */
    constructor(scope: ListingItemScope, dto: ListingsResultDto2, content: (Any?, Any?, Any?) -> Unit, flags: Int) :
        this(13, scope, dto, content, flags)

    /**
     * Stored as kind 22, which hands modifier, model and onClick to NavigationRoute in that order.
     */
    constructor(modifier: Modifier, model: ContactsViewModel, onClick: () -> Unit, flags: Int) :
        this(22, modifier, model, onClick, flags)

    /**
     * Kinds 3 and 4 keep the given order, and only the type of the second argument tells these two
     * constructors apart.
     */
    constructor(modifier: Modifier, response: CartExperiencesResponse, onClick: (Any?) -> Unit, flags: Int) :
        this(3, modifier, response, onClick, flags)

    constructor(modifier: Modifier, hotel: OfferHotel, onClick: (Any?) -> Unit, flags: Int) :
        this(4, modifier, hotel, onClick, flags)

    /**
     * The callback goes to arg1 and the value to arg2, the reverse of the parameter order, to suit
     * kinds such as 0 whose call takes the callback second.
     */
    constructor(modifier: Modifier, value: Any?, callback: () -> Unit, flags: Int, kind: Int) :
        this(kind, modifier, callback, value, flags)

    /**
     * The modifier is stored in arg0, the state in arg1 and the dto in arg2, matching how kind 9
     * reads them.
     */
    constructor(state: ListingsUiState, dto: ListingsResultDto2, modifier: Modifier, flags: Int) :
        this(9, modifier, state, dto, flags)

    /**
     * Overload resolution picks the more specific Modifier-and-callback constructor above whenever
     * the arguments fit it, so values land here in the given order only when they do not.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) :
        this(kind, first, second, third, flags)

    // Same as the five-argument constructor, but with the first two values swapped.
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int, swapped: Boolean) :
        this(kind, second, first, third, flags)

    override fun invoke(composer: Composer, changed: Int) {
        val composer2 = composer
        // The bits come from the captured flags with bit 0 set; the changed argument passed to
        // invoke is not read.
        val h = TripCartComposables.mixBits(flags or 1)
        // Casts are checked at runtime, so a kind paired with arguments of the wrong types throws
        // ClassCastException here rather than at construction.
        when (kind) {
            0 -> ServiceProviderCard(arg0 as Modifier, arg1 as () -> Unit, arg2 as CardState, composer2, h)
            1 -> TravellerButton(arg0 as Modifier, arg1 as TripItem, arg2 as UserDetails, composer2, h)
            2 -> GenerateTicketsScreenContent(arg0 as Modifier, arg1 as TripItem, arg2 as TripItemOptions, composer2, h)
            3 -> ListingDetailsState(arg0 as Modifier, arg1 as CartExperiencesResponse, arg2 as (Any?) -> Unit, composer2, h)
            4 -> ListingItemCompact(arg0 as Modifier, arg1 as OfferHotel, arg2 as (Any?) -> Unit, composer2, h)
            // Kinds 5, 6, 7 and 17 pass arg1 as the call's first argument and arg0 as its second,
            // so whoever builds them must fill the slots in that order.
            5 -> EventSearchHeader(arg1 as () -> Unit, arg0 as List<Any?>, arg2 as FakeScreenState, composer2, h)
            6 -> FakeScreenContent(arg1 as () -> Unit, arg0 as FakeViewModel, arg2 as FakeScreenState, composer2, h)
            7 -> ListingDetailsTopBar(arg1 as List<Any?>, arg0 as Modifier, arg2 as ListingsUiState, composer2, h)
            // Kind 8 calls Provide on the holder in arg0 and forwards arg1 without a cast.
            8 -> (arg0 as StateKeyHolder).Provide(arg1, arg2 as ContentLambda, composer2, h)
            9 -> ListingsTopBar(arg1 as ListingsUiState, arg2 as ListingsResultDto2, arg0 as Modifier, composer2, h)
            // Kinds 10 and 19 swap the other way, passing arg2 second and arg1 third.
            10 -> VisaCardDisplay(arg0 as Modifier, arg2 as ListingsResultDto2, arg1 as () -> Unit, composer2, h)
            11 -> ListingSearchBar(arg0 as Modifier, arg1 as ListingsResultDto2, arg2 as ListingItemScope, composer2, h)
            12 -> ListingsButton(arg0 as Modifier, arg1 as ListingsResultDto2, arg2 as (Any?) -> Unit, composer2, h)
            13 -> ListingsScreen(arg0 as ListingItemScope, arg1 as ListingsResultDto2, arg2 as (Any?, Any?, Any?) -> Unit, composer2, h)
            14 -> ListingTabBar(arg0 as Modifier, arg1 as SelectableOption, arg2 as (Any?) -> Unit, composer2, h)
            15 -> WalletScreenContent(arg0 as Modifier, arg1 as OptionItem, arg2 as (Any?) -> Unit, composer2, h)
            16 -> WalletToggleRow(arg0 as Modifier, arg1 as ToggleItem, arg2 as (Any?) -> Unit, composer2, h)
            17 -> NearbyCard(arg1 as () -> Unit, arg0 as NavigatorState, arg2 as ActionState, composer2, h)
            18 -> WalletHeaderContent(arg0 as Modifier, arg1 as HeaderModel, arg2 as (Any?) -> Unit, composer2, h)
            19 -> WalletView(arg0 as Modifier, arg2 as ListItemModel, arg1 as () -> Unit, composer2, h)
            20 -> ListingTab(arg0 as Modifier, arg1 as LabelStyle, arg2 as String, composer2, h)
            21 -> ListingTopBar(arg0 as Modifier, arg1 as FilterOption, arg2 as (Any?) -> Unit, composer2, h)
            22 -> NavigationRoute(arg0 as Modifier, arg1 as ContactsViewModel, arg2 as () -> Unit, composer2, h)
            23 -> MessageFileItem(arg0 as Modifier, arg1 as MessageFile, arg2 as (Any?) -> Unit, composer2, h)
            // This one takes the changed bits without mixing them.
            24 -> SlotLayout(arg0 as LayoutScope, arg1 as SlotConfig, arg2 as ContentLambda, composer2, flags or 1)
            25 -> CartTripCard(arg0 as Modifier, arg1 as CartItemsTrip, arg2 as CartTripState, composer2, h)
            26 -> CartTripHeader(arg0 as Modifier, arg1 as CartItemsTrip, arg2 as CartTripActions, composer2, h)
            27 -> CartTripFooter(arg0 as Modifier, arg1 as CartItemsTrip, arg2 as CartTripState, composer2, h)
            28 -> ItemSpecRow(arg0 as Modifier, arg1 as ItemSpec, arg2 as (Any?, Any?) -> Unit, composer2, h)
            else -> SectionCard(arg0 as Modifier, arg1 as SectionModel, arg2 as SectionState, composer2, h)
        }
    }
}
