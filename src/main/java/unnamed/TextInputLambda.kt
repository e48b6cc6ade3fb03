/*
 * Wraps each text value in an InputEvent and passes it to callbacks. Both index branches do the
 * same.
 */
package unnamed

class TextInputLambda(
    private val callbacks: ViewModelCallbackAdapter,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when(index){
            0 -> callbacks(InputEvent(value))
            else -> callbacks(InputEvent(value))
        }

    }
}
