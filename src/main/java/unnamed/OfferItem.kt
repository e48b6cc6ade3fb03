/*
 * Holds one offer's image, name, old and new price, location and id.
 */
package unnamed

data class OfferItem(
    val image: String,
    val name: String?,
    val oldPrice: String?,
    val newPrice: String?,
    val location: String?,
    val id: String?
)
