/*
 * Keeps the arguments of one SelectableTextItem call, and when invoked with a composer it calls
 * SelectableItems.SelectableTextItem again with those same arguments.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/** Restart lambda that re-invokes the selectable text item with the captured arguments. */
public class ContentLambda13(
    public val text: String,
    public val onClick: () -> Unit,
    public val modifier: Modifier,
    public val selected: Boolean,
    public val enabled: Boolean,
    public val selectedColor: Long,
    public val unselectedColor: Long,
    public val changed: Int,
    public val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // Bit 1 is ORed into the stored changed flags before they go through ChangedFlags.update,
        // and the changed value passed to invoke is not used at all.
        val updatedFlags = ChangedFlags.update(changed or 1)
        SelectableItems.SelectableTextItem(
            text,
            onClick,
            modifier,
            selected,
            enabled,
            selectedColor,
            unselectedColor,
            composer,
            updatedFlags,
            defaults
        )
    }
}
