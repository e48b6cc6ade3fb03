/*
 * Wraps two no-argument actions as one function value that, when invoked, runs the first action
 * and then the second, whatever the mode is.
 */
package unnamed

class DualCallbackLambda(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                firstAction()
                secondAction()
            }
            else -> {
                firstAction()
                secondAction()
            }
        }
    }
}
