/*
 * Fills in the accessibility semantics of an editable text field from its current text, selection
 * and flags. It publishes the displayed text and the selection range, and marks disabled and
 * password states. It also registers actions for setting and inserting text, changing the
 * selection, the IME action, click, long click and clipboard operations. Which actions appear
 * depends on enabled, readOnly and isPassword, and on whether the selection is empty.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConfigureNodeAction(
    private val transformedText: TransformedText,
    private val inputState: InputState,
    private val enabled: Boolean,
    private val isPassword: Boolean,
    private val readOnly: Boolean,
    private val toggleListener: ToggleListener,
    private val pointerContext: PointerContext,
    private val textStyleHolder: TextStyleHolder2,
    private val collectFlow: CollectFlow,
    private val actionRunner: ActionRunner,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p0: SemanticsPropertyReceiver) {
        SemanticsProperties.EditableText.assign(p0, this.transformedText.text)
        val selection: Long = this.inputState.selection
        // The selection arrives as a single Long and is passed unchanged into TextRange.
        SemanticsProperties.TextSelectionRange.assign(p0, TextRange(selection))
        if (!this.enabled) {
            LazyListDsl.disabled(p0)
        }
        if (this.isPassword) {
            p0.set(SemanticsProperties.Password, Unit)
        }

        // Editing actions need a field that is enabled and not read-only. A read-only but enabled
        // field still gets selection, click, long click and copy.
        val isEditable: Boolean = this.enabled && !this.readOnly

        SemanticsProperties.IsEditable.assign(p0, isEditable)
        LazyListDsl.onTextLayout(p0, DensityHolder(this.pointerContext, 2))

        if (isEditable) {
            p0.set(
                SemanticsActions.SetText,
                AccessibilityAction(null, DensityHolder(this.pointerContext, p0)),
            )
            p0.set(
                SemanticsActions.InsertTextAtCursor,
                AccessibilityAction(
                    null,
                    SelectionHandleLambda(this.readOnly, this.enabled, this.pointerContext, p0, this.inputState),
                ),
            )
        }

        // SetSelection is registered regardless of the flags. Its handler receives enabled along
        // with the input state.
        p0.set(
            SemanticsActions.SetSelection,
            AccessibilityAction(
                null,
                ToggleAction(this.textStyleHolder, this.enabled, this.inputState, this.collectFlow, this.pointerContext),
            ),
        )

        val imeAction: Int = this.toggleListener.imeAction
        val imeActionHandler = SnapshotWriter(29, this.pointerContext, this.toggleListener)
        p0.set(SemanticsProperties.ImeAction, ToggleValue(imeAction))
        p0.set(SemanticsActions.OnImeAction, AccessibilityAction(null, imeActionHandler))

        p0.set(
            SemanticsActions.OnClick,
            AccessibilityAction(null, SwitchableAction(this.pointerContext, this.actionRunner, this.readOnly, 0)),
        )
        p0.set(
            SemanticsActions.OnLongClick,
            AccessibilityAction(null, StateActionLambda(this.collectFlow, 1)),
        )

        // Copy and cut need a non-empty selection and are never set on password fields. Cut
        // additionally requires the field to be editable.
        if (!TextRange.isCollapsed(this.inputState.selection) && !this.isPassword) {
            p0.set(
                SemanticsActions.CopyText,
                AccessibilityAction(null, StateActionLambda(this.collectFlow, 2)),
            )
            if (isEditable) {
                p0.set(
                    SemanticsActions.CutText,
                    AccessibilityAction(null, StateActionLambda(this.collectFlow, 3)),
                )
            }
        }

        // Paste is offered whenever the field is editable, even when the selection is collapsed.
        if (isEditable) {
            p0.set(
                SemanticsActions.PasteText,
                AccessibilityAction(null, StateActionLambda(this.collectFlow, 0)),
            )
        }
    }
}
