/*
 * Draws a day trip price card as a hand-built Compose body: an outer column with a top line and
 * spacer, a price box with styled text, counter buttons, a second line, and a share box. Each
 * layout node is opened with startNode, created or reused, given its measure policy, local map,
 * key hash and modifier, and then closed by endGroup(true), so opens and closes must stay paired
 * in this order. Three callbacks live in remembered slots and are reused across recompositions.
 * Only the increase action depends on navigator. The share link is rebuilt from the trip id on
 * every composition.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Price card for a day trip: title and total, plus and minus counters, and a share button with a
 * link built from the trip id.
 */
class DayTripPriceSection(val modifier: Modifier, val navigator: NavigationActionLambda3, val title: String, val totalPrice: Double, val onPlusClick: MutableState<Any?>, val onMinusClick: MutableState<Any?>, val onRemoveClick: MutableState<Any?>, val dayTripDetails: DayTripState, val textColor: StringCallback, val onInfoClick: MutableState<Any?>) : Function2<Composer?, Int, Unit> {
    /**
     * composer is cast to a non-null Composer on the drawing path, so a null composer throws
     * there.
     */
    override fun invoke(composer: Composer?, changed: Int) {
            // Mask 11 keeps the change bits for this function's inputs; skipping happens only when
            // none changed and the composer allows it.
            if ((changed and 11) == 2 && (composer as Composer).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val spacing = Dimens.current(composer).spacing
                // Pads the caller's modifier horizontally by the theme spacing with no vertical
                // padding, then rounds it with radius 20; the outer column uses this modifier.
                val cardModifier: Modifier = ColumnScope.rounded(20.0f, PaddingModifiers.paddingSymmetricWithDefaults(modifier, spacing, 0.0f, 2))
                val arrangement = AlignmentDefaults.sectionArrangement
                val titleText: String = title
                val price: Double = totalPrice
                val columnPolicy = Alignment.measurePolicy(arrangement, Alignment.columnHorizontal, composer, 6)
                val composerState = composer as Composer
                // The key hash and local map are read before startNode so they describe the node
                // about to be opened.
                val keyHash: Int = composerState.compositeKeyHash
                val localMap = composerState.currentLocalMap()
                val columnModifier: Modifier = ModifierMaterializer.materialize(composer, cardModifier)
                val nodeFactory = ComposeCore.nodeFactory
                composerState.startNode()
                // On first composition inserting is true and a new node is built from the factory;
                // later passes reuse the node already in the tree.
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = ComposeCore.setMeasurePolicy
                ComposeNodes.update(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeCore.setLocalMap
                ComposeNodes.update(composer, localMap, setLocalMap)
                val setKeyHash = ComposeCore.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so unchanged recompositions skip the write.
                if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
                }
                val setModifier = ComposeCore.setModifier
                ComposeNodes.update(composer, columnModifier, setModifier)
                // Top divider line sized from the theme spacing, followed by a section-height
                // spacer.
                StatusBar.line(0.0f, Dimens.current(composer).spacing, 0L, null, 0.0f, composer, 0, 29)
                ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.current(composer).sectionSpacing, Modifier.instance))
                val modifierCompanion = Modifier.instance
                // horizontalPadding is shared by the price box, the share box and the share
                // button, so changing it moves all three together.
                val horizontalPadding = Dimens.spacingMedium
                val priceModifier: Modifier = PaddingModifiers.paddingSymmetric(modifierCompanion, horizontalPadding, Dimens.spacingSmall)
                val boxAlignment = Alignment.boxAlignment
                // The price box and the share box build identical box policies from the same
                // alignment.
                val pricePolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
                val priceKeyHash: Int = composerState.compositeKeyHash
                val priceLocalMap = composerState.currentLocalMap()
                val priceBoxModifier: Modifier = ModifierMaterializer.materialize(composer, priceModifier)
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composer, pricePolicy, setMeasurePolicy)
                ComposeNodes.update(composer, priceLocalMap, setLocalMap)
                if (composerState.inserting || composerState.rememberedValue() != priceKeyHash) {
                    ComposeNodes.applyKeyHash(priceKeyHash, composerState, priceKeyHash, setKeyHash)
                }
                ComposeNodes.update(composer, priceBoxModifier, setModifier)
                val builder = AnnotatedString.Builder()
                val weight = Brush.priceWeight
                val color = ColorHolder.primaryText
                // Title and price share one 20 sp style; pop in finally closes the style span even
                // if formatting throws, so " Total" is always appended unstyled.
                val fontSize = StyleHelper.sp(20)
                // pushStyle returns the index that pop needs to close exactly this span.
                val styleIndex = builder.pushStyle(
                    TextSpanStyle(color, fontSize, weight)
                )
                try {
                    builder.append(TextResources.formatTitle(titleText))
                    // For example, a price of 149.99 yields formatPrice(149); the styled span
                    // covers the formatted title, one space and that text, and the plain " Total"
                    // follows.
                    builder.append(" ")
                    // The price is truncated to an int before formatting, so 149.99 is shown as
                    // 149.
                    builder.append(AppUtils.formatPrice(price.toInt()))
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" Total")
                // Draws the built text inside the price box, which stays open until the next line
                // closes it.
                ComposableLambdaFactory.annotatedText(null, builder.toAnnotatedString(), 0, 0L, null, null, composer, 0, 61)
                // Closes the price box and reads the remembered decrease action in one step; the
                // action is created once and then reused on recomposition.
                var decreaseAction: Any? = ComposeNodes.endAndStartGroup(composerState, true, -1927775401)
                // Composer.empty marks a remembered slot that has never been written, which tells
                // first composition apart from reuse.
                val empty = Composer.empty
                val removeState = onRemoveClick
                val plusState = onPlusClick
                if (decreaseAction === empty) {
                    // The decrease action captures the plus, minus and remove state holders; the
                    // last argument selects the lambda's case.
                    decreaseAction = StateUpdateLambda(plusState, onMinusClick, removeState, 2)
                    composerState.updateRememberedValue(decreaseAction)
                }
                val onDecrease = decreaseAction as () -> Unit
                // Closes the group opened by endAndStartGroup; a missing close would shift every
                // later slot read.
                composerState.endGroup(false)
                // A separate replace group gives the increase action its own slot, apart from the
                // decrease action.
                composerState.startReplaceGroup(-1927775105)
                // The increase action is rebuilt when navigator changes, since it captures it; the
                // decrease action captures only the state holders and is never rebuilt.
                val navigatorChanged: Boolean = composerState.changed(navigator)
                var increaseAction: Any? = composerState.rememberedValue()
                // changed(navigator) must run on every pass, even when the slot is filled, so the
                // composer keeps its record of the last navigator.
                if (navigatorChanged || increaseAction === empty) {
                    increaseAction = NavigationLambda(navigator, plusState, removeState, 7)
                    composerState.updateRememberedValue(increaseAction)
                }
                val onIncrease = increaseAction as () -> Unit
                composerState.endGroup(false)
                // Counter buttons receive decrease first and increase second; swapping them swaps
                // the buttons' effects.
                TextResources.counterButtons(null, onDecrease, onIncrease, 0.0f, false, composer, 48)
                // Second divider line, then a spacer before the share box.
                StatusBar.line(0.0f, Dimens.current(composer).spacing, 0L, null, 0.0f, composer, 0, 29)
                AppKit.verticalSpacer(null, composer, 0)
                // The share box is padded horizontally only, unlike the price box, which also gets
                // small vertical padding.
                val shareModifier: Modifier = PaddingModifiers.paddingSymmetricWithDefaults(modifierCompanion, horizontalPadding, 0.0f, 2)
                val sharePolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
                val shareKeyHash: Int = composerState.compositeKeyHash
                val shareLocalMap = composerState.currentLocalMap()
                val shareBoxModifier: Modifier = ModifierMaterializer.materialize(composer, shareModifier)
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composer, sharePolicy, setMeasurePolicy)
                ComposeNodes.update(composer, shareLocalMap, setLocalMap)
                if (composerState.inserting || composerState.rememberedValue() != shareKeyHash) {
                    ComposeNodes.applyKeyHash(shareKeyHash, composerState, shareKeyHash, setKeyHash)
                }
                ComposeNodes.update(composer, shareBoxModifier, setModifier)
                val shareLabel: String = AppKit.stringResource(composer, ExtraStringIds.lunar)
                // If singleDayTrip or its _id is null, the id part of the link is left empty
                // instead of failing.
                val dayTripId: String? =
                    dayTripDetails.singleDayTrip?._id
                val idText: String =
                    if (dayTripId == null) {
                    ""
                } else dayTripId
                val shareUrl: String = "https://travel.example/day-trips/details?id=$idText"
                composerState.startReplaceGroup(-820139863)
                var infoAction: Any? = composerState.rememberedValue()
                // The share callback is remembered once; it captures only onInfoClick.
                if (infoAction === empty) {
                    // Built only when the slot is empty, so later changes to onInfoClick are not
                    // picked up by the remembered callback.
                    infoAction = StateSetterLambda(onInfoClick, 28)
                    composerState.updateRememberedValue(infoAction)
                }
                val onShared = infoAction as (Any?) -> Unit
                composerState.endGroup(false)
                val shareColor = textColor
                // The share button gets the label, the same colour for two colour slots, the
                // shared padding, the link and the "day trip" text, and reports back through
                // onShared.
                ImageUtils.shareButton(null, shareLabel, 0, shareColor, shareColor, 0L, horizontalPadding, shareUrl, "day trip", onShared, composer, 905969664, 37)
                // Closes the share box node. The last endGroup(true) below closes the outer column
                // opened at the top.
                composerState.endGroup(true)
                AppKit.verticalSpacer(null, composer, 0)
                composerState.endGroup(true)

        }
    }
}
