/*
 * Packs many different composable calls into one two-argument lambda. Each secondary constructor
 * maps its typed arguments onto the generic slots first to fourth and either fixes kind or passes
 * it through, and invoke casts the slots back and calls the composable for that kind. The
 * constructors reorder their arguments, so the slot a value lands in often differs from its
 * position in the parameter list. Any new constructor or branch must keep the slot types and the
 * casts in step. Kind 10 is the only branch that builds its UI inline, emitting a row with an icon
 * and an outlined text field through direct composer calls.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.DiscountCodeViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.business.BusinessProfile
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel
import com.paystack.android.core.api.models.AccessCodeData

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable lambda that forwards its four captured values to the composable selected by [kind].
 */
class ComposableDispatcher(
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 10 stores label in first, value in second, options in third and onValueChange in
     * fourth, which matches the casts in the row branch.
     */
    constructor(changedFlags: Int, label: String?, value: String?, onValueChange: Function1<*, *>?, options: FieldOptions?) :
        this(changedFlags, 10, label, value, options, onValueChange)

    /**
     * Kind 13 puts the modifier in first and the color holder in second, and the branch hands them
     * to colorOption in the callee's own order.
     */
    constructor(colorValue: ColorValueHolder?, onClick: Function0<*>?, modifier: Modifier?, onChange: Function1<*, *>?, changedFlags: Int) :
        this(changedFlags, 13, modifier, colorValue, onClick, onChange)

    /**
     * Kind is chosen by the caller. The parameter named third lands in slot third and fourth in
     * slot fourth even though they arrive in reverse order.
     */
    constructor(modifier: Modifier?, value: Any?, fourth: Function1<*, *>?, third: Function1<*, *>?, changedFlags: Int, kind: Int) :
        this(changedFlags, kind, modifier, value, third, fourth)

    /**
     * Kind 18 stores the trip in second and onClick in third, and the cart branch passes third
     * ahead of second.
     */
    constructor(modifier: Modifier?, onClick: Function0<*>?, trip: CartItemsTrip?, model: CartViewModel?, changedFlags: Int) :
        this(changedFlags, 18, modifier, trip, onClick, model)

    /**
     * Kind 22 keeps one callback in second and the experiences response in third, and its branch
     * passes fourth before second.
     */
    constructor(modifier: Modifier?, fourth: Function1<*, *>?, second: Function1<*, *>?, response: GetExperiencesResponse?, changedFlags: Int) :
        this(changedFlags, 22, modifier, second, response, fourth)

    /**
     * Kind 26 uses the same slot layout as kind 22, except that third holds a plain list for the
     * price list.
     */
    constructor(modifier: Modifier?, fourth: Function1<*, *>?, second: Function1<*, *>?, list: List<*>?, changedFlags: Int) :
        this(changedFlags, 26, modifier, second, list, fourth)

    /**
     * Generic form with a caller-given kind that puts the modifier in first whatever kind is
     * given.
     */
    constructor(second: Any?, modifier: Modifier?, third: Any?, fourth: kotlin.Function<*>?, changedFlags: Int, kind: Int) :
        this(changedFlags, kind, modifier, second, third, fourth)

    /**
     * Generic form that takes the no-argument callback as its first parameter but stores it in
     * slot third, with the other values kept in their named slots.
     */
    constructor(third: Function0<*>?, first: Any?, second: Any?, fourth: Any?, changedFlags: Int, kind: Int) :
        this(changedFlags, kind, first, second, third, fourth)

    /**
     * The changed argument is read only by kind 10, to decide whether it may skip. The other
     * branches build their mask from changedFlags alone.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of changedFlags before mixing and computes the mask once. Every
        // branch except 10 and 11 reuses it.
        val x = TripCartComposables.mixBits(1 or changedFlags)
        when (kind) {
            // Kinds 0 to 9 pass the slots in order, except 4, 8 and 9, which reorder them to fit
            // the callee's parameter order.
            0 -> AppUtilsKt.hotelCard(
                first as Modifier,
                second as Hotel,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                x
            )

            1 -> AppSupport.ScreenDismissButton(
                first as Modifier,
                second as Activity,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                x
            )

            2 -> CheckoutScreens.paymentMethodsSection(
                first as Modifier,
                second as GuestsViewModel,
                third as LocalDatastoreViewModel,
                fourth as PaymentMethodsViewModel,
                composer,
                x
            )

            3 -> AcceptOfferScreen.detailsRow(
                first as Modifier,
                second as String,
                third as String,
                fourth as String,
                composer,
                x
            )

            // section takes its callback first, so third leads here, and fourth must already hold
            // a composable lambda for the section body.
            4 -> ContentSections.section(
                third as Function0<Unit>,
                first as Modifier,
                second as SectionState,
                fourth as ComposableLambda,
                composer,
                x
            )

            5 -> Spacers.businessAboutSection(
                first as Modifier,
                second as UserDetails,
                third as Function0<Unit>,
                fourth as BusinessProfile,
                composer,
                x
            )

            6 -> ComposeComponents.businessHeader(
                first as ComposeBlockHolder,
                second as UserDetails,
                third as BusinessViewModel,
                fourth as String,
                composer,
                x
            )

            7 -> AffiliateScreens.affiliateSection(
                first as ContactUsUiStateHolder,
                second as String,
                third as BusinessViewModel,
                fourth as BusinessNavigator,
                composer,
                x
            )

            8 -> AppUtilsKt.cardPaymentScreen(
                second as CardFormState,
                first as Modifier,
                third as ScreenState,
                fourth as PaymentCallbacks,
                composer,
                x
            )

            // Both third and fourth are cast to ChatState, so a kind 9 dispatcher needs a value of
            // that type in each slot.
            9 -> ChatContentKt.checkoutContent(
                second as AccessCodeData,
                first as Modifier,
                third as ChatState,
                fourth as ChatState,
                composer,
                x
            )

            10 -> {
                // Row with an icon and a text field for the given label
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val emptyModifier = Modifier.Instance
                    // The row fills the full width and is padded through paddingSidesWithDefaults
                    // with 10 as its first padding value.
                    val rowModifier = PaddingModifiers.paddingSidesWithDefaults(
                        SizeModifiers.fillMaxWidth(1.0f, emptyModifier),
                        10.0f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val verticalAlignment = AlignmentDefaults.centerVertically
                    // Children are placed from the start edge and centered vertically.
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement.start, verticalAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    // The key hash and current composition locals are read before the node is
                    // opened so they can be written onto the layout node below.
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val resolvedModifier = AppSupport.resolveModifier(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Opens the row's node, which is closed by end(true) after the text field. A
                    // node is created only while inserting; otherwise the existing one is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are written in this order onto
                    // the node once it exists.
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val keyHashSetter = UiNodeSetters.setKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        AppKit.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    ComposeNodes.update(composer, resolvedModifier, UiNodeSetters.setModifier)
                    val rowScope = RowScopeImpl.Instance
                    val painter = ComposeComponents.iconPainter(changedFlags, composer, 0)
                    val str = first as String
                    // The icon description is the label followed by " icon"; for example, the
                    // label Email gives "Email icon".
                    val description = StringHelpers.concat(StringBuilder(), str, " icon")
                    val iconModifier = SizeModifiers.size(Dimens.iconSize, emptyModifier)
                    val colorsKey = ThemeLocals.colors
                    IconComposables.icon(
                        painter,
                        description,
                        iconModifier,
                        (composerImpl.consume(colorsKey) as AppColors).contentColor,
                        composer,
                        8,
                        0
                    )
                    val transparent = AppColors.transparent
                    // The field's color arguments are all transparent except the fourth, which
                    // takes the theme content color, like the icon tint above.
                    val fieldColors = TextFieldStyles.colors(
                        transparent,
                        transparent,
                        transparent,
                        (composerImpl.consume(colorsKey) as AppColors).contentColor,
                        transparent,
                        transparent,
                        transparent,
                        composer
                    )
                    // Weight 1 with fill true makes the field take all the row width left after
                    // the icon.
                    val fieldModifier = rowScope.weight(emptyModifier, 1.0f, true)
                    val textStyle = (composerImpl.consume(ThemeLocals.typography) as AppTypography).bodyStyle
                    // This group wraps only the remember step for the value-change wrapper, and
                    // end(false) closes it before the label is built.
                    composerImpl.startGroup(862619803)
                    val onValueChange = fourth as Function1<Any?, Unit>
                    val callbackChanged = composerImpl.changed(onValueChange)
                    var remembered = composerImpl.rememberedValue()
                    // A new ForwardingLambda around onValueChange is stored on first composition
                    // or when the callback instance changes. A recomposition that gets the same
                    // callback reuses the stored wrapper.
                    if (callbackChanged || remembered === Composer.EMPTY) {
                        remembered = ForwardingLambda(5, onValueChange)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val valueChange = remembered as Function1<Any?, Unit>
                    composerImpl.end(false)
                    // The label content is a remembered composable built from the label text.
                    val labelContent = ComposableLambdaFactory.remember(692910030, LabelLambda(str, 7), composer)
                    // second holds the current text and third the field options; the other
                    // arguments are null, false or 0, followed by fixed mask values.
                    TextFields.outlinedField(
                        second as String, valueChange, fieldModifier, false, false, textStyle, null, labelContent,
                        null, null, null, null, null, false, null, third as FieldOptions, null, false, 0, 0,
                        null, null, fieldColors, composer, 12582912, 0, 0, 4161368
                    )
                    composerImpl.end(true)
                }
            }

            // Kind 11 renders a stored composable lambda with the other three slots as its
            // arguments. Its mask sets the low bit after mixing, whereas x sets it before.
            11 -> (first as ComposableLambda).render(
                second,
                third,
                fourth,
                composer,
                TripCartComposables.mixBits(changedFlags) or 1
            )

            // The two callback slots are handed over with fourth ahead of third.
            12 -> AppKit.tripItemRow(
                first as Modifier,
                second as TripItemStub,
                fourth as Function1<Any?, Unit>,
                third as Function1<Any?, Unit>,
                composer,
                x
            )

            // The order here is color holder, click callback, then modifier, matching where the
            // kind 13 constructor stored them.
            13 -> ComposeStyles.colorOption(
                second as ColorValueHolder,
                third as Function0<Unit>,
                first as Modifier,
                fourth as Function1<Any?, Unit>,
                composer,
                x
            )

            // The label text in second comes before the modifier, and fourth must be a composable
            // lambda.
            14 -> CheckoutScreens.labeledSection(
                second as String,
                first as Modifier,
                third as LabelState,
                fourth as ComposableLambda,
                composer,
                x
            )

            15 -> CheckoutScreens.discountCodeSection(
                first as Modifier,
                second as DiscountState,
                third as CartViewModelPlaceholder,
                fourth as DiscountCodeViewModel,
                composer,
                x
            )

            16 -> AcceptOfferScreen.inputRow(
                first as Modifier,
                second as String,
                fourth as Function1<Any?, Unit>,
                third as Function1<Any?, Unit>,
                composer,
                x
            )

            17 -> SuspendCalls.itemList(
                first as Modifier,
                second as List<*>,
                third as TripsState,
                fourth as CartViewModelPlaceholder,
                composer,
                x
            )

            // The click callback in third is passed before the trip in second, which is the order
            // cartTripItem expects.
            18 -> GeometryUtils.cartTripItem(
                first as Modifier,
                third as Function0<Unit>,
                second as CartItemsTrip,
                fourth as CartViewModel,
                composer,
                x
            )

            // The UI state holder sits in first and the affiliate view model in fourth.
            19 -> CheckoutNavigator.affiliateDetails(
                first as ContactUsUiStateHolder,
                second as UserDetails,
                third as TicketsState,
                fourth as AffiliateViewModel,
                composer,
                x
            )

            20 -> GeometryUtils.hostEventSection(
                first as Modifier,
                second as () -> Unit,
                third as HostEventState,
                fourth as HostEventActions,
                composer,
                x
            )

            // second must be a callback that takes a SubExperience, and fourth the SubExperience
            // the card shows.
            21 -> FlowCollectors.subExperienceCard(
                first as Modifier,
                second as (SubExperience) -> Unit,
                third as SubExperienceScreenState,
                fourth as SubExperience,
                composer,
                x
            )

            22 -> ContentRendererAlt.experiencesList(
                first as Modifier,
                fourth as Function1<Any?, Unit>,
                second as Function1<Any?, Unit>,
                third as GetExperiencesResponse,
                composer,
                x
            )

            // Kinds 23 and 25 take the mask and composer first and the callback last. Kind 24 uses
            // the same slots with composer and mask at the end.
            23 -> CoroutineLauncher.filterSheet(
                x,
                composer,
                second as ChipContent,
                first as ComposeHolder,
                fourth as FiltersViewModel,
                third as Function0<Unit>
            )

            24 -> GeometryUtils.listPropertyFilters(
                third as Function0<Unit>,
                first as ComposeHolder,
                second as ChipContent,
                fourth as ListPropertyViewModel,
                composer,
                x
            )

            25 -> BannerComposables.filterBanner(
                x,
                composer,
                second as ChipContent,
                first as ComposeHolder,
                fourth as FiltersViewModel,
                third as Function0<Unit>
            )

            // Same slot order as kind 22, with third holding the list that the kind 26 constructor
            // stores.
            26 -> TripPricesScreens.priceList(
                first as Modifier,
                fourth as Function1<Any?, Unit>,
                second as Function1<Any?, Unit>,
                third as List<*>,
                composer,
                x
            )

            // second and fourth are both ToggleState, with the callback between them.
            27 -> CheckoutNavigator.dualStateSection(
                first as Modifier,
                second as ToggleState,
                third as Function0<Unit>,
                fourth as ToggleState,
                composer,
                x
            )

            // second must be a property reference and fourth a two-argument function.
            28 -> AnimatedSectionKt.animatedSection(
                second as KProperty0<*>,
                first as Modifier,
                third as SectionAnimation,
                fourth as Function2<Any?, Any?, Unit>,
                composer,
                x
            )

            else -> BannerComposables.listingBanner(
                first as Modifier,
                second as BusinessNavigator,
                third as Itinerary,
                fourth as ListingsResultDto,
                composer,
                x
            )
        }
    }
}
