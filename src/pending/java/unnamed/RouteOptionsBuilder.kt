/*
 * Gathers navigation options. at() records a pop-up target route and copies inclusive and
 * saveState out of a PopUpToSettings block.
 */
package unnamed

class RouteOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
    var popUpToId = -1
    var popUpToRoute: String? = null
    var popUpToInclusive = false
    var popUpToSaveState = false

    val options = RouteOptions().apply {
        enterAnim = -1
        popEnterAnim = -1
        popExitAnim = -1
    }


    fun at(route: String, popUpToBuilder: PopUpToSettings.() -> Unit) {
        // A blank route throws IllegalArgumentException before any field changes.
        require(!route.isBlank()) { "Cannot pop up to an empty route" }
        popUpToRoute = route
        // Setting a route resets the id to -1.
        popUpToId = -1
        popUpToInclusive = false
        val builder = PopUpToSettings()
        builder.popUpToBuilder()
        popUpToInclusive = builder.inclusive
        popUpToSaveState = builder.saveState
    }


}
