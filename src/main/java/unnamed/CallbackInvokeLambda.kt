package unnamed

/**
 * Passes the captured argument to [eventId]; kind 4 wraps it in a [GetEventAttendee],
 * kind 8 passes its string form.
 */
class CallbackInvokeLambda(
    private val kind: Int,
    private val argument: String?,
    private val eventId: kotlin.jvm.functions.Function1<Any?, Unit>
) : Function0<Unit> {
    /**
     * Kind 4 wraps the argument, kind 8 turns a null argument into the string "null", and other
     * kinds pass it as is.
     */
    override fun invoke() {
        when (kind) {
            4    -> eventId.invoke(GetEventAttendee(argument!!))
            8    -> eventId.invoke(argument.toString())
            else -> eventId.invoke(argument)
        }
    }
}
