/*
 * Runs an input session for the repository's view. It wraps the view in holders, starts a result
 * loader coroutine when InputFlags allows it, and hands the input holder to the callback. It then
 * publishes the holder on the session holder for as long as the session runs. The function never
 * returns normally, so its finally block is where the published holder is removed.
 */
package unnamed

class ViewContentLambda(
    private val host: TripRepository,
    private val callback: ScreenActionLambda?,
    private val holder: SessionHolder,
    private val dependencies: ViewDependencies
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val child = host.view

        val viewHolder = InputViewHolderAlt(child)

        val uiReferences = LocalToScreenReference(dependencies)
        val inputHolder = InputHolder(child, uiReferences, viewHolder)

        if (InputFlags.enabled) {
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                ResultLoaderCoroutine(holder, viewHolder),
                3
            )
        }

        // The callback gets the holder before it is published on the session holder and before the
        // session starts.
        callback?.invoke(inputHolder)

        holder.inputHolder = inputHolder
        try {
            // The session never returns normally; the holder is cleared once it fails or is cancelled.
            host.runInputSession(inputHolder)
        } finally {
            holder.inputHolder = null
        }
    }

}
