/*
 * Stores every argument of a chat screen call so the screen can be drawn later by a function
 * taking a composer and a changed value. invoke casts the composer, recomputes the four stored
 * change-flag words through ChangedFlags.update and forwards all stored callbacks, state objects
 * and flags to FlowAwaiter.showChatScreen. The constructor values are never changed, so each
 * invoke passes the same arguments.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

class ChatScreenContentLambda(
    val onBackClick: () -> Unit,
    val onInfoClick: () -> Unit,
    val onCallClick: () -> Unit,
    val onVideoClick: () -> Unit,
    val chatSettings: ChatSettings,
    val chat: ChatResponseDto,
    val session: ChatMessageState,
    val listState: LazyListState,
    val userDetails: UserDetails,
    val onAttachClick: (Any?) -> Unit,
    val onVoiceClick: (Any?) -> Unit,
    val onImageClick: (Any?) -> Unit,
    val onFileClick: (Any?) -> Unit,
    val onReplyClick: (Any?) -> Unit,
    val onReactClick: (Any?) -> Unit,
    val onDeleteClick: (Any?) -> Unit,
    val contentState: ContentState,
    val onForwardClick: (Any?) -> Unit,
    val onCopyClick: (Any?) -> Unit,
    val actionRunner: ActionRunner,
    val onPinClick: (Any?) -> Unit,
    val isTyping: Boolean,
    val isOnline: Boolean,
    val isMuted: Boolean,
    val isBlocked: Boolean,
    val isEditing: Boolean,
    val onRetry: () -> Unit,
    val onScrollEnd: () -> Unit,
    val onMediaOpen: (Any?) -> Unit,
    val onLinkOpen: (String) -> Unit,
    val onProfileOpen: (String) -> Unit,
    val chatTheme: SearchState,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val changedFlags3: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The changed argument must be a Number or the cast on the next line throws; its Int value
        // is then discarded, so only the stored flags are passed on.
        val uiComposer = composer as Composer
        (changed as Number).toInt()
        // Only the first flag word has its lowest bit set before ChangedFlags.update; the other
        // three are passed to it as stored.
        val flags = ChangedFlags.update(changedFlags or 1)
        val flags1 = ChangedFlags.update(changedFlags1)
        val flags2 = ChangedFlags.update(changedFlags2)
        val flags3 = ChangedFlags.update(changedFlags3)
        // The argument order must match showChatScreen's parameters: the composer comes right
        // after chatTheme, followed by the four flag words, and swapping any two would shift the
        // later ones.
        FlowAwaiter.showChatScreen(
            onBackClick, onInfoClick, onCallClick,
            onVideoClick, chatSettings, chat, session,
            listState, userDetails, onAttachClick,
            onVoiceClick, onImageClick, onFileClick,
            onReplyClick, onReactClick, onDeleteClick,
            contentState, onForwardClick, onCopyClick,
            actionRunner, onPinClick, isTyping,
            isOnline, isMuted, isBlocked,
            isEditing, onRetry, onScrollEnd,
            onMediaOpen, onLinkOpen, onProfileOpen,
            chatTheme, uiComposer, flags, flags1, flags2, flags3
        )
        // Returning Unit lets the class fulfil the (Any?, Any?) -> Any? function type it
        // implements.
        return Unit
    }
}
