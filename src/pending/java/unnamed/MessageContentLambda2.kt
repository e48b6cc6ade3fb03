/*
 * Renders one chat message as a column: an optional preview of the message it replies to, then a
 * box that holds the message files in a layout picked by how many files there are. The composable
 * emits its nodes by hand through the composer. First it sets up the outer column node, then it
 * emits the reply preview in its own replace group, then it sets up the inner box node, and
 * finally the four file-count groups follow inside that box. The message and user details come
 * from constructor fields, and the remaining styling fields are passed unchanged to whichever file
 * layout is chosen.
 */
package unnamed

import androidx.compose.ui.Alignment
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.RepliedToMessage

/**
 * Composable lambda that renders a chat message: an optional reply preview, followed by
 * the message files laid out according to how many files there are.
 *
 * @param alignment State holding the padding of the outer layout.
 * @param messageColor The message being shown.
 * @param shape The user details passed to the reply preview.
 * @param borderStroke The modifier of the layout holding the files.
 * The remaining parameters are passed on to the file layouts.
 */
class MessageContentLambda2(
    val alignment: j49,
    val messageColor: MessageState,
    val shape: UserDetails,
    val borderStroke: Modifier,
    val modifier: Alignment.Horizontal,
    val spacing: Long,
    val horizontalSpacing: (Any) -> Unit,
    val externalHorizontalSpacing: (Any) -> Unit,
    val internalHorizontalSpacing: Long,
    val textColor: Long,
    val linkColor: (Any) -> Unit,
    val onHyperlinkClickHandler: StringUtils,
    val linkStyle: (Any) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags masked with 0xb equal 2 and the composer allows skipping, the
        // whole body is skipped and no node below is emitted or updated.
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // The outer column puts Dimens.horizontalPadding between the reply preview and the file
        // box and aligns both to the start. Its padding is read from the state in alignment, so it
        // is re-read on each recomposition.
        val bottomLeft: ty = Arrangement.spacedBy(Dimens.horizontalPadding)
        val companion = Modifier
        val outerModifier: Modifier = PaddingModifiers.padding((alignment.value as nj2).R, companion)
        val outerPolicy: c91 = ColumnPolicies.columnMeasurePolicy(bottomLeft, Alignment.Start, composer, 0)
        val composerImpl = composer as Composer

        // Emits the outer layout node: measure policy, composition locals, key hash and modifier.
        val outerKeyHash = composerImpl.P
        val outerLocals: n57 = composerImpl.currentCompositionLocalMap
        val outerMaterialized: Modifier = ModifierMaterializer.materialize(composer, outerModifier)
        val nodeFactory: d94 = UiNodeSetters.CONSTRUCTOR
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy: ni1 = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composer, outerPolicy, setMeasurePolicy)
        val setLocals: ni1 = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composer, outerLocals, setLocals)
        val setKeyHash: ni1 = UiNodeSetters.SET_KEY_HASH
        // The key hash is written only when composerImpl.O is set or when the remembered value
        // differs from outerKeyHash, so an unchanged node is not rewritten.
        if (composerImpl.O || composerImpl.rememberedValue() != outerKeyHash) {
            ComposeNodes.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
        }
        val setModifier: ni1 = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composer, outerMaterialized, setModifier)

        // The reply preview has its own replace group, so it can appear or disappear between
        // recompositions without moving the file groups that follow.
        composerImpl.startReplaceGroup(152341646)
        val start: MessagesDto? = messageColor.message
        if (start?.repliedTo != null) {
            val end: RepliedToMessage? = start.repliedTo
            // The preview is emitted only when repliedTo is present and its text is non-null and
            // non-empty. A null or empty text makes this condition true, and then nothing is
            // emitted.
            if (end?.text?.isEmpty() != false) {
            } else {
                AffiliateScreens.RepliedMessagePreview(
                    null,
                    messageColor,
                    shape,
                    null,
                    0L,
                    composer,
                    576,
                    25
                )
            }
        }
        composerImpl.t(false)

        // Emits the inner layout node that holds the files.
        val innerPolicy: ii5 = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val innerKeyHash = composerImpl.P
        val innerLocals: n57 = composerImpl.currentCompositionLocalMap
        // borderStroke is the Modifier applied to the inner box, which centres the file layout it
        // holds.
        val innerMaterialized: Modifier = ModifierMaterializer.materialize(composer, borderStroke)
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        ComposeNodes.set(composer, innerPolicy, setMeasurePolicy)
        ComposeNodes.set(composer, innerLocals, setLocals)
        if (composerImpl.O || composerImpl.rememberedValue() != innerKeyHash) {
            ComposeNodes.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        ComposeNodes.set(composer, innerMaterialized, setModifier)

        composerImpl.startReplaceGroup(364974685)
        // The message and its files list must be non-null. A null message or a null files list
        // throws NullPointerException here, before any file layout is chosen.
        var files: List<MessageFile> = start?.files!!
        // The four size checks do not overlap, so a non-empty list gets exactly one layout. For
        // example, 1 file gives SingleFileMessage, 3 files give ThreeFilesMessage and 5 files give
        // MultipleFilesMessage. An empty list emits no file layout.
        if (files.size == 1) {
            TripsScreens.SingleFileMessage(
                null,
                messageColor,
                start!!.text,
                modifier,
                spacing,
                horizontalSpacing,
                externalHorizontalSpacing,
                internalHorizontalSpacing,
                textColor,
                linkColor,
                onHyperlinkClickHandler,
                linkStyle,
                composer,
                64,
                8
            )
        }
        composerImpl.t(false)

        // Each file-count case sits in its own replace group with a fixed key. When the file count
        // changes, only the matching groups swap their content, and the others keep their
        // positions.
        composerImpl.startReplaceGroup(364975415)
        files = start?.files!!
        if (files.size == 2) {
            TripsScreens.TwoFilesMessage(
                null,
                messageColor,
                start?.text,
                modifier,
                spacing,
                horizontalSpacing,
                externalHorizontalSpacing,
                internalHorizontalSpacing,
                textColor,
                linkColor,
                onHyperlinkClickHandler,
                linkStyle,
                composer,
                64,
                8
            )
        }
        composerImpl.t(false)

        composerImpl.startReplaceGroup(364976147)
        files = start?.files!!
        if (files.size == 3) {
            TripsScreens.ThreeFilesMessage(
                null,
                messageColor,
                start?.text,
                modifier,
                spacing,
                horizontalSpacing,
                externalHorizontalSpacing,
                internalHorizontalSpacing,
                textColor,
                linkColor,
                onHyperlinkClickHandler,
                linkStyle,
                composer,
                64,
                8
            )
        }
        composerImpl.t(false)

        composerImpl.startReplaceGroup(152344269)
        files = start?.files!!
        // Any count above three uses the same MultipleFilesMessage layout, with the same forwarded
        // styling values as the smaller cases.
        if (files.size > 3) {
            TripsScreens.MultipleFilesMessage(
                null,
                messageColor,
                start?.text,
                modifier,
                spacing,
                horizontalSpacing,
                externalHorizontalSpacing,
                internalHorizontalSpacing,
                textColor,
                linkColor,
                onHyperlinkClickHandler,
                linkStyle,
                composer,
                64,
                8
            )
        }
        t99.q(composerImpl, false, true, true)
    }
}
