/*
 * Wraps each text change in the event that variant selects before passing it to the callback.
 */
package unnamed

class StringEventLambda(val callback: (Any?) -> Unit, val variant: Int) : kotlin.jvm.functions.Function1<String, Unit> {
    override operator fun invoke(text: String) {
        // Variants 0 to 2 pick the name and email events, and every other value falls back to a
        // phone number change.
        when (variant) {
            0 -> callback(OnFirstNameChange(text))
            1 -> callback(OnLastNameChange(text))
            2 -> callback(EmailChangeEvent(text))
            else -> callback(OnPhoneNumberChange(text))
        }
    }
}
