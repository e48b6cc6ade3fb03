/*
 * Composable body with two variants, chosen by the constructor used. Variant 0 lays out a
 * full-width padded row with a sized, tinted icon and a "Copy Message" text. Variant 1 renders a
 * box with a border stroke in the given colour and a fill taken from a colour set. Both variants
 * skip their body when the composer allows it, and both return Unit.
 */
package unnamed

/**
 * primary and secondary hold objects that differ by variant and are cast back in invoke, so each
 * constructor must pass the types its branch expects.
 */
internal class ComposeLambda2 private constructor(
    private val variant: Int,
    private val dimension: Float,
    private val color: Long,
    private val primary: Any?,
    private val secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Variant 1 stores the shape as primary and the colour set as secondary.
     */
    constructor(
        dimension: Float,
        color: Long,
        shape: ColorPaletteHolder,
        colors: FieldColorSet,
        flags: Int
    ) : this(1, dimension, color, shape, colors)

    /**
     * Variant 0 stores the icon image as primary and its content description as secondary.
     */
    constructor(
        dimension: Float,
        image: ImageVector,
        label: String,
        color: Long
    ) : this(0, dimension, color, image, label)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val second = secondary
        val first = primary
        val size = dimension
        val modifier = Modifier.empty
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // p2 carries change flags; if masking with 0xb gives 2 and the composer can skip,
                // the group is skipped. For example, 2 masks to 2 and skips, while 3 masks to 3
                // and draws.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).canSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Row with an icon and the "Copy Message" label.
                    val fillWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                    val padding = MenuDimens.itemPadding
                    val padded = PaddingModifiers.paddingSymmetric(fillWidth, padding, padding)
                    val alignment = Alignment.rowCenter
                    val policy = RowPolicies.create(
                        Arrangement.spacedBy(MenuDimens.itemSpacing),
                        alignment,
                        composer,
                        48
                    )
                    val state = composer as Composer
                    val keyHash = state.compoundKeyHash
                    val locals = state.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.factory
                    // A new node is created only while inserting; otherwise the node already at
                    // this position is reused.
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    ComposeNodes.set(composer, policy, UiNodeSetters.measurePolicySetter)
                    ComposeNodes.set(composer, locals, UiNodeSetters.localsSetter)
                    val keyHashSetter = UiNodeSetters.keyHashSetter
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current one.
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        SharedHelpers.applyKeyHash(keyHash, state, keyHash, keyHashSetter)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.modifierSetter)
                    val iconModifier = SizeModifiers.size(size, modifier)
                    val image = first as ImageVector
                    val description = second as String
                    val tint = color
                    IconComposables.render(0, 0, tint, composer, image, iconModifier, description)
                    TextRenderer.render(0, 0, 53, tint, composer, null, null, null, "Copy Message")
                    // Closes the node opened by startReusableNode.
                    state.end(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).canSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Bordered box filled with the colour set's fill colour.
                    val stroke = StrokeFactory.create(size, color)
                    val brush = stroke.brush
                    val width = stroke.width
                    val shape = first as ColorPaletteHolder
                    val bordered = BorderModifiers.withBorder(modifier, width, brush, shape)
                    val colors = second as FieldColorSet
                    val state = composer as Composer
                    // The remembered fill state is kept inside this keyed replace group, which
                    // end(false) closes.
                    state.startReplaceGroup(163873905)
                    val fill = StateOps.rememberUpdated(ColorValue(colors.fillColor), state)
                    state.end(false)
                    // The bordered modifier is combined with the remembered fill colour and the
                    // shape before the box renders.
                    BoxView.render(
                        androidx.compose.foundation.a.b(bordered, (fill.value as Color).value, shape),
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
