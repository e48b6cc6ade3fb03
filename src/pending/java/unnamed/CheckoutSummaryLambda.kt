/*
 * Holds the arguments for one of three composable calls and runs that call when invoked. Each
 * public constructor fills a different subset of the nullable fields and fixes kind. The one with
 * price lines gives 0 and renders TripPriceDetails. The one with cart and trip-price view models
 * gives 1 and builds the checkout summary. The one with detail and action callbacks gives 2 and
 * shows CheckoutNavigator options. Fields outside a constructor's subset stay null.
 */
package unnamed

import androidx.compose.runtime.Composable

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

/**
 * Private, so kind always matches the set of fields some public constructor supplied; changed is
 * stored but invoke never passes it on.
 */
class CheckoutSummaryLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val weight: Float,
    private val onClick: () -> Unit,
    // Recomposition flags of the caller.
    private val changed: Int,
    private val listing: ListingsResult2? = null,
    private val userDetails: UserDetails? = null,
    private val tripModel: CalculateTripPricesViewModel? = null,
    private val cartModel: CartViewModel? = null,
    private val callback: ((Any?) -> Unit)? = null,
    private val action: SheetState? = null,
    private val onAction: ((Any?, Any?) -> Unit)? = null,
    private val padding: t12? = null,
    private val detailsFn: ((Any?) -> Unit)? = null,
    private val firstLine: PriceLine? = null,
    private val lastLine: PriceLine? = null,
    private val breakdown: PriceBreakdown? = null,
    private val footer: PriceFooter? = null,
) {
    /**
     * Kind 2 needs listing, sheet state and all three callbacks; userDetails may be null.
     */
    constructor(
        modifier: Modifier,
        listing: ListingsResult2,
        action: SheetState,
        weight: Float,
        onClick: () -> Unit,
        detailsFn: (Any?) -> Unit,
        callback: (Any?) -> Unit,
        onAction: (Any?, Any?) -> Unit,
        userDetails: UserDetails?,
        changed: Int,
    ) : this(
        kind = 2,
        modifier = modifier,
        weight = weight,
        onClick = onClick,
        changed = changed,
        listing = listing,
        userDetails = userDetails,
        callback = callback,
        action = action,
        onAction = onAction,
        detailsFn = detailsFn,
    )

    /**
     * Kind 1 needs both view models, listing, sheet state and the callback.
     */
    constructor(
        modifier: Modifier,
        listing: ListingsResult2,
        userDetails: UserDetails?,
        action: SheetState,
        onClick: () -> Unit,
        weight: Float,
        cartModel: CartViewModel,
        tripModel: CalculateTripPricesViewModel,
        callback: (Any?) -> Unit,
        changed: Int,
    ) : this(
        kind = 1,
        modifier = modifier,
        weight = weight,
        onClick = onClick,
        changed = changed,
        listing = listing,
        userDetails = userDetails,
        tripModel = tripModel,
        cartModel = cartModel,
        callback = callback,
        action = action,
    )

    /**
     * Kind 0 needs only the price parts, padding and the two-argument action; listing and view
     * models stay null.
     */
    constructor(
        onClick: () -> Unit,
        firstLine: PriceLine,
        modifier: Modifier,
        onAction: (Any?, Any?) -> Unit,
        breakdown: PriceBreakdown,
        weight: Float,
        padding: t12,
        footer: PriceFooter,
        lastLine: PriceLine,
        changed: Int,
    ) : this(
        kind = 0,
        modifier = modifier,
        weight = weight,
        onClick = onClick,
        changed = changed,
        onAction = onAction,
        padding = padding,
        firstLine = firstLine,
        lastLine = lastLine,
        breakdown = breakdown,
        footer = footer,
    )

    @Composable
    operator fun invoke() {
        // The !! casts depend on the constructor for that kind having set those fields; a mismatch
        // throws NullPointerException.
        when (kind) {
            // Arguments follow TripPriceDetails.render's order, not the field order.
            0 -> TripPriceDetails.render(onClick, firstLine!!, modifier, onAction!!, breakdown!!, weight, padding!!, footer!!, lastLine!!)
            1 -> ComposableLambdaFactory.checkoutSummary(modifier, listing!!, userDetails, action!!, onClick, weight, cartModel!!, tripModel!!, callback!!)
            else -> CheckoutNavigator.showOptions(modifier, listing!!, action!!, weight, onClick, detailsFn!!, callback!!, onAction!!, userDetails)
        }
    }
}
