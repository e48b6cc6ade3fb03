/*
 * Draws a column of radio-button rows, one per string option, by driving the Compose runtime
 * directly: a restart group, a layout node created on first composition and reused afterwards, and
 * a remembered click lambda per option. A row shows as selected when its option equals
 * selectedItem.value. The defaults bitmask fills in the padding and callback the caller left out.
 * At the end the restart scope gets a RadioGroupRestart with the resolved arguments, so the
 * runtime can call this function again on its own.
 */
package unnamed

import androidx.compose.foundation.selection.selectable

/*
 * The vertical radio group of CardListKt (verticalRadioGroup), moved here unchanged out of CardListKt.kt
 * with its restart block (from CardListKtRestarters.kt): the cancel-reasons screen's `Choices.radioGroup`.
 * The library calls it names are joined in CancelReasonsParts.kt.
 */

fun verticalRadioGroup(
    radioOptions: List<*>,
    selectedItem: MutableState<Any?>,
    horizontalPadding: Float,
    onOptionSelected: Function1<*, *>?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // The cast throws if no composer is passed.
    val composerImpl = composer as Composer
    // This group is closed by endGroupsAndRestart at the end; the fixed key lets the runtime match
    // it across recompositions.
    composerImpl.startRestartGroup(1361494618)
    // Bit 4 of defaults selects the default horizontal padding of 16.
    val padding = if ((defaults and 4) != 0) 16f else horizontalPadding
    // Bit 8 of defaults selects COLUMN_SELECTION as the callback.
    val onSelected = if ((defaults and 8) != 0) RadioCallbacks.COLUMN_SELECTION else onOptionSelected
    val root = Modifier
    val groupModifier = SemanticsSupport.semantics(root, false, SemanticsBlocks.SELECTABLE_GROUP)
    val bottomPadding = 16f
    val paddedModifier = PaddingModifiers.paddingSidesWithDefaults(groupModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentLocalMap()
    val materialized = ComposeNodes.materialize(composerImpl, paddedModifier)
    val factory = UiNodeSetters.CONSTRUCTOR
    // On first composition (inserting) a new node is created; later passes reuse the existing one,
    // so the setters below must follow in this order.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.set(composerImpl, localMap, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The key hash is written only when inserting or when it differs from the remembered one.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
    composerImpl.startReplaceGroup(-333738627)
    // The cast takes every option to be a String; any other element throws ClassCastException when
    // it is reached.
    for (option in radioOptions as List<String>) {
        val itemModifier = SizeModifiers.height(56f, SizeModifiers.fillMaxWidth(1.0F, root))
        val selected = selectedItem.value == option
        val role = SemanticsRole(3)
        composerImpl.startReplaceGroup(2064062291)
        // Bits 0x70 of changed describe selectedItem: 0 gives 0x30 after the xor, which is over
        // 32, so composer.changed decides; 0x20 gives 16, but (changed and 0x30) is 32, so it
        // counts as changed without asking. The option itself is always checked.
        val optionChanged =
            ((((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(selectedItem)) || (changed and 0x30) == 32) or
                    composerImpl.changed(option)
        // The same test for onSelected on bits 0x1c00: 0x800 (2048) means changed, 0 means the
        // composer is asked.
        val invalid =
            ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(onSelected)) || (changed and 0xc00) == 2048) or
                    optionChanged
        var onClick = composerImpl.rememberedValue()
        // The click lambda is rebuilt only when an input changed or nothing was remembered yet;
        // otherwise the remembered one is reused.
        if (invalid || onClick === Composer.EMPTY) {
            onClick = RadioOptionClick(selectedItem, option, onSelected, 3)
            composerImpl.updateRememberedValue(onClick)
        }
        val clickAction = onClick as Function0<*>
        // Closes the replace group opened for this option's lambda.
        composerImpl.end(false)
        val selectableModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            itemModifier.selectable(selected, role = role, onClick = clickAction as () -> Unit),
            padding,
            0.0F,
            2
        )
        val centerVertically = Alignment.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.START, centerVertically, composerImpl, 48)
        val itemKeyHash = composerImpl.compoundKeyHash
        val itemLocalMap = composerImpl.currentLocalMap()
        val itemMaterialized = ComposeNodes.materialize(composerImpl, selectableModifier)
        val itemFactory = UiNodeSetters.CONSTRUCTOR
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(itemFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composerImpl, itemLocalMap, UiNodeSetters.SET_LOCALS)
        val itemSetKeyHash = UiNodeSetters.SET_KEY_HASH
        if (composerImpl.inserting || composerImpl.rememberedValue() != itemKeyHash) {
            ComposeNodes.updateKeyHash(itemKeyHash, composerImpl, itemKeyHash, itemSetKeyHash)
        }
        ComposeNodes.set(composerImpl, itemMaterialized, UiNodeSetters.SET_MODIFIER)
        val radioModifier = PaddingModifiers.paddingSidesWithDefaults(root, 0.0F, 0.0F, bottomPadding, 0.0F, 11)
        // The radio button gets no click handler of its own, so selection goes through the
        // clickAction remembered above.
        RadioButtons.radioButton(
            selectedItem.value == option, null, radioModifier, false,
            RadioDefaultsSupport.colors(AppColors.PRIMARY, 0L, composerImpl, 14), null, composerImpl, 432, 40
        )
        AppKit.text(
            null, option, 0L, 0L, SectionKit.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14)),
            0, 3, null, null, 0, 0.0F, 0L, 0.0F, composerImpl, 1572864, 0, 8109
        )
        // Closes this option's row node.
        composerImpl.end(true)
    }
    // Closes the column and the restart group; a scope comes back only when the runtime may need
    // to run this function again.
    val scope = MiscOps.endGroupsAndRestart(composerImpl, false, true)
    if (scope != null) {
        // The restart block receives the resolved padding.
        scope.block = RadioGroupRestart(radioOptions, selectedItem, padding, onSelected, changed, defaults, 3)
    }
}

/** The restart block of verticalRadioGroup. */
fun RadioGroupRestart(radioOptions: List<*>, selectedItem: MutableState<Any?>, padding: Float, onSelected: Function1<*, *>?, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> verticalRadioGroup(radioOptions, selectedItem, padding, onSelected, composer, updateChangedFlags(changed or 1), defaults) }
