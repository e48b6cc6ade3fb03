/*
 * Gathers static helpers in the companion of an abstract class: composable screens and text fields
 * written directly against a Composer, plus Android view, array, query-pool, buffer and
 * text-layout utilities. The composables that fold a changed word into dirty bits follow one
 * sequence. They open a restart group, give each parameter a three-bit slot and skip when every
 * slot reads unchanged and the composer is skipping. Otherwise they resolve defaults, emit nodes
 * and store a restart block holding the arguments. SelectableDropdownField composes
 * TextFieldWithLabel and, while expanded, SelectionMenuBox. Helpers pair up:
 * wrapActionModeCallback with unwrapActionModeCallback, and setViewModelStoreOwner with
 * findViewModelStoreOwner.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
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
import androidx.compose.ui.text.AnnotatedString

/**
 * Carries no instance state; every helper lives in the companion object and is called on the class
 * itself, with each composable taking the Composer and its changed words as trailing arguments.
 */
abstract class ComposeViewUtils {

    companion object {

        /**
         * Wraps callback in unwrapTarget together with the view only on API 26 and 27. On other
         * levels, for a null callback, or when callback is already an unwrapTarget, it returns the
         * argument unchanged, so calling it twice never nests wrappers. unwrapActionModeCallback
         * reverses the wrapping on API 26 and above.
         */
        fun wrapActionModeCallback(
            callback: ActionMode.Callback?,
            view: TextView
        ): ActionMode.Callback? {
            val sdkInt = Build.VERSION.SDK_INT
            // All three conditions must hold to wrap; e.g. API 27 with a plain callback returns a
            // new unwrapTarget, while API 28 with the same callback returns it as is.
            return if (sdkInt in 26..27 && callback !is unwrapTarget && callback != null) {
                unwrapTarget(callback, view)
            } else {
                callback
            }
        }

        /**
         * Maps 0 through 14 to the next integer and 16 to 17; every other input, including 15,
         * negatives and anything above 16, falls to the else branch and maps to 0. Example: 7
         * gives 8, 15 gives 0, 16 gives 17.
         */
        fun remapIndexWithGap(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                14 -> 15
                16 -> 17
                else -> 0
            }
        }

