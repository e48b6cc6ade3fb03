/*
 * Runs one text action on controller by kind: 0 cuts, 1 copies, 2 pastes and any other value
 * selects all. After each action it closes through ContentRendererAlt with token.
 */
package unnamed

class SimpleActionLambda(
    private val token: ContextMenuState,
    private val controller: CollectFlow,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                controller.cut()
                ContentRendererAlt.close(token)
            }
            1 -> {
                controller.copy(false)
                ContentRendererAlt.close(token)
            }
            2 -> {
                controller.paste()
                ContentRendererAlt.close(token)
            }
            else -> {
                controller.selectAll()
                ContentRendererAlt.close(token)
            }
        }
    }
}
