/*
 * Wraps a one-argument callback and a fixed boolean, so that invoking it later passes the callback
 * the opposite of that boolean and returns Unit.
 */
package unnamed

class NegatedBooleanCallback(
    private val invokeType: Int,
    private val callback: Function1<Any?, Any?>,
    private val value: Boolean
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Every branch, including else, makes the same call, so invokeType does not change the
        // result: a value of true always reaches the callback as false.
        when (invokeType) {
            0 -> {
                callback.invoke(!value)
                return Unit
            }

            1 -> {
                callback.invoke(!value)
                return Unit
            }

            2 -> {
                callback.invoke(!value)
                return Unit
            }

            3 -> {
                callback.invoke(!value)
                return Unit
            }

            4 -> {
                callback.invoke(!value)
                return Unit
            }

            5 -> {
                callback.invoke(!value)
                return Unit
            }

            else -> {
                callback.invoke(!value)
                return Unit
            }
        }
    }
}
