package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument view-model method (`viewModel::onAddGuestRoom` as compiled):
 * invoking it calls the named method on the view model with the argument. Written from its callers;
 * `kind` is the index the compiled reference classes were told apart by.
 */
class ViewModelUpdateRef(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    methodName: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, methodName, signature, flags), Function1<Any?, Any?> {
    private val method by lazy { ownerClass.methods.first { it.name == methodName && it.parameterCount == 1 } }

    override fun invoke(p1: Any?): Any? {
        method.invoke(boundReceiver, p1)
        return Unit
    }
}

/** The same for a view-model method of no argument (`viewModel::addNights`). */
class ViewModelActionRef(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    methodName: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, methodName, signature, flags), Function0<Any?> {
    private val method by lazy { ownerClass.methods.first { it.name == methodName && it.parameterCount == 0 } }

    override fun invoke(): Any? {
        method.invoke(boundReceiver)
        return Unit
    }
}

/** The same for a view-model method of two arguments (`viewModel::onSelectLocation`). */
class ViewModelPairRef(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    methodName: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, methodName, signature, flags), Function2<Any?, Any?, Any?> {
    private val method by lazy { ownerClass.methods.first { it.name == methodName && it.parameterCount == 2 } }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        method.invoke(boundReceiver, p1, p2)
        return Unit
    }
}
