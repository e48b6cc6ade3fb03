/*
 * Draws popup dropdown menus. themedDropdownMenu derives a color set from the platform popup menu
 * theme, remembered per Context and Configuration, and passes it to dropdownMenu. dropdownMenu
 * shows the popup through PopupHost with a remembered content lambda. layoutWithSlot draws a
 * scrollable, shadowed column surface, and menuItem draws one row with an optional icon box and a
 * weighted text label. Each of the four composables builds a dirty mask from its changed flags,
 * skips when every parameter reads as unchanged and the composer is skipping, and registers a
 * restarter holding its arguments.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray

import androidx.compose.foundation.layout.LayoutWeightElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

/**
 * Popup menu composables whose colors can be taken from the platform popup menu theme.
 */
object ComposeStyles {
    /**
     * Properties passed to the popup host of the dropdown menu.
     */
    @JvmField
    val enabledSpec: PaymentRequest2 = PaymentRequest2(true, 14)

    /**
     * Fallback colors: Color.surfaceDefault for the background, Color.contentDefault for both
     * primary and secondary text, and that color at 0.38 alpha for both disabled text colors;
     * themedDropdownMenu compares theme values against these.
     */
    @JvmField
    val popupMenuColors: PopupMenuColorSet =
        run {
            val textColorPrimaryLight = Color.contentDefault
            val textColorPrimaryDisabledLight = Color.withAlpha(0.38f, textColorPrimaryLight)

            PopupMenuColorSet(
                Color.surfaceDefault,
                textColorPrimaryLight,
                textColorPrimaryLight,
                textColorPrimaryDisabledLight,
                Color.withAlpha(0.38f, textColorPrimaryLight),
            )
        }

