/*
 * Packs many zero-argument default-value lambdas into one class. Each instance carries an index,
 * and invoke switches on that index to produce the value for that lambda. Callers hold one of the
 * shared companion instances and call it like any () -> Any? function. Branches that build colors
 * or states create a new object on every call, while the constants are returned as they are.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Selects by index which of the merged default-value lambdas this instance runs.
class DefaultValueProvider(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), () -> Any? {
    /**
     * Arity is 0 for every shared instance because invoke takes no arguments; indexes above 25
     * fall through to 0f.
     * (Slot 0 waits in the pending DefaultValueProviderPendingKinds.kt.)
     */
    companion object {
        /**
         * Each field is created once, when the companion initializes, and is then shared. Its
         * index alone decides which branch of invoke it runs.
         */
        @JvmField val SlotProvider1 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 1)
        @JvmField val SlotProvider2 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 2)
        @JvmField val SlotProvider3 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 3)
        @JvmField val SlotProvider4 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 4)
        @JvmField val SlotProvider5 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 5)
        @JvmField val SlotProvider6 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 6)
        @JvmField val SlotProvider7 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 7)
        @JvmField val SlotProvider8 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 8)
        @JvmField val SlotProvider9 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 9)
        @JvmField val SlotProvider10 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 10)
        @JvmField val SlotProvider11 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 11)
        @JvmField val SlotProvider12 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 12)
        @JvmField val SlotProvider13 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 13)
        @JvmField val SlotProvider14 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 14)
        @JvmField val SlotProvider15 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 15)
        @JvmField val SlotProvider16 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 16)
        @JvmField val SlotProvider17 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 17)
        @JvmField val SlotProvider18 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 18)
        @JvmField val SlotProvider19 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 19)
        @JvmField val SlotProvider20 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 20)
        @JvmField val SlotProvider21 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 21)
        @JvmField val SlotProvider22 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 22)
        @JvmField val SlotProvider23 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 23)
        @JvmField val SlotProvider24 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 24)
        @JvmField val SlotProvider25 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 25)
        @JvmField val SlotProvider26 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 26)
        @JvmField val SlotProvider27 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 27)
        @JvmField val SlotProvider28 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 28)
        @JvmField val SlotProvider29 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 29)
    }

    /**
     * Picks the result by matching index in a single when expression. The instance keeps no state
     * between calls, so it may be invoked any number of times.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Index 1 hands a fixed message to PreconditionChecks.fail and returns whatever that
            // call yields, rather than a default value of its own.
            1 -> PreconditionChecks.fail("Unexpected call to default provider")
            // Indexes 2 through 19, and 24 below, return Unit and do no other work.
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            // Index 20 is the only slot that returns 1.0f. Any index without a branch, such as 0
            // or 26 through 29, gets 0f from the else branch instead.
            20 -> 1.0f
            // Indexes 21 and 22 each construct a new ColorValue3 around Color.DEFAULT, so two
            // calls never return the same object.
            21 -> ColorValue3(value = Color.DEFAULT)
            22 -> ColorValue3(value = Color.DEFAULT)
            // Index 23 creates a new state under StructuralPolicy.defaultPolicy on every call, so
            // each caller receives its own state object rather than a shared one.
            23 -> SnapshotStateFactory.createState("", StructuralPolicy.defaultPolicy)
            24 -> Unit
            // Index 25 does the same, with false as the initial value.
            25 -> SnapshotStateFactory.createState(false, StructuralPolicy.defaultPolicy)
            else -> 0f
        }
    }
}
