package unnamed

import androidx.navigation.NavController

/**
 * The kinds of [NavRouteHandler] that read navigation's NavController internals (its private
 * back-stack map, `routes` here, keyed by a destination) with no public call that does the same;
 * nothing in the tree builds these kinds, so they wait here, out of the build, as the first commit wrote them.
 */
class NavRouteHandlerLibraryInternals(private val controller: NavController, private val index: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val controller = controller
        when (index) {
            0 -> {
                arg as NavDestination
                // Returns true when the destination's route is not yet registered in
                // controller.routes.
                return java.lang.Boolean.valueOf(!controller.routes.containsKey(arg.route))
            }

            1 -> {
                arg as NavDestination
                return java.lang.Boolean.valueOf(!controller.routes.containsKey(arg.route))
            }
        }
        return Unit
    }
}
