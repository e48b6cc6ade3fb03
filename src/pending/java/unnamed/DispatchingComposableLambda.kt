/*
 * Packs the arguments of one of many composable calls into five untyped slots, plus a flags int
 * and a kind number, and replays that call later when invoked with a Composer and an int. Each
 * secondary constructor fixes the kind and writes its typed parameters into the slots in a set
 * order, and kinds with no dedicated constructor are built through the primary constructor or the
 * one that takes a kind. invoke switches on kind, casts each slot back to the type its callee
 * expects, and passes the composer plus a flags value derived from changedFlags. The slots are
 * private vals, so one instance replays the same arguments on every invoke. Each constructor's
 * slot layout and the matching branch of invoke must change together.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.paystack.android.core.api.models.AccessCodeData
import kotlin.jvm.internal.Lambda

// Shared restart lambda: kind selects the composable call, the five slots hold its captured arguments.
class DispatchingComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changedFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 6: the payment state holder goes in the fifth slot so invoke can read its current value
     * at recomposition rather than a copy taken here.
     */
    constructor(
        stateData: StateData?,
        accessCodeData: AccessCodeData?,
        viewModel: TransactionViewModel?,
        modifier: Modifier?,
        changed: Int,
        paymentState: MutableState<*>?
    ) : this(stateData, accessCodeData, viewModel, modifier, paymentState, changed, 6)

    /**
     * Kind 12: onDismiss is stored first and menuState second; invoke swaps them back when calling
     * PopupMenuColumn, so the two orders must change together.
     */
    constructor(
        menuState: FiltersMenuState?,
        onDismiss: Function0<*>?,
        modifier: Modifier?,
        colors: FiltersThemeColors?,
        onSelect: Function1<*, *>?,
        changed: Int
    ) : this(onDismiss, menuState, modifier, colors, onSelect, changed, 12)

    /**
     * Kind 16: onDismiss is stored first but passed last by invoke, after onConfirm; reordering
     * either side alone would swap the two callbacks.
     */
    constructor(
        modifier: Modifier?,
        guestsViewModel: GuestsViewModel?,
        cartState: CartState?,
        onConfirm: Function0<*>?,
        onDismiss: Function0<*>?,
        changed: Int
    ) : this(onDismiss, modifier, guestsViewModel, cartState, onConfirm, changed, 16)

    /**
     * Caller picks kind here; extra lands in the third slot, so each kind using this constructor
     * must read its callbacks from fourth and fifth.
     */
    constructor(
        modifier: Modifier?,
        response: GetEventsResponse?,
        callback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        extra: Any?,
        changed: Int,
        kind: Int
    ) : this(modifier, response, extra, callback, secondCallback, changed, kind)

    /**
     * Kind 15: onClick is stored first yet passed fourth to CartSummary, after guestsViewModel.
     */
    constructor(
        modifier: Modifier?,
        trip: CartItemsTrip?,
        guestsViewModel: GuestsViewModel?,
        onClick: Function0<*>?,
        cartViewModel: CartViewModel?,
        changed: Int
    ) : this(onClick, modifier, trip, guestsViewModel, cartViewModel, changed, 15)

    /**
     * Kind 21: thirdCallback is stored first and passed as the fourth argument of
     * ListPropertyScreen, after the other two callbacks.
     */
    constructor(
        modifier: Modifier?,
        callback: Function0<*>?,
        secondCallback: Function0<*>?,
        thirdCallback: Function0<*>?,
        viewModel: ListPropertyViewModel?,
        changed: Int
    ) : this(thirdCallback, modifier, callback, secondCallback, viewModel, changed, 21)

    /**
     * Kind 22: userDetails is stored third and response second; invoke passes userDetails before
     * response, matching this layout.
     */
    constructor(
        modifier: Modifier?,
        callback: Function1<*, *>?,
        response: GetEventsResponse?,
        secondCallback: Function1<*, *>?,
        userDetails: UserDetails?,
        changed: Int
    ) : this(modifier, response, userDetails, callback, secondCallback, changed, 22)

    /**
     * Kind 14: userDetails goes in the third slot and the response in the fifth; invoke passes the
     * response before userDetails.
     */
    constructor(
        modifier: Modifier?,
        callback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        response: GetDayTripResponse?,
        userDetails: UserDetails?,
        changed: Int
    ) : this(modifier, callback, userDetails, secondCallback, response, changed, 14)

    /**
     * Kind 18: same slot layout as kind 14, but EventsInevitable takes the flags and composer
     * first.
     */
    constructor(
        modifier: Modifier?,
        callback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        response: GetEventsResponse?,
        userDetails: UserDetails?,
        changed: Int
    ) : this(modifier, callback, userDetails, secondCallback, response, changed, 18)

    /**
     * Kind 4: userDetails is stored third and viewModel fourth; businessRoute receives viewModel
     * before userDetails.
     */
    constructor(
        navType: BusinessProfileNavType?,
        name: String?,
        viewModel: BusinessViewModel?,
        userDetails: UserDetails?,
        tabState: BusinessTabState?,
        changed: Int
    ) : this(navType, name, userDetails, viewModel, tabState, changed, 4)

    /**
     * Kind 11: onClick and onDismiss fill the first and third slots, and invoke passes them after
     * both callbacks.
     */
    constructor(
        uiState: ContactUsUIState?,
        callback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        onClick: Function0<*>?,
        onDismiss: Function0<*>?,
        changed: Int
    ) : this(onClick, uiState, onDismiss, callback, secondCallback, changed, 11)

    /**
     * Kind 2: the modifier is stored first, callback fourth; invoke restores the declared order,
     * callback first.
     */
    constructor(
        callback: Function1<*, *>?,
        modifier: Modifier?,
        secondCallback: Function1<*, *>?,
        thirdCallback: Function1<*, *>?,
        fourthCallback: Function1<*, *>?,
        changed: Int
    ) : this(modifier, thirdCallback, fourthCallback, callback, secondCallback, changed, 2)

    /**
     * The changed argument is used only by kind 6; every other kind forwards the stored
     * changedFlags with bit 1 forced on so the callee recomposes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 28 each have their own branch, and any other value, negative ones included,
        // falls through to EventCard at the end. Every branch re-reads and re-casts the slots on
        // each call, so a slot holding the wrong type fails here, at invoke, and not at
        // construction. Kind 0 has no dedicated constructor and reads first to fifth in order, so
        // its creator must fill the slots in affiliateScreen's own parameter order.
        when (kind) {
            // For most kinds the slot order differs from the parameter order, so casts name the
            // slot the matching constructor wrote.
            0 -> TravellerScreens.affiliateScreen(
                first as Function0<*>?,
                second as AffiliateViewModel?,
                third as UserDetails?,
                fourth as Function1<*, *>?,
                fifth as Function1<*, *>?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 1 reads the slots in order and has no dedicated constructor. The casts check
            // only types, so two same-typed arguments stored in swapped slots would still pass and
            // reach the callee reversed. For example, the List in third and the NavController in
            // fourth are safe from this, but the pattern matters in the kinds further down that
            // repeat a type.
            1 -> CommonComposables.TextListSection(
                first as Modifier?,
                second as String?,
                third as List<*>?,
                fourth as NavController?,
                fifth as ScreenHost?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // The kind 2 constructor stores (modifier, thirdCallback, fourthCallback, callback,
            // secondCallback). Reading fourth, first, fifth, second and third therefore yields
            // callback, modifier, secondCallback, thirdCallback and fourthCallback. All four
            // callbacks are Function1, so a slip in this mapping would compile and run, and it
            // would only hand the wrong callback to each parameter.
            2 -> androidx.compose.ui.viewinterop.a.b(
                fourth as Function1<*, *>?,
                first as Modifier?,
                fifth as Function1<*, *>?,
                second as Function1<*, *>?,
                third as Function1<*, *>?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 3 has no dedicated constructor and reads the slots in callee order. Its second
            // and third slots use the same FilterSelection and SelectionState types that other
            // kinds cast elsewhere, and fifth is a PoolState, the same type that the EventCard
            // fallback reads from third.
            3 -> EventsComposables.EventsFiltersAffiliate(
                first as Modifier?,
                second as FilterSelection?,
                third as SelectionState?,
                fourth as ListingsHost?,
                fifth as PoolState?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Only the third and fourth slots are crossed here: first, second and fifth pass
            // straight through as navType, name and tabState. If the kind 4 constructor were
            // changed to store viewModel third, this branch would also have to read third as
            // BusinessViewModel.
            4 -> TravellerComposables.businessRoute(
                first as BusinessProfileNavType?,
                second as String?,
                fourth as BusinessViewModel?,
                third as UserDetails?,
                fifth as BusinessTabState?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 5 is the one branch that keeps its Modifier in the fifth slot rather than the
            // first. Its three BoundFunctionReference slots are indistinguishable to the casts, so
            // their order relies entirely on the creator matching cardInputField's parameter
            // order.
            5 -> CheckoutForms.cardInputField(
                first as CardFormData?,
                second as BoundFunctionReference?,
                third as BoundFunctionReference?,
                fourth as BoundFunctionReference?,
                fifth as Modifier?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 6 inlines its body instead of delegating, so it performs its own skip check.
            6 -> {
                // Skip when nothing changed and the composer is skipping
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    // On this path none of the slots is read or cast, so the non-null requirements
                    // below apply only when the body actually runs.
                    composer.skipToGroupEnd()
                } else {
                    // Both the holder and access code data are cast without null check, so kind 6
                    // needs them non-null even though the constructor accepts null.
                    val value = (fifth as MutableState<*>).value as ContactUsUiState?
                    val data = second as AccessCodeData
                    // isTest is true only when the W field of the access code data equals
                    // PaymentEnvironment.TEST, and any other value yields false. It is recomputed
                    // on each run of the body.
                    val isTest = data.W == PaymentEnvironment.TEST
                    // The third slot is also cast to a non-null TransactionViewModel, so a null
                    // there throws before PaymentStep is reached. The value read from the fifth
                    // slot, by contrast, may be null, since it is cast to a nullable
                    // ContactUsUiState.
                    val viewModel = third as TransactionViewModel
                    // Method references are created on each recomposition, binding to the
                    // viewModel captured in the third slot.
                    ComposablesTipe.PaymentStep(
                        first as StateData?,
                        value,
                        isTest,
                        viewModel::processCardChargeResponse,
                        viewModel::process3dsResponse,
                        viewModel::restartCardPayment,
                        fourth as Modifier?,
                        composer,
                        ((changedFlags shl 15) and 0x380000) or 8
                    )
                }
            }
            // Kind 7 casts both second and fifth to ChatMainViewModel. Whatever the creator stored
            // in each slot is passed unchanged, whether that is one instance twice or two
            // different ones.
            7 -> ChatScreens.chatMainScreen(
                first as Modifier?,
                second as ChatMainViewModel?,
                third as UserDetails?,
                fourth as Function1<*, *>?,
                fifth as ChatMainViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 8 reads the slots in order. Fourth and fifth are both Function1, so their
            // relative order depends only on how the creator filled them.
            8 -> ChatComposables.ChatMediaScreen(
                first as ChatMediaViewModel?,
                second as String?,
                third as ChatMediaState?,
                fourth as Function1<*, *>?,
                fifth as Function1<*, *>?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Third and fourth are both Strings. Swapping them when building a kind 9 instance
            // would pass both casts and give complementaryTicketInfo its two strings in reverse.
            9 -> EventViews.complementaryTicketInfo(
                first as NavController?,
                second as ComplementaryViewModel?,
                third as String?,
                fourth as String?,
                fifth as EventsViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 10 calls update on the flags before setting bit 1, unlike the other kinds,
            // which set bit 1 before update.
            10 -> (first as ComposableLambda).render(
                second,
                third,
                fourth,
                fifth,
                composer,
                ChangedFlags.update(changedFlags) or 1
            )
            // The kind 11 constructor stores (onClick, uiState, onDismiss, callback,
            // secondCallback). Reading second, fourth, fifth, first and third restores uiState,
            // callback, secondCallback, onClick and onDismiss, which is the constructor's declared
            // order.
            11 -> AffiliateComposables.ContactUsContent(
                second as ContactUsUIState?,
                fourth as Function1<*, *>?,
                fifth as Function1<*, *>?,
                first as Function0<*>?,
                third as Function0<*>?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Slots third to fifth keep their positions, so modifier, colors and onSelect pass
            // straight through after the swapped pair.
            12 -> MenuComponents.PopupMenuColumn(
                second as FiltersMenuState?,
                first as Function0<*>?,
                third as Modifier?,
                fourth as FiltersThemeColors?,
                fifth as Function1<*, *>?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // The fifth slot is cast to ComposableLambda and handed to FloatingAnimatedContent
            // without being invoked here. By contrast, kind 10 calls render on the
            // ComposableLambda held in its first slot.
            13 -> FloatingComposables.FloatingAnimatedContent(
                first as FloatableViewData?,
                second as Modifier?,
                third as ContentTransition?,
                fourth as Function1<*, *>?,
                fifth as ComposableLambda?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // The kind 14 constructor stores (modifier, callback, userDetails, secondCallback,
            // response). Reading first, second, fourth, fifth and third gives modifier, callback,
            // secondCallback, response and userDetails, in the order that constructor declares.
            14 -> TravellerViews.DayTripDetailsCard(
                first as Modifier?,
                second as Function1<*, *>?,
                fourth as Function1<*, *>?,
                fifth as GetDayTripResponse?,
                third as UserDetails?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Reading second, third, fourth, first and fifth gives modifier, trip,
            // guestsViewModel, onClick and cartViewModel, which matches the kind 15 constructor's
            // parameter list.
            15 -> CheckoutComposables.CartSummary(
                second as Modifier?,
                third as CartItemsTrip?,
                fourth as GuestsViewModel?,
                first as Function0<*>?,
                fifth as CartViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // The result is modifier, guestsViewModel, cartState, onConfirm and onDismiss.
            // onConfirm and onDismiss are both Function0, so only the slot choice tells them
            // apart.
            16 -> CheckoutComposables.GuestsSelectionBottomSheet(
                second as Modifier?,
                third as GuestsViewModel?,
                fourth as CartState?,
                fifth as Function0<*>?,
                first as Function0<*>?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 17 has no dedicated constructor and reads the slots in callee order. Its first
            // slot holds an EventsAffiliateState, the same type that kind 20 reads from its second
            // slot.
            17 -> TravellerViews.DateFilteredEventsAffiliate(
                first as EventsAffiliateState?,
                second as EventsAffiliateActionHandlers?,
                third as UIController?,
                fourth as TicketStatusManager?,
                fifth as FormStateHelper?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // This callee takes flags and composer first, then the captured arguments.
            18 -> EventsComposables.EventsInevitable(
                ChangedFlags.update(changedFlags or 1),
                composer,
                first as Modifier?,
                third as UserDetails?,
                fifth as GetEventsResponse?,
                second as Function1<*, *>?,
                fourth as Function1<*, *>?
            )
            // Kind 19 reads the slots in order. Its three view-model slots are of different types,
            // so a misplaced one fails its cast here instead of reaching PriceBreakDown.
            19 -> TravellerComposables.PriceBreakDown(
                first as Modifier?,
                second as GuestsViewModel?,
                third as BookExperienceViewModel?,
                fourth as ExperiencesResultDto?,
                fifth as CalculateTripPricesViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 20 reads the slots in order and has no dedicated constructor.
            20 -> EventViews.experienceReviewScreen(
                first as Modifier?,
                second as EventsAffiliateState?,
                third as ReviewExperienceModel?,
                fourth as ViewPagerScreensViewModel?,
                fifth as ExperienceReviewViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // The kind 21 constructor stores (thirdCallback, modifier, callback, secondCallback,
            // viewModel), so this branch passes modifier, callback, secondCallback, thirdCallback
            // and viewModel. All three callbacks are Function0, so the casts cannot catch a
            // misordering among them.
            21 -> ListPropertyViews.ListPropertyScreen(
                second as Modifier?,
                third as Function0<*>?,
                fourth as Function0<*>?,
                first as Function0<*>?,
                fifth as ListPropertyViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // AffiliateEventsContent receives its flags and composer before its data arguments.
            22 -> AffiliateComposables.AffiliateEventsContent(
                ChangedFlags.update(changedFlags or 1),
                composer,
                first as Modifier?,
                third as UserDetails?,
                second as GetEventsResponse?,
                fourth as Function1<*, *>?,
                fifth as Function1<*, *>?
            )
            // Kind 23 passes the UserDetails from the third slot last, after the date filter and
            // display state read from fourth and fifth.
            23 -> AffiliateComposables.DateFilteredEventsContent(
                first as Modifier?,
                second as GetEventsResponse?,
                fourth as EventsDateFilter?,
                fifth as EventsDisplayState?,
                third as UserDetails?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kinds 24, 25 and 26 share the same fourth and fifth slot types,
            // LocalDatastoreViewModel then WishListViewModel. They differ only in what sits in the
            // second and third slots.
            24 -> TravellerScreens.HotelsResult(
                first as Modifier?,
                second as ListingsHost?,
                third as HotelsResultDto?,
                fourth as LocalDatastoreViewModel?,
                fifth as WishListViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Unlike kinds 24 and 26, the second slot here holds a ResultCardActions rather than a
            // ListingsHost, and the third holds a single ListingsResult instead of a result DTO.
            25 -> TravellerScreens.ListingsResultItem(
                first as Modifier?,
                second as ResultCardActions?,
                third as ListingsResult?,
                fourth as LocalDatastoreViewModel?,
                fifth as WishListViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 26 has the same slot types as kind 24 except that the third slot holds a
            // ListingsResultDto instead of a HotelsResultDto.
            26 -> TravellerScreens.ListingsGrid(
                first as Modifier?,
                second as ListingsHost?,
                third as ListingsResultDto?,
                fourth as LocalDatastoreViewModel?,
                fifth as WishListViewModel?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // The second and third slots are both InputFieldState. Their order reaches LoginForm
            // as stored, with no type check able to catch a swap.
            27 -> LoginViews.LoginForm(
                first as Modifier?,
                second as InputFieldState?,
                third as InputFieldState?,
                fourth as LoginActions?,
                fifth as LoginFormState?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            // Kind 28 reads the slots in order. The fallback after it casts the slots exactly as
            // the kind-taking constructor writes them: extra in third as a PoolState, and callback
            // and secondCallback in fourth and fifth, passed before the PoolState.
            28 -> TravellerScreens.DeclineOfferSheet(
                first as Modifier?,
                second as SelectionState?,
                third as GetOffersResponse?,
                fourth as DeclineOfferViewModel?,
                fifth as ScreenHost?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
            else -> TravellerComposables.EventCard(
                first as Modifier?,
                second as GetEventsResponse?,
                fourth as Function1<*, *>?,
                fifth as Function1<*, *>?,
                third as PoolState?,
                composer,
                ChangedFlags.update(changedFlags or 1)
            )
        }
    }
}
