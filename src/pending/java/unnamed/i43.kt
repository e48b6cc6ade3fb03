/*
 * Renders one page or one list item for several Compose pagers and lazy lists through a single
 * function object whose dummy field picks the screen. Branches 0 and 2 walk through experience and
 * stay review forms by page index, giving each step ViewPagerActionLambda instances built from the
 * same scope, state and view model but a different number. Branch 1 picks one of the image tabs by
 * index, while branches 3, 4 and the fallback read one element of a list at index and draw a trip
 * card, a payment row or an offer hotel card. Group keys and their nesting tell the composer which
 * slot each remembered callback lives in, so reordering the start, changed, remember and end calls
 * moves values between slots on recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import kotlinx.coroutines.CoroutineScope

/**
 * A single composable lambda class shared by several pagers and lists; dummy selects the variant
 * and the untyped fields are cast per variant.
 */
class PagerContentLambda(
    private val viewModel: Any?,
    private val payload: Any?,
    private val callbacks: Any?,
    private val extra: Any?,
    private val stateHolder: Any?,
    private val dummy: Int
) : (Any?, Int, Composer, Int) -> Unit {

    /**
     * p1 is the item or page scope, index the page or item position, p3 the composer and p4 the
     * bitmask the caller passes in. Only branches 3, 4 and the fallback read p4, and only branches
     * 3 and 4 compare p1, so the pager branches always run their body.
     */
    override fun invoke(p1: Any?, index: Int, p3: Composer, p4: Int) {
        // dummy picks which screen this lambda renders; the meaning of payload, callbacks, extra
        // and stateHolder changes per branch, so the casts must match the constructor call site.
        when (dummy) {
            // Experience review flow: index 0 shows the first step, index 1 the second, and any
            // other index emits an empty group.
            0 -> {
                // A call site that passes these arguments in a different order fails with
                // ClassCastException when this branch first runs, because `as` checks each type at
                // runtime.
                val pagerViewModel = stateHolder as ViewPagerScreensViewModel
                val scope = callbacks as CoroutineScope
                val state = extra as MutableState<AffiliatedEventsState?>
                when (index) {
                    0 -> {
                        // The outer group gives each page its own key, so moving from page 0 to
                        // page 1 replaces the group at this position instead of reusing its slots.
                        p3.startReplaceableGroup(664905249)
                        // Built on every composition, not remembered, so the first step gets a new
                        // instance each pass; the trailing number is the one the later steps vary.
                        val onAction = ViewPagerActionLambda(
                            scope,
                            state,
                            pagerViewModel,
                            0
                        )
                        // The first argument is null and the trailing integer is a fixed constant
                        // passed on unchanged.
                        CoroutineLauncher.ExperienceReviewFirstStep(
                            null,
                            viewModel as ExperienceReviewViewModel,
                            onAction,
                            p3,
                            3136
                        )
                        p3.endReplaceableGroup()
                    }

                    1 -> {
                        p3.startReplaceableGroup(664905571)
                        // This inner group holds only the remembered back action, which keeps its
                        // slot separate from the step content composed after it.
                        p3.startReplaceableGroup(664905636)
                        val pagerState = payload as ReviewPagerState
                        // changed() compares pagerState with the value stored on the last pass and
                        // stores the new one, so it has to run on every pass to keep the slots
                        // that follow in their places.
                        val changed = p3.changed(pagerState)
                        var remembered = p3.rememberedValue()
                        // Rebuilds the back action only when pagerState changes or on first
                        // composition, so recomposition keeps the same instance.
                        if (changed || remembered == Composer.Empty) {
                            // Example: on first composition rememberedValue returns
                            // Composer.Empty, so a PagerStateAction is built and stored; on a
                            // later pass with the same pagerState, changed is false and the stored
                            // instance comes back unchanged.
                            remembered = PagerStateAction(pagerState, 7)
                            p3.updateRememberedValue(remembered)
                        }
                        val onBack = remembered as () -> Unit
                        p3.endReplaceableGroup()
                        // The third argument is a fresh ViewPagerActionLambda with number 1, built
                        // on every pass, unlike the remembered onBack.
                        ExperienceReviewSecondStep.Content(
                            null,
                            onBack,
                            ViewPagerActionLambda(scope, state, pagerViewModel, 1),
                            viewModel as ExperienceReviewViewModel,
                            null,
                            null,
                            p3,
                            4096
                        )
                        p3.endReplaceableGroup()
                    }

                    else -> {
                        // An index other than 0 or 1 still emits a group, so a group exists at
                        // this position whatever the page.
                        p3.startReplaceableGroup(664905962)
                        p3.endReplaceableGroup()
                    }
                }
            }

            1 -> {
                // The page handler keys the remembered callback for index 0 and the fallback,
                // while the navigation handler keys indexes 1 to 6.
                val modifier = stateHolder as ImagesPageHandler
                val lazyListState = extra as ImagesNavigationHandler
                val lazyListState2 = viewModel as LazyPagingItems<Any>
                val actionLambda = callbacks as ActionLambda7
                // Index 0 and any index above 6 show PrimaryTab. Indexes 1 to 6 show SecondTab to
                // SeventhTab with an ImagesNavigationCallback numbered index minus one; for
                // example, index 3 gives FourthTab with number 2.
                when (index) {
                    0 -> {
                        p3.startReplaceableGroup(1631746956)
                        // The fill modifier is built again on each pass; it holds no state, so
                        // nothing is lost by not remembering it.
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631747143)
                        val changed = p3.changed(modifier)
                        var remembered = p3.rememberedValue()
                        // Recreated only when the page handler changes; otherwise the remembered
                        // callback is reused.
                        if (changed || remembered == Composer.Empty) {
                            // This page callback is built with 0 here and with 1 in the fallback
                            // branch; the two live in groups with different keys, so they never
                            // share a slot.
                            remembered = ImagesPageCallback(modifier, 0)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        // PrimaryTab receives the navigation handler as its tab argument, while
                        // the later tabs receive the page handler there.
                        ImagesPagerTabs.PrimaryTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            lazyListState, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    1 -> {
                        p3.startReplaceableGroup(1631747344)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631747543)
                        // From index 1 on, the remembered callback is keyed on the navigation
                        // handler, so a new handler instance rebuilds it.
                        val changed = p3.changed(lazyListState)
                        var remembered = p3.rememberedValue()
                        // Keyed on lazyListState; the second argument selects which navigation
                        // target the callback uses.
                        if (changed || remembered == Composer.Empty) {
                            remembered = ImagesNavigationCallback(lazyListState, 0)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        // SecondTab and the tabs after it take the page handler where PrimaryTab
                        // takes the navigation handler.
                        ImagesPagerTabs.SecondTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            modifier, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    2 -> {
                        p3.startReplaceableGroup(1631747739)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631747938)
                        val changed = p3.changed(lazyListState)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            // Index 2 gives number 1, following the index-minus-one rule.
                            remembered = ImagesNavigationCallback(lazyListState, 1)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        ImagesPagerTabs.ThirdTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            modifier, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    3 -> {
                        p3.startReplaceableGroup(1631748134)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631748333)
                        val changed = p3.changed(lazyListState)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            remembered = ImagesNavigationCallback(lazyListState, 2)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        ImagesPagerTabs.FourthTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            modifier, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    4 -> {
                        p3.startReplaceableGroup(1631748529)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631748728)
                        val changed = p3.changed(lazyListState)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            // Index 4 gives number 3; each tab's number differs from every other
                            // tab's.
                            remembered = ImagesNavigationCallback(lazyListState, 3)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        ImagesPagerTabs.FifthTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            modifier, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    5 -> {
                        p3.startReplaceableGroup(1631748925)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631749124)
                        val changed = p3.changed(lazyListState)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            remembered = ImagesNavigationCallback(lazyListState, 4)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        ImagesPagerTabs.SixthTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            modifier, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    6 -> {
                        p3.startReplaceableGroup(1631749319)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631749518)
                        val changed = p3.changed(lazyListState)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            // Index 6 is the last explicit tab; any higher index falls through to
                            // the fallback.
                            remembered = ImagesNavigationCallback(lazyListState, 5)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        ImagesPagerTabs.SeventhTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            modifier, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }

                    else -> {
                        // Indexes above 6 show PrimaryTab again, but with page callback number 1,
                        // so their callback differs from index 0's.
                        p3.startReplaceableGroup(1631749713)
                        val fillModifier = Modifier.fillMaxSize()
                        p3.startReplaceableGroup(1631749900)
                        val changed = p3.changed(modifier)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            remembered = ImagesPageCallback(modifier, 1)
                            p3.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as (Any?) -> Unit
                        p3.endReplaceableGroup()
                        ImagesPagerTabs.PrimaryTab(
                            fillModifier, lazyListState2, payload as ImagesTabState, actionLambda,
                            lazyListState, onSelect, p3, 582
                        )
                        p3.endReplaceableGroup()
                    }
                }
            }

            // Stay review flow: indexes 0 to 6 map to seven steps, numbers 2 to 13 are split
            // across them, and any other index emits an empty group.
            2 -> {
                val stayAccommodationGroup = stateHolder as ViewPagerScreensViewModel
                val scope = callbacks as CoroutineScope
                // Unlike the experience flow, pagerState is cast once up front, because both the
                // first and the seventh steps use it.
                val pagerState = payload as StayReviewPagerState
                val state = extra as MutableState<AffiliatedEventsState?>
                when (index) {
                    0 -> {
                        p3.startReplaceableGroup(151037267)
                        val onAction = ViewPagerActionLambda(scope, state, stayAccommodationGroup, 5)
                        // The first step is the only stay step that receives pagerState directly;
                        // the seventh gets it only through the remembered back action.
                        StayReviewFirstStep.Content(
                            null, viewModel as StayReviewTripViewModel, onAction, pagerState, p3, 64
                        )
                        p3.endReplaceableGroup()
                    }

                    1 -> {
                        p3.startReplaceableGroup(151037621)
                        // Steps two to six take the constant and the composer first, then two
                        // action lambdas, then null and the view model.
                        StayReviewSecondStep.Content(
                            64, p3,
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 6),
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 7),
                            null, viewModel as StayReviewTripViewModel
                        )
                        p3.endReplaceableGroup()
                    }

                    2 -> {
                        p3.startReplaceableGroup(151038022)
                        StayReviewThirdStep.Content(
                            512, p3,
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 8),
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 9),
                            null, viewModel as StayReviewTripViewModel
                        )
                        p3.endReplaceableGroup()
                    }

                    3 -> {
                        p3.startReplaceableGroup(151038425)
                        StayReviewFourthStep.Content(
                            512, p3,
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 10),
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 11),
                            null, viewModel as StayReviewTripViewModel
                        )
                        p3.endReplaceableGroup()
                    }

                    4 -> {
                        p3.startReplaceableGroup(151038827)
                        StayReviewFifthStep.Content(
                            512, p3,
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 12),
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 13),
                            null, viewModel as StayReviewTripViewModel
                        )
                        p3.endReplaceableGroup()
                    }

                    5 -> {
                        p3.startReplaceableGroup(151039228)
                        // The sixth step gets numbers 2 and 3, below those of the earlier steps,
                        // so the numbers do not follow index order.
                        StayReviewSixthStep.Content(
                            512, p3,
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 2),
                            ViewPagerActionLambda(scope, state, stayAccommodationGroup, 3),
                            null, viewModel as StayReviewTripViewModel
                        )
                        p3.endReplaceableGroup()
                    }

                    6 -> {
                        p3.startReplaceableGroup(151039631)
                        p3.startReplaceableGroup(151039735)
                        // A new pagerState rebuilds StayPagerAction; otherwise the instance stored
                        // on the last pass is reused.
                        val changed = p3.changed(pagerState)
                        var remembered = p3.rememberedValue()
                        if (changed || remembered == Composer.Empty) {
                            remembered = StayPagerAction(pagerState, 2)
                            p3.updateRememberedValue(remembered)
                        }
                        val onBack = remembered as () -> Unit
                        p3.endReplaceableGroup()
                        // Number 4 completes the set 2 to 13 used across the stay steps.
                        val onAction = ViewPagerActionLambda(scope, state, stayAccommodationGroup, 4)
                        TripCartComposables.StayReviewSeventhStep(
                            null, onBack, viewModel as StayReviewTripViewModel, onAction, null, null, p3, 512
                        )
                        p3.endReplaceableGroup()
                    }

                    else -> {
                        p3.startReplaceableGroup(151040100)
                        p3.endReplaceableGroup()
                    }
                }
            }

            // Trip card branch: viewModel is the item list, payload a click callback, callbacks
            // the card config, extra a two-argument action and stateHolder the card state.
            3 -> {
                // Skip when neither the item scope nor the index changed
                var dirty = p4
                // Bits 0-1 of p4 encode whether p1 is known; when they are 0, p1 is compared here
                // and marked 4 (changed) or 2 (same).
                if ((p4 and 6) == 0) {
                    // Example: p4 = 128 with both p1 and index unchanged gives dirty 146, so the
                    // body is skipped when p3.skipping is true; with p4 = 0 the same inputs give
                    // 18, and the card is drawn.
                    dirty = (if (p3.changed(p1)) 4 else 2) or p4
                }
                // Bits 4-5 of p4 play the same role for index: 32 means changed, 16 means same.
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(index)) 32 else 16)
                }
                // Masking with 0x93 keeps both param fields plus bit 7; 146 (128+16+2) means both
                // unchanged, so the body can be skipped.
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    // skipToGroupEnd jumps past everything the body would emit, so the card keeps
                    // its previous output.
                    p3.skipToGroupEnd()
                } else {
                    // Throws if index is outside the list; the pager or list must size itself from
                    // the same list.
                    val heroCarouselItem = (viewModel as List<TripItem>)[index]
                    // The outer group wraps the whole card, and the inner one holds only the
                    // remembered wrapper.
                    p3.startReplaceableGroup(-729711555)
                    p3.startReplaceableGroup(-729711312)
                    val onItemAction = extra as (Any?, Any?) -> Unit
                    val changed = p3.changed(onItemAction)
                    var remembered = p3.rememberedValue()
                    // Wrapping onItemAction is cached per instance so the card sees a stable
                    // callback while it is unchanged.
                    if (changed || remembered == Composer.Empty) {
                        // A new ForwardingCallback is made only when onItemAction compares unequal
                        // to the stored one; the constant 16 is fixed at this call site.
                        remembered = ForwardingCallback(onItemAction, 16)
                        p3.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as (Any?, Any?) -> Unit
                    p3.endReplaceableGroup()
                    // The two flags and the five 0.0f values are fixed here, and the three
                    // trailing integers are constants passed on unchanged.
                    TripItemComposables.TripItemCard(
                        null, heroCarouselItem, payload as (Any?) -> Unit, callbacks as TripCardConfig,
                        false, true, onAction, stateHolder as TripCardState,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, p3, 200768, 0, 7953
                    )
                    p3.endReplaceableGroup()
                }
            }

            // Payment breakdown branch: viewModel is the row list, payload a TransactionResult,
            // and callbacks, extra and stateHolder three handler functions.
            4 -> {
                // Skip when neither the item scope nor the index changed
                var dirty = p4
                // Same dirty-bit protocol as the item-card branch: 4 or 2 for p1, 32 or 16 for
                // index.
                if ((p4 and 6) == 0) {
                    dirty = (if (p3.changed(p1)) 4 else 2) or p4
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (p3.changed(index)) 32 else 16)
                }
                // Skip only when both params are unchanged (146) and the composer allows skipping.
                if ((dirty and 0x93) == 146 && p3.skipping) {
                    // A skipped row keeps the fee it read from payload on its last run.
                    p3.skipToGroupEnd()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException, as in the trip
                    // card branch.
                    val transactionResponse = (viewModel as List<PaymentBreakdownItem>)[index]
                    p3.startReplaceableGroup(223637656)
                    // data is cast to a nullable TransactionResponse, so null data is allowed but
                    // a non-null value of another type throws ClassCastException; a null
                    // transaction, fee or amount gives a fee of 0.0.
                    val transaction = (payload as TransactionResult).data as TransactionResponse?
                    val feeAmount = transaction?.fee?.amount ?: 0.0
                    // Every row receives the same fee, taken from the whole transaction rather
                    // than from its own PaymentBreakdownItem.
                    PaymentComposables.PaymentItemRow(
                        null, transactionResponse, feeAmount,
                        callbacks as (Any?, Any?) -> Unit,
                        extra as (Any?, Any?) -> Unit,
                        stateHolder as (Any?, Any?, Any?) -> Unit,
                        p3, 64
                    )
                    p3.endReplaceableGroup()
                }
            }

            else -> {
                // Skip when the index did not change
                val dirty = if ((p4 and 0x70) == 0) p4 or (if (p3.changed(index)) 32 else 16) else p4
                // Only index is tracked here; 144 (128+16) means index unchanged and the other
                // masked bits are clear.
                if ((dirty and 0x2d1) == 144 && p3.skipping) {
                    // p1 is never compared in this branch, so only index and the caller's bits
                    // decide skipping. Example: p4 = 128 with index unchanged gives 144, and the
                    // body is skipped when skipping is allowed.
                    p3.skipToGroupEnd()
                } else {
                    // viewModel must be an ArrayList here, not just a List, or the cast throws.
                    // The flag write below runs on every run of the body, so the shared
                    // MutableState is true once any hotel card has been composed.
                    val offerHotel = (viewModel as ArrayList<OfferHotel>)[index]
                    (payload as MutableState<Boolean>).value = true
                    // This group holds only the remembered hotel action.
                    p3.startReplaceableGroup(1376587847)
                    val listState = callbacks as OfferListState
                    val changed = p3.changed(listState)
                    var remembered = p3.rememberedValue()
                    // The hotel action is recreated only when listState changes.
                    if (changed || remembered == Composer.Empty) {
                        // A new three-argument hotel action is built only when listState changes;
                        // the constant 28 is fixed at this call site.
                        remembered = OfferHotelAction(listState, 28)
                        p3.updateRememberedValue(remembered)
                    }
                    val onHotelAction = remembered as (Any?, Any?, Any?) -> Unit
                    p3.endReplaceableGroup()
                    // In this branch stateHolder and extra are view models, whereas the other
                    // branches use them for state and callbacks.
                    val wishListViewModel = stateHolder as WishListViewModel
                    val localDatastoreViewModel = extra as LocalDatastoreViewModel
                    // Built fresh on each composition, unlike the remembered hotel action.
                    val wishListAction = WishListAction(0, localDatastoreViewModel, wishListViewModel)
                    // The card gets the same MutableState that was set to true above, together
                    // with the remembered hotel action and the freshly built wish list action.
                    OfferHotelComposables.OfferHotelCard(
                        null, null, offerHotel, null, null, payload as MutableState<Boolean>,
                        onHotelAction, wishListAction, p3, 200192, 19
                    )
                }
            }
        }
    }
}
