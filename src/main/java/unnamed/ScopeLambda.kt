/*
 * Zero-argument function that runs the stored block once and returns Unit, choosing by id what the
 * block receives. Ids 0 to 2 pass the LazyItemData scope itself; id 3 and every other id pass it
 * wrapped in a new ScopeWrapper.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScopeLambda(val block: Function1<Any?, Any?>, val scope: LazyItemData, val id: Int ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            when (id) {
                0 -> {
                    block.invoke(scope)
                    return Unit
                }
                    1 -> {
        block.invoke(scope)
    return Unit
    }
                    2 -> {
            block.invoke(scope)
                    return Unit
                }
                        3 -> {
                val wrapper = ScopeWrapper(scope)
                block.invoke(wrapper)
                return Unit
                }
                else -> {
                    val wrapper = ScopeWrapper(scope)
    block.invoke(wrapper)
    return Unit
    }
            }
}}
