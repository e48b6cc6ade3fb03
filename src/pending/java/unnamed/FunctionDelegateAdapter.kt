/*
 * Turns one target object into a flow collector. With variant 0 the target is treated as an
 * AsyncPainter, and each emitted value goes to its updateState; with any other variant each value
 * is sent into the target's channel, suspending as send requires. Equality and hash code both go
 * through getFunctionDelegate, so two adapters match when they build equal function references.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

/** Collector that forwards each value either to a painter's state update or to a send target, by [variant]. */
class FunctionDelegateAdapter(
    val target: Any?,
    val variant: Int
) : FlowCollector<Any?>, FunctionAdapter {
    /**
     * A ClassCastException is thrown when the target or the value does not have the type this
     * variant casts to.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> (target as AsyncPainter).updateState(value as PainterState)
            else -> (target as SendTargetImpl).channel.send(value as ChannelItem)
        }
    }

    /**
     * Any collector that is also a FunctionAdapter can compare equal, not only this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Builds a new reference on each call, with the target as bound receiver plus a method name
     * and JVM signature chosen by variant.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (variant) {
            0 -> AdaptedFunctionReference(
                2, target as AsyncPainter, AsyncPainter::class.java, "updateState",
                "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4
            )
            else -> FunctionReferenceImpl(
                2, target as SendTarget, SendTarget::class.java, "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
            )
        }
    }
}
