/*
 * Suspending step that animates the drawer controller to Closed, starting from its current
 * animatable value.
 */
package unnamed

class CloseStateLambda(private val holder: DrawerStateHolder) {
    suspend operator fun invoke() {
        val controller = holder.controller
        controller.runAnimation(DrawerValue.Closed, controller.animatable.floatValue())
    }
}
