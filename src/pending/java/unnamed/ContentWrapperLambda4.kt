/*
 * Holds the arguments of one AlignmentHelpers.HeaderFooterContent call and, when invoked as a
 * (Composer, Int) function, replays that call with the given composer. The stored flags get their
 * lowest bit set and pass through updateChangedFlags before use. Every other argument is passed on
 * unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ContentWrapperLambda4(
    private val modifier: Modifier,
    private val header: () -> Unit,
    private val footer: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val duration: Long,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = TripCartComposables.updateChangedFlags(flags or 1)
        AlignmentHelpers.HeaderFooterContent(
            modifier = modifier,
            header = header,
            footer = footer,
            title = title,
            subtitle = subtitle,
            duration = duration,
            composer = composer,
            changed = updatedFlags
        )
    }
}
