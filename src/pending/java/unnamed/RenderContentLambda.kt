/*
 * Stores the arguments of a ContentRenderer.render call and replays them when invoked with a
 * composer, passing changedFlags with its lowest bit set through ChangedFlags.update and
 * defaultFlags as given.
 */
package unnamed

class RenderContentLambda(
    val modifier: Modifier,
    val content: () -> Unit,
    val index: Int,
    val title: String,
    val id: Long,
    val subtitle: String,
    val elevation: Float,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val uiComposer = composer as Composer
        (changed as Number).toInt()
        val flags = ChangedFlags.update(changedFlags or 1)
        ContentRenderer.render(modifier, content, index, title, id, subtitle, elevation, uiComposer, flags, defaultFlags)
        return Unit
    }
}
