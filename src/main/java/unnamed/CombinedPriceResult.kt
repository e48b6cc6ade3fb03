/*
 * Pairs an adult price and a child price, each with its own age and currency.
 */
package unnamed

data class CombinedPriceResult(
    val adultPrice: Double,
    val adultAge: Int,
    val childPrice: Double,
    val childAge: Int,
    val adultCurrency: String,
    val childCurrency: String
) {
}
