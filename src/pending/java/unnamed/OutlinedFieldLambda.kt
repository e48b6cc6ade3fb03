/*
 * Holds every argument of one ViewModelScopes.OutlinedField call. Invoking it with a Composer
 * repeats that call with the same modifier, paddings, colors, enabled flag and line limits.
 */
package unnamed

import androidx.compose.runtime.Composer

class OutlinedFieldLambda(
    private val modifier: Modifier,
    private val paddingStart: Float,
    private val paddingTop: Float,
    private val paddingEnd: Float,
    private val paddingBottom: Float,
    private val containerColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val changed: Int,
    private val changedDefault: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, idx: Int) {
        // The lowest bit of changed is forced on before mixBits, so changed 0x10 is passed as
        // 0x11; changedDefault is mixed unchanged.
        val mixed = TripCartComposables.mixBits(changed or 0x1)
        val mixedDefault = TripCartComposables.mixBits(changedDefault)
        ViewModelScopes.OutlinedField(
            modifier,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            containerColor,
            contentColor,
            borderColor,
            enabled,
            maxLines,
            minLines,
            composer,
            mixed,
            mixedDefault
        )
    }
}
