/*
 * Draws one item of a lazy list, grid or pager inside a Compose composition. It turns the four
 * untyped arguments into a scope, an item or index, a composer and a flags word, then calls one
 * card function chosen by the captured kind. The three captured values carry what that card needs,
 * such as the source list, click handlers, a view model, user info or a context, and their meaning
 * and slot differ from kind to kind, so each call site must build the binder with the kind whose
 * casts match its captures. Most branches first fold the composer's own change check into the
 * flags and skip the item when nothing changed; kinds 5 to 9, 15 and 16 always draw. Some branches
 * open their own replace groups and remembered values, and these must stay paired with their end
 * calls so the composer's slots line up between recompositions.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Item content of the lazy lists, grids and pagers; [kind] selects which item is drawn.
 * Each branch skips drawing when the composer reports that its inputs did not change.
 */
class ItemBinder(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The four arguments are the item scope, the item or its index, the composer and the
     * changed-flags word; every branch casts them in that order, so a wrong kind for the call site
     * fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Any kind outside 0 to 20, negative values included, falls to the else branch, which
        // draws an info item; a kind that does not fit the captures therefore fails at a cast
        // rather than being ignored.
        when (kind) {
            0 -> {
                // The cast result is unused; it only checks the scope's type, so a call from a
                // scope of another type throws here before anything is drawn.
                p1 as androidx.compose.foundation.lazy.a
                val dto = p2 as ListingsResultDto
                val composer = p3 as Composer
                // Worked example: a caller passing 144 already has 16 in the 0x70 bits, so no
                // comparison runs, and 144 and 0x2d1 is 144, so the item skips when the composer
                // allows it; a caller passing 0 whose item is unchanged gets 16, and 16 and 0x2d1
                // is 16, so the card is drawn.
                var flags = (p4 as Number).toInt()
                // When the caller left the item's two change bits unset, the composer decides
                // them: 32 marks the item as changed, 16 as unchanged.
                if ((flags and 0x70) == 0) {
                    // The comparison is against the value the composer holds for this position, so
                    // only the item object itself decides the bit here, not the captured handlers
                    // or view model.
                    flags = flags or (if ((composer as Composer).changed(dto)) 32 else 16)
                }
                // Skipping needs both the item marked unchanged (bits 0x2d1 equal to 144) and a
                // composer that allows skipping; otherwise the card is drawn again.
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The item's own flags are moved up by six bits and masked with 0x1c00 so the
                    // card receives the item's change state in the slot of its fourth argument.
                    val onNavigateToDetails = WishListActionLambda(second as String, third as WishListViewModel, 0)
                    // The navigation lambda is built anew on each draw, not remembered. [second]
                    // must be a String, [third] a WishListViewModel and [first] the click handler,
                    // or the casts throw. Worked number: item flags of 32 give (32 shl 6) and
                    // 0x1c00, which is 2048, while 144 gives 9216 and 0x1c00, which is 1024, so
                    // only the item's change bits reach the card.
                    ListingCards.listingCard(
                        null,
                        first as ListingClickHandler,
                        onNavigateToDetails,
                        dto,
                        composer,
                        (flags shl 6) and 0x1c00
                    )
                }
            }
            // Same flow as kind 0, for special offers.
            1 -> {
                p1 as androidx.compose.foundation.lazy.a
                val dto = p2 as SpecialOffersResultDto
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changed(dto)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Differs from kind 0 only in the lambda's last argument, 1 instead of 0, and
                    // in [first] being a SpecialOfferClickHandler; the card receives the same
                    // shifted flags.
                    val onNavigateToDetails = WishListActionLambda(second as String, third as WishListViewModel, 1)
                    SpecialOfferCards.specialOfferCard(
                        null,
                        first as SpecialOfferClickHandler,
                        onNavigateToDetails,
                        dto,
                        composer,
                        (flags shl 6) and 0x1c00
                    )
                }
            }
            // Kinds 2, 3, 4, 12, 13 and 14 receive an index, not the item, so change tracking uses
            // changedInt and the item is read from [first] at that index; an index outside the
            // list throws.
            2 -> {
                // Kinds 2 to 4 and the else branch require a LazyItemScope, while kinds 12 to 14
                // check a different scope type for the same cards, so the two groups cannot be
                // swapped at a call site.
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    // The index, not the list element, is what gets compared, so only a new
                    // position marks the item changed through this check; a different [first] list
                    // is not seen here.
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The profile action is a shared object from ListingActions, not a per-item
                    // lambda; kind 13 uses the ProfileActions counterpart for the same card.
                    val onNavigateToProfile = ListingActions.eventAction
                    // Captures for this kind: [first] the event list, [second] the
                    // EventClickHandler, [third] the optional user info. The card gets the fixed
                    // flags word 33328 rather than one built from the item's flags.
                    val resultDto = (first as List<*>)[index] as GetEventsResponse
                    // A null user info gives the card a null user.
                    val userInfo = third as AllUserInfoResponse?
                    EventCards.eventCard(
                        33328,
                        composer,
                        null,
                        userInfo?.toUser(),
                        resultDto,
                        onNavigateToProfile,
                        second as EventClickHandler
                    )
                }
            }
            3 -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Unlike kind 2, the user info comes from [second] and the click handler from
                    // [third]; swapping them at the call site fails the casts.
                    val dayTrip = (first as List<*>)[index] as GetDayTripResponse
                    val userInfo = second as AllUserInfoResponse?
                    val user: UserDetails? = userInfo?.toUser()
                    val onNavigateToProfile = ListingActions.dayTripAction
                    // The false argument and the fixed 37248 are the same for every day trip drawn
                    // by this kind and by kind 14, so only the user, the trip and the actions vary
                    // between items.
                    DayTripCards.dayTripCard(
                        null,
                        third as DayTripClickHandler,
                        onNavigateToProfile,
                        user,
                        dayTrip,
                        false,
                        composer,
                        37248
                    )
                }
            }
            // Kinds 4 and 12 draw the same package card; they differ only in the action object and
            // in 12 requiring a non-null user info.
            4 -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // [first] may be any List here, whereas kind 12 requires an ArrayList for the
                    // same card.
                    val packageResponse = (first as List<*>)[index] as GetPackageResponse
                    val userInfo = second as AllUserInfoResponse?
                    val user: UserDetails? = userInfo?.toUser()
                    val onNavigateToProfile = ListingActions.packageAction
                    // The user may be null when [second] is null; the card is drawn either way
                    // with the fixed 37248 flags.
                    TripCards.packageCard(
                        37248,
                        composer,
                        null,
                        user,
                        packageResponse,
                        third as PackageClickHandler,
                        onNavigateToProfile
                    )
                }
            }
            // Kinds 5 to 9 and 15 read the flags but never test them, so these items are drawn on
            // every recomposition.
            5 -> {
                p1 as androidx.compose.foundation.lazy.a
                // This kind receives the item itself rather than an index, so no list lookup or
                // bounds check is involved.
                val pkg = p2 as GetPackageResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // [second] is the wishlist toggle and [first] the details handler, the reverse of
                // kind 8, where [first] is the toggle.
                val onAddToWishlist = second as WishlistToggle
                val onNavigateToDetails = first as PackageClickHandler
                // With no skip check above, every recomposition of this item rebuilds the card
                // with the fixed 36864 flags and whatever user [third] holds, null included.
                CompactCards.packageItem(
                    36864,
                    composer,
                    null,
                    third as UserDetails?,
                    pkg,
                    onNavigateToDetails,
                    onAddToWishlist
                )
            }
            6 -> {
                p1 as androidx.compose.foundation.lazy.a
                val dayTrip = p2 as GetDayTripResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val onAddToWishlist = second as WishlistToggle
                // Argument order differs from kind 5: the modifier slot comes first and the
                // composer and flags word last.
                TripCards.dayTripItem(
                    null,
                    first as DayTripClickHandler,
                    onAddToWishlist,
                    dayTrip,
                    third as UserDetails?,
                    composer,
                    36864
                )
            }
            7 -> {
                p1 as androidx.compose.foundation.lazy.a
                val event = p2 as GetEventsResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // Kind 7 mirrors kind 5 for events: [second] the toggle, [first] the handler,
                // [third] the optional user, and the same fixed 36864.
                val onAddToWishlist = second as WishlistToggle
                val onNavigateToDetails = first as EventClickHandler
                CompactCards.eventItem(
                    36864,
                    composer,
                    null,
                    third as UserDetails?,
                    event,
                    onNavigateToDetails,
                    onAddToWishlist
                )
            }
            8 -> {
                p1 as androidx.compose.foundation.lazy.a
                val experience = p2 as GetExperiencesResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // For experiences [first] is the WishlistToggle and [second] the click handler;
                // the fifth argument is passed null on each call.
                ExperienceCards.experienceCard(
                    null,
                    experience,
                    first as WishlistToggle,
                    second as ExperienceClickHandler,
                    null,
                    third as UserDetails?,
                    composer,
                    262208
                )
            }
            // Identical to kind 5.
            9 -> {
                p1 as androidx.compose.foundation.lazy.a
                val pkg = p2 as GetPackageResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val onAddToWishlist = second as WishlistToggle
                val onNavigateToDetails = first as PackageClickHandler
                CompactCards.packageItem(
                    36864,
                    composer,
                    null,
                    third as UserDetails?,
                    pkg,
                    onNavigateToDetails,
                    onAddToWishlist
                )
            }
            // Kinds 10, 11, 17 and 20 track the scope in bits 6 and the index in bits 0x30; they
            // skip only when (dirty and 0x93) equals 146, meaning both are unchanged.
            10 -> {
                // The scope is kept because it joins the change check below, unlike the index-only
                // kinds, which discard it.
                val scope = p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // Worked example: flags 128 with a scope the composer sees as unchanged gives 130,
                // an unchanged index adds 16 for 146, and 146 and 0x93 is 146, so the item skips;
                // flags 0 gives at most 2 or 16, which is 18, and 18 and 0x93 is 18, so it is
                // drawn.
                val flags = (p4 as Number).toInt()
                var dirty = flags
                // The scope is compared only when the caller left its bits unset: 4 marks it
                // changed, 2 unchanged.
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Needs an ArrayList here; another List type fails the cast.
                    val entry = (first as ArrayList<*>)[index] as ColumnEntry
                    val impl = composer as Composer
                    // The group keys must stay fixed and each start must match an end further
                    // down, or the composer's slot table falls out of step.
                    impl.startReplaceGroup(-1617549026)
                    // The padding modifier is built on every draw and reaches the column node only
                    // through the materialized modifier written further down.
                    val modifier = PaddingModifiers.paddingSymmetric(
                        Modifier.INSTANCE,
                        Dimens.paddingHorizontal,
                        Dimens.paddingVertical
                    )
                    // Children of this column are stacked from the top and aligned to the start
                    // edge.
                    val measurePolicy = ColumnPolicies.policy(Arrangement.top, Alignment.start, impl, 0)
                    // These three values are read before the node starts, because the updates
                    // after it write them onto that node.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(impl, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Emits the column node, creating it on first composition and reusing it afterwards.
                    impl.startReusableNode()
                    // On the first composition at this slot the node is created from the factory;
                    // later passes reuse the existing node, and the update calls below run in both
                    // cases.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(impl, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids setting it on every recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(impl, materialized, UiNodeSetters.setModifier)
                    // Each remembered callback gets its own replace group, so its slot stays
                    // stable and separate from the other callback's.
                    impl.startReplaceGroup(1571281318)
                    val onUpdate = second as Function2<*, *, *>
                    val updateChanged = impl.changed(onUpdate)
                    var rememberedUpdate = impl.rememberedValue()
                    // EMPTY marks a slot that has held nothing yet, which is its state on first
                    // composition.
                    val empty = Composer.EMPTY
                    // The wrapper is rebuilt only when the callback changes or nothing was stored
                    // yet; otherwise the same instance is reused, so the entry sees a stable
                    // callback.
                    if (updateChanged || rememberedUpdate == empty) {
                        // The trailing 0 here and 1 for the second callback are the only
                        // difference between how the two wrappers are built.
                        rememberedUpdate = BoundCallback(onUpdate, 0)
                        impl.updateRememberedValue(rememberedUpdate)
                    }
                    val onUpdateCallback = rememberedUpdate as Function1<*, *>
                    // Closes the first callback's group before the second opens, so the two groups
                    // sit side by side rather than nested.
                    impl.endGroup(false)
                    impl.startReplaceGroup(1571281444)
                    val onSecondAction = third as Function2<*, *, *>
                    val secondChanged = impl.changed(onSecondAction)
                    var rememberedSecond = impl.rememberedValue()
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = BoundCallback(onSecondAction, 1)
                        impl.updateRememberedValue(rememberedSecond)
                    }
                    val onSecondCallback = rememberedSecond as Function1<*, *>
                    impl.endGroup(false)
                    // Both remembered wrappers go to the entry, so it gets the same instances
                    // until a callback changes; the fixed 64 is its flags word.
                    ColumnEntries.columnEntry(null, entry, onUpdateCallback, onSecondCallback, impl, 64)
                    // The separator follows every entry, the last one included, unlike kind 18,
                    // which leaves out the divider after the final offer.
                    Separators.separator(null, impl, 0)
                    // Closes the node, then the replace group opened with the key -1617549026.
                    impl.endGroup(true)
                    impl.endGroup(false)
                }
            }
            11 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = flags
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // [first] may be any List; [second] and [third] carry the action and the
                    // selector the card needs.
                    val experience = (first as List<*>)[index] as SubExperience
                    val impl = composer as Composer
                    // The card sits in a replace group whose start and end must stay paired around
                    // it.
                    impl.startReplaceGroup(909366603)
                    SubExperienceCards.subExperienceCard(
                        null,
                        second as SubExperienceAction,
                        third as SubExperienceSelector,
                        experience,
                        impl,
                        4096
                    )
                    impl.endGroup(false)
                }
            }
            12 -> {
                // This scope type differs from kind 4's LazyItemScope even though the same package
                // card is drawn.
                p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Throws if [second] is null, unlike kind 4, which accepts a null user info.
                    val packageResponse = (first as ArrayList<*>)[index] as GetPackageResponse
                    val user = (second as AllUserInfoResponse).toUser()
                    // The action object comes from ProfileActions, where kind 4 takes it from
                    // ListingActions.
                    val onNavigateToProfile = ProfileActions.packageAction
                    TripCards.packageCard(
                        37248,
                        composer,
                        null,
                        user,
                        packageResponse,
                        third as PackageClickHandler,
                        onNavigateToProfile
                    )
                }
            }
            13 -> {
                p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val onNavigateToProfile = ProfileActions.eventAction
                    // [first] must be an ArrayList and [third] non-null; a null user info throws
                    // at the toUser call, where kind 2 passes a null user.
                    val resultDto = (first as ArrayList<*>)[index] as GetEventsResponse
                    EventCards.eventCard(
                        33328,
                        composer,
                        null,
                        (third as AllUserInfoResponse).toUser(),
                        resultDto,
                        onNavigateToProfile,
                        second as EventClickHandler
                    )
                }
            }
            14 -> {
                p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val dayTrip = (first as ArrayList<*>)[index] as GetDayTripResponse
                    // Non-null user info is required, as in kind 12; kind 3 accepts null for the
                    // same card.
                    val user = (second as AllUserInfoResponse).toUser()
                    val onNavigateToProfile = ProfileActions.dayTripAction
                    DayTripCards.dayTripCard(
                        null,
                        third as DayTripClickHandler,
                        onNavigateToProfile,
                        user,
                        dayTrip,
                        false,
                        composer,
                        37248
                    )
                }
            }
            // Same as kind 8 except [second] is an ExperienceDetailsHandler.
            15 -> {
                p1 as androidx.compose.foundation.lazy.a
                val experience = p2 as GetExperiencesResponse
                val composer = p3 as Composer
                (p4 as Number).toInt()
                ExperienceCards.experienceCard(
                    null,
                    experience,
                    first as WishlistToggle,
                    second as ExperienceDetailsHandler,
                    null,
                    third as UserDetails?,
                    composer,
                    262208
                )
            }
            // Pager page: the slide gets the total count and current page, and both lambdas share
            // the pager state and scope handle so a page step can be launched from the slide.
            16 -> {
                p1 as PagerScope
                // Pages run no change check, so every recomposition of the page redraws the slide.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val items = first as List<*>
                val slide = items[index] as SlideItem
                // The count is read from the same list on each draw, so the slide's total follows
                // the list as it is when the page is composed.
                val size = items.size
                val pagerState = second as PagerController
                // Reading the current page during composition means the slide shows the page as it
                // stands at draw time.
                val currentPage = pagerState.currentPage()
                val scopeHandle = third as CoroutineScope
                // Both lambdas are built anew on each draw and capture the same pager state and
                // scope handle; only the first also holds the item list.
                SharedCards.imageSlide(
                    slide,
                    PagerActionLambda(items, scopeHandle, pagerState, 18),
                    PagerStepLambda(15, pagerState, scopeHandle),
                    size,
                    currentPage,
                    composer,
                    3072
                )
            }
            17 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = flags
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The trip item is wrapped in its own replace group so its slots stay separate
                    // from the neighbouring items.
                    val listedTrip = (first as List<*>)[index] as TripItem
                    val impl = composer as Composer
                    impl.startReplaceGroup(148071456)
                    // [third] is the delete handler and [second] the update handler, both passed
                    // straight to the cart item, which gets the fixed 3648 flags.
                    val onDeleteListedTrip = third as TripDeleteHandler
                    CartItems.cartTripItem(
                        null,
                        listedTrip,
                        second as TripUpdateHandler,
                        onDeleteListedTrip,
                        impl,
                        3648
                    )
                    impl.endGroup(false)
                }
            }
            18 -> {
                p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The index is looked up in the state's offers list, which must hold
                    // GetOffersResponse entries at every position drawn.
                    val offersState = first as OffersState
                    OfferCards.offerCard(
                        null,
                        offersState.offers[index] as GetOffersResponse,
                        OfferClickLambda(26, second as Context, third as Function1<*, *>),
                        composer,
                        64
                    )
                    // Divider between offers, not after the last one.
                    if (index < offersState.offers.size - 1) {
                        // Worked example: with 3 offers, indexes 0 and 1 meet index < 2 and get a
                        // divider, index 2 does not; with a single offer the bound is 0, so no
                        // divider is drawn.
                        val color = AppColors.dividerColor
                        LineDividers.horizontalLine(
                            1,
                            PaddingModifiers.paddingSymmetric(Modifier.INSTANCE, 16, 4),
                            color,
                            composer,
                            54,
                            0
                        )
                    }
                }
            }
            19 -> {
                p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // A paged source can return null for an item that has not loaded yet; nothing
                    // is drawn for it until it arrives.
                    val item = (first as PagedItems).itemAt(index) as ListingsResultDto?
                    if (item != null) {
                        // The navigation lambda is built on each draw from [second] and [third]; a
                        // null item never reaches these casts, so wrong captures only fail once an
                        // item has loaded.
                        SharedCards.listingRow(
                            null,
                            ListingNavigationLambda(0, second as NavigationHandle, third as Context),
                            item,
                            null,
                            null,
                            composer,
                            0
                        )
                    }
                }
            }
            20 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = flags
                if ((flags and 6) == 0) {
                    dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // [first] may be any List; the index must lie within it.
                    val eventAttendee = (first as List<*>)[index] as EventAttendee
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1434008512)
                    // The click lambda holds this attendee, so the selection receives the row that
                    // was tapped.
                    val onClick = AttendeeClickLambda(1, third as AttendeeSelection, eventAttendee)
                    // The row gets constant 0.0f and 0L values and the option from [second]; its
                    // click lambda is rebuilt on every draw, unlike the remembered callbacks of
                    // kind 10 and the else branch.
                    AttendeeRows.attendeeRow(
                        null,
                        0.0f,
                        0L,
                        eventAttendee,
                        second as AttendeeRowOption,
                        onClick,
                        impl,
                        4096
                    )
                    impl.endGroup(false)
                }
            }
            else -> {
                // The else branch checks a LazyItemScope and tracks only the index, like kinds 2
                // to 4.
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var flags = (p4 as Number).toInt()
                if ((flags and 0x70) == 0) {
                    flags = flags or (if ((composer as Composer).changedInt(index)) 32 else 16)
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The flag is set to true during composition, every time an item is drawn,
                    // before the item reads it.
                    val selectedInfoItem = (first as List<*>)[index] as InfoItem
                    (second as MutableState<Any?>).setValue(true)
                    // The write comes before the replace group opens and only on passes that get
                    // past the skip check; a skipped item leaves the state as it was.
                    val impl = composer as Composer
                    impl.startReplaceGroup(1376586247)
                    val selectionHandler = third as InfoSelectionHandler
                    val handlerChanged = impl.changed(selectionHandler)
                    var remembered = impl.rememberedValue()
                    // The select lambda is kept across recompositions and rebuilt only when the
                    // handler changes.
                    if (handlerChanged || remembered == Composer.EMPTY) {
                        // The lambda holds only the handler, not the item; the item reaches the
                        // info item directly, so reusing the stored lambda across rows and passes
                        // loses nothing.
                        remembered = InfoSelectLambda(selectionHandler, 18)
                        impl.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<*, *>
                    impl.endGroup(false)
                    // The same MutableState written above is handed to the info item, so it reads
                    // the true set in this pass; the fixed 27648 is its flags word.
                    InfoItems.infoItem(null, selectedInfoItem, onSelect, second as MutableState<Any?>, impl, 27648)
                }
            }
        }
    }
}
