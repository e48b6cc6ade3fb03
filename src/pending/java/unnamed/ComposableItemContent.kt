/*
 * Renders one lazy-list item, chosen by variant, from six untyped stores. Each branch casts the
 * stores to the types it needs, so the caller must pass stores that match the variant or the casts
 * throw. Each branch first folds change checks of the index, and in the last branch the item
 * scope, into the caller's changed flags. It then skips the item when the composer allows.
 * Otherwise it reads the item at index from its stored list or state and calls the matching render
 * function. Some callbacks are kept in the composer's remembered slots, so the same instances are
 * reused across recompositions.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

/**
 * Item content for several lazy lists: event categories (0), chat messages (1),
 * cart trips (2) and unread notifications (other values of [variant]).
 */
class ComposableItemContent(
    val store1: Any?,
    val store2: Any?,
    val store3: Any?,
    val store4: Any?,
    val store5: Any?,
    val store6: Any?,
    val variant: Int
) : (androidx.compose.foundation.lazy.a, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                var flags = changed
                // Index was not known stable by the caller, so compare it here: 32 means changed,
                // 16 unchanged.
                if ((flags and 0x70) == 0) {
                    flags = flags or if ((composer as Composer).changedInt(index)) 32 else 16
                }
                // Skips recomposition only when nothing relevant changed and the composer allows
                // skipping.
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    // Skipping keeps the previous output and runs none of the casts below.
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    // This group closes before categoryItem is called, so it wraps only the
                    // remembered click action.
                    impl.startGroup(910156343)
                    val action1 = store1 as NavigateToScreenAction
                    val action2 = store2 as NavigateToScreenAction
                    val factory1 = store3 as () -> Unit
                    val factory2 = store4 as () -> Unit
                    val factory3 = store5 as () -> Unit
                    val action3 = store6 as NavigateToScreenAction
                    // invalid is true when the index was found changed (bits equal 32), or when
                    // any of the six captured objects is a different instance than in the last
                    // composition.
                    val invalid = ((flags and 0x70) == 32) or impl.changedInstance(action1) or
                        impl.changedInstance(action2) or impl.changedInstance(factory1) or
                        impl.changedInstance(factory2) or impl.changedInstance(factory3) or
                        impl.changedInstance(action3)
                    var remembered = impl.rememberedValue()
                    // The click action is rebuilt when the index or any captured action or factory
                    // changes, and otherwise reused.
                    if (invalid || remembered === Composer.EMPTY) {
                        remembered = CategoryClickAction(index, action1, action2, factory1, factory2, factory3, action3)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.endGroup(false)
                    // index is used directly on eventCategories, so it must be within that list or
                    // the lookup throws.
                    val categories = HomeScreenKt.eventCategories
                    HomeScreenKt.categoryItem(
                        null,
                        onClick,
                        (categories[index] as EventCategory).navItem,
                        (categories[index] as EventCategory).subNavItem,
                        impl,
                        0
                    )
                }
            }

            1 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or if ((composer as Composer).changedInt(index)) 32 else 16
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // index must be below the message list's size, since it indexes the sorted
                    // copy of the whole list.
                    val messages = store1 as List<*>
                    // Messages are sorted before indexing, so index refers to the sorted order,
                    // not to store1's order.
                    val dto = CollectionHelpers.sortedWith(VariantComparator(17), messages)[index] as MessagesDto
                    val from: UserDetails? = dto.from
                    // A message counts as the user's own when its sender id equals store2; two
                    // nulls also match.
                    val isOwnMessage = (from?._id) == (store2 as String?)
                    // Compared by identity to tell an empty remembered slot from a stored
                    // callback.
                    val empty = Composer.EMPTY
                    val holder6 = store6 as MutableState<Any?>
                    val holder5 = store5 as MutableState<Any?>
                    val holder4 = store4 as MutableState<Any?>
                    val holder3 = store3 as MutableState<Any?>
                    // Own messages go to SentMessageView and all others to ReceivedMessageView.
                    // Each side opens its own group, so the two layouts keep separate remembered
                    // slots.
                    if (isOwnMessage) {
                        val impl = composer as Composer
                        impl.startGroup(1934006935)
                        // Colors are read from the theme local on each composition, so a theme
                        // change reaches them on recomposition.
                        val colors = ThemeLocals.colorScheme
                        val bubbleColor = AppColors.withAlpha(0.3F, (impl.consume(colors) as AppColors).baseColor)
                        val textColor = (impl.consume(colors) as AppColors).contentColor
                        val accentColor = AppColors.surface
                        impl.startGroup(1934007133)
                        // Both callbacks are remembered once and never rebuilt, so they keep the
                        // first holders they captured.
                        var first = impl.rememberedValue()
                        if (first === empty) {
                            // The last argument selects the handler's variant; the received branch
                            // builds the same handler over the same holders with 1.
                            first = MessageActionHandler(holder3, holder4, holder5, 0)
                            impl.updateRememberedValue(first)
                        }
                        val firstCallback = first as (Any?) -> Unit
                        // The two remembered values are read in a fixed order within the inner
                        // group. That order must stay the same between compositions for each read
                        // to return its own stored callback.
                        var second = ComposeNodes.nextRememberedValue(impl, false, 1934007463)
                        if (second === empty) {
                            second = StateUpdater(holder6, 19)
                            impl.updateRememberedValue(second)
                        }
                        val secondCallback = second as (Any?) -> Unit
                        impl.endGroup(false)
                        // The null sits between the two callbacks here, while ReceivedMessageView
                        // gets both callbacks next to each other with the null last.
                        SentMessageView.render(
                            12586496, bubbleColor, textColor, accentColor, impl, null, dto,
                            firstCallback, null, secondCallback
                        )
                        impl.endGroup(false)
                    } else {
                        val impl = composer as Composer
                        impl.startGroup(1934007678)
                        val accentColor = AppColors.surface
                        impl.startGroup(1934007839)
                        var first = impl.rememberedValue()
                        if (first === empty) {
                            // Uses variant 20 over the same holder6 that the sent branch wraps
                            // with variant 19.
                            first = StateUpdater(holder6, 20)
                            impl.updateRememberedValue(first)
                        }
                        val firstCallback = first as (Any?) -> Unit
                        var second = ComposeNodes.nextRememberedValue(impl, false, 1934007963)
                        if (second === empty) {
                            second = MessageActionHandler(holder3, holder4, holder5, 1)
                            impl.updateRememberedValue(second)
                        }
                        val secondCallback = second as (Any?) -> Unit
                        impl.endGroup(false)
                        ReceivedMessageView.render(
                            1769984, 0L, 0L, accentColor, impl, null, dto,
                            firstCallback, secondCallback, null
                        )
                        impl.endGroup(false)
                    }
                }
            }

            2 -> {
                var flags = changed
                if ((flags and 0x70) == 0) {
                    flags = flags or if ((composer as Composer).changedInt(index)) 32 else 16
                }
                if ((flags and 0x2d1) == 144 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading value during composition means a change to this state recomposes the
                    // item.
                    val items = ((store1 as MutableState<*>).value as CartState).items
                    // Throws if the cart state has no items list.
                    val trip = items!![index] as CartItemsTrip
                    val model = store2 as CartViewModel
                    // Both CartItemCallback instances share the view model but get different
                    // holders and variants 0 and 1. These callbacks, like ScreenCallback, are
                    // built anew on every composition rather than remembered.
                    CartTripCard.render(
                        null,
                        ScreenCallback(model, store3 as GuestsViewModel, store4 as MutableState<Any?>, 11),
                        CartItemCallback(model, store5 as MutableState<Any?>, 0),
                        CartItemCallback(model, store6 as MutableState<Any?>, 1),
                        trip,
                        composer,
                        32768
                    )
                    // Each trip card is followed by a spacer sized from the current dimens.
                    val itemSpacing = Dimens.current(composer).itemSpacing
                    AppKit.spacer(Dimens.current(composer).horizontalPadding, itemSpacing, 0L, null, 0.0F, composer, 0, 28)
                }
            }

            else -> {
                var flags = changed
                // This variant also tracks whether the item scope changed, using bits 4 and 2.
                if ((changed and 6) == 0) {
                    // This is combined with changed rather than flags; flags has not been modified
                    // yet at this point.
                    flags = (if ((composer as Composer).changedInstance(scope)) 4 else 2) or changed
                }
                // Tests changed, not flags; the scope bits just added lie outside 0x30, so the
                // outcome is the same.
                if ((changed and 0x30) == 0) {
                    flags = flags or if ((composer as Composer).changedInt(index)) 32 else 16
                }
                // The skip mask here covers the scope bits too, unlike the other three branches.
                if ((flags and 0x93) == 146 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // No sorting in this branch; index maps straight into store1.
                    val notifications = (store1 as List<*>)[index] as UnreadNotifications
                    val impl = composer as Composer
                    impl.startGroup(1162200809)
                    NotificationItem.render(
                        null,
                        notifications,
                        ScreenCallback(
                            store3 as GetUnreadNotificationsViewModel,
                            store4 as String,
                            store5 as NotificationNavigator,
                            store6 as NotificationHost
                        ),
                        impl,
                        64
                    )
                    // When store2 is null, the last item counts as null, so every notification
                    // gets a divider. The check uses equals, so any item equal to the last one
                    // gets no divider.
                    val list = store2 as ArrayList<*>?
                    // No divider after the last notification
                    if (notifications != (if (list != null) CollectionHelpers.lastItem(list) as UnreadNotifications? else null)) {
                        val dividerColor = AppColors.divider
                        val modifier = RootModifier.DEFAULT
                        val topPadding = Dimens.current(impl).topPadding
                        // The divider's top padding and both side paddings come from the current
                        // dimens; the bottom is passed as 0.
                        Dividers.horizontal(
                            1.2f,
                            PaddingModifiers.paddingSidesWithDefaults(
                                modifier,
                                Dimens.current(impl).horizontalPadding,
                                topPadding,
                                Dimens.current(impl).horizontalPadding,
                                0.0F,
                                8
                            ),
                            dividerColor,
                            impl,
                            48,
                            0
                        )
                    }
                    impl.endGroup(false)
                }
            }
        }
    }
}
