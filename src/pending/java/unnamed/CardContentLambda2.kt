/*
 * Composes the body of a date picker card as a column that holds a date picker and, under it, a
 * row with an optional cancel text and a select dates text button. Variant 0 and every other
 * variant take the same path and differ only in the picker title, the headline lambda and its key,
 * the cancel callback type and the mode number given to SelectDatesAction. The picker state held
 * in color feeds the picker, its headline and the select action. isEnabled is shared by both
 * callbacks, while the trip date, error and range error states reach only the select action. Each
 * pass opens the column node, then the row node inside it, and closes them in reverse order; both
 * callbacks are stored in the slot table and rebuilt only when a captured input changes.
 */
package unnamed

/**
 * Date picker card for a modal sheet; variant 0 uses the single-date title and headline, any other
 * variant the range title.
 */
class CardContentLambda2(
    private val content: Long,
    private val color: ExperienceState,
    private val hasSelection: Boolean,
    private val isEnabled: MutableState<*>,
    private val showError: MutableState<*>,
    private val tripStartDate: MutableState<*>,
    private val tripEndDate: MutableState<*>,
    private val tripDateRangeError: MutableState<*>,
    private val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The suppression covers the casts of remembered slot values to Function0<Unit> further down,
     * which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // This sentinel is compared by identity with rememberedValue below, so a slot that has
        // never been filled always gets its action created.
        val empty = Composer.EMPTY
        // One plain base modifier is shared by the column, the picker chain, the row and the
        // clickable cancel text, so none of them inherits another's padding.
        val modifierBase = Modifier.INSTANCE
        // Any variant other than 0, including negative values, takes the range branch.
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    // Skipping leaves the picker and buttons as they were composed last time.
                    composer.skipToGroupEnd()
                } else {
                    // The measure policy is computed before the node is started because it is
                    // handed to the node setter only after the node exists.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        AlignmentDefaults.columnArrangement, Alignment.columnAlignment, composer, 6
                    )
                    val composerImpl = composer as Composer
                    // The key hash and local map are read before startReusableNode, so they
                    // describe the enclosing group the new node belongs to.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val columnModifier = AppKit.materializeModifier(composer, modifierBase)
                    val nodeFactory = UiNodeSetters.nodeConstructor
                    // Node setup runs in a fixed order: start node, create or reuse, then set
                    // policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    // On the first composition at this slot a new node is created; on later passes
                    // the existing node is reused and only the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeSetters.setCompositionLocals
                    ComposeNodes.set(composer, localMap, setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // which avoids redundant node updates.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, columnModifier, setModifier)
                    // The picker alone carries the full width fill, the 16 vertical padding and
                    // the background colour and shape; the column itself keeps the bare base
                    // modifier.
                    val pickerModifier = androidx.compose.foundation.a.b(
                        PaddingModifiers.paddingSymmetricWithDefaults(ColumnScope.fillFraction(1.0f, modifierBase), 0.0f, 16f, 1),
                        ColorUtils.lightBackground, AcceptOfferScreen.backgroundShape
                    )
                    val primary = AppColors.primary
                    // Selection highlight is the primary colour at 10 percent alpha.
                    val faded = ColorUtils.withAlpha(0.1f, primary)
                    // Unlike the other colours, the outline is read from the theme local, so it
                    // follows whatever theme colours are provided above this card.
                    val outline = (composerImpl.consume(ThemeLocals.colors) as AppColors).outline
                    val transparent = ColorUtils.transparent
                    val secondary = AppColors.secondary
                    // The flag constant 27639784 encodes the stability of these colour arguments
                    // and must stay in step with their order.
                    val colors = DatePickerDefaults.colors(
                        content, transparent, transparent, transparent, secondary, 0L, primary, outline, primary,
                        faded, composer, 27639784
                    )
                    val title = PickerTitles.title
                    // The same picker state object goes to the picker, to its headline lambda and
                    // to the select action, so all three see the same selection.
                    val state = color
                    // The headline lambda is remembered under a fixed key, so the key must stay
                    // unique within this group.
                    DatePickers.datePicker(
                        state, pickerModifier, null, title,
                        ComposableLambdaFactory.rememberComposableLambda(1294210672, DatePickerHeadline(state, 0), composer),
                        false, colors, composer, 224256, 4
                    )
                    val rowBase = SizeModifiers.fillMaxWidth(1.0f, modifierBase)
                    val padding = 12f
                    // The row gets 12 dp horizontal padding and 8 dp bottom padding.
                    val rowModifier = PaddingModifiers.paddingSidesWithDefaults(rowBase, padding, 0.0f, padding, 8f, 2)
                    val verticalAlignment = Alignment.rowAlignment
                    // The row policy is measured with the row arrangement and vertical alignment
                    // before its node is started, for the same reason as the column policy.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(AlignmentDefaults.rowArrangement, verticalAlignment, composer, 54)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = AppKit.materializeModifier(composer, rowModifier)
                    // The row node starts while the column node is still open, so the row becomes
                    // the column's child and is placed after the picker.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocalMap, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    // Both callbacks capture this state holder itself, not its current value.
                    val enabledState = isEnabled
                    val selected = hasSelection
                    // Cancel is shown only when a selection exists; otherwise an empty text keeps
                    // the row layout.
                    if (selected) {
                        // Each branch has its own replace group key, so switching branches
                        // replaces content rather than reusing slots.
                        composerImpl.startReplaceGroup(976881431)
                        val cancel = StringResourceIds.cancel
                        // The nested replace group scopes the remembered cancel action to the
                        // cancel branch, so its slot is never mixed up with the empty text branch.
                        composerImpl.startReplaceGroup(976881567)
                        // changed compares the state holder object passed in, so a new value
                        // written inside the same holder does not rebuild the callback; only a
                        // different holder does.
                        val stateChanged = composerImpl.changed(enabledState)
                        var cancelAction = composerImpl.rememberedValue()
                        // The cancel callback is rebuilt only when the enabled state object
                        // changes, so clicks keep one stable lambda.
                        if (stateChanged || cancelAction === empty) {
                            cancelAction = StateActions(enabledState, 19)
                            composerImpl.updateRememberedValue(cancelAction)
                        }
                        val onCancel = cancelAction as Function0<Unit>
                        // Closes the inner remember group before the text call, leaving the outer
                        // cancel group open until the text is composed.
                        composerImpl.end(false)
                        // The text is made clickable through the shared base modifier, so it gets
                        // no padding or fill of its own.
                        AppKit.text(
                            ModifierExt.clickable(modifierBase, onCancel), cancel, 0L, 0L, null, 0, 0, 0.0f,
                            null, null, 0, composer, 0, 0, 2044
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(976881676)
                        AppKit.text(null, StringResourceIds.empty, 0L, 0L, null, 0, 0, 0.0f, null, null, 0, composer, 0, 0, 2045)
                        composerImpl.end(false)
                    }
                    val selectDates = StringResourceIds.select_dates
                    val elevation = 0f
                    // The select action's remember runs inside its own replace group, whichever
                    // cancel branch was taken above.
                    composerImpl.startReplaceGroup(976881822)
                    val errorState = showError
                    // Every captured input the select action reads feeds into this change check; a
                    // missed one would leave a stale callback.
                    val firstChanged = composerImpl.changed(errorState) or composerImpl.changedFlag(selected) or
                        composerImpl.changed(enabledState)
                    val startState = tripStartDate
                    // The picker state is part of the check, so passing a new picker state object
                    // also rebuilds the select action.
                    val rangeChanged = firstChanged or composerImpl.changed(startState) or composerImpl.changed(state)
                    val endState = tripEndDate
                    val endChanged = rangeChanged or composerImpl.changed(endState)
                    val rangeErrorState = tripDateRangeError
                    val anyChanged = endChanged or composerImpl.changed(rangeErrorState)
                    var selectAction = composerImpl.rememberedValue()
                    // For example, if only tripDateRangeError is a new holder, anyChanged is true
                    // and a new action that captures it replaces the stored one.
                    if (anyChanged || selectAction === empty) {
                        // The first argument 0 selects the single-date behaviour in the action.
                        selectAction = SelectDatesAction(0, state, errorState, enabledState, startState, endState, rangeErrorState, selected)
                        composerImpl.updateRememberedValue(selectAction)
                    }
                    // The cast holds because the stored value is either the action created just
                    // above or one stored by an earlier pass of this same group.
                    val onSelectDates = selectAction as Function0<Unit>
                    composerImpl.end(false)
                    // The select button sits after the cancel or empty text in the row, so it is
                    // always the second child.
                    ButtonComposables.textButton(
                        null, selectDates, 0L, 0L, 0L, null, 0L, 0.0f, elevation, 0.0f, 0.0f, null, 0.0f, false,
                        onSelectDates, composer, 100663296, 0, 16125
                    )
                    // The two end calls close the row node and then the column node, in reverse
                    // order of opening.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    // Same skip rule as the single-date branch.
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        AlignmentDefaults.columnArrangement, Alignment.columnAlignment, composer, 6
                    )
                    // This branch repeats the column setup of variant 0 step by step, and the same
                    // order of node calls applies.
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val columnModifier = AppKit.materializeModifier(composer, modifierBase)
                    val nodeFactory = UiNodeSetters.nodeConstructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeSetters.setCompositionLocals
                    ComposeNodes.set(composer, localMap, setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // As in variant 0, the key hash is written only on insert or when the stored
                    // hash differs.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, columnModifier, setModifier)
                    // The picker modifier, padding and background are the same as in variant 0, so
                    // both card variants keep one layout.
                    val pickerModifier = androidx.compose.foundation.a.b(
                        PaddingModifiers.paddingSymmetricWithDefaults(ColumnScope.fillFraction(1.0f, modifierBase), 0.0f, 16f, 1),
                        ColorUtils.lightBackground, AcceptOfferScreen.backgroundShape
                    )
                    val primary = AppColors.primary
                    val faded = ColorUtils.withAlpha(0.1f, primary)
                    val outline = (composerImpl.consume(ThemeLocals.colors) as AppColors).outline
                    val transparent = ColorUtils.transparent
                    val secondary = AppColors.secondary
                    // The colour set is built from the same arguments as in variant 0.
                    val colors = DatePickerDefaults.colors(
                        content, transparent, transparent, transparent, secondary, 0L, primary, outline, primary,
                        faded, composer, 27639784
                    )
                    // The range variant differs from variant 0 only in its title, headline key,
                    // cancel callback and action mode.
                    val title = RangePickerTitles.title
                    val state = color
                    DatePickers.datePicker(
                        state, pickerModifier, null, title,
                        ComposableLambdaFactory.rememberComposableLambda(-1425774819, DatePickerHeadline(state, 3), composer),
                        false, colors, composer, 224256, 4
                    )
                    val rowBase = SizeModifiers.fillMaxWidth(1.0f, modifierBase)
                    val padding = 12f
                    val rowModifier = PaddingModifiers.paddingSidesWithDefaults(rowBase, padding, 0.0f, padding, 8f, 2)
                    val verticalAlignment = Alignment.rowAlignment
                    val rowPolicy = RowPolicies.rowMeasurePolicy(AlignmentDefaults.rowArrangement, verticalAlignment, composer, 54)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = AppKit.materializeModifier(composer, rowModifier)
                    // The row node opens inside the still-open column node, just as in variant 0.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocalMap, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    // Here selected is read before enabledState, the opposite of variant 0; both
                    // are plain field reads, so the order has no effect on the composer.
                    val selected = hasSelection
                    val enabledState = isEnabled
                    if (selected) {
                        // These group keys differ from those of variant 0, so the two branches
                        // never share slot contents under the same key.
                        composerImpl.startReplaceGroup(992953629)
                        val cancel = StringResourceIds.cancel
                        composerImpl.startReplaceGroup(992953765)
                        val stateChanged = composerImpl.changed(enabledState)
                        var cancelAction = composerImpl.rememberedValue()
                        // As in variant 0, the cancel callback is rebuilt only for a new enabled
                        // state holder or an unfilled slot.
                        if (stateChanged || cancelAction === empty) {
                            // The range branch uses a different callback type with code 16 for
                            // cancel.
                            cancelAction = StateCallbacks(enabledState, 16)
                            composerImpl.updateRememberedValue(cancelAction)
                        }
                        val onCancel = cancelAction as Function0<Unit>
                        composerImpl.end(false)
                        AppKit.text(
                            ModifierExt.clickable(modifierBase, onCancel), cancel, 0L, 0L, null, 0, 0, 0.0f,
                            null, null, 0, composer, 0, 0, 2044
                        )
                        // Closes the outer cancel group opened with key 992953629.
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(992953874)
                        // The empty text keeps the row's first child present when nothing is
                        // selected, as in variant 0.
                        AppKit.text(null, StringResourceIds.empty, 0L, 0L, null, 0, 0, 0.0f, null, null, 0, composer, 0, 0, 2045)
                        composerImpl.end(false)
                    }
                    val selectDates = StringResourceIds.select_dates
                    val elevation = 0f
                    composerImpl.startReplaceGroup(992954020)
                    val errorState = showError
                    // The same non-short-circuit chain as in variant 0 keeps every changed call
                    // running, in a fixed order, on each pass.
                    val firstChanged = composerImpl.changed(errorState) or composerImpl.changedFlag(selected) or
                        composerImpl.changed(enabledState)
                    val startState = tripStartDate
                    val rangeChanged = firstChanged or composerImpl.changed(startState) or composerImpl.changed(state)
                    val endState = tripEndDate
                    val endChanged = rangeChanged or composerImpl.changed(endState)
                    val rangeErrorState = tripDateRangeError
                    // The range error holder is the last input checked, as in variant 0; any new
                    // input added to the action belongs in this chain.
                    val anyChanged = endChanged or composerImpl.changed(rangeErrorState)
                    var selectAction = composerImpl.rememberedValue()
                    if (anyChanged || selectAction === empty) {
                        // The first argument 1 selects range behaviour, which reads both trip date
                        // states and the range error state.
                        selectAction = SelectDatesAction(1, state, errorState, enabledState, startState, endState, rangeErrorState, selected)
                        composerImpl.updateRememberedValue(selectAction)
                    }
                    // This cast holds only because the slot stores nothing but SelectDatesAction
                    // instances.
                    val onSelectDates = selectAction as Function0<Unit>
                    composerImpl.end(false)
                    // The button receives the remembered callback, so while no captured input
                    // changes it keeps the same lambda across passes.
                    ButtonComposables.textButton(
                        null, selectDates, 0L, 0L, 0L, null, 0L, 0.0f, elevation, 0.0f, 0.0f, null, 0.0f, false,
                        onSelectDates, composer, 100663296, 0, 16125
                    )
                    // Closes the row node; the next end call closes the column node.
                    composerImpl.end(true)
                    // Closes the column node that was opened at the start of this branch.
                    composerImpl.end(true)
                }
            }
        }
    }
}
