package unnamed

/**
 * Runs the selected action on [callbacks], then closes [input].
 */
fun runCallback(
    selection: Int,
    input: MenuState,
    callbacks: Callbacks
) {
    // Any selection other than zero runs the second action.
    if (selection == 0) {
        callbacks.performFirstAction()
    } else {
        callbacks.performSecondAction()
    }
    // The menu is closed after either action.
    ContentRendererAlt.close(input)
}
