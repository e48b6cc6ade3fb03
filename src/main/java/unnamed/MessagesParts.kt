package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.MessageFileTypes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.Message
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import io.socket.emitter.Emitter
import kotlin.jvm.internal.Ref
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserOnlineStatusDto
import org.json.JSONObject
import io.socket.client.Socket

// Names the chat screen (ChatItemKt.ChatMessageBubble, ChatItemKt.kt) calls: those held elsewhere under
// another name joined to them, and the pieces no file holds written from its calls there.

// --- names held elsewhere

/** The list state remembered with its first visible item (ListScrollStates.remember). */
fun ListScrollStates.rememberListState(firstVisibleItemIndex: Int, composer: Composer, changed: Int): LazyListState =
    remember(firstVisibleItemIndex, composer, changed)

/** rememberCoroutineScope's remembered holder (ScopeCancellers.remember, ScopeHolder). */
fun ScopeCancellers.rememberCanceller(scope: CoroutineScope, composer: Composer): ScopeHolder = remember(scope, composer)

/** The state read after a node ends, with the next replace group opened (ComposeNodes.endAndRead). */
fun ComposeNodes.endAndReadValue(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
    endAndRead(composer, isNode, key, state)

/** The status toast (AppKit.StatusToast), its kind left at the default where the call passes none. */
fun AppKit.statusToast(
    modifier: Modifier?, kind: ToastKind?, message: String, color: Any?, elevation: Float, icon: Any?, dismissible: Boolean,
    a1: Any?, a2: Any?, a3: Any?, a4: Any?, onDone: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = StatusToast(modifier, kind ?: ToastKind.DEFAULT, message, color, elevation, icon, dismissible, a1, a2, a3, a4,
    onDone?.let { { it.invoke(); Unit } }, composer, changed, changed1, defaults)

/** The app's chat socket (AccessCodeParser: one socket.io connection for the app): its socket. */
fun AccessCodeParser.channel(): Socket = createConfig()

/** The chat's setup as the chat screen calls it: the first commit's ChatStatusLambda, run as a launched effect. */
fun ChatSetupEffect(
    socket: Socket, chat: ChatResponseDto?, other: UserDetails?, viewModel: ChatsViewModel, initialized: MutableState<Any?>,
    currentUserId: String?, userDetails: UserDetails?, state: androidx.compose.runtime.MutableState<*>, statusSocket: Socket, completion: Any?,
) = effect(ChatStatusLambda(socket, chat, other, viewModel, initialized, currentUserId ?: "", userDetails, state, statusSocket))

// --- pieces no file holds, from their calls in ChatMessageBubble

/** The reactions the screen collects (and does not show): none are kept. */
val ChatsViewModel.reactions: StateFlow<List<String>> get() = NoReactions
private val NoReactions = MutableStateFlow(emptyList<String>())

/** The animation style of the screen's remembered animator. */
enum class AnimationStyle { Bounce }

/** The screen's remembered animator: its scope and style (nothing on the screen runs it). */
class StyledAnimator(val scope: CoroutineScope, val style: AnimationStyle)

/** Keyed on the copied property id: nothing to do while nothing copies one. */
fun TextStateEffect(propertyId: MutableState<Any?>, showSideSheetMenu: MutableState<Any?>, completion: Any?) = effect { }

/** Keyed on the copied listing id: nothing to do while nothing copies one. */
fun AnimatorEffect(animator: StyledAnimator, listingId: MutableState<Any?>, completion: Any?) = effect { }

/** Keyed on the list state: the saved position is the one the list state starts at. */
fun ScrollPositionEffect(state: State<ChatItemsState>, chat: ChatResponseDto?, prefs: Lazy<*>, completion: Any?) = effect { }

/** On each new message: the list shows its first item, where a new message goes. */
fun ScrollToLatestEffect(scope: CoroutineScope, listState: LazyListState, state: State<ChatItemsState>, completion: Any?) =
    effect { if (state.value.messages.isNotEmpty()) scope.launch { listState.scrollToItem(0) } }

/**
 * The chat's messages as the chat socket answers them on the chat's id (ChatStatusLambda's listener):
 * put into the chats view model's state, its messages (a single message goes first, before the
 * others, as the messaging screen's MessagingSocketCallback merges one), each with its files and
 * whether it is the user's own; the state's chats stay the user's chats.
 */
class MessagesListener(
    private val model: ChatsViewModel, private val state: ChatItemsState, private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>, private val chat: ChatResponseDto?, private val socket: Socket,
    private val currentUserId: String,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val received = Gson().fromJson<List<MessagesDto>>(args[0].toString(), object : TypeToken<List<MessagesDto>>() {}.type)
            .map { MessageState(it, myMessage = it.from?._id == currentUserId) }
        model.viewModelScope.launch {
            val messages = if (received.size == 1) (received + model.uiState.value.messages).distinctBy { it.message?._id } else received
            model.uiState.value = model.uiState.value.copy(messages = messages)
        }
    }
}

/** The other person's online status as the chat socket sends it on "status<their id>". */
class OnlineStatusListener(private val model: ChatsViewModel, private val userId: String) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val status = Gson().fromJson(args[0].toString(), UserOnlineStatusDto::class.java)
        model.viewModelScope.launch { model.uiState.value = model.uiState.value.copy(isOnline = status.isOnline) }
    }
}

/** The header: back, and the other person's name. */
object ChatHeader {
    @JvmStatic fun header(modifier: Modifier?, other: UserDetails?, navigator: NavigateLambda, isOnline: Boolean, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ChatHeaderBody, ChatHeaderArgs(other, navigator), composer)
}

private class ChatHeaderArgs(val other: UserDetails?, val navigator: NavigateLambda)

