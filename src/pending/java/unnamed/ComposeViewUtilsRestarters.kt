package unnamed

import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import java.io.EOFException
import java.io.Serializable

// The restart blocks of the composables in ComposeViewUtils.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of SelectionMenuBox. */
fun SelectionMenuLambda(selectedIndex: Int?, label: String?, menuItems: List<*>?, onItemSelected: Function1<*, *>?, onDismiss: Function0<*>?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.SelectionMenuBox(selectedIndex, label, menuItems, onItemSelected, onDismiss, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PinInputScreen. */
fun ScreenRestartLambda(factory: ViewModelFactory?, modifier: Modifier, pinViewModel: PinInputViewModel?, resultListener: PinResultListener?, callbacks: PinInputCallbacks?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.PinInputScreen(factory, modifier, pinViewModel, resultListener, callbacks, composer, updateChangedFlags(changed or 1)) }

/** The restart block of SelectableDropdownField. */
fun ScreenRestartLambda(menuItems: List<*>, onItemSelected: Function1<*, *>?, modifier: Modifier, selectedIndex: Int?, label: String?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.SelectableDropdownField(menuItems, onItemSelected, modifier, selectedIndex, label, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PercentageIndicator. */
fun PercentageRestartLambda(resultModifier: Modifier, progress: Float, label: String?, percentage: String, color: Long, barHeight: Float, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.PercentageIndicator(resultModifier, progress, label, percentage, color, barHeight, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ReviewsSummaryContent. */
fun ReviewsRestartLambda(emptyModifier: Modifier, reviewsSummary: FormState, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.ReviewsSummaryContent(emptyModifier, reviewsSummary, composer, updateChangedFlags(changed or 1)) }

/** The restart block of DatePickerSheet. */
fun DatePickerSheetRestartLambda(resultModifier: Modifier, sheetState: SheetState, onDateSelected: Function1<*, *>?, onDismiss: Function0<*>?, cornerRadius: Float, datePickerState: DatePickerState, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.DatePickerSheet(resultModifier, sheetState, onDateSelected, onDismiss, cornerRadius, datePickerState, composer, updateChangedFlags(changed or 1)) }

/** The restart block of TextFieldWithLabel. */
fun TextFieldRestartLambda(borderThickness: Float, maxLines: Int, minLines: Int, changed: Int, changed1: Int, changed2: Int, defaults: Int, resolvedActions: KeyboardActions?, resolvedOptions: KeyboardOptions?, modifier: Modifier?, resolvedInteraction: MutableInteractionSource?, resolvedShape: Shape?, resolvedColors: OutlinedFieldColors?, resolvedStyle: TextStyle?, resolvedTransformation: VisualTransformation?, value: String, onValueChange: Function1<*, *>, resolvedLabel: Function2<*, *, *>?, resolvedPlaceholder: Function2<*, *, *>?, resolvedLeading: Function2<*, *, *>?, resolvedTrailing: Function2<*, *, *>?, resolvedSupporting: Function2<*, *, *>?, enabled: Boolean, readOnly: Boolean, isError: Boolean, singleLine: Boolean): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.TextFieldWithLabel(value, onValueChange, modifier, enabled, readOnly, resolvedStyle, resolvedLabel, resolvedPlaceholder, resolvedLeading, resolvedTrailing, resolvedSupporting, isError, resolvedTransformation, resolvedOptions, resolvedActions, singleLine, maxLines, minLines, resolvedInteraction, resolvedShape, resolvedColors, borderThickness, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), updateChangedFlags(changed2), defaults) }

/** The restart block of ColoredTextLabel. */
fun DecorationRestartLambda(contentColor: Long, style: TextStyle?, content: Function2<*, *, *>?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.ColoredTextLabel(contentColor, style, content, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of DateInfoSection. */
fun DateSectionRestartLambda(resolvedModifier: Modifier?, resolvedCallback: Function1<*, *>?, datePickerState: DatePickerState, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.DateInfoSection(resolvedModifier, resolvedCallback, datePickerState, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of DecoratedTextField. */
fun DecoratedFieldRestartLambda(value: String?, innerTextField: Function2<*, *, *>?, enabled: Boolean, singleLine: Boolean, visualTransformation: VisualTransformation, interactionSource: InteractionSource?, border: ComposableLambdaImpl?, isError: Boolean, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, supportingText: Function2<*, *, *>?, colors: OutlinedFieldColors?, resolvedPadding: PaddingValues?, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeViewUtils.DecoratedTextField(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, border, isError, label, placeholder, leadingIcon, trailingIcon, supportingText, colors, resolvedPadding, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }
