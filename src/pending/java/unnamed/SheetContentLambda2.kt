package unnamed

/**
 * Content lambda that shows the same two actions either inside a card (variant 0)
 * or inside a modal bottom sheet (any other variant).
 *
 * @param onBackNavigation The first callback passed to the content.
 * @param onScreenNavigation The second callback passed to the content.
 * @param variant Selects the card or the bottom sheet content.
 */
class SheetContentLambda2(
    val onBackNavigation: () -> Unit,
    val onScreenNavigation: () -> Unit,
    val variant: Int
) : (d91, Composer, Int) -> Unit {

    override fun invoke(scope: d91, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Here the skip test masks changed with 0x51 and compares to 16, because this
                // lambda also takes a scope parameter.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val horizontalAlignment: pc0 = Alignment.CenterHorizontally
                    val companion = Modifier
                    // The card content sits inside a column padded by 16 on each side.
                    val paddedModifier: Modifier = PaddingModifiers.padding(16f, companion)
                    // Flag 48 is passed to the column measure policy along with the vertical
                    // arrangement and the horizontal alignment.
                    val columnPolicy: c91 = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val composerImpl = composer as Composer

                    // Emits the layout node: measure policy, composition locals, key hash and modifier.
                    val keyHash = composerImpl.P
                    val locals: n57 = composerImpl.currentCompositionLocalMap
                    val materialized: Modifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory: d94 = UiNodeSetters.CONSTRUCTOR
                    // The node is created when O is true, and otherwise the existing node is
                    // reused.
                    composerImpl.g0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, locals, UiNodeSetters.SET_LOCALS)
                    val setKeyHash: ni1 = UiNodeSetters.SET_KEY_HASH
                    // Writes the key hash only on creation or when it differs from the stored
                    // value.
                    if (composerImpl.O || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)

                    val fillModifier: Modifier = SizeModifiers.fillMaxWidth(1.0f, companion)
                    SheetCardContentKt.SheetCardContent(fillModifier, onBackNavigation, onScreenNavigation, composer, 6)
                    // Passing true closes the column node opened by g0.
                    composerImpl.t(true)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The bottom-sheet variant emits no wrapping column: its content fills the
                    // full width directly.
                    val fillModifier: Modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier)
                    BookingSuccessContentKt.BookingSuccessContent(
                        fillModifier,
                        onBackNavigation,
                        onScreenNavigation,
                        composer,
                        6
                    )
                }
            }
        }
    }
}
