/*
 * Packs many zero-argument functions into one class: each companion field is an instance fixed to
 * one variant number, and invoke picks its result by that number. The private constructor means
 * these thirty fields are the only instances, so callers share them rather than each building its
 * own lambda. Most variants return Unit; 12, 13, 21 and 27 are the only ones that return anything
 * else.
 */
package unnamed

import java.util.UUID
import kotlinx.datetime.TimeZone

class NullaryLambdaSingletons private constructor(private val variant: Int) : () -> Any?{

    override operator fun invoke(): Any? {
        return when(variant) {
            0 -> Unit
            1 -> Unit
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
            // Read on every call, so later calls reflect a change to the system default zone.
            12 -> TimeZone.currentSystemDefault()
            // Gives a fresh random UUID on each call; the instance itself holds no state.
            13 -> UUID.randomUUID()
            14 -> Unit
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            // Returns null, as variant 27 does; these two are the only null results.
            21 -> null
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> null
            28 -> Unit
            else -> Unit
        }
    }
    companion object {
        @JvmField
        val noOp0 = NullaryLambdaSingletons(0)

        @JvmField
        val noOp1 = NullaryLambdaSingletons(1)

        @JvmField
        val noOp2 = NullaryLambdaSingletons(2)

        @JvmField
        val noOp3 = NullaryLambdaSingletons(3)

        @JvmField
        val noOp4 = NullaryLambdaSingletons(4)

        @JvmField
        val noOp5 = NullaryLambdaSingletons(5)

        @JvmField
        val noOp6 = NullaryLambdaSingletons(6)

        @JvmField
        val noOp7 = NullaryLambdaSingletons(7)

        @JvmField
        val noOp8 = NullaryLambdaSingletons(8)

        @JvmField
        val noOp9 = NullaryLambdaSingletons(9)

        @JvmField
        val noOp10 = NullaryLambdaSingletons(10)

        @JvmField
        val noOp11 = NullaryLambdaSingletons(11)

        @JvmField
        val timeZoneSupplier = NullaryLambdaSingletons(12)

        @JvmField
        val uuidSupplier = NullaryLambdaSingletons(13)

        @JvmField
        val noOp14 = NullaryLambdaSingletons(14)

        @JvmField
        val noOp15 = NullaryLambdaSingletons(15)

        @JvmField
        val noOp16 = NullaryLambdaSingletons(16)

        @JvmField
        val noOp17 = NullaryLambdaSingletons(17)

        @JvmField
        val noOp18 = NullaryLambdaSingletons(18)

        @JvmField
        val noOp19 = NullaryLambdaSingletons(19)

        @JvmField
        val noOp20 = NullaryLambdaSingletons(20)

        @JvmField
        val nullSupplier = NullaryLambdaSingletons(21)

        @JvmField
        val noOp22 = NullaryLambdaSingletons(22)

        @JvmField
        val noOp23 = NullaryLambdaSingletons(23)

        @JvmField
        val noOp24 = NullaryLambdaSingletons(24)

        @JvmField
        val noOp25 = NullaryLambdaSingletons(25)

        @JvmField
        val noOp26 = NullaryLambdaSingletons(26)

        @JvmField
        val nullSupplier2 = NullaryLambdaSingletons(27)

        @JvmField
        val noOp28 = NullaryLambdaSingletons(28)

        /**
         * Variant 29 has no branch of its own, so it falls through to else and returns Unit.
         */
        @JvmField
        val noOp29 = NullaryLambdaSingletons(29)

    }
}
