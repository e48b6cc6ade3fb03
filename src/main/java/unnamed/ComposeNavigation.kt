package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions

// Navigation as the written-out screens name it: the
// builders of the nav graph and of navigate's options, and the compiled static form of
// NavController.navigate(route) (`navigate$default(controller, route, options, mask)`) under the
// names the screens call on the controller's companion.
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
// The pop-up-to block's receiver (its `inclusive`, `saveState`).
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

/**
 * The compiled null check of a navArgument block's receiver (`checkNotNullParameter(this, "$this$navArgument")`):
 * the blocks set nothing else on the argument.
 */
object NavArgumentSetup {
    @JvmStatic fun configure(builder: androidx.navigation.NavArgumentBuilder?, name: String) {
        if (builder == null) throw NullPointerException("Parameter specified as non-null is null: method " + name)
    }
    @JvmStatic fun configureArgument(builder: androidx.navigation.NavArgumentBuilder?, name: String) = configure(builder, name)
}

/** popUpTo(route, block) with the pop-up-to block as a compiled lambda object (one argument, the PopUpToBuilder). */
fun androidx.navigation.NavOptionsBuilder.popUpTo(route: String, block: (Any?) -> Any?) = popUpTo(route) { block(this) }

/** controller.navigate(route, options); a null controller navigates nowhere. */
fun NavController.Companion.navigate(controller: NavController?, route: String, options: NavOptions?, defaults: Int = 0) {
    controller?.navigate(route, options)
}
fun NavController.Companion.navigateTo(controller: NavController?, route: String, options: NavOptions?, defaults: Int = 0) =
    navigate(controller, route, options, defaults)
/** navigate(route) in the member form that the screens' handlers call. */
fun NavController.navigateTo(route: String) = navigate(route)
fun NavController.Companion.m(controller: NavController?, route: String, options: NavOptions?, defaults: Int = 0) =
    navigate(controller, route, options, defaults)
/** popBackStack() under the names the written-out handlers call on the controller (BusinessState, NavigationRouteLambda). */
fun NavController.goBack() = popBackStack()
fun NavController.navigateBack() = popBackStack()
