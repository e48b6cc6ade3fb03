/*
 * Composable lambda with three renderings, chosen by the constructor that built it. Mode 0 emits a
 * row holding a styled label, a spacer of width padding and an icon from iconRes. Mode 1 forwards
 * text, color and padding to a detail label with recomputed flags. Mode 2 reads two palette colors
 * from the current theme, builds a style from them and padding, and provides that style around the
 * given content. Only invoke does work, and each branch reads just the fields its own constructor
 * filled.
 */
package unnamed

/**
 * The constructor is private so mode always matches how content and text were filled: content must
 * be a TextStyle in mode 0 and a composable in mode 2, and text must be non-null in mode 1, or the
 * casts in invoke throw.
 */
class ColorAnimation private constructor(
    val mode: Int,
    val color: Long,
    val padding: Float,
    val iconRes: Int,
    val content: Any?,
    val text: String?,
) : Function2<Composer, Int, Unit> {

    // Row with the "View More Details" label, a spacer and an icon
    constructor(color: Long, content: TextStyle, padding: Float, iconRes: Int) : this(
        mode = 0,
        color = color, padding = padding, iconRes = iconRes,
      content = content,
        text = null
    )

    // Re-invokes the details label with updated flags
    constructor(text: String, color: Long, padding: Float, iconRes: Int) : this(
        mode = 1,
        color = color, padding = padding, iconRes = iconRes,
        content = null, text = text
    )

    // Provides a themed text style around the given content
    constructor(padding: Float, color: Long, content: Function2<Composer, Int, Unit>, iconRes: Int) : this(
        mode = 2,
        color = color, padding = padding, iconRes = iconRes,
         content = content,
        text = null
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips the whole group when the changed mask and the composer both say nothing
                // needs redrawing.
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier.instance
                    val padded = PaddingModifiers.paddingSymmetric(modifier, Dimens.paddingHorizontal, Dimens.paddingVertical)
                    val policy = RowPolicies.measurePolicy(Arrangement.defaultArrangement, Alignment.verticalCenter, composer, 54)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    // Node start, the setters and endNode must stay in this order, with the text,
                    // spacer and icon emitted in between, so they are placed inside this row.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered value
                    // differs, which avoids a redundant update on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    SharedBuilders.text(0, 0, 21, color, composer, null, null, content as TextStyle, "View More Details")
                    ComposeNodes.space(composer, SizeModifiers.width(padding, modifier))
                    IconComposables.icon(
                        PainterResources.resource(iconRes, composer, 0),
                        "View More Details" + " Icon",
                        SizeModifiers.size(Dimens.iconSize, modifier),
                        0L,
                        composer,
                        8,
                        8
                    )
                    impl.endNode(true)
                }
            }

            1 -> {
                // In this mode iconRes carries the caller's flags, and its low bit is forced on
                // before updateFlags, e.g. 4 becomes 5.
                val flags = ChangedFlags.updateFlags(iconRes or 1)

                DetailComposables.label(text as String, color, padding, composer, flags)
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val local = ThemeLocals.localTheme
                    val impl = composer as Composer
                    val style = StyleFactory.create(
                        (impl.consume(local) as ThemeSpec).palette.primary,
                        (impl.consume(local) as ThemeSpec).palette.accent,
                        padding
                    )
                    // Shifts and masks iconRes into the flags passed on, e.g. 0x70 shr 3 gives
                    // 0xE, which the mask keeps as 0xE.
                    val flags = iconRes shr 3 and 0xe
                    val content = content as Function2<Composer, Int, Unit>
                    ContentProviders.provide(color, style, content, composer, flags, 0)
                }
            }
        }
    }
}
