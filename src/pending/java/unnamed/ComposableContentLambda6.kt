/*
 * Renders one of many Compose UI pieces from a single reusable (Composer, Int) function object,
 * selected by the kind field. Most kinds cast firstArg and secondArg to the parameter types of a
 * target composable and forward them with a change mask derived from intArg. A few kinds build UI
 * inline: a category tab, a row of selectable chips, an image grid, an icon button or a tinted
 * icon. Those inline branches skip work when the Compose changed flags allow it. intArg therefore
 * means something different for each kind: a mask seed, a tab index, a selected index or a
 * drawable id.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.Room
import com.app.tripitacaandroidapplication.network.domain.models.traveller_reviews.TravellerReviews
import com.paystack.android.ui.paymentsheet.PaymentSheetActivity

/**
 * The two arguments are untyped, and their required runtime types depend on kind; pairing a kind
 * with the wrong argument types throws ClassCastException only when invoke runs, not at
 * construction.
 */
class ComposableContentLambda6(
    val intArg: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind 19, whose branch expects a SelectionState first and a one-argument callback
     * second, matching this parameter order.
     */
    constructor(intArg: Int, selection: SelectionState, onChange: Function1<*, *>) :
        this(intArg, selection, onChange, 19)

    /**
     * Fixes kind 5, the chip row: intArg is the index of the selected option, and onSelect
     * receives clicks through OptionClickAction.
     */
    constructor(intArg: Int, options: OptionGroup, onSelect: Function1<*, *>) :
        this(intArg, options, onSelect, 5)

    /**
     * Same as the primary constructor with intArg moved after both arguments; only the order
     * differs.
     */
    constructor(firstArg: Any?, secondArg: Any?, intArg: Int, kind: Int) :
        this(intArg, firstArg, secondArg, kind)

    /**
     * changed carries the caller's Compose change flags and is read only by the inline branches
     * (1, 5, 11, 24 and 28); the delegating branches pass c instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting the lowest bit before mixing makes the seed always odd: intArg 4 becomes 5, and
        // intArg 5 stays 5. c is computed before dispatch for every kind, whether or not the
        // branch passes it on.
        val c = TripCartComposables.mixBits(intArg or 1)
        // Kinds outside 0 to 28, including negative ones, fall to the else branch, which treats
        // firstArg as a ContentRenderer and hands it secondArg to render.
        when (kind) {
            0 -> AppKit.textPair(firstArg as String, secondArg as String, composer, c)
            1 -> {
                // Nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2 && (composer as Composer).canSkip()) {
                    composer.skipGroup()
                } else {
                    val composerImpl = composer as Composer
                    val iconState = secondArg as MutableIntState
                    // intArg picks the tab icon and is also passed as the tab's own index: 0
                    // stays, 1 experiences, 2 packages, 3 event, 4 day trips, 5 special offer. For
                    // example, intArg 2 renders the packages tab under group key 671584011.
                    when (intArg) {
                        0 -> {
                            composerImpl.startGroup(671583397)
                            CategoryTabs.categoryTab(DrawableIds2.stays_icon, firstArg as List<*>, iconState.j(), intArg, 0L, composerImpl, 48)
                            composerImpl.endGroup(false)
                        }
                        1 -> {
                            composerImpl.startGroup(671583701)
                            CategoryTabs.categoryTab(DrawableIds2.experiences_icon, firstArg as List<*>, iconState.j(), intArg, 0L, composerImpl, 48)
                            composerImpl.endGroup(false)
                        }
                        2 -> {
                            composerImpl.startGroup(671584011)
                            CategoryTabs.categoryTab(DrawableIds2.packages_icon, firstArg as List<*>, iconState.j(), intArg, 0L, composerImpl, 48)
                            composerImpl.endGroup(false)
                        }
                        3 -> {
                            composerImpl.startGroup(671584318)
                            CategoryTabs.categoryTab(DrawableIds2.event_icon, firstArg as List<*>, iconState.j(), intArg, 0L, composerImpl, 48)
                            composerImpl.endGroup(false)
                        }
                        4 -> {
                            composerImpl.startGroup(671584622)
                            CategoryTabs.categoryTab(DrawableIds2.icon_day_trips, firstArg as List<*>, iconState.j(), intArg, 0L, composerImpl, 48)
                            composerImpl.endGroup(false)
                        }
                        5 -> {
                            composerImpl.startGroup(671584930)
                            CategoryTabs.categoryTab(DrawableIds2.icon_special_offer, firstArg as List<*>, iconState.j(), intArg, 0L, composerImpl, 48)
                            composerImpl.endGroup(false)
                        }
                        else -> {
                            composerImpl.startGroup(671585233)
                            composerImpl.endGroup(false)
                        }
                    }
                }
            }
            // The delegating kinds follow one pattern: cast firstArg and secondArg to the callee's
            // parameter types and pass the composer and c.
            2 -> SectionComposables.section(firstArg as Modifier, secondArg as SectionScope, composer, c)
            3 -> NotificationComposables.notificationCard(firstArg as Notification, secondArg as Modifier, composer, c)
            4 -> NotificationBadgeComposables.unreadBadge(firstArg as Modifier, secondArg as UnreadNotifications, composer, c)
            // When the flags allow skipping, no chips are emitted on this pass and the previous
            // composition stands.
            5 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).canSkip()) {
                    composer.skipGroup()
                } else {
                    val options = firstArg as OptionGroup
                    // Each option becomes one chip, selected only when its index equals intArg.
                    // With three options and intArg 1, only the second chip is selected, and
                    // intArg -1 or 3 selects none. The click action captures the index, the whole
                    // group and the callback.
                    options.items.forEachIndexed { index, option ->
                        SelectableComposables.selectableChip(
                            intArg == index,
                            OptionClickAction(index, options, secondArg as Function1<*, *>),
                            null,
                            false,
                            0L,
                            0L,
                            null,
                            ComposableLambdaFactory.composableLambda(873644621, OptionContent(option as OptionItem, 16), composer),
                            composer,
                            12582912,
                            124
                        )
                    }
                }
            }
            6 -> OptionComposables.optionDetails(firstArg as Modifier, secondArg as OptionItem, composer, c)
            7 -> SettingsComposables.notificationSettings(firstArg as NotificationSettingsViewModel, secondArg as () -> Unit, composer, c)
            8 -> GuestComposables.guestSelector(firstArg as Modifier, secondArg as GuestsViewModel, composer, c)
            9 -> SettingsComposables.packageSummary(firstArg as Modifier, secondArg as GetPackageResponse, composer, c)
            10 -> ComposableLambdaFactory.serviceRow(firstArg as Service, secondArg as Modifier, composer, c)
            11 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).canSkip()) {
                    composer.skipGroup()
                } else {
                    val composerImpl = composer as Composer
                    // The Dimens values read from localSpacing are not kept; the columns and
                    // spacing below come from fixed values, GridColumns(158) and a spacedBy of 12.
                    composerImpl.consume(ThemeLocals.localSpacing) as Dimens
                    val columns = GridColumns(158)
                    val baseSpacing = SpacingDefaults.base
                    composerImpl.consume(ThemeLocals.localSpacing) as Dimens
                    val arrangement = SpacingDefaults.spacedBy(12)
                    val padding = secondArg as ContentPadding
                    val images = firstArg as List<*>
                    // The grid content receives the image list, the padding from secondArg and
                    // intArg; the other grid parameters are left at their defaults.
                    GridViews.lazyGrid(
                        columns, null, null, null, false, null, arrangement, null, false,
                        GalleryGridContent(images, padding, intArg), composer, 0, 446
                    )
                }
            }
            12 -> PaymentSheetActivity.e(firstArg as PaymentSheetActivity, secondArg as ContentPadding, composer, c)
            13 -> TripComposables.tripItemCard(firstArg as Modifier, secondArg as TripItem, composer, c)
            14 -> OfferComposables.offerSection(firstArg as OfferScope, secondArg as OfferState, composer, c)
            15 -> CartComposables.cartTrip(firstArg as Modifier, secondArg as CartItemsTrip, composer, c)
            16 -> CartExperienceComposables.cartExperience(firstArg as CartItemsExperiences, secondArg as CartActions, composer, c)
            17 -> ReviewComposables.travellerReviews(firstArg as Modifier, secondArg as TravellerReviews, composer, c)
            18 -> RoomComposables.roomCard(firstArg as Modifier, secondArg as Room, composer, c)
            19 -> TripComposables.selectionPanel(firstArg as SelectionState, secondArg as Function1<*, *>, composer, c)
            20 -> TripCartComposables.scopedContent(firstArg as Modifier, secondArg as Function3<*, *, *, *>, composer, c)
            21 -> OfferComposables.specialOfferDto(firstArg as Modifier, secondArg as SpecialOffersResultDto, composer, c)
            22 -> OfferComposables.specialOffer(firstArg as Modifier, secondArg as SpecialOffersResult, composer, c)
            23 -> SelectableComposables.provideStyle(firstArg as ContentStyle, secondArg as Function2<*, *, *>, composer, c)
            24 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).canSkip()) {
                    composer.skipGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startGroup(-66895098)
                    // The click action is created once for this slot inside the keyed group and
                    // reused on later recompositions, so the icon button receives the same lambda
                    // instance rather than a new one each pass.
                    var remembered = composerImpl.rememberedValue()
                    // Composer.empty marks a slot that has not been filled yet, as on the first
                    // composition of this group.
                    if (remembered === Composer.empty) {
                        remembered = ToggleStateAction(firstArg as State<Any?>, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composerImpl.endGroup(false)
                    // The icon content gets the painter from secondArg together with intArg and is
                    // keyed 303578105, so its composable lambda is tracked across recompositions.
                    ButtonComposables.iconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(303578105, IconContent(secondArg as IconPainter, intArg, 17), composerImpl),
                        composerImpl,
                        196614,
                        30
                    )
                }
            }
            25 -> SurfaceComposables.surfaceContent(firstArg as SurfaceConfig, secondArg as Function2<*, *, *>, composer, c)
            26 -> SurfaceStyleComposables.styledSurface(firstArg as SurfaceConfig, secondArg as ContentStyle, composer, c)
            27 -> EventComposables.eventTicket(firstArg as Modifier, secondArg as EventTicket, composer, c)
            28 -> {
                if ((changed and 0xb) == 2 && (composer as Composer).canSkip()) {
                    composer.skipGroup()
                } else {
                    // Here intArg is a drawable resource id given to painterResource, and the icon
                    // is sized 22 on top of secondArg's modifier.
                    val painter = AppKit.painterResource(intArg, composer, 0)
                    // The tint follows the boolean in firstArg's State: false gives unselectedTint
                    // and true gives selectedTint. Reading value during composition subscribes
                    // this scope, so a change to that state recomposes the icon.
                    val tint = if (!((firstArg as State<Any?>).value as Boolean)) AppColors.unselectedTint else AppColors.selectedTint
                    IconComposables.icon(
                        painter,
                        null,
                        SizeModifiers.size(22, secondArg as Modifier),
                        tint,
                        composer,
                        56,
                        0
                    )
                }
            }
            else -> (firstArg as ContentRenderer).render(secondArg, composer, c)
        }
    }
}
