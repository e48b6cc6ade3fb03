/*
 * Defers a callback: invoking it passes the stored amount and target to callback, and every id
 * value makes the same call.
 */
package unnamed

class DoubleCallbackLambda2(val callback: (Double, LazyItemData) -> Unit, val amount: Double, val target: LazyItemData, val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> callback.invoke(amount, target)
            else -> callback.invoke(amount, target)
        }
    }
}
