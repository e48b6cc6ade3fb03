/*
 * Calls range.Draw with the stored value range, start and end positions, source, enabled flag and
 * content whenever it is invoked with a composer.
 */
package unnamed

class ComposeSliderLambda(
    private val range: SnapshotScope,
    private val valueRange: RangeValue,
    private val start: Long,
    private val end: Long,
    private val source: InputSource,
    private val enabled: Boolean,
    private val content: ComposableBlock,
    private val flags: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        p2 as Number
        // Bit 0 of flags is forced on before mixing.
        val x = TripCartComposables.mixBits(flags or 1)
        val fd = content
        val ve = valueRange
        val wi = source
        range.Draw(ve, start, end, wi, enabled, fd, p1, x)
        return Unit
    }
}
