/*
 * A single composable lambda class that serves four content shapes, with the variant fixed by
 * whichever constructor is used. Variant 0 is an icon, spacer and text row. Variant 1 is a
 * full-width icon and text row. Variant 2 delegates to a ContentRenderer, and variant 3 draws an
 * ImageVector. Constructor arguments are packed into shared slots whose meaning depends on the
 * variant. invoke takes the composer and the change flags. Variants 0 and 1 build their row node
 * by hand and skip when nothing changed.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Raw slot constructor, reachable only through the four constructors below.
 */
class IconLabelLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val intArg: Int,
    @JvmField val dimension: Float,
    @JvmField val firstValue: Any?,
    @JvmField val color: Long,
    @JvmField val secondValue: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Variant 1: intArg is the icon resource, dimension the icon size, firstValue the icon
     * description and secondValue the label.
     */
    constructor(iconRes: Int, iconSize: Float, description: String?, tint: Long, label: String?) : this(1, iconRes, iconSize, description, tint, label)

    /**
     * Variant 0: dimension is the spacer width between icon and label, firstValue is the label
     * text and secondValue is the text style.
     */
    constructor(iconRes: Int, label: String?, spacing: Float, tint: Long, style: TextStyle?) : this(0, iconRes, spacing, label, tint, style)

    /**
     * Variant 3: intArg holds the changed flags, firstValue the modifier and secondValue the
     * vector.
     */
    constructor(modifier: Modifier?, vector: ImageVector?, tint: Long, size: Float, changed: Int) : this(3, changed, size, modifier, tint, vector)

    /**
     * Variant 2: intArg holds the changed flags, firstValue the renderer and secondValue the
     * modifier.
     */
    constructor(renderer: ContentRenderer?, modifier: Modifier?, size: Float, tint: Long, changed: Int) : this(2, changed, size, renderer, tint, modifier)

    /**
     * The first argument is the Composer, and the second is the changed flags passed as a Number.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val size: Float = dimension
        val companion = Modifier.INSTANCE
        val first: Any? = firstValue
        val second: Any? = secondValue
        val resId: Int = intArg
        when (variant) {
            0 -> {
                val composer = composerValue as Composer?
                // Nothing changed and the composer may skip this group
                if (((changedValue as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // spacingLarge is both the first padding argument and, further down, the icon
                    // size. The spacer width comes from the dimension field instead.
                    val iconSize: Float = Dimens.spacingLarge
                    val modifier = PaddingModifiers.paddingSymmetric(companion, iconSize, Dimens.spacingSmall)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.standard, Alignment.centerVertically, composer, 54)
                    val composerImpl = composer as Composer
                    val keyHash: Int = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Row node: icon, spacer and text
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs, which avoids rewriting an unchanged hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyHash(keyHash, composerImpl, keyHash, setHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    val painter = PainterResources.load(resId, composer, 0)
                    val builder = StringBuilder()
                    // The label also becomes the icon description with " Icon" appended, so
                    // "Wallet" gives "Wallet Icon".
                    val text = first as String?
                    IconComposables.icon(painter, StringConcat.concat(builder, text, " Icon"), SizeModifiers.size(iconSize, companion), 0L, composer, 8, 8)
                    ComposeNodes.spacer(composer, SizeModifiers.width(size, companion))
                    // The label is drawn with the stored color and with secondValue as its text
                    // style.
                    UiCalls.text(0, 0, 37, color, composer, null, null, second as TextStyle?, text)
                    composerImpl.endNode(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerValue as Composer?
                // Nothing changed and the composer may skip this group
                if (((changedValue as Number).toInt() and 0xb) == 2 && (composer as Composer).getSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The row fills the full width and takes spacingMedium as both padding
                    // arguments. Its children are spaced by spacingSmall.
                    val modifier = SizeModifiers.fillMaxWidth(1.0f, companion)
                    val padding: Float = Dimens.spacingMedium
                    val paddedModifier = PaddingModifiers.paddingSymmetric(modifier, padding, padding)
                    val alignment = Alignment.centerVertically
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.spacingSmall), alignment, composer, 48)
                    val composerImpl = composer as Composer
                    val keyHash: Int = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Row node: icon and text
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyHash(keyHash, composerImpl, keyHash, setHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    val painter = PainterResources.load(resId, composer, 0)
                    val iconModifier = SizeModifiers.size(size, companion)
                    val text = first as String?
                    val tint: Long = color
                    // The same tint colors both icon and label. Here firstValue is passed to the
                    // icon unchanged as its description.
                    IconComposables.icon(painter, text, iconModifier, tint, composer, 8, 0)
                    UiCalls.text(0, 0, 53, tint, composer, null, null, null, second as String?)
                    composerImpl.endNode(true)
                }
                return Unit
            }
            2 -> {
                val composer = composerValue as Composer?
                (changedValue as Number).toInt()
                // ORs 1 into the stored changed flags and passes the mixBits result on. The
                // incoming changed value is read but not used.
                val flags: Int = TripCartComposables.mixBits(resId or 1)
                (first as ContentRenderer).render(second as Modifier?, dimension, color, composer, flags)
                return Unit
            }
            else -> {
                val composer = composerValue as Composer?
                (changedValue as Number).toInt()
                val flags: Int = TripCartComposables.mixBits(resId or 1)
                // Variant 3, and any other variant value, draws the vector with the stored
                // modifier, color and size.
                val vector = second as ImageVector?
                VectorIcons.draw(first as Modifier?, vector, color, dimension, composer, flags)
                return Unit
            }
        }
    }
}
