/*
 * Zero-argument function objects keyed by an integer id, and every one returns Unit when invoked.
 * The when in invoke has a branch for each listed id. Every branch, including else for ids with no
 * branch, yields the same Unit value, so the id never changes the result. The companion object
 * holds one shared instance for each of ids 0, 1, 3, 6 through 18, 21, 24 and 25. Ids 27 and 28
 * have branches but no prebuilt instance, so they must be constructed directly.
 */
package unnamed

/**
 * Each instance is a zero-argument factory picked by id; most ids return Unit, and a few build a
 * fresh object on every call, so callers never share the returned instance. (Ids 2, 4, 5, 19, 20, 22,
 * 23 and 26, with their instances, wait in the pending ButtonVariantPendingKinds.kt.)
 */
class ButtonVariant(private val id: Int) : Function0<Any?> {

    /**
     * No branch does anything besides returning Unit, so calling invoke has no side effect and
     * returns the Unit singleton whatever id the constructor got.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                Unit
            }

            1 -> {
                Unit
            }

            3 -> {
                Unit
            }

            6 -> {
                Unit
            }

            7 -> {
                Unit
            }

            8 -> {
                Unit
            }

            9 -> {
                Unit
            }

            10 -> {
                Unit
            }

            11 -> {
                Unit
            }

            12 -> {
                Unit
            }

            13 -> {
                Unit
            }

            14 -> {
                Unit
            }

            15 -> {
                Unit
            }

            16 -> {
                Unit
            }

            17 -> {
                Unit
            }

            18 -> {
                Unit
            }

            21 -> {
                Unit
            }

            24 -> {
                Unit
            }

            25 -> {
                Unit
            }

            27 -> {
                Unit
            }

            28 -> {
                Unit
            }

            else -> {
                // Ids with no branch of their own, such as 2 or 99, land here and still return
                // Unit.
                Unit
            }
        }
    }

    /**
     * Built once and shared by every caller that picks one of these ids.
     */
    companion object {
        val Variant0    : ButtonVariant = ButtonVariant(0)
        val Variant1    : ButtonVariant = ButtonVariant(1)
        val Variant3    : ButtonVariant = ButtonVariant(3)
        val Variant6    : ButtonVariant = ButtonVariant(6)
        val Variant7    : ButtonVariant = ButtonVariant(7)
        val Variant8    : ButtonVariant = ButtonVariant(8)
        val Variant9    : ButtonVariant = ButtonVariant(9)
        val Variant10   : ButtonVariant = ButtonVariant(10)
        val Variant11   : ButtonVariant = ButtonVariant(11)
        val Variant12   : ButtonVariant = ButtonVariant(12)
        val Variant13   : ButtonVariant = ButtonVariant(13)
        val Variant14   : ButtonVariant = ButtonVariant(14)
        val Variant15   : ButtonVariant = ButtonVariant(15)
        val Variant16   : ButtonVariant = ButtonVariant(16)
        val Variant17   : ButtonVariant = ButtonVariant(17)
        val Variant18   : ButtonVariant = ButtonVariant(18)
        val Variant21   : ButtonVariant = ButtonVariant(21)
        val Variant24   : ButtonVariant = ButtonVariant(24)
        val Variant25   : ButtonVariant = ButtonVariant(25)
    }
}
