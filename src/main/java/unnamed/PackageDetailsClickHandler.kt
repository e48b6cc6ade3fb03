/*
 * Handles a package click by storing the clicked package in the view model and navigating to the
 * details route. Variants 0 to 3 store the package before navigating, and any other variant
 * navigates first. The class is itself the click function, so it can be passed wherever a
 * (GetPackageResponse) -> Unit is expected.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

/** Opens the package details screen for a clicked package; [variant] sets the order of the two steps. */
class PackageDetailsClickHandler(
    val navigator: NavController,
    val viewModel: SearchPackagesViewModel,
    val variant: Int
) : (GetPackageResponse) -> Unit {
    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(viewModel: SearchPackagesViewModel, navigator: NavController, variant: Int) :
        this(navigator, viewModel, variant)

    override fun invoke(item: GetPackageResponse) {
        when (variant) {
            0, 1, 2, 3 -> {
                viewModel.setPackageDetails(item)
                NavController.navigate(navigator, "Package_details_screen", null, 6)
            }
            else -> {
                NavController.navigate(navigator, "Package_details_screen", null, 6)
                viewModel.setPackageDetails(item)
            }
        }
    }
}