        /**
         * Shows the selection menu inside DialogHost.Dialog, handing onDismiss straight to the
         * dialog and the other arguments to a composable lambda built from SelectionMenuLambda. It
         * computes no dirty word of its own, so it never skips; the restart block stored after
         * endRestartGroup lets the composer rerun it with the same six arguments.
         */
        fun SelectionMenuBox(
            selectedIndex: Int?,
            label: String?,
            menuItems: List<*>?,
            onItemSelected: Function1<*, *>?,
            onDismiss: Function0<*>?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-2011620201)
            // The flag word moves onDismiss's slot, the fifth three-bit slot of changed at 0xe000,
            // down to the first slot at 0xe, because onDismiss is the dialog's first argument;
            // e.g. changed 0x4000 gives 0x4000 shr 12 = 4, and 4 or 0x180 = 0x184.
            DialogHost.Dialog(
                onDismiss,
                null,
                ComposableLambdaFactory.composableLambda(
                    impl,
                    620355310,
                    SelectionMenuLambda(selectedIndex, changed, label, menuItems, onItemSelected, onDismiss, 2)
                ),
                impl,
                ((changed shr 12) and 0xe) or 0x180,
                2
            )
            // A restart block is attached only when endRestartGroup returns a scope; with null
            // there is nothing to register.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionMenuLambda(selectedIndex, label, menuItems, onItemSelected, onDismiss, changed)
            }
        }

        /**
         * Builds the PIN entry screen. It obtains PinInputViewModel from the nearest
         * ViewModelStoreOwner, collects its pin entry, visibility and result flows as state, and
         * runs a remembered PinResultEffect keyed on the result value. It then lays out a column
         * with an instruction text, a spacer and animated content that switches on showPinInput.
         * The restart block receives the looked-up model as its viewModel argument.
         */
        fun PinInputScreen(
            factory: ViewModelFactory?,
            modifier: Modifier,
            viewModel: PinInputViewModel?,
            resultListener: PinResultListener?,
            callbacks: PinInputCallbacks?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            // The owner comes from ViewModelStoreOwnerLocal; a null owner throws
            // IllegalStateException, so composition of this screen fails rather than running
            // without a view model.
            val owner = ViewModelStoreOwnerLocal.current(impl, -1738988658, 1729797275, impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that implement HasDefaultViewModelProviderFactory supply their own default
            // creation extras; every other owner gets EmptyExtras.INSTANCE.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.INSTANCE
            }
            // ViewModelCompose.viewModel receives the PinInputViewModel class, the owner, no key,
            // the caller's factory and the chosen extras; its result is cast to PinInputViewModel
            // before use.
            val model = ViewModelCompose.viewModel(PinInputViewModel::class, owner, null, factory, extras, impl)
            impl.end(false)
            val pinViewModel = model as PinInputViewModel
            // Clears the third parameter slot, 0x380, which belongs to the viewModel argument,
            // before changed reaches the animated content lambda; e.g. changed 0x3A6 becomes
            // 0x026.
            val contentChanged = changed and 0x380.inv()
            // Each flow becomes a State read during composition, so a new pin entry, visibility
            // flag or result value recomposes this function.
            val pinEntryState = SnapshotStateKt.collectAsState(pinViewModel.pinEntryState, impl)
            val showPinInput = SnapshotStateKt.collectAsState(pinViewModel.showPinInput, impl)
            val resultState = SnapshotStateKt.collectAsState(pinViewModel.result, impl)
            val result = resultState.value as Result<*>?
            val resultChanged = impl.changed(resultState) or impl.changed(resultListener)
            // The effect lambda is remembered and rebuilt only when the result State object or
            // resultListener differs from the previous composition, or on first composition when
            // the slot still holds Composer.Empty.
            var effect = impl.rememberedValue()
            if (resultChanged || effect === Composer.Empty) {
                effect = PinResultEffect(resultListener, resultState, null)
                impl.updateRememberedValue(effect)
            }
            // LaunchedEffect is keyed on the result value, so the remembered effect is started
            // again whenever the collected result changes, including the change from null to a
            // first result.
            Effects.LaunchedEffect(impl, result, effect as Function2<*, *, *>)
            val alignment = Alignment.CenterHorizontally
            // Column children stack from the top and are centered horizontally.
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, alignment, impl, 48)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materializeModifier(impl, modifier)
            val nodeFactory = UiNodeSetters.Constructor
            // Emits the layout node: a new node is created only while the composer is inserting;
            // otherwise the node already at this position is reused. The setters below then update
            // its measure policy, composition locals, key hash and modifier, and impl.end(true)
            // must close the node before endRestartGroup.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposeNodes.setNodeValue(impl, measurePolicy, UiNodeSetters.SetMeasurePolicy)
            ComposeNodes.setNodeValue(impl, localMap, UiNodeSetters.SetResolvedCompositionLocals)
            val setHash = UiNodeSetters.SetCompositeKeyHash
            // The compound key hash is written when the node is new or when the value remembered
            // at this slot differs from the current hash, keeping the node's hash in step with its
            // position.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
            }
            ComposeNodes.setNodeValue(impl, materialized, UiNodeSetters.SetModifier)
            // The instruction string resource is drawn in the theme's secondary typography style
            // and the primary content color.
            val instruction = AppKit.stringResource(impl, R.string.pstk_card_payment_pin_instruction)
            val instructionStyle =
                (impl.consume(ThemeLocals.LocalAppTypography) as AppTypography).styles.secondary
            AppKit.Text(
                instruction, null,
                (impl.consume(ThemeLocals.LocalAppColors) as AppColors).content().primary(),
                0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                null, instructionStyle, impl, 0, 0, 65018
            )
            val emptyModifier = Modifier.INSTANCE
            // Separates the instruction from the PIN area by the theme's large spacing height.
            ComposeNodes.Spacer(
                impl,
                androidx.compose.foundation.layout.SizeKt.height(
                    (impl.consume(DimensionLocals.LocalDimensions) as AppDimensions).spacing.large,
                    emptyModifier
                )
            )
            val showPin = showPinInput.value as Boolean
            // AnimatedContent animates between the two values of showPinInput under the label
            // PinInputStateAnim; the content lambda receives the view model, callbacks, the
            // cleared changed word and the pin entry state.
            AnimatedContentKt.AnimatedContent(
                showPin, null, null, "PinInputStateAnim",
                ComposableLambdaFactory.composableLambda(
                    impl,
                    -1896317831,
                    PinContentLambda(pinViewModel, callbacks, contentChanged, pinEntryState, 2)
                ),
                impl, 27648, 6
            )
            // Closes the column node opened by startReusableNode; it has to come before
            // endRestartGroup so groups close in the reverse order they were opened.
            impl.end(true)
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestartLambda(factory, modifier, pinViewModel, resultListener, callbacks, changed, 17)
            }
        }

        /**
         * Renders a text field that shows the chosen item. While a remembered expanded flag is
         * true it also shows a SelectionMenuBox dialog with the items. An empty clickable box laid
         * over the field toggles the flag, and the trailing arrow rotates 180 degrees when open.
         * Typing is not the selection path, because the field's change callback is
         * ValueChangeDefaults.ignore.
         */
        fun SelectableDropdownField(
            menuItems: List<*>,
            onItemSelected: Function1<*, *>?,
            modifier: Modifier,
            selectedIndex: Int?,
            label: String?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1642225221)
            // The expanded flag lives in a remembered MutableState created once with false and a
            // structural equality policy; later compositions find it in the slot and reuse it.
            var expandedHolder = impl.rememberedValue()
            val empty = Composer.Empty
            if (expandedHolder === empty) {
                expandedHolder = SnapshotStateKt.mutableStateOf(false, SnapshotPolicies.STRUCTURAL)
                impl.updateRememberedValue(expandedHolder)
            }
            val expanded = expandedHolder as MutableState
            // The arrow's rotation target is 180 when expanded and 0 otherwise;
            // animateFloatAsState moves between them, and the DropdownArrowLambda trailing icon
            // receives this State.
            val rotation = AnimateAsState.animateFloatAsState(
                if (expanded.value as Boolean) 180.0f else 0.0f, null, null, impl, 0, 30
            )
            val emptyModifier = Modifier.INSTANCE
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materializeModifier(impl, emptyModifier)
            val nodeFactory = UiNodeSetters.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposeNodes.setNodeValue(impl, boxPolicy, UiNodeSetters.SetMeasurePolicy)
            ComposeNodes.setNodeValue(impl, localMap, UiNodeSetters.SetResolvedCompositionLocals)
            val setHash = UiNodeSetters.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
            }
            ComposeNodes.setNodeValue(impl, materialized, UiNodeSetters.SetModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE
            // A null selectedIndex, or a ListUtils.getOrNull lookup that yields null, shows an
            // empty string; a found item that is not a String makes the cast throw
            // ClassCastException.
            val selectedItem = if (selectedIndex != null) {
                ListUtils.getOrNull(selectedIndex, menuItems) as String?
            } else {
                null
            }
            val selectedText = selectedItem ?: ""
            val labelContent = if (label != null) {
                ComposableLambdaFactory.composableLambda(impl, 928813358, LabelTextLambda(label, 19))
            } else {
                null
            }
            // The field gets value selectedText, the ignoring change callback, the caller's
            // modifier and readOnly true; its flag word carries the modifier slot 0x380 of changed
            // across unchanged, because modifier holds the third position in both functions.
            TextFieldWithLabel(
                selectedText, ValueChangeDefaults.ignore, modifier, false, true, null, labelContent, null, null,
                ComposableLambdaFactory.composableLambda(impl, -924535866, DropdownArrowLambda(rotation, 1)), null, false,
                null, null, null, false, 0, 0, null, null, null, 0.0f, impl,
                (changed and 0x380) or 0x30006030, 0, 0, 4193704
            )
            // The overlay matches the Box's size and is clipped to the theme's text field shape;
            // it is composed after the field, so it covers the whole field area including label
            // and arrow.
            val overlay = Spacers.clip(boxScope.matchParentSize(), ThemeShapes.current(impl).textFieldShape)
            // impl.changed(expanded) compares the State object itself, not its Boolean, so the
            // toggle lambda is built once per state instance and reused across opening and
            // closing.
            val expandedChanged = impl.changed(expanded)
            var toggle = impl.rememberedValue()
            if (expandedChanged || toggle === empty) {
                toggle = ToggleStateLambda(expanded, 14)
                impl.updateRememberedValue(toggle)
            }
            BoxPolicies.Box(
                androidx.compose.foundation.ClickableKt.clickable(overlay, false, null, toggle as Function0<*>, 7),
                impl,
                0
            )
            impl.end(true)
            // The menu is composed only while expanded; its dismiss callback, a ToggleStateLambda
            // over the same state, is remembered separately in its own slot.
            if (expanded.value as Boolean) {
                val dismissChanged = impl.changed(expanded)
                var dismiss = impl.rememberedValue()
                if (dismissChanged || dismiss === empty) {
                    dismiss = ToggleStateLambda(expanded, 15)
                    impl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                // Remaps slots for SelectionMenuBox: shr 9 moves selectedIndex from 0x1c00 to 0xe
                // and label from 0xe000 to 0x70, and shl 6 moves onItemSelected from 0x70 to
                // 0x1c00. Example: changed 0x2010 gives shifted 0x10, so 0x10 lands in the label
                // slot, 0x10 shl 6 = 0x400 lands in the onItemSelected slot, and the result is
                // 0x610.
                val shifted = changed shr 9
                SelectionMenuBox(
                    selectedIndex, label, menuItems, onItemSelected, onDismiss, impl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x200) or ((changed shl 6) and 0x1c00)
                )
            }
            // The restart block reruns the field with the caller's original arguments and changed
            // word.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestartLambda(menuItems, onItemSelected, modifier, selectedIndex, label, changed)
            }
        }

        /**
         * Draws a row holding label text, a linear progress bar filling the remaining width, and a
         * percentage text. The bar animates over 1500 ms to each new progress value. The dirty
         * word holds one three-bit slot per parameter; when all six read unchanged and the
         * composer is skipping, nothing is emitted and the previous output stays.
         */
        fun PercentageIndicator(
            modifier: Modifier,
            progress: Float,
            label: String?,
            percentage: String,
            color: Long,
            barHeight: Float,
            composer: Composer,
            changed: Int
        ) {
            var barHeight = barHeight
            val impl = composer as Composer
            impl.startRestartGroup(-1553522332)
            // or 6 fixes the modifier slot, so the modifier is never compared. Slots the caller
            // already set are kept, and only zero slots are filled from impl.changed; e.g.
            // progress gets 32 if it changed and 16 if not.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(progress)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(label)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(percentage)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(color)) 16384 else 8192)
            }
            // barHeight is not compared: when the caller left its slot empty it is marked 0x10000,
            // the same value an unchanged comparison would give.
            if ((0x70000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            val resultModifier: Modifier
            // 74898 is 2+16+128+1024+8192+65536, the no-change value of each of the six slots; the
            // masked dirty word equals it only when every parameter reads unchanged, and the fixed
            // 6 of the modifier slot masks down to 2.
            if ((0x5b6db and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                impl.startDefaults()
                val emptyModifier = Modifier.INSTANCE
                val dirtyResolved: Int
                // With bit 1 of changed set and valid defaults, the caller's modifier and
                // barHeight are kept; otherwise barHeight becomes Dimens.defaultSize and the
                // modifier the empty Modifier. Either way the barHeight slot is cleared
                // afterwards.
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    resultModifier = modifier
                    dirtyResolved = dirty and 0x70000.inv()
                } else {
                    barHeight = Dimens.defaultSize
                    dirtyResolved = dirty and 0x70000.inv()
                    resultModifier = emptyModifier
                }
                impl.endDefaults()
                // A 1500 ms linear tween with no delay drives the animated progress that the bar
                // reads.
                val animationSpec = AnimationSpecs.tween(1500, 0, Easings.linear, 2)
                // shr 3 moves progress's slot from 0x70 to 0xe for animateFloatAsState, and
                // label's slot from 0x380 to 0x70 for BodyText; e.g. dirtyResolved 0x120 gives
                // 0x24, so 0x4 reaches the progress flag and 0x20 the label flag.
                val shifted = dirtyResolved shr 3
                val animatedProgress = AnimateAsState.animateFloatAsState(
                    progress, animationSpec, "", impl, (shifted and 0xe) or 0xc00, 20
                )
                val verticalAlignment = Alignment.CenterVertically
                // Row children are spaced by Dimens.defaultPadding and centered vertically.
                val rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.spacedBy(Dimens.defaultPadding), verticalAlignment, impl, 48
                )
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeModifier(impl, resultModifier)
                val nodeFactory = UiNodeSetters.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.setNodeValue(impl, rowPolicy, UiNodeSetters.SetMeasurePolicy)
                ComposeNodes.setNodeValue(impl, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setHash = UiNodeSetters.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
                }
                ComposeNodes.setNodeValue(impl, materialized, UiNodeSetters.SetModifier)
                val rowScope = RowScopeImpl.INSTANCE
                Spacers.BodyText(0, shifted and 0x70, 61, 0L, impl, null, null, null, label)
                val trackColor = (impl.consume(ThemeLocals.LocalColors) as AppColors).progressTrack
                // weight 1 with fill gives the bar the width left after both texts; it is clipped
                // to a circle shape, which rounds its ends, and sized to barHeight.
                val barModifier = androidx.compose.foundation.layout.SizeKt.height(
                    barHeight,
                    Spacers.clip(rowScope.weight(emptyModifier, 1.0f, true), RoundedCornerShapeKt.CircleShape)
                )
                val gapSize = 0f
                // The replaceable group keeps the progress lambda in its own slot; the lambda is
                // rebuilt only when the animated State instance changes, and it is handed to the
                // indicator as its progress function.
                impl.startReplaceableGroup(1901291545)
                val progressChanged = impl.changed(animatedProgress)
                var progressProvider = impl.rememberedValue()
                if (progressChanged || progressProvider === Composer.Empty) {
                    progressProvider = ProgressValueLambda(animatedProgress, 1)
                    impl.updateRememberedValue(progressProvider)
                }
                val progressFunction = progressProvider as Function0<*>
                impl.end(false)
                // shr 6 moves color's slot from 0xe000 to 0x380, the indicator's third argument,
                // and percentage's slot from 0x1c00 to 0x70 for the second BodyText.
                val shiftedColor = dirtyResolved shr 6
                ProgressIndicators.LinearProgressIndicator(
                    progressFunction, barModifier, color, trackColor, 2, gapSize, null, impl,
                    (shiftedColor and 0x380) or 0x30000
                )
                // The percentage string is drawn after the bar in AppColors.mutedText.
                Spacers.BodyText(0, shiftedColor and 0x70, 53, AppColors.mutedText, impl, null, null, null, percentage)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = PercentageRestartLambda(resultModifier, progress, label, percentage, color, barHeight, changed)
            }
        }

        /**
         * Lays out a column holding an AnimatedVisibility whose content lambda gets the empty
         * Modifier and reviewsSummary. No dirty word is computed, so this function never skips.
         */
        fun ReviewsSummaryContent(
            modifier: Modifier,
            reviewsSummary: FormState,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-450525847)
            val emptyModifier = Modifier.INSTANCE
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materializeModifier(impl, emptyModifier)
            val nodeFactory = UiNodeSetters.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposeNodes.setNodeValue(impl, columnPolicy, UiNodeSetters.SetMeasurePolicy)
            ComposeNodes.setNodeValue(impl, localMap, UiNodeSetters.SetResolvedCompositionLocals)
            val setHash = UiNodeSetters.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
            }
            ComposeNodes.setNodeValue(impl, materialized, UiNodeSetters.SetModifier)
            // Visibility is false while isLoading is true and while summary is null; e.g. a
            // finished load with a null summary keeps the section hidden, and a change in either
            // field animates it in or out.
            AnimatedVisibilityKt.AnimatedVisibility(
                ColumnScopeImpl.INSTANCE,
                !reviewsSummary.isLoading && reviewsSummary.summary != null,
                null, null, null, null,
                ComposableLambdaFactory.rememberComposableLambda(
                    1560515127,
                    VisibilityContentLambda(17, emptyModifier, reviewsSummary),
                    impl
                ),
                impl, 1572870, 30
            )
            impl.end(true)
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ReviewsRestartLambda(emptyModifier, reviewsSummary, changed, 4)
            }
        }

        /**
         * Shows a modal bottom sheet with top corners rounded by cornerRadius and a container in
         * the theme surface color. The content lambda gets the resolved modifier, onDateSelected
         * and datePickerState. Defaults resolve before the sheet is composed, and the restart
         * block carries the resolved radius.
         */
        fun DatePickerSheet(
            modifier: Modifier,
            sheetState: SheetState,
            onDateSelected: Function1<*, *>?,
            onDismiss: Function0<*>?,
            cornerRadius: Float,
            datePickerState: DatePickerState,
            composer: Composer,
            changed: Int
        ) {
            var cornerRadius = cornerRadius
            val impl = composer as Composer
            impl.startRestartGroup(-1950318045)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(sheetState)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDateSelected)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDismiss)) 2048 else 1024)
            }
            // cornerRadius is never compared; an empty slot is marked 0x2000, the no-change value
            // of the fifth slot.
            if ((0xe000 and changed) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(datePickerState)) 131072 else 65536)
            }
            val resultModifier: Modifier
            // Skips only when all six slots show no change, the same 74898 pattern used by
            // PercentageIndicator.
            if ((0x5b6db and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                impl.startDefaults()
                val dirtyResolved: Int
                // Unless bit 1 of changed is set with valid defaults, cornerRadius falls back to
                // Dimens.defaultSize and the modifier to the empty Modifier.
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    dirtyResolved = dirty and 0xe000.inv()
                    resultModifier = modifier
                } else {
                    val emptyModifier = Modifier.INSTANCE
                    cornerRadius = Dimens.defaultSize
                    dirtyResolved = dirty and 0xe000.inv()
                    resultModifier = emptyModifier
                }
                impl.endDefaults()
                // RoundedCornerShape gets cornerRadius for both top corners and 0 for both bottom
                // corners. The flag word moves onDismiss from slot 0x1c00 to 0xe with shr 9 and
                // sheetState from 0x70 to 0x380 with shl 3, matching their first and third places
                // in the sheet call; e.g. dirtyResolved 0x820 yields 0x4 or 0x100 = 0x104.
                ModalBottomSheets.ModalBottomSheet(
                    onDismiss, null, sheetState, 0.0f,
                    RoundedCornerShapeKt.RoundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12),
                    (impl.consume(ThemeLocals.LocalColors) as AppColors).surface,
                    0L, 0.0f, 0L, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(
                        1415067712,
                        SheetContentLambda(resultModifier, onDateSelected, datePickerState, 6),
                        impl
                    ),
                    impl,
                    ((dirtyResolved shr 9) and 0xe) or ((dirtyResolved shl 3) and 0x380),
                    384,
                    4042
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DatePickerSheetRestartLambda(
                    resultModifier, sheetState, onDateSelected, onDismiss, cornerRadius, datePickerState, changed
                )
            }
        }

        /**
         * Resolves every optional argument of a text field from the defaults bitmask and the
         * theme, then passes them to a TextFieldLambda wrapped in ProvideTextStyle with the
         * resolved style. Three dirty words hold one three-bit slot per parameter, ten slots per
         * word. defaults holds one bit per parameter index, e.g. 0x10 for readOnly at index 4 and
         * 0x20 for textStyle at index 5.
         */
        fun TextFieldWithLabel(
            value: String,
            onValueChange: Function1<*, *>,
            modifier: Modifier?,
            enabled: Boolean,
            readOnly: Boolean,
            textStyle: TextStyle?,
            label: Function2<*, *, *>?,
            placeholder: Function2<*, *, *>?,
            leadingIcon: Function2<*, *, *>?,
            trailingIcon: Function2<*, *, *>?,
            supportingText: Function2<*, *, *>?,
            isError: Boolean,
            visualTransformation: VisualTransformation?,
            keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            interactionSource: MutableInteractionSource?,
            shape: Shape?,
            colors: OutlinedFieldColors?,
            borderThickness: Float,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int,
            defaults: Int
        ) {
            var enabled = enabled
            var readOnly = readOnly
            var isError = isError
            var singleLine = singleLine
            var maxLines = maxLines
            var minLines = minLines
            var borderThickness = borderThickness
            val impl = composer as Composer
            impl.startRestartGroup(-1304706824)
            // The first word starts from the caller's changed bits; value's slot is filled from
            // impl.changed only when the caller left it zero, giving 4 for a change and 2 for
            // none.
            var dirtyBase = if ((changed and 0xe) == 0) {
                (if (impl.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirtyBase = dirtyBase or (if (impl.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirtyBase = dirtyBase or (if (impl.changed(modifier)) 256 else 128)
            }
            // The enabled slot always receives the fixed value 0xc00 instead of a comparison.
            var dirty = dirtyBase or 0xc00
            // With the readOnly default bit set the slot gets 0x6000 and no comparison runs;
            // otherwise readOnly is compared only if its slot is empty.
            val readOnlyDefault = defaults and 0x10
            if (readOnlyDefault != 0) {
                dirty = dirtyBase or 0x6c00
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(readOnly)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                // textStyle is compared only when it is not defaulted; a defaulted style records
                // 65536, the unchanged value for this slot.
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.changed(textStyle)) 131072 else 65536)
            }
            val labelDefault = defaults and 0x40
            if (labelDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (impl.changedInstance(label)) 1048576 else 524288)
            }
            val placeholderDefault = defaults and 0x80
            if (placeholderDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (impl.changedInstance(placeholder)) 8388608 else 4194304)
            }
            // The leadingIcon slot always receives 0x6000000 without a comparison; a defaulted
            // trailingIcon adds 0x30000000 instead of comparing.
            var dirtyFull = dirty or 0x6000000
            val trailingDefault = defaults and 0x200
            if (trailingDefault != 0) {
                dirtyFull = dirty or 0x36000000
            } else if ((changed and 0x70000000) == 0) {
                dirtyFull = dirtyFull or (if (impl.changedInstance(trailingIcon)) 536870912 else 268435456)
            }
            val supportingDefault = defaults and 0x400
            // supportingText opens the second dirty word at slot 0xe. isError,
            // visualTransformation, keyboardOptions and singleLine follow the same pattern: a
            // default bit writes 6 into the slot, otherwise impl.changed decides between 2 and 4.
            var dirty1Base = if (supportingDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (!impl.changedInstance(supportingText)) 2 else 4)
            } else {
                changed1
            }
            val isErrorDefault = defaults and 0x800
            if (isErrorDefault != 0) {
                dirty1Base = dirty1Base or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1Base = dirty1Base or (if (impl.changed(isError)) 32 else 16)
            }
            val transformationDefault = defaults and 0x1000
            if (transformationDefault != 0) {
                dirty1Base = dirty1Base or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1Base = dirty1Base or (if (impl.changed(visualTransformation)) 256 else 128)
            }
            val keyboardOptionsDefault = 0x2000 and defaults
            if (keyboardOptionsDefault != 0) {
                dirty1Base = dirty1Base or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1Base = dirty1Base or (if (impl.changed(keyboardOptions)) 2048 else 1024)
            }
            // keyboardActions' slot, 0xe000 of the second word, is set to 0x6000 without
            // comparing.
            var dirty1 = dirty1Base or 0x6000
            val singleLineDefault = defaults and 0x8000
            if (singleLineDefault != 0) {
                dirty1 = 0x36000 or dirty1Base
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (!impl.changed(singleLine)) 65536 else 131072)
            }
            // maxLines is not compared; an empty slot is marked 0x80000, its no-change value.
            if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or 0x80000
            }
            // minLines and interactionSource always get the fixed 0x6c00000, and shape gets
            // 0x10000000 when its slot is empty.
            var dirty1Full = dirty1 or 0x6c00000
            if ((changed1 and 0x70000000) == 0) {
                dirty1Full = dirty1 or 0x16c00000
            }
            // The third word covers colors at 0xe, marked 2 when empty, and borderThickness at
            // 0x70, always marked 0x30.
            val dirty2 = (if ((changed2 and 0xe) == 0) changed2 or 2 else changed2) or 0x30
            val resolvedStyle: TextStyle?
            val resolvedLabel: Function2<*, *, *>?
            val resolvedPlaceholder: Function2<*, *, *>?
            val resolvedLeading: Function2<*, *, *>?
            val resolvedTrailing: Function2<*, *, *>?
            val resolvedSupporting: Function2<*, *, *>?
            val resolvedTransformation: VisualTransformation?
            val resolvedActions: KeyboardActions?
            val resolvedInteraction: MutableInteractionSource?
            val resolvedShape: Shape?
            val resolvedColors: OutlinedFieldColors?
            val resolvedOptions: KeyboardOptions?
            if ((dirtyFull and 0x5b6db6db) == 306783378 && (dirty1Full and 0x5b6db6db) == 306783378 &&
                (dirty2 and 0x5b) == 18 && impl.isSkipping()
            ) {
                // Reached only when both ten-slot words mask to 306783378, which is 2 in every
                // slot, and the third masks to 18; fixed values of 6 mask down to 2 as well. The
                // caller's values are reused as they are and nothing is emitted.
                impl.skipToGroupEnd()
                resolvedStyle = textStyle
                resolvedLabel = label
                resolvedPlaceholder = placeholder
                resolvedLeading = leadingIcon
                resolvedTrailing = trailingIcon
                resolvedSupporting = supportingText
                resolvedTransformation = visualTransformation
                resolvedActions = keyboardActions
                resolvedInteraction = interactionSource
                resolvedShape = shape
                resolvedColors = colors
                resolvedOptions = keyboardOptions
            } else {
                impl.startDefaults()
                val styleCandidate: TextStyle?
                val dirty1Resolved: Int
                val dirty2Resolved: Int
                // On a restart with valid defaults the given values are kept, and the textStyle
                // slot is cleared when the style was defaulted.
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    dirtyFull = if ((0x20 and defaults) != 0) dirtyFull and 0x70000.inv() else dirtyFull
                    // Clears the maxLines slot 0x380000 and the shape slot 0x70000000; with colors
                    // cleared in the third word and textStyle in the first, these are the values
                    // the default branch computes rather than copies.
                    dirty1Resolved = dirty1Full and 0x8fc7ffff.toInt()
                    dirty2Resolved = dirty2 and 0xe.inv()
                    styleCandidate = textStyle
                    resolvedLabel = label
                    resolvedPlaceholder = placeholder
                    resolvedTrailing = trailingIcon
                    resolvedSupporting = supportingText
                    resolvedTransformation = visualTransformation
                    resolvedOptions = keyboardOptions
                    resolvedActions = keyboardActions
                    resolvedInteraction = interactionSource
                    resolvedShape = shape
                    resolvedColors = colors
                    resolvedLeading = leadingIcon
                } else {
                    // Each parameter whose defaults bit is set is replaced: readOnly becomes
                    // false, textStyle the theme's primary style, label, placeholder, trailing
                    // icon and supporting text null, isError false, the transformation None and
                    // keyboardOptions Default.
                    if (readOnlyDefault != 0) {
                        readOnly = false
                    }
                    if ((0x20 and defaults) != 0) {
                        styleCandidate =
                            (impl.consume(ThemeLocals.LocalAppTypography) as AppTypography).styles.primary
                        dirtyFull = dirtyFull and 0x70000.inv()
                    } else {
                        styleCandidate = textStyle
                    }
                    resolvedLabel = if (labelDefault != 0) null else label
                    resolvedPlaceholder = if (placeholderDefault != 0) null else placeholder
                    resolvedTrailing = if (trailingDefault != 0) null else trailingIcon
                    resolvedSupporting = if (supportingDefault != 0) null else supportingText
                    isError = if (isErrorDefault != 0) false else isError
                    resolvedTransformation =
                        if (transformationDefault != 0) VisualTransformationCompanion.None else visualTransformation
                    resolvedOptions = if (keyboardOptionsDefault != 0) KeyboardOptions.Default else keyboardOptions
                    // keyboardActions becomes KeyboardActions.Default here whatever its defaults
                    // bit; enabled, minLines, leadingIcon, shape, colors and borderThickness are
                    // likewise replaced further down.
                    resolvedActions = KeyboardActions.Default
                    if (singleLineDefault != 0) {
                        singleLine = false
                    }
                    // maxLines follows the resolved singleLine: 1 for a single line, Int.MAX_VALUE
                    // otherwise; e.g. a defaulted singleLine becomes false and gives no line
                    // limit.
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE
                    // The interaction source is the value remembered at this slot, or one from
                    // InteractionSources.rememberNew when the slot still holds Composer.Empty.
                    val remembered = impl.rememberedValue()
                    resolvedInteraction = (if (remembered === Composer.Empty) {
                        InteractionSources.rememberNew(impl)
                    } else {
                        remembered
                    }) as MutableInteractionSource
                    impl.startReplaceGroup(-175858550)
                    val defaultShape = ThemeShapes.current(impl).textFieldShape
                    impl.end(false)
                    dirty1Resolved = dirty1Full and 0x8fc7ffff.toInt()
                    impl.startReplaceGroup(811901690)
                    val contentColorLocal = Color.LocalContentColor
                    // Text, leading and trailing icon colors for every state take the current
                    // LocalContentColor. Cursor, focused indicator and focused label use the
                    // accent color. Error cursor, indicator, label and supporting text use the
                    // status error color. Unfocused and disabled indicators use the border color,
                    // labels and the disabled placeholder the secondary content color, and the
                    // placeholder the hint color. The container is Color.transparent.
                    val focusedTextColor = (impl.consume(contentColorLocal) as Color).value
                    val unfocusedTextColor = (impl.consume(contentColorLocal) as Color).value
                    val disabledTextColor = (impl.consume(contentColorLocal) as Color).value
                    val errorTextColor = (impl.consume(contentColorLocal) as Color).value
                    val containerColor = Color.transparent
                    val appColorsLocal = ThemeLocals.LocalAppColors
                    val cursorColor = (impl.consume(appColorsLocal) as AppColors).accent().color()
                    val errorCursorColor =
                        ((impl.consume(appColorsLocal) as AppColors).status().errorState.value as Color).value
                    val selectionColors =
                        impl.consume(TextSelectionColorsLocal.LocalTextSelectionColors) as TextSelectionColors
                    val focusedIndicatorColor = (impl.consume(appColorsLocal) as AppColors).accent().color()
                    val unfocusedIndicatorColor =
                        ((impl.consume(appColorsLocal) as AppColors).content().borderState.value as Color).value
                    val disabledIndicatorColor =
                        ((impl.consume(appColorsLocal) as AppColors).content().borderState.value as Color).value
                    val errorIndicatorColor =
                        ((impl.consume(appColorsLocal) as AppColors).status().errorState.value as Color).value
                    val leadingIconColor = (impl.consume(contentColorLocal) as Color).value
                    val trailingIconColor = (impl.consume(contentColorLocal) as Color).value
                    val focusedLabelColor = (impl.consume(appColorsLocal) as AppColors).accent().color()
                    val unfocusedLabelColor = (impl.consume(appColorsLocal) as AppColors).content().secondary()
                    val disabledLabelColor = (impl.consume(appColorsLocal) as AppColors).content().secondary()
                    val errorLabelColor =
                        ((impl.consume(appColorsLocal) as AppColors).status().errorState.value as Color).value
                    val placeholderColor =
                        ((impl.consume(appColorsLocal) as AppColors).content().hintState.value as Color).value
                    val disabledPlaceholderColor = (impl.consume(appColorsLocal) as AppColors).content().secondary()
                    val supportingTextColor =
                        ((impl.consume(appColorsLocal) as AppColors).status().errorState.value as Color).value
                    resolvedColors = OutlinedFieldColors(
                        focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, containerColor,
                        cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                        disabledIndicatorColor, errorIndicatorColor, leadingIconColor, trailingIconColor,
                        focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
                        disabledPlaceholderColor, supportingTextColor
                    )
                    impl.end(false)
                    dirty2Resolved = dirty2 and 0xe.inv()
                    borderThickness = FieldDefaults.borderThickness
                    resolvedShape = defaultShape
                    enabled = true
                    minLines = 1
                    resolvedLeading = null
                }
                impl.endDefaults()
                resolvedStyle = styleCandidate
                // The content lambda receives the resolved values together with dirtyFull and the
                // two cleared dirty words.
                val content = ComposableLambdaFactory.composableLambda(
                    impl,
                    -575617497,
                    TextFieldLambda(
                        borderThickness, maxLines, minLines, dirtyFull, dirty2Resolved, dirty1Resolved, 0,
                        resolvedActions, resolvedOptions, modifier, resolvedInteraction, resolvedShape,
                        resolvedColors, resolvedStyle, resolvedTransformation, value, onValueChange,
                        resolvedPlaceholder, resolvedLabel, resolvedLeading, resolvedTrailing, resolvedSupporting,
                        enabled, isError, readOnly, singleLine
                    )
                )
                // ProvideTextStyle installs resolvedStyle around the content; shr 15 moves
                // textStyle's slot from 0x70000 to 0xe, its first argument, e.g. 0x20000 becomes
                // 0x4.
                AppKit.ProvideTextStyle(resolvedStyle, content, impl, ((dirtyFull shr 15) and 0xe) or 0x30)
            }
            // The restart block keeps the caller's original changed and defaults words but the
            // resolved values, so a rerun receives the resolved arguments alongside the original
            // default bits.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = TextFieldRestartLambda(
                    borderThickness, maxLines, minLines, changed, changed1, changed2, defaults, resolvedActions,
                    resolvedOptions, modifier, resolvedInteraction, resolvedShape, resolvedColors, resolvedStyle,
                    resolvedTransformation, value, onValueChange, resolvedLabel, resolvedPlaceholder, resolvedLeading,
                    resolvedTrailing, resolvedSupporting, enabled, readOnly, isError, singleLine
                )
            }
        }

        /**
         * Passes contentColor and content to ContentColorLambda, and wraps the result in
         * ProvideTextStyle when a style is present. The defaults value 2 marks textStyle as
         * omitted, which sets the style to null.
         */
        fun ColoredTextLabel(
            contentColor: Long,
            textStyle: TextStyle?,
            content: Function2<*, *, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(89361866)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(contentColor)) 4 else 2) or changed
            } else {
                changed
            }
            // An omitted style writes 0x30 into its slot, so it is never compared and never blocks
            // skipping.
            val styleDefault = defaults and 2
            var style = textStyle
            if (styleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(textStyle)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
            }
            // 146 is 2+16+128: contentColor, textStyle and content all read unchanged.
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (styleDefault != 0) {
                    style = null
                }
                val coloredContent = ComposableLambdaFactory.composableLambda(
                    impl, -1970732084, ContentColorLambda(contentColor, content, dirty, 0)
                )
                // The two branches use different replace group keys, so switching between a styled
                // and an unstyled label replaces the group's contents instead of matching them
                // against the other branch's slots; the unstyled branch invokes the lambda
                // directly with flag 6.
                if (style != null) {
                    impl.startReplaceGroup(267002552)
                    AppKit.ProvideTextStyle(style, coloredContent, impl, ((dirty shr 3) and 0xe) or 0x30)
                } else {
                    impl.startReplaceGroup(267002604)
                    coloredContent.invoke(impl, 6)
                }
                impl.end(false)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DecorationRestartLambda(contentColor, style, content, changed, defaults)
            }
        }

        /**
         * Lays out a padded column on the surface color with a DatePicker, a separator, an
         * animated section shown once a date is selected, and a second separator. The defaults
         * value 1 omits the modifier and 2 the selection callback. Omitted values become the empty
         * Modifier and DateSelectionDefaults.ignore, and the restart block receives the resolved
         * values.
         */
        fun DateInfoSection(
            modifier: Modifier?,
            onDateSelected: Function1<*, *>?,
            datePickerState: DatePickerState,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1102360657)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier = modifier
            // An omitted modifier sets its slot to 6, which passes the skip test without a
            // comparison.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val callbackDefault = defaults and 2
            var resolvedCallback = onDateSelected
            if (callbackDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changedInstance(onDateSelected)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(datePickerState)) 256 else 128)
            }
            // Skips when modifier, callback and state all read unchanged, the 146 pattern of three
            // slots.
            if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.INSTANCE
                }
                resolvedCallback = if (callbackDefault != 0) DateSelectionDefaults.ignore else resolvedCallback
                val colorsLocal = ThemeLocals.LocalColors
                // The background is applied before the padding, so the surface color also fills
                // the padded margin around the column.
                val withBackground = androidx.compose.foundation.BackgroundKt.background(
                    resolvedModifier,
                    (impl.consume(colorsLocal) as AppColors).surface,
                    ShapeConstants.rectangle
                )
                val padded = androidx.compose.foundation.layout.PaddingKt.padding(Dimens.defaultPadding, withBackground)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeModifier(impl, padded)
                val nodeFactory = UiNodeSetters.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.setNodeValue(impl, columnPolicy, UiNodeSetters.SetMeasurePolicy)
                ComposeNodes.setNodeValue(impl, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setHash = UiNodeSetters.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
                }
                ComposeNodes.setNodeValue(impl, materialized, UiNodeSetters.SetModifier)
                val columnScope = ColumnScopeImpl.INSTANCE
                // Only the container color is given, as the theme surface; the other color
                // arguments are passed as 0L.
                val pickerColors = DatePickerDefaults.colors(
                    (impl.consume(colorsLocal) as AppColors).surface,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, impl, 33554430
                )
                // shr 6 moves datePickerState's slot from 0x380 to 0xe, its first place in
                // DatePicker; the title slot gets DatePickerSlots.title.
                DatePickers.DatePicker(
                    datePickerState, null, null, DatePickerSlots.title, null, false, pickerColors, impl,
                    ((dirty shr 6) and 0xe) or 0xc00, 54
                )
                AppKit.Separator(null, impl, 0)
                val hasSelection: Boolean
                // A null selection, or a selection of exactly 0L milliseconds, hides the section
                // below the picker; e.g. a selectedDateMillis of 1000 sets hasSelection to true.
                if (datePickerState.selectedDateMillis != null) {
                    val millis = datePickerState.selectedDateMillis
                    hasSelection = millis == null || millis != 0L
                } else {
                    hasSelection = false
                }
                // The animated section receives the resolved callback and the picker state through
                // VisibilityContentLambda.
                AnimatedVisibilityKt.AnimatedVisibility(
                    columnScope, hasSelection, null, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(
                        -483299039,
                        VisibilityContentLambda(21, resolvedCallback, datePickerState),
                        impl
                    ),
                    impl, 1572870, 30
                )
                AppKit.Separator(null, impl, 0)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DateSectionRestartLambda(resolvedModifier, resolvedCallback, datePickerState, changed, defaults, 20)
            }
        }

        /**
         * Derives a text color and an animated indicator color from enabled, error and focus
         * state. It merges the text color into textStyle and provides colors.textSelectionColors
         * around a TextFieldContentLambda that receives every argument plus both results. Both
         * colors use the same priority: disabled first, then error, then focus, then unfocused.
         */
        fun SelectionIndicator(
            textStyle: TextStyle,
            colors: OutlinedFieldColors,
            enabled: Boolean,
            isError: Boolean,
            interactionSource: MutableInteractionSource?,
            value: String?,
            modifier: Modifier?,
            onValueChange: Function1<*, *>?,
            readOnly: Boolean,
            visualTransformation: VisualTransformation?,
            keyboardOptions: KeyboardOptions?,
            keyboardActions: KeyboardActions?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            placeholder: Function2<*, *, *>?,
            label: Function2<*, *, *>?,
            leadingIcon: Function2<*, *, *>?,
            trailingIcon: Function2<*, *, *>?,
            supportingText: Function2<*, *, *>?,
            borderThickness: Float,
            shape: Shape?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(292368970)
            var dirty = if ((changed and 0xe) == 0) {
                (if (impl.changed(textStyle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.changed(colors)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.changed(isError)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (impl.changed(interactionSource)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (impl.changed(value)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onValueChange)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (impl.changed(readOnly)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (impl.changed(visualTransformation)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                changed1 or (if (impl.changed(keyboardOptions)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (impl.changed(keyboardActions)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (!impl.changed(singleLine)) 128 else 256)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (impl.changed(maxLines)) 2048 else 1024)
            }
            if ((0xe000 and changed1) == 0) {
                dirty1 = dirty1 or (if (impl.changed(minLines)) 16384 else 8192)
            }
            if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(placeholder)) 131072 else 65536)
            }
            if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(label)) 1048576 else 524288)
            }
            if ((changed1 and 0x1c00000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(leadingIcon)) 8388608 else 4194304)
            }
            if ((changed1 and 0xe000000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(trailingIcon)) 67108864 else 33554432)
            }
            if ((changed1 and 0x70000000) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(supportingText)) 536870912 else 268435456)
            }
            val dirty2Base = if ((changed2 and 0xe) == 0) {
                changed2 or (if (impl.changed(borderThickness)) 4 else 2)
            } else {
                changed2
            }
            val dirty2 = if ((changed2 and 0x70) == 0) {
                dirty2Base or (if (impl.changed(shape)) 32 else 16)
            } else {
                dirty2Base
            }
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b6db6db) == 306783378 &&
                (dirty2 and 0x5b) == 18 && impl.isSkipping()
            ) {
                // Skipped only when all 22 parameter slots across the three dirty words read
                // unchanged and the composer is skipping.
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(1547250148)
                // Only a style color equal to 16L is replaced by a state color; any other color in
                // textStyle is kept, and no focus state is collected for it.
                var textColor = textStyle.color()
                if (textColor == 16L) {
                    impl.startReplaceGroup(-1637460002)
                    // The flag moves interactionSource's slot from 0xe000 to 0xe: shr 6 gives
                    // 0x380, the mask keeps it, and the second shr 6 gives 0xe, while the shl 6
                    // part ends at 0x70 and is masked out. Example: dirty 0x4000 yields 4.
                    val focusedState = FocusInteractions.collectIsFocusedAsState(
                        interactionSource, impl,
                        ((((dirty shr 6) and 0x3fe) or ((dirty shl 6) and 0x1c00)) shr 6) and 0xe
                    )
                    // Example: enabled, isError true and focused yields errorTextColor; enabled,
                    // no error and unfocused yields unfocusedTextColor.
                    val stateColor = if (!enabled) {
                        colors.disabledTextColor
                    } else if (isError) {
                        colors.errorTextColor
                    } else if (focusedState.value as Boolean) {
                        colors.focusedTextColor
                    } else {
                        colors.unfocusedTextColor
                    }
                    // rememberUpdatedState keeps one State whose value is set to the newest color
                    // on each composition.
                    val colorState = SnapshotStateKt.rememberUpdatedState(Color(stateColor), impl)
                    impl.end(false)
                    textColor = (colorState.value as Color).value
                }
                impl.end(false)
                // Merges a style built around textColor into textStyle; the merged style is what
                // the content lambda receives.
                val mergedStyle = textStyle.merge(TextStyle(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
                impl.startReplaceGroup(-1782853736)
                val focusedState = FocusInteractions.collectIsFocusedAsState(
                    interactionSource, impl,
                    ((((dirty shr 6) and 0x3fe) or ((dirty shl 6) and 0x1c00)) shr 6) and 0xe
                )
                val indicatorColor: Long
                if (!enabled) {
                    indicatorColor = colors.disabledIndicatorColor
                } else if (isError) {
                    indicatorColor = colors.errorIndicatorColor
                } else if (focusedState.value as Boolean) {
                    indicatorColor = colors.focusedIndicatorColor
                } else {
                    indicatorColor = colors.unfocusedIndicatorColor
                }
                val indicatorState: State
                // When enabled, indicator color changes animate over a 150 ms tween; when disabled
                // the color is applied at once. Separate replace groups keep the animation state
                // apart from the plain state when enabled flips.
                if (enabled) {
                    impl.startReplaceGroup(845045450)
                    indicatorState = ColorAnimations.animateColorAsState(
                        indicatorColor, AnimationSpecs.tween(150, 0, null, 6), "IndicatorColorAnimation", impl, 432, 8
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(845045696)
                    indicatorState = SnapshotStateKt.rememberUpdatedState(Color(indicatorColor), impl)
                    impl.end(false)
                }
                impl.end(false)
                val animatedIndicatorColor = (indicatorState.value as Color).value
                val selectionColorsLocal = TextSelectionColorsLocal.LocalTextSelectionColors
                impl.startReplaceGroup(1935510098)
                impl.end(false)
                // Provides colors.textSelectionColors under LocalTextSelectionColors for
                // everything inside the content lambda.
                CompositionLocals.CompositionLocalProvider(
                    selectionColorsLocal.provides(colors.textSelectionColors),
                    ComposableLambdaFactory.composableLambda(
                        impl,
                        203650442,
                        TextFieldContentLambda(
                            modifier, colors, isError, dirty, value, onValueChange, enabled, readOnly, mergedStyle,
                            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                            interactionSource, dirty1, label, placeholder, leadingIcon, trailingIcon, supportingText,
                            borderThickness, animatedIndicatorColor, shape
                        )
                    ),
                    impl,
                    56
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block reruns through TextFieldLambda with the caller's original
                // arguments and changed words.
                scope.block = TextFieldLambda(
                    borderThickness, maxLines, minLines, changed, changed1, changed2, 1, keyboardActions,
                    keyboardOptions, modifier, interactionSource, shape, colors, textStyle, visualTransformation,
                    value, onValueChange, placeholder, label, leadingIcon, trailingIcon, supportingText,
                    enabled, isError, readOnly, singleLine
                )
            }
        }

        /**
         * Decorates an inner text field. It resolves content padding, applies visualTransformation
         * to value to judge emptiness, and picks an input phase from focus and emptiness. It then
         * runs FieldTransitions.Transition with that phase, a label color lambda, whether a label
         * exists, and the decoration content lambda.
         */
        fun DecoratedTextField(
            value: String?,
            innerTextField: Function2<*, *, *>?,
            enabled: Boolean,
            singleLine: Boolean,
            visualTransformation: VisualTransformation,
            interactionSource: InteractionSource?,
            border: ComposableLambdaImpl?,
            isError: Boolean,
            label: Function2<*, *, *>?,
            placeholder: Function2<*, *, *>?,
            leadingIcon: Function2<*, *, *>?,
            trailingIcon: Function2<*, *, *>?,
            supportingText: Function2<*, *, *>?,
            colors: OutlinedFieldColors?,
            contentPadding: PaddingValues?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-1333579216)
            var dirtyBase = if ((changed and 0xe) == 0) {
                (if (impl.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirtyBase = dirtyBase or (if (impl.changedInstance(innerTextField)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirtyBase = dirtyBase or (if (impl.changed(enabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirtyBase = dirtyBase or (if (impl.changed(singleLine)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirtyBase = dirtyBase or (if (impl.changed(visualTransformation)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirtyBase = dirtyBase or (if (impl.changed(interactionSource)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirtyBase = dirtyBase or (if (impl.changedInstance(border)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirtyBase = dirtyBase or (if (impl.changed(isError)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirtyBase = dirtyBase or (if (impl.changedInstance(label)) 67108864 else 33554432)
            }
            val dirty = if ((changed and 0x70000000) == 0) {
                dirtyBase or (if (impl.changedInstance(placeholder)) 536870912 else 268435456)
            } else {
                dirtyBase
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                (if (impl.changedInstance(leadingIcon)) 4 else 2) or changed1
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (!impl.changedInstance(trailingIcon)) 16 else 32)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (!impl.changedInstance(supportingText)) 128 else 256)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (!impl.changed(colors)) 1024 else 2048)
            }
            if ((changed1 and 0xe000) == 0) {
                // contentPadding's slot, 0xe000 of the second word, is marked 0x2000 without a
                // comparison.
                dirty1 = dirty1 or 0x2000
            }
            val resolvedPadding: PaddingValues?
            if ((dirty and 0x5b6db6db) == 306783378 && (0xb6db and dirty1) == 9362 && impl.isSkipping()) {
                // Skips when the ten slots of the first word and the five of the second all read
                // unchanged; 9362 is 2+16+128+1024+8192.
                impl.skipToGroupEnd()
                resolvedPadding = contentPadding
            } else {
                impl.startDefaults()
                val dirty1Resolved: Int
                if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                    impl.skipToGroupEnd()
                    dirty1Resolved = dirty1 and 0xe000.inv()
                    resolvedPadding = contentPadding
                } else {
                    // Default padding applies TextFieldPaddings.contentPadding to all four sides;
                    // on a restart with valid defaults the caller's padding is kept instead.
                    val padding = TextFieldPaddings.contentPadding
                    resolvedPadding = PaddingValuesImpl(padding, padding, padding, padding)
                    dirty1Resolved = dirty1 and 0xe000.inv()
                }
                impl.endDefaults()
                // The transformed text is remembered and recomputed only when value or
                // visualTransformation changes.
                val inputChanged = impl.changed(value) or impl.changed(visualTransformation)
                var transformed = impl.rememberedValue()
                if (inputChanged || transformed === Composer.Empty) {
                    transformed = visualTransformation.filter(AnnotatedString(6, value, null))
                    impl.updateRememberedValue(transformed)
                }
                val transformedText = (transformed as TransformedText).text.text
                // Focus wins: a focused field is Focused even when empty. Unfocused, the phase
                // depends on the transformed text, so a transformation that turns an empty value
                // into visible characters yields Unfocused rather than UnfocusedEmpty. shr 15
                // moves interactionSource's slot from 0x70000 to 0xe.
                val inputPhase = if (FocusInteractions.collectIsFocusedAsState(
                        interactionSource, impl, (dirty shr 15) and 0xe
                    ).value as Boolean
                ) {
                    InputPhase.Focused
                } else if (transformedText.length == 0) {
                    InputPhase.UnfocusedEmpty
                } else {
                    InputPhase.Unfocused
                }
                // The label color is handed to the transition as a lambda over colors, enabled,
                // isError, interactionSource and the dirty words, not as a computed color.
                val labelColor = FieldColorLambda(colors, enabled, isError, interactionSource, dirty, dirty1Resolved)
                // showLabel is true whenever a label lambda is supplied.
                val showLabel = label != null
                val decoration = ComposableLambdaFactory.composableLambda(
                    impl,
                    659309011,
                    DecorationContentLambda(
                        label, placeholder, transformedText, isError, dirty, colors, dirty1Resolved, leadingIcon,
                        trailingIcon, supportingText, innerTextField, singleLine, resolvedPadding, border
                    )
                )
                FieldTransitions.Transition(inputPhase, labelColor, showLabel, decoration, impl, 3072)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DecoratedFieldRestartLambda(
                    value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, border,
                    isError, label, placeholder, leadingIcon, trailingIcon, supportingText, colors, resolvedPadding,
                    changed, changed1
                )
            }
        }

        /**
         * Returns a copy two slots longer with first and second at index and index + 1; everything
         * from index on moves two places right. Example: [a, b, c] with index 1 gives [a, first,
         * second, b, c]. index must lie in 0..array.size, otherwise System.arraycopy throws
         * IndexOutOfBoundsException; the input array is not modified.
         */
        fun insertTwoAt(index: Int, first: Any?, second: Any?, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            System.arraycopy(array, 0, result, 0, index)
            System.arraycopy(array, index, result, index + 2, array.size - index)
            result[index] = first
            result[index + 1] = second
            return result
        }

        /**
         * Returns a copy two slots shorter without the elements at index and index + 1. Example:
         * [a, b, c, d] with index 1 gives [a, d]. Fewer than two elements make the size negative
         * and throw NegativeArraySizeException; an index above array.size - 2 makes the first copy
         * throw.
         */
        fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            System.arraycopy(array, 0, result, 0, index)
            System.arraycopy(array, index + 2, result, index, result.size - index)
            return result
        }

        /**
         * Returns a copy one slot shorter without the element at index; e.g. [a, b, c] with index
         * 2 gives [a, b]. An empty array throws NegativeArraySizeException, and index must be
         * below array.size.
         */
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            System.arraycopy(array, 0, result, 0, index)
            System.arraycopy(array, index + 1, result, index, result.size - index)
            return result
        }

        /**
         * Reuses a pooled RoomSQLiteQuery when one is large enough: ceilingEntry picks the entry
         * with the smallest key not below argCount, removes it from the pool, and resets its query
         * and argCount. Example: pooled keys 5 and 10 with argCount 7 return the key-10 object set
         * to 7 arguments. With no such entry a new object is built outside the lock.
         */
        fun obtainPooledQuery(argCount: Int, query: String): RoomSQLiteQuery {
            val pool = RoomSQLiteQuery.queryPool
            // Lookup and removal happen under the pool's own lock, so one pooled object is never
            // handed to two callers.
            synchronized(pool) {
                val entry = pool.ceilingEntry(argCount)
                if (entry != null) {
                    pool.remove(entry.key)
                    val pooled = entry.value as RoomSQLiteQuery
                    pooled.query = query
                    pooled.argCount = argCount
                    return pooled
                }
            }
            val fresh = RoomSQLiteQuery(argCount)
            fresh.query = query
            fresh.argCount = argCount
            return fresh
        }

        /**
         * generateSequence starts with view and applies ViewTreeLambdas.parentView until it
         * returns null. Each element is mapped through ViewTreeLambdas.viewModelStoreOwnerTag,
         * nulls are dropped, and the first remaining value is cast to ViewModelStoreOwner. With no
         * match along the chain the result is null; a non-null value of another type makes the
         * cast throw ClassCastException.
         */
        fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            return generateSequence(view, ViewTreeLambdas.parentView as (View) -> View?)
                .mapNotNull(ViewTreeLambdas.viewModelStoreOwnerTag as (View) -> Any?)
                .firstOrNull() as ViewModelStoreOwner?
        }

        /**
         * Reads the value stored under key in store.values; a missing key gives null.
         */
        fun getElementByKey(store: PropertyStore, key: PropertyKey?): Any? {
            val found = store.values.get(key)
            return if (found == null) null else found
        }

        /**
         * Builds text layout parameters for a view. API 28 and above take the view's text metrics
         * params through TextViewApi28. Earlier levels assemble them from a copy of the view's
         * paint, a text direction heuristic, and the view's break strategy and hyphenation
         * frequency.
         */
        fun buildTextLayoutParams(textView: CompatTextView): TextLayoutParams {
            if (Build.VERSION.SDK_INT >= 28) {
                return TextLayoutParams(TextViewApi28.getTextMetricsParams(textView))
            }

            // TextPaint(textView.paint) makes a separate paint, so later changes to the view's
            // paint do not alter the returned params.
            val textPaint = TextPaint(textView.paint)
            var textDirectionHeuristic: TextDirectionHeuristic
            // Password fields are always laid out left to right, whatever the view's text
            // direction.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                textDirectionHeuristic = TextDirectionHeuristics.LTR
            } else if (Build.VERSION.SDK_INT < 28 || (textView.inputType and 15) != 3) {
                // The view's textDirection values 2 through 7 each pick their own heuristic; any
                // other value falls back to first-strong detection, choosing RTL when
                // layoutDirection is 1 and LTR otherwise.
                val isRtl = textView.layoutDirection == 1
                textDirectionHeuristic = when (textView.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            } else {
                val symbols = TextViewApi24.getDecimalFormatSymbols(textView.textLocale)
                val digitStrings = TextViewApi28.getDigitStrings(symbols)
                val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
                textDirectionHeuristic =
                    if (directionality == 1.toByte() || directionality == 2.toByte()) {
                        TextDirectionHeuristics.RTL
                    } else {
                        TextDirectionHeuristics.LTR
                    }
            }

            // Break strategy and hyphenation frequency are read through TextViewApi23 and copied
            // as they are.
            val breakStrategy = TextViewApi23.getBreakStrategy(textView)
            val hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView)
            return TextLayoutParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency)
        }

        /**
         * Returns the five-bit field starting at bit shift; e.g. value 352 with shift 5 gives 352
         * shr 5 = 11 and 11 and 31 = 11, while shift 0 on 352 gives 0.
         */
        fun extractBitField(value: Int, shift: Int): Int {
            return (value shr shift) and 31
        }

        /**
         * Judges whether a buffer looks like text by checking at most the first 16 code points
         * within its first 64 bytes. Any ISO control character that is not whitespace returns
         * false, so tabs and newlines are accepted. The source is copied, not consumed, so its
         * contents stay available to the caller. An empty buffer returns true.
         */
        fun isPrintableBuffer(source: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                val size = source.size
                // Caps the copy at 64 bytes; a 10-byte buffer copies all 10.
                val byteCount = if (size > 64L) 64L else size
                source.copyTo(prefix, 0L, byteCount)
                for (i in 0 until 16) {
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(
                            codePoint
                        )
                    ) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                // An EOFException from the read, such as a multibyte character cut by the 64-byte
                // cap, gives false.
                false
            }
        }

        /**
         * RemoteData and SerializableMemoizingSupplier instances pass through unchanged, other
         * Serializable suppliers are wrapped in SerializableMemoizingSupplier, and anything else,
         * including null, becomes a new RemoteData whose delegate is the supplier.
         */
        fun toSerializableWrapper(supplier: Supplier?): Supplier? {
            return if (supplier is RemoteData || supplier is SerializableMemoizingSupplier) {
                supplier
            } else if (supplier is Serializable) {
                SerializableMemoizingSupplier(supplier)
            } else {
                RemoteData().apply {
                    delegate = supplier
                }
            }
        }

        fun setViewModelStoreOwner(
            view: View,
            owner: ViewModelStoreOwner?,
        ) {
            // Stores owner as a view tag under R.id.view_tree_view_model_store_owner; passing null
            // clears the tag.
            view.setTag(R.id.view_tree_view_model_store_owner, owner)
        }

        /**
         * Sets the distance from the view's top to the first baseline to i pixels. API 28 and
         * above delegate through TextViewApi28; earlier levels adjust top padding. A negative i is
         * rejected by Preconditions.checkArgumentNonnegative.
         */
        fun setFirstLineSpacingTop(textView: TextView, i: Int) {
            Preconditions.checkArgumentNonnegative(i)

            if (Build.VERSION.SDK_INT >= 28) {
                TextViewApi28.setFirstBaselineToTopHeight(textView, i)
            } else {
                val fontMetricsInt = textView.paint.fontMetricsInt
                // top or ascent is negative above the baseline, so i + textPaddingTop is the
                // padding still needed. Example: ascent -20 and i 30 give top padding 10; an i of
                // 20 or less leaves the padding unchanged.
                val textPaddingTop =
                    if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
                if (i > Math.abs(textPaddingTop)) {
                    textView.setPadding(
                        textView.paddingLeft,
                        i + textPaddingTop,
                        textView.paddingRight,
                        textView.paddingBottom
                    )
                }
            }
        }

        /**
         * Sets the distance from the last baseline to the view's bottom to i pixels on every API
         * level by adjusting bottom padding. bottom or descent is positive below the baseline, so
         * the padding is i minus that value. Example: descent 8 and i 20 give bottom padding 12;
         * an i of 8 or less changes nothing.
         */
        fun setLastLineSpacingBottom(textView: TextView, i: Int) {
            Preconditions.checkArgumentNonnegative(i)
            val fontMetricsInt = textView.paint.fontMetricsInt
            val textPaddingBottom =
                if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (i > Math.abs(textPaddingBottom)) {
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    i - textPaddingBottom
                )
            }
        }

        /**
         * Sets line height by adding the difference between lineHeight and the paint's font line
         * spacing as extra spacing with multiplier 1. Example: font spacing 18 and lineHeight 24
         * add 6, a lineHeight of 12 adds -6, and an equal value leaves spacing as it is.
         */
        fun setLineHeightCompat(textView: TextView, lineHeight: Int) {
            Preconditions.checkArgumentNonnegative(lineHeight)
            val fontMetricsInt = textView.paint.getFontMetricsInt(null)
            if (lineHeight != fontMetricsInt) {
                textView.setLineSpacing((lineHeight - fontMetricsInt).toFloat(), 1.0f)
            }
        }

        /**
         * Returns the callback held inside an unwrapTarget on API 26 and above; plain callbacks,
         * and any callback below API 26, come back unchanged. It pairs with
         * wrapActionModeCallback, which wraps only on API 26 and 27.
         */
        fun unwrapActionModeCallback(compatCallback: ActionMode.Callback?): ActionMode.Callback? {
            return if (compatCallback is unwrapTarget && Build.VERSION.SDK_INT >= 26) {
                compatCallback.wrappedCallback
            } else compatCallback
        }
    }
}
