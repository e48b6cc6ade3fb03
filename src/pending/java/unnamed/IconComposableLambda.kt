/*
 * A composable lambda that draws [text] in one of several styles, chosen by the fixed [kind] given
 * at construction. Kind 0 builds its own row node: it sets up the modifier and measure policy,
 * creates or reuses the node, and fills it with an image and a medium-weight text. Kinds 6 to 8
 * run their own skip check on `changed` and take different bit ranges of [flags] for the text
 * call. All other kinds set bit 0 of [flags] and pass the result through ChangedFlags.update to a
 * shared text composable.
 */
package unnamed

import kotlin.jvm.functions.Function2

/**
 * Composable lambda that renders [text] with one of several composables; [kind] selects which one.
 * Kind 0 draws a row with an icon resource ([flags]) followed by the text.
 */
class IconComposableLambda(
    @JvmField val text: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    // Secondary constructor for the 2-parameter variant (kind 0)
    constructor(flags: Int, text: String) : this(text, flags, 0)

    /**
     * Only kinds 0, 6, 7 and 8 read `changed`, to decide whether to skip. The other kinds ignore
     * it and rely on [flags] instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // `and` and `xor` bind left to right, so this is (changed and 11) xor 2. For
                // changed = 2 it gives 0, and the group is skipped if the composer allows it. For
                // changed = 3 it gives 3 xor 2 = 1, which forces a recomposition.
                if ((changed and 11 xor 2) != 0 || !(composer as Composer).isSkipping()) {
                    // The row spans the full width and is then padded by Dimens.spacing on the
                    // inside of that width.
                    val filled = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
                    val padded = PaddingModifiers.padding(Dimens.spacing, filled)
                    val alignment = Alignment.centerVertically
                    val horizontal = Dimens.spacing
                    // Children are spaced Dimens.spacing apart and centred vertically.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(horizontal), alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeConstructor
                    // startReusableNode must come before the create-or-reuse choice and is matched
                    // by end(true) below. When inserting, a new node is built from the factory;
                    // otherwise the existing node is kept.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only for a new node, or when the remembered value
                    // differs from the current hash. This avoids rewriting it on every
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, modifier, UiNodeSetters.setModifier)
                    // Here [flags] is used as the drawable resource id, not as change bits.
                    val painter = PainterResources.painterResource(flags, composer, 0)
                    ImageComposables.image(
                        painter,
                        StringBuilders.concat(StringBuilder(), text, " icon"),
                        SizeModifiers.size(Dimens.iconSize, Modifier.INSTANCE),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        8,
                        120,
                    )
                    val typography = ThemeLocals.localTypography
                    // The text uses a copy of the theme typography's text style with the weight
                    // set to FontWeights.medium.
                    AppKit.styledText(
                        0,
                        0,
                        45,
                        0L,
                        composer,
                        null,
                        null,
                        TextStyles.copy((composerImpl.consume(typography) as AppTypography).textStyle, 0L, FontWeights.medium, null, null, 0L, 0, 0L, null, null, 16777213),
                        text,
                    )
                    // This closes the node opened by startReusableNode. Without it the composer's
                    // group nesting would be unbalanced.
                    composerImpl.end(true)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            1 -> {
                // Bit 0 is always set before the update, so the callee receives flags with that
                // bit forced on, whatever the caller passed.
                val updatedFlags = flags or 1
                AppKit.title(text, composer, ChangedFlags.update(updatedFlags))
            }
            2 -> {
                val updatedFlags = flags or 1
                AppKit.label(text, composer, ChangedFlags.update(updatedFlags))
            }
            3 -> {
                val updatedFlags = flags or 1
                MessageTexts.message(text, composer, ChangedFlags.update(updatedFlags))
            }
            4 -> {
                val updatedFlags = flags or 1
                HeaderTexts.header(text, composer, ChangedFlags.update(updatedFlags))
            }
            5 -> {
                val updatedFlags = flags or 1
                MessageTexts.errorMessage(text, composer, ChangedFlags.update(updatedFlags))
            }
            6 -> {
                if ((changed and 11 xor 2) != 0 || !(composer as Composer).isSkipping()) {
                    // This is parsed as (flags shr 6) and 14. For example, flags = 128 gives 128
                    // shr 6 = 2, and 2 and 14 = 2.
                    val textFlags = flags shr 6 and 14
                    AppKit.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textFlags or 0, 0, 131070)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            7 -> {
                if ((changed and 11 xor 2) != 0 || !(composer as Composer).isSkipping()) {
                    // Same masking as kind 6 but with a 9-bit shift. For example, flags = 1024
                    // gives 2.
                    val textFlags = flags shr 9 and 14
                    AppKit.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textFlags or 0, 0, 131070)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            8 -> {
                if ((changed and 11 xor 2) != 0 || !(composer as Composer).isSkipping()) {
                    // No shift here: only bits 1 to 3 of [flags] are kept, so flags = 7 gives 6.
                    val textFlags = flags and 14
                    AppKit.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, textFlags or 0, 0, 131070)
                } else {
                    (composer as Composer).skipToGroupEnd()
                }
            }
            9 -> {
                val updatedFlags = flags or 1
                CaptionTexts.caption(text, composer, ChangedFlags.update(updatedFlags))
            }
            10 -> {
                val updatedFlags = flags or 1
                CaptionTexts.smallCaption(text, composer, ChangedFlags.update(updatedFlags))
            }
            else -> {
                // This branch handles kind 11 and every other value not listed above, negative
                // values included.
                val updatedFlags = flags or 1
                HintTexts.hint(text, composer, ChangedFlags.update(updatedFlags))
            }
        }
    }
}
