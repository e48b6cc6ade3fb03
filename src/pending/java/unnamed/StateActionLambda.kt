/*
 * Maps an integer kind to a CollectFlow action. Kinds 0 to 3 each make one call (play, pause, stop
 * or openScreen) and return true. Kinds 4 to 6 make one of those calls and then retry, returning
 * Unit. Any other value calls popUp.
 */
package unnamed

class StateActionLambda(
    private val controller: CollectFlow,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                controller.play()
                return true
            }

            1 -> {
                controller.pause(true)
                return true
            }

            2 -> {
                controller.stop(true)
                return true
            }

            3 -> {
                controller.openScreen()
                return true
            }

            // From here on the branches return Unit rather than true, so a caller can tell the
            // retrying kinds apart.
            4 -> {
                controller.stop(true)
                controller.retry()
                return Unit
            }

            5 -> {
                controller.openScreen()
                controller.retry()
                return Unit
            }

            6 -> {
                controller.play()
                controller.retry()
                return Unit
            }

            else -> {
                controller.popUp()
                return Unit
            }
        }
    }
}
