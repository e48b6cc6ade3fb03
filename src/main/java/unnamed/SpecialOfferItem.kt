/*
 * Holds the display fields of one special offer listing, with prices, guests and nights kept as
 * strings.
 */
package unnamed

data class SpecialOfferItem(
    val image: String, val name: String, val oldPrice: String, val newPrice: String, val location: String, val rating: Double, val guests: String, val nights: String, val id: String
)