private val ChatHeaderBody: @Composable (ChatHeaderArgs) -> Unit = { a ->
    Row(Modifier.fillMaxWidth()) {
        IconButton(onClick = { a.navigator.invoke() }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.backbutton)) }
        Text(listOfNotNull(a.other?.firstName, a.other?.lastName).joinToString(" "))
    }
}

/**
 * The message list (kind 5): each message's text, the user's own at the end of the row; a picture,
 * a video or a document shows as such (its file), and a tap on a picture or a video opens it (the
 * chat route's [LocalChatMedia]).
 */
class MessageListContent(
    private val messages: List<MessageState>, private val currentUserId: String?, private val isOwnMessage: MutableState<Any?>,
    private val selectedMessage: MutableState<Any?>, private val showReaction: MutableState<Any?>, private val propertyId: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(messages, key = { it.message?._id.orEmpty() }) { item ->
            val message = item.message
            val file = message?.files?.firstOrNull()
            val media = LocalChatMedia.current
            Row(Modifier.fillMaxWidth(), horizontalArrangement = if (item.myMessage) Arrangement.End else Arrangement.Start) {
                Column {
                    when {
                        file == null -> Unit
                        message.fileType == MessageFileTypes.Image.fileTypeName -> AsyncImage(
                            model = file.filePath, contentDescription = file.fileName ?: stringResource(R.string.nav_a_media),
                            modifier = Modifier.size(160.dp).clickable { media?.picture?.invoke(message) },
                        )
                        message.fileType == MessageFileTypes.Video.fileTypeName -> Text(
                            "${stringResource(R.string.nav_a_video)}: ${file.fileName.orEmpty()}",
                            Modifier.clickable { media?.video?.invoke(file.filePath.orEmpty()) },
                        )
                        else -> Text(file.fileName ?: file.filePath.orEmpty())
                    }
                    if (!message?.text.isNullOrEmpty()) Text(message.text.orEmpty())
                }
            }
        }
    }
}

/** What a chat's picture and video open (the chat's route gives them): the picture's route, the video's. */
class ChatMedia(val picture: (MessagesDto) -> Unit, val video: (String) -> Unit)

val LocalChatMedia = staticCompositionLocalOf<ChatMedia?> { null }

/** The input bar: the message being written (the state's msgToSend) and send. */
object ChatInputBar {
    @JvmStatic fun content(
        modifier: Modifier?, state: ChatItemsState, chat: ChatResponseDto?, currentUserId: String?, viewModel: ChatsViewModel,
        onSend: SendMessageAction, composer: Composer, changed: Int,
    ) = ComposeAccess.invokeComposable(InputBarBody, InputBarArgs(state, chat, viewModel, onSend), composer)
}

private class InputBarArgs(val state: ChatItemsState, val chat: ChatResponseDto?, val viewModel: ChatsViewModel, val onSend: SendMessageAction)

private val InputBarBody: @Composable (InputBarArgs) -> Unit = { a ->
    Row(Modifier.fillMaxWidth()) {
        OutlinedTextField(a.state.msgToSend, a.viewModel::updateMessage, Modifier.weight(1f), label = { Text(stringResource(R.string.message)) })
        IconButton(onClick = { a.chat?.let(a.onSend) }) { Icon(Icons.Filled.Send, stringResource(R.string.nav_b_send)) }
    }
}

/**
 * Send (ChatLambda kind 3's send, pending): a message that is not blank goes out over the chat socket
 * ("on_create": from, to the other person, text, chat) and the input clears.
 */
class SendMessageAction(
    private val viewModel: ChatsViewModel, private val socket: Socket, private val senderId: String?,
    private val receiver: UserDetails?, private val userDetails: UserDetails?, private val loading: State<Boolean>,
    private val sending: State<Boolean>, private val state: State<ChatItemsState>,
) : (ChatResponseDto) -> Unit {
    override fun invoke(chat: ChatResponseDto) {
        val message = viewModel.uiState.value.msgToSend
        if (message.isBlank()) return
        val payload = JSONObject()
        payload.put("from", senderId)
        payload.put("to", receiver?._id ?: "")
        payload.put("text", message)
        payload.put("chat", chat._id)
        socket.emit("on_create", payload)
        viewModel.updateMessage("")
    }
}

/** The options sheet's reaction: the sheet closes. */
class ReactionAction(private val viewModel: ChatsViewModel, private val socket: Socket, private val showSheet: MutableState<Any?>, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(reaction: Any?) {
        showSheet.value = false
    }
}

/** The options sheet's reply: the sheet closes. */
class ReplyAction(private val kind: Int, private val viewModel: ChatsViewModel, private val showSheet: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        showSheet.value = false
    }
}

/** The options sheet shown or hidden. */
class SheetVisibilityAction(private val showSheet: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(visible: Any?) {
        showSheet.value = visible as Boolean
    }
}

/** The options sheet dismissed: hidden, and no message selected. */
class DismissSheetAction(private val showSheet: MutableState<Any?>, private val selected: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
        selected.value = null
    }
}

/** A toast's text cleared once it has shown. */
class ClearTextAction(private val text: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}

/** The message's options sheet: shown only for a selected message, which nothing on the list selects; draws nothing. */
object SharedKt {
    @JvmStatic fun messageOptionsSheet(
        modifier: Modifier?, elevation: Float, onReaction: Function1<*, *>, onReply: Function1<*, *>, onVisibilityChange: Function1<*, *>,
        onDismiss: Function0<*>, sheetState: SheetState, message: MessagesDto?, isOwnMessage: Boolean, composer: Composer, changed: Int,
    ) = Unit
}
