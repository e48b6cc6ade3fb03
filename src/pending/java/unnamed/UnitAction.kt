/*
 * Provides thirty shared zero-argument function objects, one for each variant from 0 to 29, built
 * once in the companion so callers reuse them rather than allocate new ones.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * arity goes to Lambda as the declared parameter count; every companion instance passes 0,
 * matching Function0.
 */
class UnitAction(arity: Int, @JvmField val variant: Int) : Lambda<Any>(arity), Function0<Any> {
    /**
     * Each constant is created when the class initializes, so every caller sees the same object
     * and identity comparisons between uses hold.
     */
    companion object {
        /**
         * The number in each name equals the variant passed, so VARIANT_16 is the one whose invoke
         * builds a bl6.
         */
        @JvmField val VARIANT_0: UnitAction = UnitAction(0, 0)
        @JvmField val VARIANT_1: UnitAction = UnitAction(0, 1)
        @JvmField val VARIANT_2: UnitAction = UnitAction(0, 2)
        @JvmField val VARIANT_3: UnitAction = UnitAction(0, 3)
        @JvmField val VARIANT_4: UnitAction = UnitAction(0, 4)
        @JvmField val VARIANT_5: UnitAction = UnitAction(0, 5)
        @JvmField val VARIANT_6: UnitAction = UnitAction(0, 6)
        @JvmField val VARIANT_7: UnitAction = UnitAction(0, 7)
        @JvmField val VARIANT_8: UnitAction = UnitAction(0, 8)
        @JvmField val VARIANT_9: UnitAction = UnitAction(0, 9)
        @JvmField val VARIANT_10: UnitAction = UnitAction(0, 10)
        @JvmField val VARIANT_11: UnitAction = UnitAction(0, 11)
        @JvmField val VARIANT_12: UnitAction = UnitAction(0, 12)
        @JvmField val VARIANT_13: UnitAction = UnitAction(0, 13)
        @JvmField val VARIANT_14: UnitAction = UnitAction(0, 14)
        @JvmField val VARIANT_15: UnitAction = UnitAction(0, 15)
        @JvmField val VARIANT_16: UnitAction = UnitAction(0, 16)
        @JvmField val VARIANT_17: UnitAction = UnitAction(0, 17)
        @JvmField val VARIANT_18: UnitAction = UnitAction(0, 18)
        @JvmField val VARIANT_19: UnitAction = UnitAction(0, 19)
        @JvmField val VARIANT_20: UnitAction = UnitAction(0, 20)
        @JvmField val VARIANT_21: UnitAction = UnitAction(0, 21)
        @JvmField val VARIANT_22: UnitAction = UnitAction(0, 22)
        @JvmField val VARIANT_23: UnitAction = UnitAction(0, 23)
        @JvmField val VARIANT_24: UnitAction = UnitAction(0, 24)
        @JvmField val VARIANT_25: UnitAction = UnitAction(0, 25)
        @JvmField val VARIANT_26: UnitAction = UnitAction(0, 26)
        @JvmField val VARIANT_27: UnitAction = UnitAction(0, 27)
        @JvmField val VARIANT_28: UnitAction = UnitAction(0, 28)
        @JvmField val VARIANT_29: UnitAction = UnitAction(0, 29)
    }
    // Variant 16 creates a new bl6; every other variant just returns Unit.
    override fun invoke(): Any {
        // Variant is checked on every call; a variant outside 0 to 29, if built directly, still
        // returns Unit.
        return when (variant) {
            16 -> bl6()
            else -> Unit
        }
    }
}
