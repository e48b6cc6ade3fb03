package unnamed

/**
 * A trip's price calculation: whether it runs, and the prices the back end worked out.
 */
data class TripPricesState(val isLoading: Boolean, val prices: Any?)
