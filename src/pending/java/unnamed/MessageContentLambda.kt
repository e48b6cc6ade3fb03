/*
 * Lays out one chat message as a Compose row that holds an 85%-width column. The column contains
 * an optional text bubble, image, video and document attachment sections, a tiny spacer and a 12sp
 * timestamp. Index 0 puts the timestamp in its own row with a cached double-check icon and tints
 * the bubble with translucent primary. Any other index uses the bubble background colour and
 * places the bare timestamp in the column. Row, column and time-row nodes are emitted by hand
 * through the composer, so each startNode must be closed in reverse order before the branch ends.
 * The bubble content is delegated to MessageBubbleLambda, which gets 0 for index 0 and 1
 * otherwise.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import kotlin.jvm.internal.Lambda

/**
 * Captures the message, its spacing and content states, colours, style and click callbacks.
 * sizeState.value must be a MessageSpacing, or the cast in invoke throws ClassCastException.
 */
class MessageContentLambda(
    val sizeState: MutableState<*>,
    val message: MessageState,
    val onFileClick: (Any) -> Unit,
    val onMediaClick: (Any) -> Unit,
    val textColor: Long,
    val linkColor: Long,
    val onPreviewClick: (Any) -> Unit,
    val messageStyle: ListingTarget,
    val sender: UserDetails,
    val onVideoClick: (Any) -> Unit,
    val onDocumentClick: (Any) -> Unit,
    val onOpenClick: (Any) -> Unit,
    val contentState: MutableState<*>,
    val onRetryClick: (Any) -> Unit,
    val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Index 0 lays the bubble out at the end of the row with a check mark; any other index at the start.
    override fun invoke(composer: Composer, changed: Int) {
        // Both branches chain every size and padding modifier onto this single base Modifier and
        // use this single RowWeightScope for the spacer weight.
        val rowScope = RowWeightScope.instance
        val modifier = Modifier.instance
        when (index) {
            0 -> {
                // When changed masked with 0xb equals 2 and the composer is skipping, the whole
                // message group is skipped and the previous layout stays in place.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    // Padding from sizeState wraps a full-width modifier, so the spacing sits
                    // outside the full-width row.
                    val rowModifier = PaddingModifiers.padding((sizeState.value as MessageSpacing).padding, fillWidth)
                    val centerVertically = Alignment.centerVertically
                    // End arrangement with vertical centring lets the weighted spacer added below
                    // push the column to the right edge.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.end, centerVertically, composer, 54)
                    val composerImpl = composer as Composer
                    // The key hash, local map and materialised modifier are all read before
                    // startNode, and the setters below apply them to the node that startNode
                    // opens.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // On first composition (inserting) a new node comes from nodeFactory; on later
                    // ones the existing node at this position is reused.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // Measure policy and local map are handed to updateNode on every pass, whereas
                    // the key hash below gets an explicit check first.
                    ComposeNodes.updateNode(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.updateNode(composer, rowLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written when inserting or when the remembered value differs.
                    // For example, the first composition always writes it, and a later pass with
                    // an unchanged hash leaves it alone.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.updateNode(composer, rowNodeModifier, setModifier)
                    // The weighted spacer is emitted before the column, so it takes the leftover
                    // width and the column ends up at the row's end.
                    ComposeNodes.spacer(composer, rowScope.weight(modifier, 1.0f, true))
                    // The column takes 85% of the width, and the weighted spacer fills what
                    // remains.
                    val columnWidth = SizeModifiers.fillMaxWidth(0.85f, modifier)
                    val endAlignment = Alignment.end
                    // End alignment right-aligns the bubble, attachments and time row inside the
                    // column.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, endAlignment, composer, 48)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnNodeModifier = ModifierMaterializer.materialize(composer, columnWidth)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.updateNode(composer, columnPolicy, setMeasurePolicy)
                    ComposeNodes.updateNode(composer, columnLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeNodes.updateNode(composer, columnNodeModifier, setModifier)
                    // Each conditional block sits in its own group with a fixed key, so the groups
                    // after it keep their positions whether or not the block ran.
                    composerImpl.startGroup(291700613)
                    val msgDto: MessagesDto? = message.message
                    // The bubble shows only when there are no files and the text is non-empty. A
                    // null message fails the text test, so nothing is shown. Text "hi" with an
                    // empty file list shows the bubble, and text plus one file shows only
                    // attachments.
                    if (msgDto?.files.isNullOrEmpty() && msgDto?.text.isNullOrEmpty().not()) {
                        val radius = Dimens.spacing
                        // All four corners are rounded by Dimens.spacing, and the fill is the
                        // colour scheme's primary at alpha 0.3.
                        AppKit.surface(
                            null,
                            RoundedShapes.rounded(radius, radius, radius, radius),
                            ColorUtils.withAlpha(0.3f, (composerImpl.readLocal(ThemeLocals.colorScheme) as AppColors).primary),
                            0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.composableLambda(
                                1629968227,
                                MessageBubbleLambda(contentState, message, sender, textColor, onPreviewClick, linkColor, messageStyle, onFileClick, onMediaClick, onRetryClick, 0),
                                composer
                            ),
                            composer, 12582912, 121
                        )
                    }
                    composerImpl.endGroup(false)
                    composerImpl.startGroup(291702942)
                    // Attachment sections run only when the file list is non-empty. Each kind is
                    // counted by mime-type prefix, so one message can render several kinds. With
                    // image/png, video/mp4 and application/pdf, every count is 1 and all three
                    // sections appear. A file with a null or text/plain mime type matches no
                    // prefix and is not shown.
                    if (!msgDto?.files.isNullOrEmpty()) {
                        composerImpl.startGroup(291703014)
                        // The count uses startsWith on the prefix "image" with no slash, and null
                        // mime types count as zero.
                        val imageCount = msgDto?.files?.map { file -> file.mimeType }?.count { it?.startsWith("image") == true } ?: 0
                        if (imageCount >= 1) {
                            MessageAttachments.imageAttachments(
                                SizeModifiers.fillMaxWidth(1.0f, modifier), message, endAlignment, 0L, onFileClick, onMediaClick,
                                textColor, linkColor, onPreviewClick, messageStyle, sender, onVideoClick, composer, 1073742278, 8, 8
                            )
                        }
                        composerImpl.endGroup(false)
                        composerImpl.startGroup(291703936)
                        // Videos are counted the same way with the prefix "video".
                        val videoCount = msgDto?.files?.map { file -> file.mimeType }?.count { it?.startsWith("video") == true } ?: 0
                        if (videoCount >= 1) {
                            MessageAttachments.videoAttachments(
                                SizeModifiers.fillMaxWidth(1.0f, modifier), message, endAlignment, 0L, onFileClick, onMediaClick,
                                textColor, linkColor, onPreviewClick, messageStyle, sender, onDocumentClick, composer, 1073742278, 8
                            )
                        }
                        composerImpl.endGroup(false)
                        // Unlike the image and video checks, document counting has no group of its
                        // own and runs directly inside the outer attachment group.
                        val documentCount = msgDto?.files?.map { file -> file.mimeType }?.count { it?.startsWith("application/") == true } ?: 0
                        if (documentCount >= 1) {
                            // Document attachments reuse the bubble's primary-at-0.3-alpha colour.
                            MessageAttachments.fileAttachments(
                                null, message, 0L,
                                ColorUtils.withAlpha(0.3f, (composerImpl.readLocal(ThemeLocals.colorScheme) as AppColors).primary),
                                sender, onOpenClick, composer, 32832
                            )
                        }
                    }
                    composerImpl.endGroup(false)
                    // A tiny spacer separates the content from the timestamp row, and it is drawn
                    // even when neither bubble nor attachments were shown.
                    SpacerTinyFill(null, composer, 0)
                    // The time row spaces its children by Dimens.spacing and centres them
                    // vertically, using the same manual node sequence as the outer row.
                    val timeRowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(Dimens.spacing), centerVertically, composer, 48)
                    val timeKeyHash = composerImpl.compoundKeyHash
                    val timeLocals = composerImpl.currentLocalMap()
                    val timeNodeModifier = ModifierMaterializer.materialize(composer, modifier)
                    val timeNodeFactory = UiNodeSetters.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(timeNodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.updateNode(composer, timeRowPolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.updateNode(composer, timeLocals, UiNodeSetters.setLocalMap)
                    val timeKeyHashSetter = UiNodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != timeKeyHash) {
                        ComposeHelpers.applyKeyHash(timeKeyHash, composerImpl, timeKeyHash, timeKeyHashSetter)
                    }
                    ComposeNodes.updateNode(composer, timeNodeModifier, UiNodeSetters.setModifier)
                    // A null message or null when gives an empty string, so the text is still
                    // emitted rather than hidden.
                    val whenText = msgDto?.`when` ?: ""
                    // The timestamp copies the theme's smallText style with its size set to 12sp.
                    AppKit.text(
                        0, 0, 45, 0L, composer, null, null,
                        TextStyles.copy(
                            (composerImpl.readLocal(ThemeLocals.typography) as AppTypography).smallText,
                            0L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, null, 16777213
                        ),
                        whenText
                    )
                    // The check-mark icon is built once and cached.
                    var icon = AppIcons.doubleCheck
                    // The vector is 512 by 512 over a 24 by 24 viewport and holds three filled
                    // paths, each with its own SolidColor built from the same colour value.
                    if (icon == null) {
                        val side = 512f
                        val builder = VectorBuilder("DoubleCheck", side, side, 24.0f, 24.0f, 0L, 0, false, 224)
                        val firstBrush = SolidColor(BusinessScreens.colorOf(4278369405L))
                        // The first path starts at (16.1, 6.2) and is traced only with relative
                        // commands, so each offset depends on the point before it.
                        val firstPath = ComposeHelpers.startPath(16.1f, 6.2f)
                        firstPath.curveToRelative(-0.4f, -0.3f, -1.1f, -0.3f, -1.4f, 0.2f)
                        firstPath.lineToRelative(-7.0f, 9.0f)
                        firstPath.lineToRelative(-3.4f, -4.2f)
                        firstPath.curveToRelative(-0.3f, -0.4f, -1.0f, -0.5f, -1.4f, -0.2f)
                        firstPath.reflectiveCurveToRelative(-0.5f, 1.0f, -0.2f, 1.4f)
                        firstPath.lineToRelative(4.2f, 5.2f)
                        firstPath.curveToRelative(0.2f, 0.3f, 0.5f, 0.4f, 0.8f, 0.4f)
                        firstPath.reflectiveCurveToRelative(0.6f, -0.1f, 0.8f, -0.4f)
                        firstPath.lineToRelative(7.8f, -10.0f)
                        firstPath.curveToRelative(0.4f, -0.4f, 0.3f, -1.0f, -0.2f, -1.4f)
                        firstPath.close()
                        VectorBuilder.addPath(builder, firstPath.nodes, 0, firstBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        val secondBrush = SolidColor(BusinessScreens.colorOf(4278369405L))
                        // The second path starts 5 units to the right, at (21.1, 6.2), and largely
                        // repeats the first path's opening moves.
                        val secondPath = ComposeHelpers.startPath(21.1f, 6.2f)
                        secondPath.curveToRelative(-0.4f, -0.3f, -1.1f, -0.3f, -1.4f, 0.2f)
                        secondPath.lineToRelative(-7.0f, 9.0f)
                        secondPath.lineToRelative(-0.6f, -0.8f)
                        secondPath.lineToRelative(-1.3f, 1.6f)
                        secondPath.lineToRelative(1.1f, 1.4f)
                        secondPath.curveToRelative(0.2f, 0.2f, 0.5f, 0.4f, 0.8f, 0.4f)
                        secondPath.reflectiveCurveToRelative(0.6f, -0.1f, 0.8f, -0.4f)
                        secondPath.lineToRelative(7.8f, -10.0f)
                        secondPath.curveToRelative(0.4f, -0.4f, 0.3f, -1.1f, -0.2f, -1.4f)
                        secondPath.close()
                        VectorBuilder.addPath(builder, secondPath.nodes, 0, secondBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        val thirdBrush = SolidColor(BusinessScreens.colorOf(4278369405L))
                        // The third path is built from raw path nodes instead of the path helper,
                        // starting with an absolute move to (8.2, 13.1).
                        val thirdNodes = ArrayList<Any>(32)
                        thirdNodes.add(PathNode.MoveTo(8.2f, 13.1f))
                        thirdNodes.add(LineByNode(1.3f, -1.6f))
                        thirdNodes.add(LineByNode(-0.2f, -0.2f))
                        thirdNodes.add(CurveByNode(-0.3f, -0.5f, -1.0f, -0.6f, -1.4f, -0.3f))
                        thirdNodes.add(CurveByNode(-0.4f, 0.3f, -0.5f, 1.0f, -0.2f, 1.4f))
                        thirdNodes.add(PathNode.Close)
                        VectorBuilder.addPath(builder, thirdNodes, 0, thirdBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                        icon = builder.build()
                        // Storing the built vector makes every later composition skip the block
                        // above.
                        AppIcons.doubleCheck = icon
                    }
                    // The icon is tinted with the primary colour, sized by Dimens.iconSize and
                    // described as "check".
                    IconComposables.icon(
                        48, 0, (composerImpl.readLocal(ThemeLocals.colorScheme) as AppColors).primary, composer, icon,
                        SizeModifiers.size(Dimens.iconSize, modifier), "check"
                    )
                    // At this point three nodes are open (outer row, column and time row), and
                    // this call is where branch 0 ends them.
                    GroupEnds.endNodes(composerImpl, true, true, true)
                }
            }
            else -> {
                // Same skip rule as index 0.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val rowModifier = PaddingModifiers.padding((sizeState.value as MessageSpacing).padding, fillWidth)
                    val centerVertically = Alignment.centerVertically
                    // Start arrangement keeps the column at the left, and the weighted spacer is
                    // emitted after the column in this branch.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val composerImpl = composer as Composer
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.updateNode(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeNodes.updateNode(composer, rowLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.updateNode(composer, rowNodeModifier, setModifier)
                    val columnWidth = SizeModifiers.fillMaxWidth(0.85f, modifier)
                    val topArrangement = Arrangement.top
                    val startAlignment = Alignment.start
                    // The column aligns its children to the start edge.
                    val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnNodeModifier = ModifierMaterializer.materialize(composer, columnWidth)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.updateNode(composer, columnPolicy, setMeasurePolicy)
                    ComposeNodes.updateNode(composer, columnLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeNodes.updateNode(composer, columnNodeModifier, setModifier)
                    composerImpl.startGroup(1698735296)
                    val msgDto: MessagesDto? = message.message
                    // The bubble rule matches index 0, but corners use roundedAll and the fill is
                    // the fixed bubbleBackground colour.
                    if (msgDto?.files.isNullOrEmpty() && msgDto?.text.isNullOrEmpty().not()) {
                        AppKit.surface(
                            null, RoundedShapes.roundedAll(Dimens.spacing), AppColors.bubbleBackground, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.composableLambda(
                                -1747417240,
                                MessageBubbleLambda(contentState, message, sender, textColor, onPreviewClick, linkColor, messageStyle, onFileClick, onMediaClick, onRetryClick, 1),
                                composer
                            ),
                            composer, 12582912, 121
                        )
                    }
                    composerImpl.endGroup(false)
                    composerImpl.startGroup(1698737414)
                    if (!msgDto?.files.isNullOrEmpty()) {
                        composerImpl.startGroup(1698737486)
                        val imageCount = msgDto?.files?.map { file -> file.mimeType }?.count { it?.startsWith("image") == true } ?: 0
                        if (imageCount >= 1) {
                            // Images here get bubbleBackground as their colour argument, where
                            // index 0 passes 0L; videos get 0L in both branches.
                            MessageAttachments.imageAttachments(
                                SizeModifiers.fillMaxWidth(1.0f, modifier), message, startAlignment, AppColors.bubbleBackground,
                                onFileClick, onMediaClick, textColor, linkColor, onPreviewClick, messageStyle, sender, onVideoClick,
                                composer, 1073742278, 8, 0
                            )
                        }
                        composerImpl.endGroup(false)
                        composerImpl.startGroup(1698738454)
                        val videoCount = msgDto?.files?.map { file -> file.mimeType }?.count { it?.startsWith("video") == true } ?: 0
                        if (videoCount >= 1) {
                            MessageAttachments.videoAttachments(
                                SizeModifiers.fillMaxWidth(1.0f, modifier), message, startAlignment, 0L, onFileClick, onMediaClick,
                                textColor, linkColor, onPreviewClick, messageStyle, sender, onDocumentClick, composer, 1073742278, 8
                            )
                        }
                        composerImpl.endGroup(false)
                        val documentCount = msgDto?.files?.map { file -> file.mimeType }?.count { it?.startsWith("application/") == true } ?: 0
                        if (documentCount >= 1) {
                            // Document attachments use bubbleBackground, matching this branch's
                            // bubble.
                            MessageAttachments.fileAttachments(null, message, 0L, AppColors.bubbleBackground, sender, onOpenClick, composer, 32832)
                        }
                    }
                    composerImpl.endGroup(false)
                    SpacerTinyFill(null, composer, 0)
                    // There is no time row or icon here, so the timestamp goes straight into the
                    // column below the spacer.
                    val whenText = msgDto?.`when` ?: ""
                    AppKit.text(
                        0, 0, 45, 0L, composer, null, null,
                        TextStyles.copy(
                            (composerImpl.readLocal(ThemeLocals.typography) as AppTypography).smallText,
                            0L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, null, 16777213
                        ),
                        whenText
                    )
                    // The column is closed before the spacer, so the spacer becomes a child of the
                    // row and sits after the column.
                    composerImpl.endGroup(true)
                    // The weighted spacer takes the width left beside the 85% column, which keeps
                    // the column on the left.
                    ComposeNodes.spacer(composer, rowScope.weight(modifier, 1.0f, true))
                    // Closes the outer row, matching the first startNode in this branch.
                    composerImpl.endGroup(true)
                }
            }
        }
    }
}
