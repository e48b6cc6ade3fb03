package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Opens the URL held by the [ExperienceDetailState], if any, and then reports that it was handled.
 */
class OpenUrlEffect(
    private val state: MutableState<*>,
    private val context: Context?,
    private val onDone: DoneCallback,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when there is no URL; the done callback runs only after a URL has been opened.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val url = (state.value as ExperienceDetailState).url
        if (url != null) {
            // Throws if the context is null while a URL is present.
            UrlOpener.open(context!!, url)
            onDone.invoke()
        }
    }
}
