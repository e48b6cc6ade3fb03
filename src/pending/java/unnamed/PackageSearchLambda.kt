/*
 * Renders one of three package screens for a navigation destination, picked by the $id fixed at
 * construction. Case 0 shows a package's details from the back-stack "id" argument. The other
 * cases show search screens fed by the view model's packageDetails state. Each screen gets
 * callbacks that lead to the NavController.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.packages.event.PackageEvent
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * Captures the view model, user, controller and screen selector so that one class can serve
 * several destinations.
 */
class PackageSearchLambda(val `$viewModel`: SearchPackagesViewModel, val `$userDetails`: UserDetails, val `$navController`: NavController, val `$id`: Int) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(state: NavBackStackEntry, composer: Composer, changed: Int) {
        when (`$id`) {
            0 -> {
                    // A missing "id" argument becomes an empty package id.
                    val packageId = state.arguments?.getString("id") ?: ""
                    PackageDetailHomePage(
                        { `$navController`.popBackStack() },
                        packageId,
                        null,
                        `$userDetails`,
                        { nextPackageId: String ->
                            `$viewModel`.onEvent(PackageEvent.GetDetailsEvent(nextPackageId))
                            // The details event is sent before navigating, so the view model
                            // starts loading the next package as its route opens.
                            `$navController`.navigate("details/$nextPackageId")
                        },
                        `$viewModel`::onEvent,
                        composer,
                        4096
                    )
                }
            
            // Cases 1 and above both read the current packageDetails value through collectAsState
            // and pass it to their screen.
            1 -> {
                val items = NetworkUtils.collectAsState(`$viewModel`.packageDetails, composer).value
                TripSampleSearch(
                    null,
                    { route: String -> `$navController`.navigate(route) },
                    { route: String -> `$navController`.navigate(route) },
                    items,
                    `$userDetails`,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    36864
                )
                }
              else -> {
                val items = NetworkUtils.collectAsState(`$viewModel`.packageDetails, composer).value
                // Every value other than 0 and 1 reaches this screen. All four route callbacks
                // navigate straight to the route they are given.
                TripMezbaanSearch(
                    null,
                    { route: String -> `$navController`.navigate(route) },
                    items,
                    `$userDetails`,
                    { route: String -> `$navController`.navigate(route) },
                    { route: String -> `$navController`.navigate(route) },
                    { route: String -> `$navController`.navigate(route) },
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    4608,
                    0
                )
                }
        }
    }
}
