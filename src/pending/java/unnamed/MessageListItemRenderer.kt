/*
 * Renders the message at index as a lazy-list item. It calls TripsScreens.showOwnMessage when the
 * sender id matches the current user's id, and ComposeHelpers.showMessageBubble otherwise. Both
 * get the same item, callbacks and current user, and only the own-message path also receives
 * index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class MessageListItemRenderer(
    private val items: List<MessageState>,
    private val currentUser: UserDetails?,
    private val onMessageClick: (MessageState) -> Unit,
    private val onMessageLongClick: (MessageState) -> Unit,
    private val onReply: (MessageState) -> Unit,
    private val onDelete: (MessageState) -> Unit,
    private val onEdit: (MessageState) -> Unit,
    private val onReact: (MessageState) -> Unit,
    private val onMore: (MessageState) -> Unit
) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // When both ids are null, such as a message with no sender and no current user, null ==
        // null is true and the own-message layout is used.
        if (item.message?.from?._id == currentUser?._id) {
            TripsScreens.showOwnMessage(
                null,
                item,
                onMessageClick, onMessageLongClick, 0L, 0L, onReply, currentUser,
                index, onDelete, onEdit, onReact,
                onMore
            )
        } else {
            ComposeHelpers.showMessageBubble(
                null,
                item,
                onMessageClick,
                onMessageLongClick,
                0L,
                0L,
                onReply,
                currentUser,
                onDelete, onEdit, onReact, onMore
            )
        }
    }
}
