/*
 * Stores the arguments of a TextFieldCore.Content call and replays it. invoke sets the lowest bit
 * of flags, passes the result through ChangedFlags.update and hands that value to Content after
 * the composer.
 */
package unnamed

// Re-runs the composable with the captured arguments.
class UpdateContentLambda(
    val modifier: Modifier,
    val elevation: Float,
    val title: String,
    val subtitle: String,
    val color: Long,
    val width: Float,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        composableCount: Int
    ) {
        val composableTag =
            ChangedFlags.update(
                flags or 1
            )
        TextFieldCore.Content(
            modifier,
            elevation,
            title,
            subtitle,
            color,
            width,
            composer,
            composableTag
        )
    }
}
