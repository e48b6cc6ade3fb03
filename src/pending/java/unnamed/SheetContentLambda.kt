/*
 * Renders one of two bottom-sheet bodies as a composable lambda that takes a scope, a composer and
 * changed flags; the constructor that built it fixes the body. The profile mode emits a padded,
 * panel-coloured row node by hand: a leading icon button wired to onClickRedirectCallback, a
 * profile image, a weighted column with the user's name and online status, and two more icon
 * buttons, one of which toggles shouldSlide through a remembered action. The transaction mode
 * passes to SheetComposables.transactionSheet unless recomposition can be skipped. Each
 * constructor sets only its own mode's fields and nulls the rest; userOnline is the one field both
 * modes use.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class SheetContentLambda : (Any?, Any?, Any?) -> Any? {
    // 0: profile header content, otherwise: transaction sheet content
    val variant: Int
    val modifier: Modifier?
    val onClickRedirectCallback: (() -> Unit)?
    val user: UserDetails?
    val sheetDragDownAction: (() -> Unit)?
    val userOnline: Boolean
    /**
     * Required in the profile mode, where it is dereferenced with !! and its value is cast to
     * ColorHolder.
     */
    val bottomSheetState: ReadableStateHolder?
    val shouldSlide: MutableState<Any?>?
    val draggableSheetState: ListState?
    val performSearch: ((Any?) -> Unit)?
    val onResetTab: ((Any?) -> Unit)?
    val filterModel: TransactionResponse?
    val viewModel: CartState?
    val controlsViewModel: PayNowUiState?

    constructor(
        modifier: Modifier?,
        onClickRedirectCallback: (() -> Unit)?,
        user: UserDetails?,
        sheetDragDownAction: (() -> Unit)?,
        userOnline: Boolean,
        bottomSheetState: ReadableStateHolder?,
        shouldSlide: MutableState<Any?>?,
    ) {
        variant = 0
        this.modifier = modifier
        this.onClickRedirectCallback = onClickRedirectCallback
        this.user = user
        this.sheetDragDownAction = sheetDragDownAction
        this.userOnline = userOnline
        this.bottomSheetState = bottomSheetState
        this.shouldSlide = shouldSlide
        // The transaction-mode fields are nulled; invoke never reads them because variant is 0.
        draggableSheetState = null
        performSearch = null
        onResetTab = null
        filterModel = null
        viewModel = null
        controlsViewModel = null
    }

    constructor(
        draggableSheetState: ListState?,
        performSearch: ((Any?) -> Unit)?,
        onResetTab: ((Any?) -> Unit)?,
        filterModel: TransactionResponse?,
        viewModel: CartState?,
        userOnline: Boolean,
        controlsViewModel: PayNowUiState?,
    ) {
        variant = 1
        this.draggableSheetState = draggableSheetState
        this.performSearch = performSearch
        this.onResetTab = onResetTab
        this.filterModel = filterModel
        this.viewModel = viewModel
        this.userOnline = userOnline
        this.controlsViewModel = controlsViewModel
        // The profile-mode fields are nulled. A null bottomSheetState would fail the !! in the
        // profile branch, but variant 1 never reaches that branch.
        modifier = null
        onClickRedirectCallback = null
        user = null
        sheetDragDownAction = null
        bottomSheetState = null
        shouldSlide = null
    }

    /**
     * Both branches return Unit. Each branch casts scope and composerValue to the types its
     * content needs, so a caller passing other types gets a ClassCastException.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                scope as AnimatedVisibilityScope
                val composer = composerValue as Composer
                (changed as Number).toInt()
                val colorsLocal = AppColors.localColors
                val uiComposer = composer as Composer
                // The panel colour is read from the current AppColors composition local, so it
                // follows whichever theme provides that local.
                val panelColor = (uiComposer.consume(colorsLocal) as AppColors).panel
                val shape = ShapeDefaults.panelShape
                val background = androidx.compose.foundation.a.b(modifier, panelColor, shape)
                val padding = Dimens.medium
                // The padding comes after the background in the modifier chain, so the panel
                // colour also fills the padded area.
                val padded = PaddingModifiers.paddingSymmetric(background, padding, padding)
                val centerAlignment = Alignment.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerAlignment, composer, 48)

                // Header row node
                val rowKey = uiComposer.compoundKeyHash
                val rowLocals = uiComposer.localMap()
                val rowModifier = ModifierFactory.materialize(composer, padded)
                val nodeFactory = UiNodeSetters.nodeFactory
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and only its properties are set again.
                uiComposer.startReusableNode()
                if (uiComposer.inserting) {
                    uiComposer.createNode(nodeFactory)
                } else {
                    uiComposer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                ComposeNodes.set(composer, rowLocals, setLocalMap)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered hash
                // differs from the current one, which avoids needless updates.
                if (uiComposer.inserting || uiComposer.rememberedValue() != rowKey) {
                    ComposeHelpers.updateCompositeKeyHash(rowKey, uiComposer, rowKey, setCompositeKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                ComposeNodes.set(composer, rowModifier, setModifier)

                val rowScope = RowScopeObject.instance
                val emptyModifier = Modifier.instance
                // This negative x shift of 10 applies to both the leading icon button and the
                // profile image.
                val offsetX = -10f
                val iconModifier = PaddingModifiers.offsetWithDefaults(emptyModifier, offsetX, 0.0f, 2)
                val leadingContent = HeaderContents.leading
                IconButtons.iconButton(onClickRedirectCallback, iconModifier, false, null, null, leadingContent, composer, 196608, 28)

                val pictureUrl = user?.profilePictureURL
                ProfileImages.profileImage(
                    pictureUrl,
                    "verificationStatus",
                    50f,
                    0.0f,
                    0f,
                    ColorHolder.borderColor,
                    PaddingModifiers.offsetWithDefaults(emptyModifier, offsetX, 0.0f, 2),
                    ImageScale.crop,
                    composer,
                    12804528,
                    8
                )

                // Name and status column node
                val spacing = Arrangement.spacedBy(Dimens.small)
                // Weight 1 with fill set to true makes the name column take all the row width the
                // other children leave over.
                val weighted = rowScope.weight(emptyModifier, 1.0f, true)
                // The column's children are stacked with Dimens.small spacing and aligned to the
                // start.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignment.start, composer, 0)
                val columnKey = uiComposer.compoundKeyHash
                val columnLocals = uiComposer.localMap()
                val columnModifier = ModifierFactory.materialize(composer, weighted)
                uiComposer.startReusableNode()
                if (uiComposer.inserting) {
                    uiComposer.createNode(nodeFactory)
                } else {
                    uiComposer.useNode()
                }
                ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, columnLocals, setLocalMap)
                if (uiComposer.inserting || uiComposer.rememberedValue() != columnKey) {
                    ComposeHelpers.updateCompositeKeyHash(columnKey, uiComposer, columnKey, setCompositeKeyHash)
                }
                ComposeNodes.set(composer, columnModifier, setModifier)

                // A null user or a null name part adds nothing, but the separating space always
                // stays. For example, firstName "Ann" with a null lastName gives "Ann ".
                val userName = "${user?.firstName ?: ""} ${user?.lastName ?: ""}"

                val typographyLocal = ThemeLocals.localTypography
                AppKit.text(
                    0, 0, 45, 0L, composer, null, null,
                    TextStyle.copy(
                        (uiComposer.consume(typographyLocal) as AppTypography).bodyStyle,
                        0L, 0L, FontWeights.bold, null, 0L, 0, 0L, null, null, 16777211
                    ),
                    userName
                )

                val userOnlineStatus = if (userOnline) "Online" else "Offline"

                // bottomSheetState must be non-null in this mode. Its value's packedValue is
                // passed to statusText along with the Online or Offline label.
                SheetComposables.statusText(
                    0, 0, 53,
                    (bottomSheetState!!.value as ColorHolder).packedValue,
                    composer, null, null, null,
                    userOnlineStatus
                )

                // The action is created once and stored in the composer, so every recomposition
                // reuses the same SheetStateAction instance instead of building a new lambda.
                var toggleAction: Any? = ComposeHelpers.endNodeAndRemember(uiComposer, true, 1520104988)
                // ComposerSlots.empty marks a slot that holds no remembered value yet, as on first
                // composition.
                if (toggleAction === ComposerSlots.empty) {
                    toggleAction = SheetStateAction(shouldSlide, 3)
                    uiComposer.updateRememberedValue(toggleAction)
                }
                val onToggle = toggleAction as Function0<*>
                uiComposer.end(false)
                // The middle button toggles through the remembered action, while the trailing
                // button calls sheetDragDownAction directly.
                IconButtons.iconButton(onToggle, null, false, null, null, HeaderContents.middle, composer, 196614, 30)
                val trailingContent = HeaderContents.trailing
                IconButtons.iconButton(sheetDragDownAction, null, false, null, null, trailingContent, composer, 196608, 30)
                uiComposer.end(true)
            }

            else -> {
                scope as ColumnScope
                val composer = composerValue as Composer
                val changedFlags = (changed as Number).toInt()
                // When the masked changed flags equal 16 and the composer allows skipping, the
                // earlier output is kept and the body does not run again.
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val cartState = viewModel
                    // The first argument is passed as null. The rest are this instance's
                    // transaction-mode fields, in order.
                    SheetComposables.transactionSheet(
                        null,
                        draggableSheetState,
                        performSearch,
                        onResetTab,
                        filterModel,
                        cartState,
                        userOnline,
                        controlsViewModel,
                        composer,
                        17072128,
                    )
                }
            }
        }
        return Unit
    }
}
