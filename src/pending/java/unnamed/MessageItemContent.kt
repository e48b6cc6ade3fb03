/*
 * Captures the arguments for a message item and passes them unchanged and in the same order to
 * MessageItemBody when invoked inside composition.
 */
package unnamed

import androidx.compose.runtime.Composable

class MessageItemContent(
    private val modifier: Modifier,
    private val listingId: Int,
    private val permalink: String,
    private val interactionSource: Long,
    private val thread: Long,
    private val threadKey: (Any?) -> Unit,
    private val opacity: Long,
    private val horizontalAlignment: ListingTarget,
    private val keyboardConfiguration: (Any?) -> Unit,
    private val commentListings: (Any?) -> Unit,
    private val threadId: MessageState
) {
    @Composable
    operator fun invoke() {
        // Argument order must match MessageItemBody's parameters. Three values are Long and three
        // are functions, so a swap between them still compiles.
        MessageItemBody(
            modifier,
            listingId,
            permalink,
            interactionSource,
            thread,
            threadKey,
            opacity,
            horizontalAlignment,
            keyboardConfiguration,
            commentListings,
            threadId
        )
    }
}
