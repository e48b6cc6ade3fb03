/*
 * Builds a day trip's guests form as one composable. It resolves four view models from the nearest
 * ViewModelStoreOwner and remembers three states: the guest picker's open flag, the cart count and
 * the cart badge flag. It then launches effects that recalculate prices when the guest total
 * changes and react to cart success and error events. The layout is a full-size box around a
 * padded column: toolbar, adult and child price rows, guest selector, animated price breakdown and
 * Add to cart button. When the cart is loading, an indicator is drawn over the column. The restart
 * block re-enters GuestsScreen with the same arguments so Compose can recompose only this scope.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.material.shape.MaterialShapeUtils
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.HasDefaultViewModelProviderFactory


// StringUtils2's day-trip guests screen (Day_trip_add_to_cart_screen: the adult and child prices, the
// guests picked, the price breakdown and Add to cart) with its restart block, moved as they stand out of
// StringUtils2PendingMembers.kt.

fun StringUtils2.GuestsScreen(
    modifier: Modifier?, onBack: (() -> Unit)?, onOpenCart: (() -> Unit)?, state: DayTripState,
    details: UserDetails?, guestsViewModel: GuestsViewModel?, pricesViewModel: CalculateTripPricesViewModel?,
    cartViewModel: CartViewModel?, datastoreViewModel: LocalDatastoreViewModel?, composer: Composer, changed: Int
) {
    // The restart group opened here must stay balanced with the groups and nodes below.
    // endGroupsAndScope at the end closes it and returns the scope that receives the restart
    // lambda.
    val slots = composer
    slots.startRestartGroup(2086279317)
    val base = Modifier.INSTANCE
    // Each view-model lookup opens two nested replaceable groups and closes both with the two
    // end(false) calls after ViewModels.get. Removing one end unbalances every group that follows.
    slots.startReplaceableGroup(1890788296)
    // Each view model comes from the nearest ViewModelStoreOwner. With none provided, the
    // screen throws IllegalStateException.
    val guestsOwner = ViewModelOwners.current(slots)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val guestsFactory = ViewModelFactories.defaultFactory(guestsOwner, slots)
    slots.startReplaceableGroup(1729797275)
    // An owner that has a default factory supplies its own creation extras. Any other owner gets
    // EmptyExtras.
    val guestsExtras = if (guestsOwner is HasDefaultViewModelProviderFactory) guestsOwner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
    // ViewModels.get receives the class, owner, factory and extras, so the same owner hands back
    // the same instance on every recomposition. The three lookups below follow this pattern.
    val guestsCreated = ViewModels.get(GuestsViewModel::class.java, guestsOwner, guestsFactory, guestsExtras, slots)
    slots.end(false)
    slots.end(false)
    val guests = guestsCreated
    slots.startReplaceableGroup(1890788296)
    val pricesOwner = ViewModelOwners.current(slots)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val pricesFactory = ViewModelFactories.defaultFactory(pricesOwner, slots)
    slots.startReplaceableGroup(1729797275)
    val pricesExtras = if (pricesOwner is HasDefaultViewModelProviderFactory) pricesOwner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
    val pricesCreated = ViewModels.get(CalculateTripPricesViewModel::class.java, pricesOwner, pricesFactory, pricesExtras, slots)
    slots.end(false)
    slots.end(false)
    val prices = pricesCreated
    slots.startReplaceableGroup(1890788296)
    val cartOwner = ViewModelOwners.current(slots)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val cartFactory = ViewModelFactories.defaultFactory(cartOwner, slots)
    slots.startReplaceableGroup(1729797275)
    val cartExtras = if (cartOwner is HasDefaultViewModelProviderFactory) cartOwner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
    val cartCreated = ViewModels.get(CartViewModel::class.java, cartOwner, cartFactory, cartExtras, slots)
    slots.end(false)
    slots.end(false)
    val cart = cartCreated
    slots.startReplaceableGroup(1890788296)
    val datastoreOwner = ViewModelOwners.current(slots)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val datastoreFactory = ViewModelFactories.defaultFactory(datastoreOwner, slots)
    slots.startReplaceableGroup(1729797275)
    val datastoreExtras = if (datastoreOwner is HasDefaultViewModelProviderFactory) datastoreOwner.getDefaultViewModelCreationExtras() else EmptyExtras.INSTANCE
    val datastoreCreated = ViewModels.get(LocalDatastoreViewModel::class.java, datastoreOwner, datastoreFactory, datastoreExtras, slots)
    slots.end(false)
    slots.end(false)
    val datastore = datastoreCreated
    // 0xf000ffff keeps bits 0 to 15 and 28 to 31 of changed. It drops bits 16 to 27, the slots
    // of the four view-model parameters that are resolved above.
    val flags = changed and 0xf000ffff.toInt()
    // On first composition rememberedValue returns Composer.EMPTY. The picker flag is then created
    // as false with the structural policy and stored. Later compositions reuse the stored state,
    // so an open picker stays open.
    slots.startReplaceGroup(1454154675)
    var pickerValue = slots.rememberedValue()
    val empty = Composer.EMPTY
    val policy = StructuralPolicy.STRUCTURAL
    if (pickerValue === empty) {
        pickerValue = SnapshotStateFactory.mutableState(false, policy)
        slots.updateRememberedValue(pickerValue)
    }
    val guestPickerState = pickerValue as MutableState<Any?>
    slots.end(false)
    (prices.totalPrice.value as Number).toDouble()
    val dayTrip = state.singleDayTrip
    // The summary supplies adultPrice, childPrice and priceDetails, which the rows, breakdown and
    // button below read. dayTrip can be null here, and its prices are passed as they are.
    val summary = PriceMapper.toPriceSummary(dayTrip?.prices)
    val cartState = cart.cartState
    val applicationContext = slots.consume(LocalContext).applicationContext
    slots.startReplaceGroup(1454155087)
    var countValue = slots.rememberedValue()
    if (countValue === empty) {
        // The count is read from the datastore once, on first composition. Integer.parseInt
        // throws NumberFormatException if the stored text is not a number.
        countValue = IntStateFactory.mutableIntState(Integer.parseInt(datastore.cartCount()))
        slots.updateRememberedValue(countValue)
    }
    val cartCount = countValue as MutableIntState
    // The badge flag is remembered in the same replace group as the count, under its own key.
    var badgeValue = ComposeNodes.nextRememberedValue(slots, false, 1454155197)
    if (badgeValue === empty) {
        // The badge flag is seeded from the count only when first remembered. A later count
        // change does not update it here.
        badgeValue = SnapshotStateFactory.mutableState(cartCount.intValue != 0, policy)
        slots.updateRememberedValue(badgeValue)
    }
    val cartBadgeState = badgeValue as MutableState<Any?>
    slots.end(false)
    // Adults and children are read as snapshot state, so a change to either recomposes the screen.
    // For example, 2 adults and 1 child give totalGuests 3.
    val adults = (guests.adultCount.value as Number).toInt()
    val childState = guests.childCount
    val totalGuests = (childState.value as Number).toInt() + adults
    // Keyed on the guest total only. Going from 2 adults + 1 child to 1 adult + 2 children
    // keeps the key at 3, so the effect is not relaunched.
    Effects.launched(slots, totalGuests, GuestCountEffect(prices, state, details, guests, null))
    val cartStateRef = cartState
    val context = applicationContext
    // Each effect restarts when its event key changes; an equal event object leaves the
    // running effect in place.
    Effects.launched(slots, cartStateRef.value.successEvent, CartSuccessEffect(cartStateRef, context, cart, null))
    Effects.launched(slots, cartStateRef.value.errorEvent, CartErrorEffect(cartStateRef, context, cart, null))
    // The box node follows the usual emit order. A new node is created while inserting and the
    // existing one is reused otherwise. Then the measure policy, composition locals, key hash and
    // modifier are set, and the column below repeats the same sequence.
    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
    val boxKeyHash = slots.compoundKeyHash
    val boxLocals = slots.currentLocalMap()
    val boxModifier = AppSupport.materializeModifier(slots, base)
    val factory = UiNodeSetters.CONSTRUCTOR
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.update(slots, boxPolicy, setMeasurePolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.update(slots, boxLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    // The composite key hash is written only on insert or when the remembered hash differs from
    // the current one. This avoids a redundant node update on each recomposition.
    if (slots.inserting || slots.rememberedValue() != boxKeyHash) {
        ComposeNodes.applyCompositeKeyHash(boxKeyHash, slots, boxKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.update(slots, boxModifier, setModifier)
    val fill = SizeModifiers.fillMaxSize
    val startPadding = Dimens.regular(slots).spacingMedium
    val endPadding = Dimens.regular(slots).spacingMedium
    val bottomPadding = Dimens.regular(slots).spacingMedium
    // Start, end and bottom padding all use spacingMedium, while the top uses topPadding. The
    // padding wraps fillMaxSize, so the column fills the box inside those insets.
    val padded = PaddingModifiers.paddingSides(fill, startPadding, Dimens.regular(slots).topPadding, endPadding, bottomPadding)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, slots, 0)
    val columnKeyHash = slots.compoundKeyHash
    val columnLocals = slots.currentLocalMap()
    val columnModifier = AppSupport.materializeModifier(slots, padded)
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    ComposeNodes.update(slots, columnPolicy, setMeasurePolicy)
    ComposeNodes.update(slots, columnLocals, setLocals)
    if (slots.inserting || slots.rememberedValue() != columnKeyHash) {
        ComposeNodes.applyCompositeKeyHash(columnKeyHash, slots, columnKeyHash, setKeyHash)
    }
    ComposeNodes.update(slots, columnModifier, setModifier)
    val columnScope = ColumnScopeImpl.INSTANCE
    // Shifting by 6 moves onBack's slot (0x70) to 0x1c00 and onOpenCart's (0x380) to 0xe000.
    // These are the slots of cartToolbar's fourth and fifth parameters.
    val headerFlags = flags shl 6
    // The toolbar reads cartBadgeState and the datastore view model, and gets onBack and
    // onOpenCart unchanged. Their stability bits come from flags after the shift.
    CartComponents.cartToolbar(
        null, cartBadgeState, datastore, onBack, onOpenCart, context, slots,
        (headerFlags and 0x1c00) or 0x40230 or (headerFlags and 0xe000)
    )
    ComposeNodes.spacer(slots, SizeModifiers.height(Dimens.regular(slots).spacingSmall, base))
    val titleSize = TextUnits.sp(18)
    val boldFont = FontResources.amsi_pro_bold
    val adultFamily = TextFormatting.fontFamily(Fonts.font(boldFont, null, 14))
    val adultPrice = summary.adultPrice
    // The adult row has a null fourth argument. The child row below passes "Child" in that
    // position, and both use the bold font at 18sp.
    AppKit.amountRow(null, adultPrice, null, null, adultFamily, null, titleSize, slots, 1572864, 45)
    ComposeNodes.spacer(slots, SizeModifiers.height(Dimens.regular(slots).spacingSmall, base))
    val childFamily = TextFormatting.fontFamily(Fonts.font(boldFont, null, 14))
    val childSize = TextUnits.sp(18)
    AppKit.amountRow(null, summary.childPrice, null, "Child", childFamily, null, childSize, slots, 1575936, 37)
    ComposeNodes.spacer(slots, SizeModifiers.height(Dimens.regular(slots).spacingLarge, base))
    // The selector is bound to guestPickerState for its open flag and to the guests view model for
    // the counts. Changing a count there changes totalGuests and relaunches the price effect.
    UiExtras.guestSelector(null, guestPickerState, guests, 0, StringResourceIds.add_guests, false, 0L, 0L, 0L, 0L, slots, 3632, 993)
    ComposeNodes.spacer(slots, SizeModifiers.height(Dimens.regular(slots).spacingLarge, base))
    // The breakdown is shown only for a nonzero calculated price. Exactly 0.0 hides it.
    AppKit.AnimatedVisibility(
        columnScope, !((prices.calculatedPrice.value as Number).toDouble() == 0.0), null, null, null, null,
        AppKit.rememberComposableLambda(
            1873898305, PriceBreakdownContent(prices, summary.priceDetails, adultPrice, totalGuests, guests, 0), slots
        ), slots, 1572870, 30
    )
    ComposeNodes.spacer(slots, SizeModifiers.height(Dimens.regular(slots).spacingXLarge, base))
    // The counts are read again and passed to AddToCartAction by value. The action therefore uses
    // the counts and totalPrice from the most recent composition, not values read at click time.
    val adultTotal = (guests.adultCount.value as Number).toInt()
    val childTotal = (childState.value as Number).toInt()
    val addToCart = StringResourceIds.add_to_cart
    val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, base)
    val buttonHeight = 50.0f
    val cornerRadius = Dimens.regular(slots).cornerRadius
    val elevation = 6.0f
    // A single loading state drives both the button colour and enabled. This keeps the two from
    // disagreeing.
    val loadingState = prices.isLoading
    // The button is disabled and drawn with Palette.DISABLED for as long as prices.isLoading
    // is true.
    val enabled = !loadingState.value
    // While prices load, the button shows AppColors.DISABLED and cannot be clicked. Otherwise it
    // shows AppColors.PRIMARY and adds the trip with the captured adult and child counts.
    AppKit.primaryButton(
        buttonModifier, addToCart, 0L, 0L, if (loadingState.value) AppColors.DISABLED else AppColors.PRIMARY,
        null, 0L, buttonHeight, cornerRadius, 0.0f, elevation, null, 0.0f, enabled,
        AddToCartAction(cart, state, details, adultTotal, childTotal, 0, prices.totalPrice.value), slots, 12582912, 6, 6764
    )
    ComposeNodes.spacer(slots, SizeModifiers.height(Dimens.regular(slots).spacingLarge, base))
    // end(true) closes the column's node group. The loading indicator emitted after it therefore
    // becomes a sibling of the column inside the box.
    slots.end(true)
    slots.startReplaceGroup(1454159647)
    // Emitted after the column inside the same box, so the loading indicator is drawn over the
    // form.
    if (cartStateRef.value.isLoading) {
        AppKit.loadingIndicator(slots, 0)
    }
    // This call closes the remaining groups, including the restart group opened at the top. A null
    // scope means there is nothing to restart, and no lambda is stored.
    val scope = ComposeNodes.endGroupsAndScope(slots, false, true)
    if (scope != null) {
        // The stored lambda calls GuestsScreen again with the view models already resolved. The
        // original changed is ORed with 1 through updateChangedFlags, so the recomposition is
        // forced.
        scope.updateScope = GuestsScreenRestart(base, onBack, onOpenCart, state, details, guests, prices, cart, datastore, changed, 3)
    }
}

/** The restart block of GuestsScreen. */
fun GuestsScreenRestart(modifier: Modifier?, onBack: (() -> Unit)?, onOpenCart: (() -> Unit)?, state: DayTripState, details: UserDetails?, guestsViewModel: GuestsViewModel?, pricesViewModel: CalculateTripPricesViewModel?, cartViewModel: CartViewModel?, datastoreViewModel: LocalDatastoreViewModel?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.GuestsScreen(modifier, onBack, onOpenCart, state, details, guestsViewModel, pricesViewModel, cartViewModel, datastoreViewModel, composer, updateChangedFlags(changed or 1)) }
