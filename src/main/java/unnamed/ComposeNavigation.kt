package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions

// Navigation as the written-out screens name it: the controller (NavigationController) and the
// builders of the nav graph and of navigate's options, and the compiled static form of
// NavController.navigate(route) (`navigate$default(controller, route, options, mask)`) under the
// names the screens call on the controller's companion.
typealias NavigationController = NavController
typealias NavEntry = androidx.navigation.NavBackStackEntry
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias NavOptionsScope = androidx.navigation.NavOptionsBuilder
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

/** controller.navigate(route, options); a null controller navigates nowhere. */
fun NavController.Companion.navigate(controller: NavController?, route: String, options: NavOptions?, defaults: Int = 0) {
    controller?.navigate(route, options)
}
fun NavController.Companion.navigateTo(controller: NavController?, route: String, options: NavOptions?, defaults: Int = 0) =
    navigate(controller, route, options, defaults)
fun NavController.Companion.m(controller: NavController?, route: String, options: NavOptions?, defaults: Int = 0) =
    navigate(controller, route, options, defaults)