    /**
     * Scrollable, shadowed menu surface laying its content out in a column.
     *
     * @param colorSet the colors of the menu; its background color fills the surface
     * @param fillperhaps view modifier to apply to the menu surface
     * @param content the column content of the menu
     */
    @JvmStatic
    fun layoutWithSlot(
        colorSet: PopupMenuColorSet,
        fillperhaps: Modifier,
        content: ContentSlot,
        composer: Composer,
        changed: Int,
    ) {
        val backend = composer as Composer
        backend.startRestartGroup(-921259293)
        // Each parameter has its own bit slot in dirty: when the caller's bits for it are zero,
        // the composer compares the value and writes 4 for changed or 2 for same here, 32 or 16
        // for fillperhaps and 256 or 128 for content; a nonzero slot from the caller is kept as
        // is.
        var dirty = if ((changed and 6) == 0) (if (backend.changed(colorSet)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (backend.changed(fillperhaps)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (backend.changedInstance(content)) 256 else 128)
        }
        // Skips only when colorSet, fillperhaps and content all read as same and bit 0 is clear:
        // with changed 0 and nothing changed, dirty is 2+16+128 = 146, and 146 and 0x93 is 146.
        if ((dirty and 0x93) == 146 && backend.isSkipping()) {
            backend.skipToGroupEnd()
        } else {
            // Built from the inside out on fillperhaps: a shadow with menu elevation and rounded
            // menu corners, then a call taking the set's background color and a rectangle, then
            // vertical menu padding, and last vertical scrolling with a scroll state remembered in
            // this composition.
            val menuModifier =
                ScrollSupport.verticalScroll(
                    PaddingModifiers.paddingSymmetricWithDefaults(
                        PaddingModifiers.r(
                            androidx.compose.foundation.a.b(
                                ShadowSupport.shadow(
                                    fillperhaps,
                                    MenuTokens.menuElevation,
                                    RoundedShapes.rounded(MenuTokens.menuCornerRadius),
                                    0L,
                                    0L,
                                    28,
                                ),
                                colorSet.backgroundColor,
                                BackgroundShapes.rectangle,
                            ),
                        ),
                        0.0f,
                        MenuTokens.menuVerticalPadding,
                        1,
                    ),
                    ScrollSupport.rememberScroll(backend),
                )
            // Moves content's slot (0x380) up three bits; shifted back down six when content is
            // called, it lands in the 0x70 slot, e.g. an unchanged content (128) becomes 16.
            val contentFlags = (dirty shl 3) and 0x1c00
            // The column stacks children from the top, aligned to the start edge.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, Alignment.start, backend, 0)
            val keyHash = backend.compoundKeyHash
            val localMap = backend.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(backend, menuModifier)
            val nodeFactory = UiNodeSetters.nodeFactory
            // Opens the node group: a new layout node is created from the factory while inserting,
            // otherwise the existing node is reused; the endGroup(true) after content runs closes
            // it.
            backend.startReusableNode()
            if (backend.inserting) {
                backend.createNode(nodeFactory)
            } else {
                backend.useNode()
            }
            ComposeNodes.set(backend, columnPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(backend, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered value.
            if (backend.inserting || backend.rememberedValue() != keyHash) {
                KeyHashSupport.applyKeyHash(keyHash, backend, keyHash, setKeyHash)
            }
            ComposeNodes.set(backend, materialized, UiNodeSetters.setModifier)
            // Content gets the column scope with 6 in its first slot and content's own change bits
            // in the second; with the earlier example the flags are 16 or 6 = 22.
            content.invoke(ColumnScopeHolder.instance, backend, ((contentFlags shr 6) and 0x70) or 6)
            backend.endGroup(true)
        }
        // When endRestartGroup returns a scope, the restarter keeps this call's arguments and
        // original changed flags so the composer can rerun just this function.
        backend.endRestartGroup()?.updateBlock = LayoutWithSlotRestarter(colorSet, fillperhaps, content, changed)
    }

    /**
     * Menu row with an optional leading icon and a text label.
     *
     * @param text the text label to display for the menu option
     * @param themeIsDark whether the option is enabled; picks enabled or disabled colors and enables clicks
     * @param colorSet color theme set for primary and secondary text
     * @param perhaps view modifier to apply to the row
     * @param color leading icon slot, given the icon tint
     * @param onClick handler for when the user taps the menu option
     */
    @JvmStatic
    fun menuItem(
        text: String,
        themeIsDark: Boolean,
        colorSet: PopupMenuColorSet,
        perhaps: Modifier,
        color: ((Color, Composer, Int) -> Unit)?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        var backend = composer as Composer
        backend.startRestartGroup(791018367)
        // Six slots: text 6, themeIsDark 0x30, colorSet 0x180, perhaps 0xC00, color 0x6000 and
        // onClick 0x30000; each takes the lower value of its pair when unchanged.
        var dirty = if ((changed and 6) == 0) (if (backend.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (backend.changedBoolean(themeIsDark)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (backend.changed(colorSet)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (backend.changed(perhaps)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (backend.changedInstance(color)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (backend.changedInstance(onClick)) 131072 else 65536)
        }
        // With changed 0 and nothing changed, dirty is 2+16+128+1024+8192+65536 = 74898, exactly
        // the value the mask must leave, so the row is skipped while the composer is skipping.
        if ((0x12493 and dirty) == 74898 && backend.isSkipping()) {
            backend.skipToGroupEnd()
        } else {
            val verticalAlignment = MenuTokens.itemVerticalAlignment
            val startArrangement = Arrangement.start
            val horizontalPadding = MenuTokens.itemHorizontalPadding
            // Children are spaced by horizontalPadding, the same value used for the row's side
            // padding.
            val arrangement = Arrangement.spacedBy(horizontalPadding)
            // The click wrapper depends only on onClick and themeIsDark, so it is rebuilt when
            // either slot reads changed (32 or 131072) or when nothing is remembered yet.
            val invalid = ((dirty and 0x70) == 32) or ((0x70000 and dirty) == 131072)
            var click = backend.rememberedValue()
            if (invalid || click === Composer.empty) {
                // MenuItemClick captures onClick and themeIsDark, and the remembered instance is
                // reused on later recompositions.
                click = MenuItemClick(onClick, themeIsDark)
                backend.updateRememberedValue(click)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable =
                SizeModifiers.fillMaxWidth(
                    1.0f,
                    androidx.compose.foundation.c.c(perhaps, themeIsDark, text, click as () -> Unit, 4),
                )
            val minWidth = MenuTokens.itemMinWidth
            val maxWidth = MenuTokens.itemMaxWidth
            val height = MenuTokens.itemHeight
            // The size bounds get minWidth and maxWidth, with height passed in both remaining
            // bound positions; horizontalPadding is passed as the horizontal padding and 0 as the
            // vertical one.
            val rowModifier =
                PaddingModifiers.paddingSymmetricWithDefaults(
                    SizeModifiers.sizeIn(clickable, minWidth, height, maxWidth, height),
                    horizontalPadding,
                    0.0f,
                    2,
                )
            val rowPolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, backend, 54)
            val keyHash = backend.compoundKeyHash
            val localMap = backend.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(backend, rowModifier)
            val nodeFactory = UiNodeSetters.nodeFactory
            backend.startReusableNode()
            if (backend.inserting) {
                backend.createNode(nodeFactory)
            } else {
                backend.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(backend, rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            ComposeNodes.set(backend, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (backend.inserting || backend.rememberedValue() != keyHash) {
                KeyHashSupport.applyKeyHash(keyHash, backend, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.set(backend, materialized, setModifier)
            // Each branch opens a replace group with a different key so the composer keeps the
            // icon and no-icon layouts apart; both are closed by the endGroup(false) after the
            // branch.
            if (color == null) {
                backend.startReplaceGroup(554568909)
            } else {
                backend.startReplaceGroup(554568910)
                // The icon box uses iconSize for its bounds and places its content at the top
                // start.
                val iconSize = MenuTokens.iconSize
                val iconModifier =
                    SizeModifiers.sizeIn(Modifier.INSTANCE, iconSize, 0.0f, iconSize, iconSize, 2)
                val boxPolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
                val iconKeyHash = backend.compoundKeyHash
                val iconLocalMap = backend.currentLocalMap()
                val iconMaterialized = ModifierMaterializer.materialize(backend, iconModifier)
                backend.startReusableNode()
                if (backend.inserting) {
                    backend.createNode(nodeFactory)
                } else {
                    backend.useNode()
                }
                ComposeNodes.set(backend, boxPolicy, setMeasurePolicy)
                ComposeNodes.set(backend, iconLocalMap, setLocalMap)
                if (backend.inserting || backend.rememberedValue() != iconKeyHash) {
                    KeyHashSupport.applyKeyHash(iconKeyHash, backend, iconKeyHash, setKeyHash)
                }
                ComposeNodes.set(backend, iconMaterialized, setModifier)
                // The icon slot receives the secondary color, or the secondary disabled color when
                // themeIsDark is false, and color is called with it and flags 0.
                val baseTextColor =
                    if (themeIsDark) colorSet.textColorSecondary else colorSet.textColorSecondaryDisabled
                color(ColorValue3(baseTextColor), backend, 0)
                backend.endGroup(true)
            }
            backend.endGroup(false)
            // The label uses the matching primary pair, e.g. with popupMenuColors a disabled item
            // gets Color.contentDefault at 0.38 alpha.
            val textColor = if (themeIsDark) colorSet.textColorPrimary else colorSet.textColorPrimaryDisabled
            val style =
                TextStyle(
                    textColor,
                    MenuTokens.fontSize,
                    MenuTokens.lineHeight,
                    null,
                    MenuTokens.fontWeight,
                    MenuTokens.letterSpacing,
                    MenuTokens.textDecoration,
                    16613240,
                )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
            }
            // Weight 1.0 with fill true lets the label take the row width left after the icon box
            // and spacing.
            val element = LayoutWeightElement(kotlin.ranges.a.w(1.0f, Float.MAX_VALUE), true)
            // Only text's change bits (dirty and 0xE) are forwarded to the text call; the other
            // flags are fixed.
            TextRenderer.text(text, element, style, null, 0, false, 1, 0, null, backend, (dirty and 0xe) or 0x180000, 440)
            backend.endGroup(true)
        }
        // Registers a restarter with this call's arguments and changed flags for rerunning just
        // this row.
        backend.endRestartGroup()?.updateBlock =
            MenuItemRestarter(text, themeIsDark, colorSet, perhaps, color, onClick, changed)
    }

    /**
     * Dropdown menu drawn with the given colors.
     *
     * @param state state of the dropdown menu
     * @param onUpdateSelection passed to the popup host along with the state
     * @param perhaps view modifier for the menu content
     * @param colorSet color set for the menu surface and its items
     * @param onClick passed to the menu content
     */
    @JvmStatic
    fun dropdownMenu(
        state: PopupMenuState,
        onUpdateSelection: () -> Unit,
        perhaps: Modifier,
        colorSet: PopupMenuColorSet,
        onClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val backend = composer as Composer
        backend.startRestartGroup(1447189339)
        // Five slots: state 6, onUpdateSelection 0x30, perhaps 0x180, colorSet 0xC00 and onClick
        // 0x6000; all unchanged gives 2+16+128+1024+8192 = 9362, the value the skip check tests
        // for.
        var dirty = if ((changed and 6) == 0) (if (backend.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (backend.changedInstance(onUpdateSelection)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (backend.changed(perhaps)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (backend.changed(colorSet)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (backend.changedInstance(onClick)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && backend.isSkipping()) {
            backend.skipToGroupEnd()
        } else {
            // perhaps, colorSet and onClick reach the popup only through the remembered content
            // lambda that captures them in MenuContentBody; the flags forward state's and
            // onUpdateSelection's bits and put 6 in the third and fourth slots (0x180 plus 0xC00 =
            // 0xD80) for enabledSpec and the lambda.
            PopupHost.show(
                state,
                onUpdateSelection,
                enabledSpec,
                ComposableLambdaFactory.rememberLambda(795909757, MenuContentBody(colorSet, perhaps, onClick), backend),
                backend,
                (dirty and 0xe) or 0xd80 or (dirty and 0x70),
                0,
            )
        }
        // The restarter keeps all five arguments and the original flags for a later rerun of this
        // call.
        backend.endRestartGroup()?.updateBlock =
            DropdownMenuRestarter(state, onUpdateSelection, perhaps, colorSet, onClick, changed)
    }

    /**
     * Dropdown menu whose colors are read from the platform popup menu theme, falling back to
     * [popupMenuColors].
     *
     * @param state state of the dropdown menu
     * @param onUpdateSelection passed to the popup host along with the state
     * @param perhaps view modifier for the menu content
     * @param onClick passed to the menu content
     */
    @JvmStatic
    fun themedDropdownMenu(
        state: PopupMenuState,
        onUpdateSelection: () -> Unit,
        perhaps: Modifier,
        onClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val backend = composer as Composer
        backend.startRestartGroup(712057293)
        // Four slots: state, onUpdateSelection, perhaps, and onClick at 0xC00; all unchanged gives
        // 2+16+128+1024 = 1170, the skip value.
        var dirty = if ((changed and 6) == 0) (if (backend.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (backend.changedInstance(onUpdateSelection)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (backend.changed(perhaps)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (backend.changedInstance(onClick)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && backend.isSkipping()) {
            backend.skipToGroupEnd()
        } else {
            // Reads one composition local cast to Context and another cast to Configuration;
            // either cast throws if the local holds another type.
            val context = backend.consume(AndroidCompositionLocals_androidKt.b) as Context
            val configuration = backend.consume(AndroidCompositionLocals_androidKt.a) as Configuration
            val contextChanged = backend.changed(context)
            // Both changed calls run on every pass, because or does not short-circuit and
            // contextChanged is taken first, so the composer sees the same sequence of compared
            // values each time.
            val invalid = backend.changed(configuration) or contextChanged
            var viewColors = backend.rememberedValue()
            // Theme colors are computed on first composition and again only when the Context or
            // Configuration changes; otherwise the remembered set is reused.
            if (invalid || viewColors === Composer.empty) {
                val defaults = popupMenuColors
                val backgroundColor = defaults.backgroundColor
                // Query the popup menu style.
                val menuTypedArray: TypedArray =
                    context.obtainStyledAttributes(
                        android.R.style.Widget_PopupMenu,
                        intArrayOf(android.R.attr.colorBackground),
                    )
                val backgroundColorInt = BusinessScreens.colorToArgb(backgroundColor)
                // getColor returns the ARGB default when the style does not define the attribute,
                // so an undefined background keeps popupMenuColors' background.
                val menuColorInt = menuTypedArray.getColor(0, backgroundColorInt)
                // Each TypedArray is recycled right after its value is read.
                menuTypedArray.recycle()

                val newBackgroundColor =
                    if (menuColorInt != backgroundColorInt) BusinessScreens.colorFromArgb(menuColorInt) else backgroundColor

                // Query the popup menu item style.
                val itemTypedArray: TypedArray =
                    context.obtainStyledAttributes(
                        android.R.style.TextAppearance_Widget_PopupMenu_Large,
                        intArrayOf(android.R.attr.textColorPrimary),
                    )
                // May be null when the attribute is absent; the safe calls below then yield null
                // and the defaults stay.
                val itemColors: ColorStateList? = itemTypedArray.getColorStateList(0)
                itemTypedArray.recycle()

                val textColorPrimary = defaults.textColorPrimary
                val primaryColorInt = BusinessScreens.colorToArgb(textColorPrimary)
                // The enabled color is looked up for a state set holding state_enabled, defaulting
                // to the current primary.
                val newPrimaryColorInt =
                    itemColors?.getColorForState(
                        intArrayOf(android.R.attr.state_enabled),
                        primaryColorInt,
                    )
                val newTextColorPrimary =
                    if (newPrimaryColorInt != null && newPrimaryColorInt != primaryColorInt) {
                        BusinessScreens.colorFromArgb(newPrimaryColorInt)
                    } else {
                        textColorPrimary
                    }

                val textColorPrimaryDisabled = defaults.textColorPrimaryDisabled
                val primaryDisabledColorInt = BusinessScreens.colorToArgb(textColorPrimaryDisabled)
                // The negated attribute matches a state set where enabled is absent, giving the
                // disabled text color.
                val newPrimaryDisabledColorInt =
                    itemColors?.getColorForState(
                        intArrayOf(-android.R.attr.state_enabled),
                        primaryDisabledColorInt,
                    )
                val newTextColorPrimaryDisabled =
                    if (newPrimaryDisabledColorInt != null && newPrimaryDisabledColorInt != primaryDisabledColorInt) {
                        BusinessScreens.colorFromArgb(newPrimaryDisabledColorInt)
                    } else {
                        textColorPrimaryDisabled
                    }

                // The themed enabled color fills both primary and secondary slots and the disabled
                // color both disabled slots, mirroring popupMenuColors.
                viewColors =
                    PopupMenuColorSet(
                        newBackgroundColor,
                        newTextColorPrimary,
                        newTextColorPrimary,
                        newTextColorPrimaryDisabled,
                        newTextColorPrimaryDisabled,
                    )
                backend.updateRememberedValue(viewColors)
            }
            // The 0x3FE mask keeps the first three slots without bit 0, and onClick's bits move up
            // three places into dropdownMenu's fifth slot, e.g. unchanged 1024 becomes 8192;
            // colorSet's slot stays zero, so dropdownMenu compares the colors itself.
            dropdownMenu(
                state,
                onUpdateSelection,
                perhaps,
                viewColors as PopupMenuColorSet,
                onClick,
                backend,
                (dirty and 0x3fe) or ((dirty shl 3) and 0xe000),
            )
        }
        // The restarter holds the four arguments and original flags, so a rerun reads the locals
        // and remembered colors again.
        backend.endRestartGroup()?.updateBlock =
            ThemedDropdownMenuRestarter(state, onUpdateSelection, perhaps, onClick, changed)
    }
}
