/*
 * A two-argument callback. It casts its arguments to InventoryType and Number, passes the number's
 * Int value to onInventorySelected, then invokes analytics with a "Trips_screen" event and an
 * action chosen by discriminator.
 */
package unnamed

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

class InventoryTypeTrackingLambda(
    private val onInventorySelected: (Int) -> Unit,
    private val analytics: NavController,
    private val discriminator: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    override fun invoke(type: Any?, tripId: Any?): Any? {
        // Either cast throws ClassCastException on a mismatched argument, before
        // onInventorySelected runs.
        val inventoryType = type as InventoryType
        // toInt truncates, so a Number such as 12.7 becomes 12.
        val destinationId = (tripId as Number).toInt()
        onInventorySelected(destinationId)
        // Only 0 to 3 map to specific actions. Any other value, including negatives, falls through
        // to the day-trip action.
        if (discriminator==0) {
            analytics(
                event = "Trips_screen",
                action = TravelGuestNavigation.navigateListingsScreenInTravelGuestMode
            )
        } else if(discriminator==1) {
            analytics(
                event = "Trips_screen",
                action = ListingsScreenActionConfigurator.navigateListingDetailsById
            )
        } else if(discriminator==2) {
            analytics(
                event = "Trips_screen",
                action = ListingsScreenActionConfigurator.navigateNewExperienceDetailsAgain
            )
        }else if(discriminator==3) {
            analytics(
                event = "Trips_screen",
                action = NavRouteConfigurator.packageDetailsNavigateTwo
            )
        }else{
            analytics(
                event = "Trips_screen",
                action = AppNavGraphBuilder.dayTripDetailsNavigate
            )
        }

        return Unit
    }
}
