/*
 * Renders one of thirteen pieces of Compose UI chosen by kind, each wired to the single action f,
 * and always returns Unit. p1 is cast to the receiver scope its kind expects, p2 to the Composer
 * every kind draws into, and p3 to an Int change mask that only kinds 1, 2, 8, 9, 11 and the else
 * branch read to decide whether to skip their body. Several kinds wrap f in an object remembered
 * inside a replace group, so the same wrapper is handed out across recompositions until f changes.
 * Kinds 0 and 4 emit a column node by hand and must close it with end(true) after their children.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas that forward [f]; [kind] selects which content is emitted.
 */
class ComposeContentLambda12(
    val f: Function0<Unit>,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p1 to its own scope type and p2 to the Composer first, so a wrong
        // argument type throws before anything is emitted.
        when (kind) {
            0 -> {
                // The cast only checks the receiver type; kind 0 never uses the scope or p3.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val modifier = Modifier.INSTANCE
                val columnMeasurePolicy = ColumnPolicies.columnPolicy(AlignmentDefaults.verticalArrangement, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val compositionLocalMap = impl.currentLocals()
                val materializeModifier = AppSupport.materialize(composer, modifier)
                val factory = UiNodeSetters.nodeConstructor
                // Emits the column node and applies its policy, locals, key hash and modifier.
                impl.startReusableNode()
                // While inserting there is no node yet, so one is built from factory; on
                // recomposition the existing node is reused instead.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.update(composer, columnMeasurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, compositionLocalMap, UiNodeSetters.setLocals)
                val keyHashSetter = UiNodeSetters.setKeyHash
                // The key hash is written only on first insert or when the value remembered at
                // this slot differs from compoundKeyHash, so an unchanged hash costs no update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.update(keyHash, impl, keyHash, keyHashSetter)
                }
                ComposeNodes.update(composer, materializeModifier, UiNodeSetters.setModifier)
                // The column holds, in order, the finance PIN row wired directly to f and then a
                // divider coloured with the theme's dividerColor.
                InstallmentSectionKt.SetFinancePin(384, 9, 0L, composer, null, "Set Finance PIN", f)
                val colorSchemeLocal = ThemeLocals.colorScheme
                AppKit.divider(0.0f, null, (impl.consume(colorSchemeLocal) as AppColors).dividerColor, composer, 0, 3)
                // Closes the node opened by startReusableNode; leaving it out would unbalance the
                // composer's group stack.
                impl.end(true)
            }
            1 -> {
                p1 as MenuScope
                val composer = p2 as Composer
                // With 0x51 = 81, changed = 18 gives 18 and 81 = 16, so the body is skipped if
                // shouldSkip also agrees, while changed = 17 gives 17 and the body always runs.
                val changed = (p3 as Number).toInt()
                // Skips the content when nothing it reads has changed.
                if ((changed and 0x51) == 16 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val menuContent = MenuSingletons.itemContent
                    val impl = composer as Composer
                    // This replace group holds the remembered slot below and has to be closed by
                    // end(false) before the menu entry is emitted.
                    impl.startReplaceGroup(-777173709)
                    val function = f
                    val functionChanged = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    // The wrapper is rebuilt only when f differs from what the composer last
                    // recorded or the slot is still empty; otherwise the same ForwardingAction
                    // instance is reused, so the click handler keeps its identity across
                    // recompositions.
                    if (functionChanged || remembered === Composer.EMPTY) {
                        remembered = ForwardingAction(function, 8)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.end(false)
                    // The entry gets the shared item content, the remembered handler and a
                    // modifier built from the theme's menuBackground and AnimatedSectionKt.shape.
                    MenuEntries.entry(menuContent, onClick, androidx.compose.foundation.a.b(Modifier.INSTANCE, (impl.consume(ThemeLocals.colorScheme) as AppColors).menuBackground, AnimatedSectionKt.shape),
                        null, null, false, null, null, null, impl, 6, 504)
                }
            }
            2 -> {
                p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same mask test as kind 1, so an unchanged lazy item is skipped before its
                // replace group opens.
                if ((changed and 0x51) == 16 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1783288809)
                    val function = f
                    val functionChanged = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    // A new ForwardingAction is built only for a changed f or an empty slot, here
                    // with 10 as its second argument where kind 1 passes 8.
                    if (functionChanged || remembered === Composer.EMPTY) {
                        remembered = ForwardingAction(function, 10)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.end(false)
                    // The events empty state receives the remembered wrapper as its action rather
                    // than f itself.
                    ComposeOverloads.emptyState(null, "No Events Found", onClick, 0.0f, null, 0, false, impl, 1572912, 57)
                }
            }
            3 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val impl = composer as Composer
                // Kind 3 has no mask test: it remembers a ClickAction around f each time it
                // composes and shows an icon button with the default icon.
                impl.startReplaceGroup(1702655176)
                val function = f
                val functionChanged = impl.changed(function)
                var remembered = impl.rememberedValue()
                if (functionChanged || remembered === Composer.EMPTY) {
                    remembered = ClickAction(function, 0)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                impl.end(false)
                IconButtons.show(onClick, null, false, null, null, DefaultIcon.content, impl, 196608, 30)
            }
            4 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val modifier = Modifier.INSTANCE
                // Kind 4 builds its column node the same way as kind 0, then places a spacer, a
                // clickable link and a second spacer inside it.
                val columnMeasurePolicy = ColumnPolicies.columnPolicy(AlignmentDefaults.verticalArrangement, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val compositionLocalMap = impl.currentLocals()
                val materializeModifier = AppSupport.materialize(composer, modifier)
                val factory = UiNodeSetters.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.update(composer, columnMeasurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, compositionLocalMap, UiNodeSetters.setLocals)
                val keyHashSetter = UiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.update(keyHash, impl, keyHash, keyHashSetter)
                }
                ComposeNodes.update(composer, materializeModifier, UiNodeSetters.setModifier)
                SpacerTinyFill.spacer(null, composer, 0)
                val colorSchemeLocal = ThemeLocals.colorScheme
                val color = (impl.consume(colorSchemeLocal) as AppColors).accentColor
                val shape = ShapeStyle.standard
                // This replace group opens inside the column node, so its end(false) has to come
                // before the node's end(true) at the end of the branch.
                impl.startReplaceGroup(-998407368)
                val function = f
                val functionChanged = impl.changed(function)
                var remembered = impl.rememberedValue()
                if (functionChanged || remembered === Composer.EMPTY) {
                    remembered = ClickAction(function, 18)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                impl.end(false)
                // The link text takes the accent colour and is made clickable through the
                // remembered handler, not through f directly.
                ContentBlocks.linkText(0, 24624, 36, color, composer, ModifierExt.clickable(modifier, onClick), shape, null, "Add more tickets")
                SpacerTinyFill.spacer(null, composer, 0)
                impl.end(true)
            }
            5 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // Kinds 5, 6, 7 and 10 pass f on unchanged, with no remembered wrapper and no
                // replace group.
                SectionRows.show(null, f, 0.0f, composer, 0, 5)
            }
            6 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val icon = Background.content
                IconButtons.show(f, null, false, null, null, icon, composer, 196608, 30)
            }
            7 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val modifier = Modifier.INSTANCE
                val alignment = AlignmentDefaults.boxAlignment
                // The modifier is aligned with boxAlignment through BoxScopes.instance and then
                // padded before the box receives f as its content action.
                val aligned = BoxScopes.instance.a(modifier, alignment)
                ContentBlocks.box(PaddingModifiers.padding(SizeTokens.padding, aligned), f, composer, 0, 0)
            }
            8 -> {
                p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kinds 8 and 11 are identical: after the mask test both show the same column
                    // container with f, so either value gives the same output.
                    ColumnContainer.show(null, f, 0.0f, 0.0f, 1.0f, composer, 24576, 13)
                }
            }
            9 -> {
                p1 as GridCellScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 9 runs inside a grid cell and fetches the icon only when the body is
                    // not skipped.
                    val icon = AppIcons.defaultIcon()
                    IconActions.show(null, f, icon, 0L, 0.0f, composer, 0)
                }
            }
            10 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // Shows a Quotations title row with SizeTokens.bottomPadding below it and f as its
                // action.
                ComposableLambdaFactory.titleRow(PaddingModifiers.paddingSidesWithDefaults(Modifier.INSTANCE, 0.0f, 0.0f, 0.0f, SizeTokens.bottomPadding, 7), f, "Quotations",
                    false, composer, 384, 8)
            }
            11 -> {
                p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ColumnContainer.show(null, f, 0.0f, 0.0f, 1.0f, composer, 24576, 13)
                }
            }
            else -> {
                // Any kind other than 0 to 11, negative values included, ends here; the body
                // mirrors kind 2 but wraps f in an ActionWrapper and shows the transactions empty
                // state.
                p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).shouldSkip()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1531004695)
                    val function = f
                    val functionChanged = impl.changed(function)
                    var remembered = impl.rememberedValue()
                    if (functionChanged || remembered === Composer.EMPTY) {
                        remembered = ActionWrapper(function, 23)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    impl.end(false)
                    ComposeOverloads.emptyState(null, "No Transactions Found", onClick, 0.0f, null, 0, false, impl, 1572912, 57)
                }
            }
        }
        // The result is always Unit; everything the caller gets comes through the emitted UI and
        // the actions built around f.
        return Unit
    }
}
