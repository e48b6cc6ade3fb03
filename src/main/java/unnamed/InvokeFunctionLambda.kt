/*
 * Wraps a one-argument callback and its PaymentOption into a no-argument action.
 */
package unnamed

private class InvokeFunctionLambda(private val function: Function1<PaymentOption, Unit>, private val item: PaymentOption): Function0<Unit> {
    override operator fun invoke() {
        function(item)
    }
}
