/*
 * Holds the arguments of one cancelPolicyRow call so it can be run later as a (Composer, Int)
 * function, passing the stored values straight through.
 */
package unnamed

class TextComposable(
    val store1: Modifier,
    val store2: String,
    val store3: ImageVector,
    val store4: Long,
    val store5: Long,
    val store6: Long,
    val store7: Float,
    val store8: Float,
    val store9: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from store9 with its lowest bit forced on, then passed through mixBits.
        val updatedFlags = TripCartComposables.mixBits(store9 or 1)
        BusinessScreens.cancelPolicyRow(
            store1,
            store2,
            store3,
            store4,
            store5,
            store6,
            store7,
            store8,
            composer,
            updatedFlags
        )
    }
}
