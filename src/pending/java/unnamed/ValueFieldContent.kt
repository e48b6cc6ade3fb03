package unnamed

// Restart block that draws the value field again with the flags it was first called with.
class ValueFieldContent(
    private val modifier: Modifier,
    private val fraction: Double,
    private val title: String,
    private val subtitle: String,
    private val titleStyle: TextAppearance,
    private val subtitleStyle: TextAppearance,
    private val containerColor: Long,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is forced into the stored flags before update, so the redraw does not reuse the
        // original call's flags unchanged.
        val updatedFlags = ChangedFlags.update(changed or 1)
        CardComponents.Content(modifier, fraction, title, subtitle, titleStyle, subtitleStyle, containerColor, composer, updatedFlags, defaults)
    }
}
