package unnamed

/**
 * A hotel booking in progress: the dates chosen, the price so far and the rooms in the cart.
 */
data class HotelSelectionState(
    val startingDate: List<Any?>,
    val currentPrice: Double,
    val cartList: List<Any?>
)
