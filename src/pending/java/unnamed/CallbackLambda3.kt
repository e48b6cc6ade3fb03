/*
 * A one-argument function that acts by variant: 0 stores the value in the owner's selection state
 * and forwards it to the callback, while other variants cache the callback and return a
 * DisposableAction.
 */
package unnamed

class CallbackLambda3(
    val owner: ItemListComposer?,
    val callback: ((ValueWrapper2) -> Unit)?,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val it = p1 as ValueWrapper2
                if (owner != null) {
                    owner.selectionState.value = it
                }
                callback?.invoke(it)
                return Unit
            }

            else -> {
                // Any variant other than 0 needs a non-null owner, or this throws.
                owner!!.cache.add(callback)
                return DisposableAction(14, owner, callback)
            }
        }
    }
}
