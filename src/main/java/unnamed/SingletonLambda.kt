/*
 * Provides shared zero-argument lambda instances that differ only by index. Each companion field
 * is built once with arity 0 and a fixed index, and invoke switches on that index. Indices 0 to 21
 * and 26 to 28 return Unit, so those fields act as do-nothing callbacks. Every other index returns
 * null, including NULL_FACTORY's 29.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * One class serves many zero-argument lambdas; index picks the behaviour, and each companion field
 * fixes one index. (Kinds 22 to 25, with their factories, wait in the pending
 * SingletonLambdaPendingKinds.kt.)
 */
class SingletonLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Indices 22 to 25 have no branch here and fall to else, so SingletonLambda(0, 23)() yields
     * null.
     */
    override fun invoke (): Any? {
        when (index) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> return Unit
            21 -> return Unit
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            else -> return null
        }
    }

    companion object {
        @JvmField val NO_OP_0 = SingletonLambda(0, 0)
        @JvmField val NO_OP_1 = SingletonLambda(0, 1)
        @JvmField val NO_OP_2 = SingletonLambda(0, 2)
        @JvmField val NO_OP_3 = SingletonLambda(0, 3)
        @JvmField val NO_OP_4 = SingletonLambda(0, 4)
        @JvmField val NO_OP_5 = SingletonLambda(0, 5)
        @JvmField val NO_OP_6 = SingletonLambda(0, 6)
        @JvmField val NO_OP_7 = SingletonLambda(0, 7)
        @JvmField val NO_OP_8 = SingletonLambda(0, 8)
        @JvmField val NO_OP_9 = SingletonLambda(0, 9)
        @JvmField val NO_OP_10 = SingletonLambda(0, 10)
        @JvmField val NO_OP_11 = SingletonLambda(0, 11)
        @JvmField val NO_OP_12 = SingletonLambda(0, 12)
        @JvmField val NO_OP_13 = SingletonLambda(0, 13)
        @JvmField val NO_OP_14 = SingletonLambda(0, 14)
        @JvmField val NO_OP_15 = SingletonLambda(0, 15)
        @JvmField val NO_OP_16 = SingletonLambda(0, 16)
        @JvmField val NO_OP_17 = SingletonLambda(0, 17)
        @JvmField val NO_OP_18 = SingletonLambda(0, 18)
        @JvmField val NO_OP_19 = SingletonLambda(0, 19)
        @JvmField val NO_OP_20 = SingletonLambda(0, 20)
        @JvmField val NO_OP_21 = SingletonLambda(0, 21)
        @JvmField val NO_OP_26 = SingletonLambda(0, 26)
        @JvmField val NO_OP_27 = SingletonLambda(0, 27)
        @JvmField val NO_OP_28 = SingletonLambda(0, 28)
        @JvmField val NULL_FACTORY = SingletonLambda(0, 29)
    }
}
