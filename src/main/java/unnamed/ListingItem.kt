package unnamed

/**
 * An amenity a stay can list (AmenityCatalog): its group (1 to 5), its name as shown, and whether
 * it is picked, which the lists toggle.
 */
data class ListingItem(val group: Int, val name: String, var isSelected: Boolean)
