/*
 * Navigates to a route built from an id, with the variant choosing the mapping. Variant 1 opens
 * listing details, and the other variants open a business or host profile by type.
 */
package unnamed

import androidx.navigation.NavController

class ProfileNavigationHandler(private val navigator: NavController, private val variant: Int): (String, String) -> Unit {
    override fun invoke(id: String, type: String) {
        when (variant) {
            1 -> {
                // Both booking and other types open the listing details screen
                val route = if (type == "BOOKING") "Listing_details_screen/$id" else "Listing_details_screen/$id"
                navigator.navigate(route)
            }
            // Matching is case-sensitive: variant 2 wants "Business" and the others want
            // "business", and anything else opens the host profile.
            2 -> when (type) {
                "Business" -> navigator.navigate("business_profile_screen/$id")
                else -> navigator.navigate("Host_profile_screen/$id")
            }
            else -> when (type) {
                "business" -> navigator.navigate("business_profile_screen/$id")
                else -> navigator.navigate("Host_profile_screen/$id")
            }
        }
    }
}
