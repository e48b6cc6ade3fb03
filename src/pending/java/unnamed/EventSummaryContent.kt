/*
 * Emits one of three parts of an event summary into the composition, chosen by variant. Variant 0
 * builds a padded column node holding the event cover photo; variant 1 emits a discount row
 * between two spacers; any other variant builds a column with a divider and a nested row showing
 * the grand total. Each column and row node follows one fixed sequence: start the reusable node,
 * create or reuse it, set measure policy, composition locals, key hash and modifier, emit
 * children, then end the node. Values are read from the captured state on each call, and a missing
 * event or discount leaves empty currency or name text.
 */
package unnamed

/**
 * Content parts of the event summary: the cover photo (variant 0), the applied
 * discount (variant 1) and the total row (any other variant).
 */
class EventSummaryContent(val state: BaseEventCartState, val variant: Int) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the changed flags match this pattern and the composer reports it may skip,
                // the whole group is skipped and no node is emitted.
                if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.paddingSymmetric(Modifier.INSTANCE, Dimens.paddingHorizontal, Dimens.paddingVertical)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materializeModifier(composer, modifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Start the layout node, creating it only while inserting
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These setters must run after the node is started so they apply to this node
                    // rather than its parent.
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so unchanged recompositions do no extra work.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    // A null event yields a null cover photo and an empty name, both passed on
                    // unchanged.
                    val coverPhoto = state.ticketsState.event?.coverPhoto
                    val name = state.ticketsState.event?.name ?: ""
                    ListPlaceholdersKt.EventCoverPhoto(null, coverPhoto, ComposableLambdaFactory.eventCoverPlaceholder, name, 0.0f, 0.0f, false, composer, 384, 113)
                    // Closes the node started above; the end must pair with that start.
                    composerImpl.end(true)
                }
            }
            1 -> {
                AppKit.SpacerMediumFill(null, composer, 0)
                // With no discount, currency becomes empty text and amount stays null, and both go
                // to the formatting helpers as they are.
                val currency = state.discount?.currency ?: ""
                val symbol = ListPlaceholdersKt.currencySymbol(currency)
                val amount: Int? = state.discount?.amount?.toInt()
                // The value text is the symbol, a space and the formatted amount.
                ListPlaceholdersKt.LabelValueRow(48, composer, null, "Discount Applied", StringUtils2.concatThree(symbol, " ", OtherUtilsKt.formatPrice(amount)))
                AppKit.SpacerMediumFill(null, composer, 0)
            }
            else -> {
                val modifierCompanion = Modifier.INSTANCE
                // Only horizontal padding is set; the vertical value is 0.
                val modifier = PaddingModifiers.paddingSymmetricWithDefaults(modifierCompanion, Dimens.paddingHorizontal, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeModifier(composer, modifier)
                val nodeFactory = UiNodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The setters are kept in locals so the nested row node below reuses them.
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                val setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap
                ComposeNodes.set(composer, localMap, setCompositionLocalMap)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodes.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                ComposeNodes.set(composer, materialized, setModifier)
                AppKit.SpacerMediumFill(null, composer, 0)
                // The divider colour is read from the colour scheme local, cast to the app's
                // colour type.
                Dividers.HorizontalDivider(0.0f, null, (composerImpl.consume(ColorSchemeKt.LocalColorScheme) as AppColors).dividerColor, composer, 0, 3)
                AppKit.SpacerMediumFill(null, composer, 0)

                // Row with the "Total:" label and the summed price
                val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap()
                // The column has not ended yet, so this row node becomes its child.
                val rowMaterialized = ModifierMaterializer.materializeModifier(composer, rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                ComposeNodes.set(composer, rowLocalMap, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeNodes.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composer, rowMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                TextKt.Text(0, 48, 61, 0L, composer, null, null, null, "Total:")
                // The weight-1 spacer fills the free width, pushing the price to the row's end.
                ComposeNodes.spacer(composer, rowScope.weight(modifierCompanion, 1.0f, true))
                // The currency comes from the event's cheapest ticket price, not from any stay.
                val currency = state.ticketsState.event?.cheapestTicketPrice?.currency ?: ""
                val symbol = ListPlaceholdersKt.currencySymbol(currency)
                // An empty stays list leaves the sum at 0.0.
                var totalNet = 0.0
                for (hotelBooking in state.staysState) {
                    totalNet += hotelBooking.total
                }
                // The sum is a Double and toInt truncates it: events 120.0 plus stays 45.5 and
                // 30.25 gives 195.75, shown as 195.
                TextKt.Text(0, 0, 61, 0L, composer, null, null, null, StringUtils2.concatThree(symbol, " ", OtherUtilsKt.formatPrice((state.eventsTotal + totalNet).toInt())))
                // Ends the row node, then after the spacer the column node; reversing this order
                // would misplace the trailing spacer.
                composerImpl.end(true)
                AppKit.SpacerMediumFill(null, composer, 0)
                composerImpl.end(true)
            }
        }
    }
}
