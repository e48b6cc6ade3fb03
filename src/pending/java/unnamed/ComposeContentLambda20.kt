/*
 * Composable content lambda whose body depends on kind. Kind 0 provides the stored color and the
 * typography text style around nested content. Kind 1 lays out a padded, full-width row holding an
 * icon and a label. Kinds 2 and 3 emit a button and a text button whose colors come from the
 * stored color. Any other kind provides the color with a given text style. The untyped first and
 * second fields are cast differently in each branch, so the values supplied must match the kind.
 */
package unnamed

class ComposeContentLambda20 : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. The second constructor always sets 1, while the first takes
     * the value from the caller.
     */
    val kind: Int
    val color: Long
    val first: Any?
    val second: Any?

    constructor(color: Long, first: Any?, second: Function<*>, kind: Int) {
        this.kind = kind
        this.color = color
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind at 1, so invoke uses first as the row's icon and second as the label text.
     */
    constructor(textStyle: ImageVector, colorLong: Long, label: String) {
        this.kind = 1
        this.first = textStyle
        this.color = colorLong
        this.second = label
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Skipping happens only when the masked changed bits equal 2 and the composer is
                // skipping. For changed=6, 6 and 3 is 2, so the branch may skip; for changed=4,
                // the result is 0 and the content is always emitted.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The typography is read through a composition local, and its textStyle is
                    // then applied together with the stored color.
                    val local = ThemeLocals.localTypography
                    val style = ((composer as Composer).consume(local) as AppTypography).textStyle
                    val content = ComposableLambdaFactory.composableLambda(
                        1327513942,
                        PlaceholderScope(5, first as LayoutSpec, second as Function3<*, *, *>),
                        composer
                    )
                    DescriptorKind.provideColorAndStyle(color, style, content, composer, 384)
                }
            }
            1 -> {
                val composer = composerArg as Composer
                // Kinds 1 to 3 mask with 0xb instead of 3. For example, changed=6 gives 2, so
                // these kinds may skip as well.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val companion = Modifier
                    val filled = SizeModifiers.fillMaxWidth(1.0f, companion)
                    val spacing = Dimens.spacingSmall
                    // The small spacing is the second padding argument, and the row's spacedBy
                    // arrangement below uses the same value.
                    val padded = PaddingModifiers.paddingSymmetric(filled, Dimens.paddingHorizontal, spacing)
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        PaddingValues.spacedBy(spacing),
                        AlignmentDefaults.centerVertically,
                        composer,
                        48
                    )
                    val state = composer as Composer
                    // The key hash and local map are read before the node starts so they can be
                    // written into it afterwards.
                    val keyHash = state.compoundKeyHash
                    val localMap = state.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.nodeFactory
                    // Emit the row node, creating it when inserting and reusing it otherwise
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // so a reused node keeps its hash while the key is unchanged.
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        ComposeNodes.update(keyHash, state, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    val iconModifier = SizeModifiers.size(Dimens.iconSize, companion)
                    val icon = first as ImageVector
                    // The icon is sized by Dimens.iconSize and tinted with the stored color.
                    IconComposables.icon(48, 0, color, composer, icon, iconModifier, null)
                    StatusDotWithColor.label(0, 0, 61, 0L, composer, null, null, null, second as String)
                    // Closes the node opened by startReusableNode, so the icon and label emitted
                    // in between become its children.
                    state.endNode(true)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kinds 2 and 3 build the same colors from the stored color, with a rounded
                    // shape of 16 and the same elevation arguments.
                    val colors = ColorDefaults.colors(color, composer, 0)
                    val shape = ShapeFactory.rounded(16)
                    val elevation = ColorDefaults.elevation(62, 4)
                    // first and second become a Modifier and a Function1 for the button's inner
                    // slot, while kind 3 casts second to Function0 instead.
                    ComposableLambdaFactory.button(
                        Transaction.defaultInstance, null, false, shape, colors, elevation, null, null,
                        ComposableLambdaFactory.composableLambda(
                            -121516033,
                            ComposeSlotLambda7(11, first as Modifier, second as Function1<*, *>),
                            composer
                        ),
                        composer, 100663302, 198
                    )
                }
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val colors = ColorDefaults.colors(color, composer, 0)
                    ComposableLambdaFactory.textButton(
                        null, ShapeFactory.rounded(16), colors, ColorDefaults.elevation(62, 4), null,
                        ComposableLambdaFactory.composableLambda(
                            -820925667,
                            ComposeSlotLambda7(12, first as Modifier, second as Function0<*>),
                            composer
                        ),
                        composer, 196608, 17
                    )
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Here first must be a TextStyle and second a Function2, otherwise the casts
                    // throw.
                    ChangedFlags.provideTextStyle(color, first as TextStyle, second as Function2<*, *, *>, composer, 0)
                }
            }
        }
        return Unit
    }
}
