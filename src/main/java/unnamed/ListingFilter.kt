/*
 * Filter values for listing searches. equals and hashCode are written by hand so that the mutable
 * query, which sits outside the primary constructor, takes part in equality and hashing.
 */
package unnamed

data class ListingFilter(
    val instantBook: Boolean,
    val petsAllowed: Boolean,
    val minGuests: Int,
    val smokingAllowed: Boolean,
    val wheelchairAccessible: Boolean,
    val minPrice: Int,
    val maxPrice: Int
) {
    /**
     * Because query feeds equals and hashCode, it must stay unchanged while the instance is used
     * as a key in a hash-based collection.
     */
    var query:String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so only another ListingFilter can be equal.
        if (other == null || other.javaClass != ListingFilter::class.java) {
            return false
        }
        other as ListingFilter
        return instantBook == other.instantBook && petsAllowed == other.petsAllowed &&
            minGuests == other.minGuests && query == other.query &&
            smokingAllowed == other.smokingAllowed && wheelchairAccessible == other.wheelchairAccessible &&
            minPrice == other.minPrice && maxPrice == other.maxPrice
    }

    override fun hashCode(): Int {
        // Example: instantBook false, petsAllowed true and minGuests 2 gives (0*31+1)*31+2 = 33
        // before query is mixed in.
        var result = ((if (instantBook) 1 else 0) * 31 + (if (petsAllowed) 1 else 0)) * 31 + minGuests
        result = result * 31 + (query?.hashCode() ?: 0)
        result = result * 31 + (if (smokingAllowed) 1 else 0)
        result = result * 31 + (if (wheelchairAccessible) 1 else 0)
        result = result * 31 + minPrice
        result = result * 31 + maxPrice
        // two trailing components that always hash to -1
        result = result * 31 - 1
        return result * 31 - 1
    }
}
