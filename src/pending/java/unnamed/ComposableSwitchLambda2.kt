/*
 * Emits the composable content for a DayTripState holder. Kind selects the body: a category chip
 * for 0, expanded, collapsed or details content for 1 to 3, and otherwise a column. Only kind 0
 * reads holder directly, for the category name; the other kinds pass it on to LayoutUtils.
 */
package unnamed

class ComposableSwitchLambda2(
    val holder: DayTripState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * One instance per kind, and kind picks the content emitted. p2 is always cast to Composer,
     * so a composer of any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        when (kind) {
            0 -> {
                // p3 carries the changed bitmask, and only this branch reads it.
                val changedFlags = (p3 as Number).toInt()
                // The chip is skipped only when the masked flags equal 16 and the composer reports
                // it may skip; otherwise it is emitted again.
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null singleDayTrip or a null dayTripCategory shows an empty name.
                    TripCartComposables.Category(
                        modifier = null,
                        categoryName = holder.singleDayTrip?.dayTripCategory ?: "",
                        backgroundColor = AppColors.categoryBackground,
                        textColor = null,
                        startColor = 0L,
                        endColor = 0L,
                        drawableResId = DrawableIds.category,
                        vectorTextColor = 0L,
                        radius = Dimens.Default,
                        textSize = 0f,
                        composer = composer,
                        changed = 0,
                        changed1 = 697,
                    )
                }
            }

            1 -> {
                LayoutUtils.ExpandedContent(null, holder, composer, 64)
            }

            2 -> {
                LayoutUtils.CollapsedContent(null, holder, composer, 64)
            }

            3 -> {
                LayoutUtils.DetailsContent(null, holder, composer, 64)
            }

            else -> {
                // Column layout node with the summary content and the spacer below it
                val modifier = Modifier
                // Children are stacked from the top and aligned to the start.
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compositeKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodeSetters.nodeFactory
                // Opens a reusable node that the end(true) call below closes. Between the two, a
                // new node is created while inserting and the existing node is reused otherwise.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(composer, policy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.set(composer, localMap, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written on insertion or when the remembered value differs, which
                // avoids rewriting it unchanged.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                // Children emitted before end(true) become the column's contents: summary first,
                // then the spacer.
                LayoutUtils.SummaryContent(null, holder, composer, 64)
                PaymentComposables.BottomSpacer(null, composer, 0)
                impl.end(true)
            }
        }
    }
}
