/*
 * Nests the same fields through three composable layers plus an entry point. Mode 2 applies
 * AppTheme around a mode-1 instance, and mode 1 draws a SurfaceContainer with the theme's surface
 * shape around a mode-0 instance. Mode 0 remembers a scroll state, starts a scroll effect when
 * there is more than one page, and lays out ButtonContent with a ListContentBuilder. Mode 3, built
 * only by the secondary constructor, forwards everything to ScrollableSection.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// One composable lambda class for four nested contents, picked by mode.
class ScrollableSectionContent(
    val pageCount: Int?,
    // In mode 3 this carries the caller's changed flags.
    val selectedIndex: Int,
    val title: String,
    val items: List<Any>,
    val content: Function1<Any?, Unit>,
    val onClick: () -> Unit,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Moves the caller's flags into the selectedIndex slot and fixes mode at 3, so this path reads
     * that slot only as flags.
     */
    constructor(
        pageCount: Int?,
        title: String,
        items: List<Any>,
        content: Function1<Any?, Unit>,
        onClick: () -> Unit,
        changedFlags: Int
    ) : this(pageCount, changedFlags, title, items, content, onClick, 3)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips when the bits under mask 0xb equal exactly 2 and the composer allows
                // skipping; changed 6 skips (6 and 0xb is 2), changed 3 does not.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scrollState: ScrollState = rememberScrollState(0, composer, 3)
                    // The replaceable group brackets the conditional remember below, so the slot
                    // layout stays the same whether or not the effect branch runs.
                    composer.startReplaceableGroup(1611466194)
                    val pageCount: Int? = this.pageCount
                    // A null count, or a count of 1 or less, launches no scroll effect.
                    if (pageCount != null && pageCount > 1) {
                        val invalid = composer.changed(scrollState) or composer.changed(pageCount as Any?)
                        var scrollEffect = composer.rememberedValue()
                        // The effect is rebuilt only when the scroll state or the page count
                        // changed, or when nothing has been remembered yet.
                        if (invalid || scrollEffect === Composer.Empty) {
                            scrollEffect = ScrollStateEffect(scrollState, pageCount, null)
                            composer.updateRememberedValue(scrollEffect)
                        }
                        LaunchedScrollEffect(composer, "ScrollState", scrollEffect as Function2<*, *, *>)
                    }
                    composer.endReplaceableGroup()

                    // The list content receives the title, items, selected index, content lambda
                    // and click handler unchanged.
                    ButtonContent(
                        Modifier.fillMaxWidth(1.0f),
                        scrollState,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        ListContentBuilder(
                            title,
                            items,
                            selectedIndex,
                            content,
                            onClick
                        ),
                        composer,
                        6,
                        252
                    )
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = themeShapes(composer).surfaceShape
                    SurfaceContainer(
                        null,
                        shape,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        composableLambda(
                            composer,
                            -1486225744,
                            ScrollableSectionContent(pageCount, selectedIndex, title, items, content, onClick, 0)
                        ),
                        composer,
                        12582912,
                        125
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppTheme(
                        false,
                        composableLambda(
                            composer,
                            568985963,
                            ScrollableSectionContent(pageCount, selectedIndex, title, items, content, onClick, 1)
                        ),
                        composer,
                        48,
                        1
                    )
                }
            }
            else -> {
                // Bit 0 is forced on before changedFlags, so carried flags 4 become 5.
                val updatedFlags = changedFlags(selectedIndex or 1)
                ScrollableSection(pageCount, title, items, content, onClick, composer, updatedFlags)
            }
        }
    }
}
