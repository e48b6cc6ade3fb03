package unnamed

// Names that the first commit's OfferUiComponents.kt (and waiting files beside it) call and no file holds
// under that spelling: the currency symbol of a code as a top-level function, and a click on a modifier.

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * The symbol of the currency [code] (java.util.Currency's, in the default locale): the build's
 * [ListHelpers.currencySymbol] under the top-level name that CartItemSummary (OfferUiComponents.kt) and
 * other first-commit composables call.
 */
fun currencySymbol(code: String): String = ListHelpers.currencySymbol(code)

/**
 * A click on this modifier with the default ripple: Compose's [clickable], under the name that
 * BookingApprovedDialog and SpecialOfferCard (OfferUiComponents.kt) call it by.
 */
fun Modifier.ripple_click(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
