/*
 * Holds each argument of one BaseUrlProvider.render call, along with its two flag words, so that
 * the same call can be run again later as a (Composer, Int) lambda. Only the composer comes from
 * the caller at replay time; all other values are the ones captured at construction.
 */
package unnamed

/**
 * verticalArrangement and horizontalAlignment are not used as layout values here; they only feed
 * the two flag arguments at the end of render.
 */
class ComposableContentLambda3(
    val label: String,
    val modifier: Modifier,
    val paddingValues: Int,
    val logOutViewModel: FontFamily,
    val shouldColumn: Boolean,
    val instance: Boolean,
    val selectInstance2: Boolean,
    val span: Float,
    val color: Long,
    val selectInstance3: Float,
    val selectInstance4: Long,
    val text: Long,
    val valueState3: Long,
    val count: Int,
    val extraEnabled: Boolean,
    val onClick: () -> Unit,
    val verticalArrangement: Int,
    val horizontalAlignment: Int,
) : (Composer, Int) -> Unit {
    /**
     * Calls render again with the captured arguments. The first flag word is forced to have bit 1
     * set, and both flag words go through ChangedFlags.adjust first.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is never read, so every replay builds its flags from the
        // stored words alone, whatever the caller passes.
        BaseUrlProvider.render(
            label,
            modifier,
            paddingValues,
            logOutViewModel,
            shouldColumn,
            instance,
            selectInstance2,
            span,
            color,
            selectInstance3,
            selectInstance4,
            text,
            valueState3,
            count,
            extraEnabled,
            onClick,
            composer,
            ChangedFlags.adjust(verticalArrangement or 1),
            ChangedFlags.adjust(horizontalAlignment)
        )
    }
}
