/*
 * Two-argument composable that lays out one chat message as a column: an optional preview of the
 * message it replies to, then the message body. The column's padding comes from a MutableState
 * read on each composition, and its items are spaced by Dimens.SPACING and aligned to the column
 * start. Mode 0 and every other mode build the same tree. They differ in the group key, the int
 * given to ReplyClickHandler, the preview tint and its last int, and the text shown when the
 * message has none. Both skip their whole body when the changed bits allow it and the composer is
 * skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails;
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile;
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto;
import com.app.tripitacaandroidapplication.network.domain.models.messaging.RepliedToMessage;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageBubbleLambda extends Lambda implements Function2 {
    /**
     * 0 picks the first branch and any other value picks the second.
     */
    public final int mode;
    /**
     * Its value is cast to DpValue and that value pads the column; it is read during composition,
     * so a new padding value runs this lambda again.
     */
    public final MutableState paddingState;
    /**
     * Supplies the message and its replied-to data, and is also passed whole to the preview, the
     * reply handler and the body.
     */
    public final MessageState messageItem;
    public final UserDetails sender;
    /**
     * Passed unchanged to messageBody in both modes, as fileColor and textStyle are.
     */
    public final long textColor;
    /**
     * None of the four click callbacks is called here: onTextClick, onLinkClick and onRepliedClick
     * go to messageBody, and onReplyClick is wrapped with the message in a ReplyClickHandler.
     */
    public final Function1 onTextClick;
    public final long fileColor;
    public final MessageStyle textStyle;
    public final Function1 onLinkClick;
    public final Function1 onRepliedClick;
    public final Function1 onReplyClick;

    public MessageBubbleLambda(MutableState state, MessageState messageState, UserDetails userDetails, long j,
            Function1 function1, long j2, MessageStyle style, Function1 function12, Function1 function13,
            Function1 function14, int i) {
        super(2);
        this.mode = i;
        this.paddingState = state;
        this.messageItem = messageState;
        this.sender = userDetails;
        this.textColor = j;
        this.onTextClick = function1;
        this.fileColor = j2;
        this.textStyle = style;
        this.onLinkClick = function12;
        this.onRepliedClick = function13;
        this.onReplyClick = function14;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Function1 onReplyClick = this.onReplyClick;
        // Local to each call and starts null; it is set only when the replied-to text is null or
        // empty, so no list carries over between calls.
        List<MessageFile> list = null;
        MutableState paddingState = this.paddingState;
        Modifier.Companion emptyModifier = Modifier.Companion;
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    Composer skippingComposer;
                    // The mask 0xb keeps bits 0, 1 and 3, and skipping needs these to equal 2 and
                    // a skipping composer. For example, 6 & 0xb = 2 can skip, while 10 & 0xb = 10
                    // always composes.
                    if ((((Number) changedObj).intValue() & 0xb) == 2
                            && (skippingComposer = (Composer) composer).isSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        ArrangementSet arrangements = Arrangements.INSTANCE;
                        float spacing = Dimens.SPACING;
                        // The same spacing separates the column items and is used again below as
                        // the body's symmetric padding.
                        SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
                        Modifier paddedModifier = PaddingModifiers
                                .padding(((DpValue) paddingState.getValue()).value, emptyModifier);
                        // The spaced arrangement and start alignment give the measure policy that
                        // is set on the node below.
                        ColumnLayoutPolicy policy = ColumnLayouts.columnPolicy(arrangement, Alignments.COLUMN_START,
                                composer, 0);
                        Composer composerImpl = (Composer) composer;
                        // The key hash and locals are taken from the composer's current position
                        // and written into the node once it is created or reused.
                        int keyHash = composerImpl.compoundKeyHash;
                        LocalsMap locals = composerImpl.currentLocals();
                        // The padded modifier is materialized against this composer before it is
                        // set on the node.
                        Modifier materialized = ComposeFunctions.materializeModifier(composer, paddedModifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                        composerImpl.startReusableNode();
                        // On the first composition the constructor creates the node; on later
                        // passes the existing node is reused and the setters below update its
                        // values.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from it, so an unchanged hash on recomposition skips the write.
                        if (composerImpl.inserting
                                || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                            ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        // The optional preview sits in its own replace group, so whether it is
                        // present can change from one pass to the next; end(false) below closes
                        // the group.
                        composerImpl.startReplaceGroup(1772492942);
                        MessageState messageState = this.messageItem;
                        MessagesDto message = messageState.message;
                        RepliedToMessage repliedTo;
                        String text;
                        // text stays null when the message or its replied-to message is null.
                        if (message != null && (repliedTo = message.getRepliedTo()) != null) {
                            text = repliedTo.getText();
                        } else {
                            text = null;
                        }
                        // The reply preview shows when the replied-to message has text or files
                        replyPreview: {
                            // Non-empty text goes straight to the preview without checking files;
                            // otherwise the files decide. For example, text "" with no files
                            // breaks out, while null text with one file still shows the preview.
                            if (text == null || text.length() == 0) {
                                if (message != null) {
                                    RepliedToMessage repliedToMessage = message.getRepliedTo();
                                    if (repliedToMessage != null) {
                                        list = repliedToMessage.getFiles();
                                    }
                                }
                                Collection<MessageFile> collection = list;
                                if (collection == null || collection.isEmpty()) {
                                    break replyPreview;
                                }
                            }
                            // A new handler wrapping the reply callback and this message is made
                            // on each composition; its int differs from the second branch's.
                            ReplyClickHandler clickHandler = new ReplyClickHandler(onReplyClick, messageState, 9);
                            ReplyPreviews.replyPreview(null, messageState, this.sender, clickHandler, 0L, composer,
                                    576, 17);
                        }
                        // Closes the replace group whether or not the preview was drawn, so the
                        // groups stay balanced.
                        composerImpl.end(false);
                        String messageText;
                        // A null message or null text shows an empty string in this branch; the
                        // second branch shows "n/a" instead.
                        if (message == null || (messageText = message.getText()) == null) {
                            messageText = "";
                        }
                        // The body gets a modifier padded equally on both axes, the colours and
                        // style, three callbacks and the message state; the second branch makes
                        // the same call.
                        MessageBodies.messageBody(PaddingModifiers.paddingSymmetric(emptyModifier, spacing, spacing),
                                1000, messageText, this.textColor, 0L, this.onTextClick, this.fileColor, this.textStyle,
                                this.onLinkClick, this.onRepliedClick, messageState, composer, 16777264, 8, 16);
                        // Closes the node opened by startReusableNode, and must come after the
                        // group end above.
                        composerImpl.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    Composer skippingComposer;
                    if ((((Number) changedObj).intValue() & 0xb) == 2
                            && (skippingComposer = (Composer) composer).isSkipping()) {
                        skippingComposer.skipToGroupEnd();
                    } else {
                        ArrangementSet arrangements = Arrangements.INSTANCE;
                        float spacing = Dimens.SPACING;
                        SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
                        Modifier paddedModifier = PaddingModifiers
                                .padding(((DpValue) paddingState.getValue()).value, emptyModifier);
                        ColumnLayoutPolicy policy = ColumnLayouts.columnPolicy(arrangement, Alignments.COLUMN_START,
                                composer, 0);
                        Composer composerImpl = (Composer) composer;
                        int keyHash = composerImpl.compoundKeyHash;
                        LocalsMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposeFunctions.materializeModifier(composer, paddedModifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composerImpl.inserting
                                || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                            ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        // A group key different from the first branch keeps the two layouts'
                        // groups distinct.
                        composerImpl.startReplaceGroup(1533165224);
                        MessageState messageState = this.messageItem;
                        MessagesDto message = messageState.message;
                        RepliedToMessage repliedTo;
                        String text;
                        if (message != null && (repliedTo = message.getRepliedTo()) != null) {
                            text = repliedTo.getText();
                        } else {
                            text = null;
                        }
                        // The reply preview shows when the replied-to message has text or files
                        replyPreview: {
                            if (text == null || text.length() == 0) {
                                if (message != null) {
                                    RepliedToMessage repliedToMessage = message.getRepliedTo();
                                    if (repliedToMessage != null) {
                                        list = repliedToMessage.getFiles();
                                    }
                                }
                                Collection<MessageFile> collection = list;
                                if (collection == null || collection.isEmpty()) {
                                    break replyPreview;
                                }
                            }
                            ReplyClickHandler clickHandler = new ReplyClickHandler(onReplyClick, messageState, 10);
                            // This branch tints the preview with ColorPalette.TINT at alpha 0.3,
                            // where the first branch passes 0L, and it ends the preview call with
                            // 1 instead of 17.
                            long tint = Colors.withAlpha(0.3F, ColorPalette.TINT);
                            ReplyPreviews.replyPreview(null, messageState, this.sender, clickHandler, tint, composer,
                                    576, 1);
                        }
                        composerImpl.end(false);
                        String messageText;
                        if (message == null || (messageText = message.getText()) == null) {
                            // Falls back to "n/a" rather than an empty string.
                            messageText = "n/a";
                        }
                        MessageBodies.messageBody(PaddingModifiers.paddingSymmetric(emptyModifier, spacing, spacing),
                                1000, messageText, this.textColor, 0L, this.onTextClick, this.fileColor, this.textStyle,
                                this.onLinkClick, this.onRepliedClick, messageState, composer, 16777264, 8, 16);
                        // Closes the node just as the first branch does.
                        composerImpl.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
