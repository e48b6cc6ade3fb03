/*
 * Holds every argument of one ContentTextField call and replays it when Compose calls invoke with
 * a composer; the second int passed to invoke is ignored.
 */
package unnamed

/**
 * Calls ContentTextField again with the captured arguments when its scope is recomposed.
 */
class ContentTextLambda(
    val modifier: Modifier,
    val text: String,
    val onClick: (String) -> Unit,
    val icon: Int,
    val contentDescription: String?,
    val type: Int,
    val color: Long,
    val alpha: Float,
    val enabled: Boolean,
    val changed: Int,
    val changed1: Int
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // The first flags word gets its lowest bit set before going through updateChangedFlags,
        // while changed1 is passed on untouched.
        val changedFlags = updateChangedFlags(changed or 1)
        ContentTextField(
            modifier,
            text,
            onClick,
            icon,
            contentDescription,
            type,
            color,
            alpha,
            enabled,
            composer,
            changedFlags,
            changed1
        )
    }
}
