package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Content of an AnimatedVisibility block; kind selects which preview of the chat's media uris is shown.
@Composable
fun AnimatedVisibilityScope.VisibilityContentLambda2(chatState: ChatMessageState, onClick: (Any?) -> Unit, kind: Int) {
    // kind 0 shows a single document, 1 shows an image carousel, and any other value falls through
    // to the signature request view.
    when (kind) {
        0 -> {
            // Only the first uri is previewed. An empty list passes null instead of throwing.
            DocumentPreview(fileName = null, mediaUri = chatState.mediaUris.getOrNull(0), onRemove = { onClick(it) })
        }
        1 -> {
            LocationScreens.imageCarousel(null, chatState.mediaUris, { onClick(it) })
        }
        else -> {
            SignatureRequestScreen.collectState(
                null,
                chatState.mediaUris,
                { onClick(it) }
            )
        }
    }
}
