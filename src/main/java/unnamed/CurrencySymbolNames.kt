package unnamed

// Names that OfferUiComponents.kt (and waiting files beside it) call and no file holds
// under that spelling: the currency symbol of a code as a top-level function.

/**
 * The symbol of the currency [code] (java.util.Currency's, in the default locale): the build's
 * [ListHelpers.currencySymbol] under the top-level name that CartItemSummary (OfferUiComponents.kt) and
 * other composables call.
 */
fun currencySymbol(code: String): String = ListHelpers.currencySymbol(code)
