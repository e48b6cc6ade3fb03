/*
 * Adapts a two-argument callback, taking a Composer and a number that is cast but unused, into one
 * of two icon content calls chosen by index, passing the stored model, label, modifier, size and
 * padding through unchanged.
 */
package unnamed

class ContentLambda7(
    private val model: IconGraphic,
    private val label: String?,
    private val options: Modifier,
    private val size: Long,
    private val flags: Int,
    private val padding: Int,
    private val index: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        // Index 0 calls IconVariantComposable.Content, and every other index calls
        // IconComposables.Content with the same arguments.
        when (index) {
            0 -> {
                // The second argument is cast and then dropped. Bit 1 is always set in flags
                // before mixing.
                val composer = o as Composer
                (o1 as Number).toInt()
                IconVariantComposable.Content(
                    model, label, options, size, composer, TripCartComposables.mixBits(flags or 1), padding
                )
            }

            else -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                IconComposables.Content(
                    model, label, options, size, composer, TripCartComposables.mixBits(flags or 1), padding
                )
            }
        }
    }
}
