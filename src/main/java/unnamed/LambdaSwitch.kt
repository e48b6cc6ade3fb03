/*
 * A single function object whose behaviour is fixed by the id given at construction, with one
 * shared instance per used id kept in the companion. Most ids ignore the argument and return Unit,
 * four return 0, two halve a negated number, one appends a random UUID to an entry key and one
 * turns a number into a whole-number string.
 */
package unnamed

import java.util.UUID

/**
 * Each id selects one fixed behaviour; ids with no case, including 29, return Unit.
 * (Ids 2 to 4, 6, 9 and 13 wait in the pending LambdaSwitchPendingKinds.kt.)
 */
class LambdaSwitch(private val id: Int) : (Any?) -> Any? {
    /**
     * The casts for ids 11, 12, 22 and 24 throw when the argument is null or of another type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> Unit

            1 -> Unit

            5 -> 0
            7 -> 0
            8 -> 0
            10 -> 0
            // Negation applies before the division, which truncates toward zero: 7 gives -7 / 2 =
            // -3, and -7 gives 3.
            11 -> -(p1 as Number).toInt() / 2

            // Gives the same result as id 11.
            12 -> -(p1 as Number).toInt() / 2

            14 -> Unit

            15 -> Unit
            16 -> Unit

            17 -> Unit
            18 -> Unit

            19 -> Unit
            20 -> Unit
            21 -> Unit

            // Key made unique by a random UUID on every call
            22 -> (p1 as ListEntry).key + UUID.randomUUID()

            23 -> Unit
            // Any fraction is dropped before formatting, so 3.9 gives "3".
            24 -> (p1 as Number).toLong().toString()
            25 -> Unit

            26 -> Unit

            27 -> Unit
            28 -> Unit

            else -> Unit
        }
    }

    /**
     * JvmField exposes each instance to Java as a plain static field rather than through a getter.
     */
    companion object {
        @JvmField
        val CASE_0 = LambdaSwitch(0)

        @JvmField
        val CASE_1 = LambdaSwitch(1)

        @JvmField
        val CASE_5 = LambdaSwitch(5)

        @JvmField
        val CASE_7 = LambdaSwitch(7)

        @JvmField
        val CASE_8 = LambdaSwitch(8)

        @JvmField
        val CASE_10 = LambdaSwitch(10)

        @JvmField
        val CASE_11 = LambdaSwitch(11)

        @JvmField
        val CASE_12 = LambdaSwitch(12)

        @JvmField
        val CASE_14 = LambdaSwitch(14)

        @JvmField
        val CASE_15 = LambdaSwitch(15)

        @JvmField
        val CASE_16 = LambdaSwitch(16)

        @JvmField
        val CASE_17 = LambdaSwitch(17)

        @JvmField
        val CASE_18 = LambdaSwitch(18)

        @JvmField
        val CASE_19 = LambdaSwitch(19)

        @JvmField
        val CASE_20 = LambdaSwitch(20)

        @JvmField
        val CASE_21 = LambdaSwitch(21)

        @JvmField
        val CASE_22 = LambdaSwitch(22)

        @JvmField
        val CASE_23 = LambdaSwitch(23)

        @JvmField
        val CASE_24 = LambdaSwitch(24)

        @JvmField
        val CASE_25 = LambdaSwitch(25)

        @JvmField
        val CASE_26 = LambdaSwitch(26)

        @JvmField
        val CASE_27 = LambdaSwitch(27)

        @JvmField
        val CASE_28 = LambdaSwitch(28)

        @JvmField
        val CASE_29 = LambdaSwitch(29)
    }
}
