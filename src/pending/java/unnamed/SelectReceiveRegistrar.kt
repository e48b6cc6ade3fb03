/*
 * Acts as a function reference that passes its first two arguments to
 * SelectInstanceUtils.registerSelectForReceive, ignores the third, and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SelectReceiveRegistrar(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        SelectInstanceUtils.registerSelectForReceive(p1 as SelectInstanceUtils, p2 as SelectInstance)
        return Unit
    }

    companion object {
        /**
         * Single shared instance. The name and signature strings are reference metadata only;
         * invoke does not read them.
         */
        @JvmField
        val INSTANCE = SelectReceiveRegistrar(
            3,
            SelectInstanceUtils::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0,
        )
    }
}
