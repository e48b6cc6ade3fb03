/*
 * Draws a chat screen for one conversation: a header, a weighted lazy message list and an input
 * bar inside a column, plus a message-options sheet and copy toasts shown on demand. Remembered
 * snapshot states are created once and shared between the list content, effects, sheet callbacks
 * and toasts, so a write from any of them recomposes this function. They hold the selected
 * message, sheet flags, copied text and message ownership. Launched effects drive scrolling,
 * animation and one-time chat setup; they are keyed on the list state, the message count, the
 * copied ids and a constant. Every group or node started on the composer must be closed in the
 * same order.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import kotlin.coroutines.EmptyCoroutineContext

/**
 * composer and changed carry composition bookkeeping; bits of changed are shifted and masked into
 * the header and input bar calls.
 */
fun ChatMessageBubble(
    modifier: Modifier,
    navigator: NavigateLambda,
    enabled: Boolean,
    item: ChatResponseDto?,
    currentUserId: String?,
    viewModel: ChatsViewModel,
    userData: UserDetails?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    // Opened here and closed by endRestartGroup at the end; the scope returned there is how this
    // function is re-run on its own when state it read changes.
    composerImpl.startRestartGroup(-348177547)
    val emptyModifier = Modifier.empty
    val chatState = viewModel.uiState
    val context = composerImpl.consume(LocalContext).applicationContext
    // Opens SharedPreferences lazily from the application context. The next line reads it at once
    // to seed the list's starting index, which is 0 (the top) when the chat id has no stored
    // entry.
    val prefs = lazy(ContextActionLambda(context, 5))
    val listState = ListScrollStates.rememberListState(
        (prefs.value as SharedPreferences).getInt(item?._id, 0), composerImpl, 2
    )
    val scopeValue = composerImpl.rememberedValue()
    val empty = Composer.empty
    // The coroutine scope is built only when the slot holds Composer.empty, as on first
    // composition; later passes get the same holder back, so scrolls launched on it outlive
    // recompositions.
    val coroutineScope = ((if (scopeValue == empty) {
        ScopeCancellers.rememberCanceller(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
    } else {
        scopeValue
    }) as ScopeHolder).scope

    composerImpl.startReplaceGroup(151610992)
    // Each remember block reads the next slot and builds a new state only when the slot is empty.
    // Slots are matched by position, so reordering or conditionally skipping these blocks would
    // hand states to the wrong variables.
    var selectedMessageValue = composerImpl.rememberedValue()
    val policy = structuralEqualityPolicy<Any?>()
    if (selectedMessageValue == empty) {
        selectedMessageValue = SnapshotStateFactory.mutableStateOf(null, policy)
        composerImpl.updateRememberedValue(selectedMessageValue)
    }
    val selectedMessage = selectedMessageValue as MutableState<Any?>
    var showReactionValue = ComposeNodes.nextRememberedValue(composerImpl, false, 151611091)
    if (showReactionValue == empty) {
        // selectedMessage was just created holding null, so this starts false on first
        // composition; the initializer never runs again, so later selections do not reset it.
        showReactionValue = SnapshotStateFactory.mutableStateOf((selectedMessage.value as MessagesDto?) != null, policy)
        composerImpl.updateRememberedValue(showReactionValue)
    }
    val showReaction = showReactionValue as MutableState<Any?>
    var showSideSheetMenuValue = ComposeNodes.nextRememberedValue(composerImpl, false, 151611171)
    if (showSideSheetMenuValue == empty) {
        showSideSheetMenuValue = SnapshotStateFactory.mutableStateOf((selectedMessage.value as MessagesDto?) != null, policy)
        composerImpl.updateRememberedValue(showSideSheetMenuValue)
    }
    val showSideSheetMenu = showSideSheetMenuValue as MutableState<Any?>
    // Closes the replace group opened before selectedMessage.
    composerImpl.end(false)
    val sheetState = BottomSheets.rememberSheetState(false, null, composerImpl, 0, 3)

    composerImpl.startReplaceGroup(151611299)
    var messageToCopyValue = composerImpl.rememberedValue()
    if (messageToCopyValue == empty) {
        messageToCopyValue = SnapshotStateFactory.mutableStateOf("", policy)
        composerImpl.updateRememberedValue(messageToCopyValue)
    }
    val messageToCopy = messageToCopyValue as MutableState<Any?>
    composerImpl.end(false)
    composerImpl.consume(CompositionLocals.clipboardManager)

    composerImpl.startReplaceGroup(151611411)
    var propertyIdToCopyValue = composerImpl.rememberedValue()
    if (propertyIdToCopyValue == empty) {
        propertyIdToCopyValue = SnapshotStateFactory.mutableStateOf("", policy)
        composerImpl.updateRememberedValue(propertyIdToCopyValue)
    }
    val propertyIdToCopy = propertyIdToCopyValue as MutableState<Any?>
    var listingIdCopiedValue = ComposeNodes.nextRememberedValue(composerImpl, false, 151611466)
    if (listingIdCopiedValue == empty) {
        listingIdCopiedValue = SnapshotStateFactory.mutableStateOf("", policy)
        composerImpl.updateRememberedValue(listingIdCopiedValue)
    }
    val listingIdCopied = listingIdCopiedValue as MutableState<Any?>
    var isOwnMessageValue = ComposeNodes.nextRememberedValue(composerImpl, false, 151611523)
    if (isOwnMessageValue == empty) {
        // Starts true until something writes to it; the options sheet receives its value to tell
        // own messages from others.
        isOwnMessageValue = SnapshotStateFactory.mutableStateOf(true, policy)
        composerImpl.updateRememberedValue(isOwnMessageValue)
    }
    val isOwnMessage = isOwnMessageValue as MutableState<Any?>
    composerImpl.end(false)

    // Each emission of these view-model flows recomposes this function with the new value;
    // currentReaction and isSending are handed to the send action.
    val currentReaction = FlowKit.collectAsState(viewModel.loading, composerImpl, 8)
    FlowKit.collectAsState(viewModel.reactions, composerImpl, 8)
    val isSending = FlowKit.collectAsState(viewModel.isLoading, composerImpl, 8)

    val propertyId = propertyIdToCopy.value as String
    composerImpl.startReplaceGroup(151612317)
    var propertyIdEffectValue = composerImpl.rememberedValue()
    if (propertyIdEffectValue == empty) {
        // Remembered once; the launch below is keyed on propertyId, so the effect restarts each
        // time the copied property id text changes. The effect also gets showSideSheetMenu.
        propertyIdEffectValue = TextStateEffect(propertyIdToCopy, showSideSheetMenu, null)
        composerImpl.updateRememberedValue(propertyIdEffectValue)
    }
    val propertyIdEffect = propertyIdEffectValue as Function2<*, *, *>
    composerImpl.end(false)
    Effects.launchedEffect(composerImpl, propertyId, propertyIdEffect)

    val secondScopeValue = composerImpl.rememberedValue()
    if (secondScopeValue == empty) {
        ScopeCancellers.rememberCanceller(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
    }

    // Remembered bounce animator driven by its own composition scope
    composerImpl.startReplaceableGroup(1539478958)
    val style = AnimationStyle.Bounce
    composerImpl.startReplaceableGroup(773894976)
    composerImpl.startReplaceableGroup(-492369756)
    val animationScopeValue = composerImpl.rememberedValue()
    val animationScopeHolder = if (animationScopeValue == empty) {
        ScopeCancellers.rememberCanceller(Effects.createCompositionScope(EmptyCoroutineContext, composerImpl), composerImpl)
    } else {
        animationScopeValue
    }
    composerImpl.end(false)
    val animationScope = (animationScopeHolder as ScopeHolder).scope
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(-492369756)
    var animatorValue = composerImpl.rememberedValue()
    if (animatorValue == empty) {
        animatorValue = StyledAnimator(animationScope, style)
        composerImpl.updateRememberedValue(animatorValue)
    }
    composerImpl.end(false)
    val animator = animatorValue as StyledAnimator
    composerImpl.end(false)

    val listingId = listingIdCopied.value as String
    composerImpl.startReplaceGroup(151612597)
    val animatorChanged = composerImpl.changed(animator)
    var listingIdEffectValue = composerImpl.rememberedValue()
    // Rebuilt when the composer reports a different animator instance, otherwise reused; it is
    // launched below, keyed on the copied listing id text.
    if (animatorChanged || listingIdEffectValue == empty) {
        listingIdEffectValue = AnimatorEffect(animator, listingIdCopied, null)
        composerImpl.updateRememberedValue(listingIdEffectValue)
    }
    val listingIdEffect = listingIdEffectValue as Function2<*, *, *>
    composerImpl.end(false)
    Effects.launchedEffect(composerImpl, listingId, listingIdEffect)
    // Keyed on listState, which stays the same object across recompositions, so this runs once
    // while the screen is composed; it is handed the prefs and the chat item.
    Effects.launchedEffect(composerImpl, listState, ScrollPositionEffect(chatState, item, prefs, null))
    // Keyed on the message count: going from 10 to 11 messages, for example, cancels the running
    // effect and starts a new one with the shared scope and list state.
    Effects.launchedEffect(
        composerImpl,
        chatState.value.messages.size,
        ScrollToLatestEffect(coroutineScope, listState, chatState, null)
    )

    val connection = AccessCodeParser.instance
    val channel = connection.channel()
    val senderId = item?.from?._id
    // Shows the other participant: the sender when the sender is not the current user, otherwise
    // the recipient. A null item gives a null participant.
    val currentUserObj = if (senderId != currentUserId) {
        item?.from
    } else {
        item?.to
    }
    // The open chat's messages (the chat state's messages), apart from the user's chats.
    val chats = chatState.value.messages

    composerImpl.startReplaceGroup(151614036)
    var chatInitializedValue = composerImpl.rememberedValue()
    if (chatInitializedValue == empty) {
        chatInitializedValue = SnapshotStateFactory.mutableStateOf(false, policy)
        composerImpl.updateRememberedValue(chatInitializedValue)
    }
    val chatInitialized = chatInitializedValue as MutableState<Any?>
    composerImpl.end(false)
    val setupChannel = connection.channel()
    // The constant key true never changes, so the setup coroutine starts on first composition only
    // and is cancelled when the function leaves composition.
    Effects.launchedEffect(
        composerImpl,
        true,
        ChatSetupEffect(
            setupChannel, item, currentUserObj, viewModel, chatInitialized, currentUserId, userData, chatState,
            channel, null
        )
    )

    // Outer column: header, message list and input bar
    val columnModifier = PaddingModifiers.paddingSidesWithDefaults(
        SizeModifiers.fillMaxSize, 0.0f, Dimens.current(composerImpl).spacingLarge,
        0.0f, 0.0f, 13
    )
    val startAlignment = Alignment.start
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, startAlignment, composerImpl, 6)
    val columnKeyHash = composerImpl.compoundKeyHash
    val columnLocals = composerImpl.currentLocalMap()
    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
    val nodeConstructor = UiNodeSetters.constructor
    // Emits the outer layout node, created on first composition and reused afterwards. Its measure
    // policy, locals, key hash and modifier are then written in this fixed order.
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeConstructor)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    AppKit.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.setLocalMap
    AppKit.updateNode(composerImpl, columnLocals, setLocalMap)
    val setKeyHash = UiNodeSetters.setCompositeKeyHash
    // The compound key hash is written only when inserting or when it differs from the stored one.
    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
        ComposeNodes.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    AppKit.updateNode(composerImpl, columnMaterialized, setModifier)
    val isOnline = chatState.value.isOnline
    // A null online flag in the state is shown as false.
    ChatHeader.header(
        null, currentUserObj, navigator, isOnline ?: false, composerImpl,
        (changed shl 3) and 0x380 or 0x40
    )

    // Inner weighted column holding the message list
    val innerModifier = ColumnWeights.weight(92.0f, emptyModifier)
    val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spaceBetween, startAlignment, composerImpl, 0)
    val innerKeyHash = composerImpl.compoundKeyHash
    val innerLocals = composerImpl.currentLocalMap()
    val innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier)
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeConstructor)
    } else {
        composerImpl.useNode()
    }
    AppKit.updateNode(composerImpl, innerPolicy, setMeasurePolicy)
    AppKit.updateNode(composerImpl, innerLocals, setLocalMap)
    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
        ComposeNodes.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
    }
    AppKit.updateNode(composerImpl, innerMaterialized, setModifier)
    // The list uses the remembered listState, so scrolls from the effects apply to it.
    // MessageListContent receives the messages and the shared states for selection, the reaction
    // sheet, ownership and the copied property id.
    AppKit.LazyColumn(
        PaddingModifiers.paddingSidesWithDefaults(
            emptyModifier, Dimens.current(composerImpl).spacingMedium, 0.0f,
            Dimens.current(composerImpl).spacingMedium, 0.0f, 10
        ),
        listState, null, false, Arrangement.spacedBy(Dimens.current(composerImpl).spacingSmall), null, null,
        false, MessageListContent(chats, currentUserId, isOwnMessage, selectedMessage, showReaction, propertyIdToCopy, 5),
        composerImpl, 0, 236
    )
    // Closes the inner column node; the input bar below is its sibling inside the outer column.
    composerImpl.end(true)
    // The send action captures the channel, both participants' data and the loading states
    // collected above.
    ChatInputBar.content(
        null, chatState.value, item, currentUserId, viewModel,
        SendMessageAction(viewModel, channel, currentUserId, currentUserObj, userData, currentReaction, isSending, chatState),
        composerImpl, (changed shr 3) and 0x1c00 or 0x8240
    )

    // The options sheet is composed only while showReaction is true; once it turns false, the
    // sheet and its remembered callbacks leave composition.
    if (ComposeNodes.endAndReadValue(composerImpl, true, 151618044, showReaction) as Boolean) {
        val reactionAction = ReactionAction(viewModel, channel, showReaction, 5)
        val replyAction = ReplyAction(15, viewModel, showReaction)
        composerImpl.startReplaceGroup(151618837)
        var visibilityValue = composerImpl.rememberedValue()
        if (visibilityValue == empty) {
            visibilityValue = SheetVisibilityAction(showReaction, 21)
            composerImpl.updateRememberedValue(visibilityValue)
        }
        val onVisibilityChange = visibilityValue as Function1<*, *>
        var dismissValue = ComposeNodes.nextRememberedValue(composerImpl, false, 151619047)
        if (dismissValue == empty) {
            // Built once and handed both showReaction and selectedMessage.
            dismissValue = DismissSheetAction(showReaction, selectedMessage, 10)
            composerImpl.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as Function0<*>
        composerImpl.end(false)
        SharedKt.messageOptionsSheet(
            null, 0.0f, reactionAction, replyAction, onVisibilityChange, onDismiss, sheetState,
            selectedMessage.value as MessagesDto?, isOwnMessage.value as Boolean, composerImpl, 16998400
        )
    }

    // The copy toast appears while messageToCopy holds non-blank text; its remembered dismiss
    // action is given that same state.
    if (!TextChecks.isBlank(ComposeNodes.endAndReadValue(composerImpl, false, 151619942, messageToCopy) as String)) {
        val color = composerImpl.consume(ThemeLocals.localColors).primary
        composerImpl.startReplaceGroup(151620140)
        var clearValue = composerImpl.rememberedValue()
        if (clearValue == empty) {
            clearValue = ClearTextAction(messageToCopy, 4)
            composerImpl.updateRememberedValue(clearValue)
        }
        val onToastDismiss = clearValue as Function0<*>
        composerImpl.end(false)
        AppKit.statusToast(
            null, null, "Message copied to clipboard", color, 0.0f, null, false, null, null, null, null,
            onToastDismiss, composerImpl, 384, 48, 2035
        )
    }
    composerImpl.end(false)

    // Shown while listingIdCopied holds non-blank text.
    if (!TextChecks.isBlank(listingIdCopied.value as String)) {
        val color = composerImpl.consume(ThemeLocals.localColors).primary
        composerImpl.startReplaceGroup(151620405)
        var clearValue = composerImpl.rememberedValue()
        if (clearValue == empty) {
            clearValue = ClearTextAction(propertyIdToCopy, 5)
            composerImpl.updateRememberedValue(clearValue)
        }
        val onToastDismiss = clearValue as Function0<*>
        composerImpl.end(false)
        AppKit.statusToast(
            null, null, "Link copied to clipboard", color, 0.0f, null, false, null, null, null, null,
            onToastDismiss, composerImpl, 384, 48, 2035
        )
    }

    val restartScope = composerImpl.endRestartGroup()
    // endRestartGroup gives null when nothing in this group can trigger a restart; otherwise the
    // restarter re-calls the function with the captured arguments.
    if (restartScope != null) {
        restartScope.updateBlock = ChatScreenRestarter(
            emptyModifier, navigator, enabled, item, currentUserId, viewModel, userData, changed
        )
    }
}

/**
 * Stores the Boolean in the untyped state, which recomposes any reader of it.
 */
fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
