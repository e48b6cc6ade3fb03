/*
 * Stores the resumed value in result, then re-enters owner.execute with this same object.
 */
package unnamed

class CallbackContinuation(
    private val owner: Owner2
) {
    @JvmField
    var result: Any? = null

    fun invokeSuspend(item: Any?): Any? {
        this.result = item
        return owner.execute(this)
    }
}
