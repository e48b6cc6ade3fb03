/*
 * Supplies composable content whose body is picked by $content. A value of 0 emits a padded column
 * holding a ticket image, a spacer and an event-details sheet that shows the string in $valueState
 * and clears it on dismiss. Any other value emits a LazyColumn whose content is
 * ComposeContentLambda7, built from the same captured modifier, state holder and value state. The
 * column's node, locals, key hash and modifier are set by hand between startReusableNode and the
 * closing end(true).
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class TicketItemLambda(
    val `$size`: Modifier,
    val `$textStyle`: HostEventState,
    val `$valueState`: MutableState,
    val `$content`: Int
) : Lambda<Unit>(3), Function3<Any, Any, Any, Unit> {

    /**
     * p1 is never read. In case 0, p2 is the Composer and p3 holds the change flags; the other
     * case reads only p2.
     */
    override operator fun invoke(`p1`: Any, `p2`: Any, `p3`: Any) {
        when (`$content`) {
            0 -> {
                val composer = `p2` as Composer
                val changed = (`p3` as Number).toInt()
                // When the masked flags equal 16 and the composer can skip, the previous output is
                // kept and the whole body is skipped.
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.paddingSymmetricWithDefaults(Modifier, Dimens.horizontalPadding, 0.0f, 2)
                    val horizontalAlignment = Alignment.defaultHorizontal
                    val dVar = LayoutDefaults.rememberLayoutDefault(
                        AlignmentDefaults.verticalArrangement,
                        horizontalAlignment,
                        composer,
                        48
                    )
                    // Emits the column layout node and applies its policy, locals and modifier
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Reuses the existing node when recomposing and creates one from the factory
                    // only while inserting. The end(true) after the sheet closes this node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, dVar, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written on insertion, or when it differs from the remembered
                    // value, which avoids a redundant update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)

                    // Draws the ticket drawable, sized through SizeModifiers.size with 100 and the
                    // captured $size.
                    CardComponents.image(
                        ImageResources.painter(DrawableIds.ticket, composer, 0), null, SizeModifiers.size(100, `$size`), null, null, 0.0f, null, composer, 56, 120
                    )
                    PaymentComposables.SpacerOptionalModifier(null, composer, 0, 1)
                    val valueState = `$valueState`
                    val info = valueState.getValue() as String
                    composerImpl.startReplaceGroup(-1951887620)
                    // The callback is remembered with no keys, so it is created once and keeps the
                    // valueState captured at first composition. Dismissing sets that state to an
                    // empty string.
                    var onDismiss = composerImpl.rememberedValue()
                    if (onDismiss == Composer.Empty) {
                        onDismiss = { _: String -> valueState.setValue("") }
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    val onDismissCallback = onDismiss as (String) -> Unit
                    composerImpl.end(false)
                    // info is the current value read above. Clearing it on dismiss makes this body
                    // recompose with empty info.
                    BannerComposables.eventDetailsSheet(
                        modifier = null,
                        textStyle = `$textStyle`,
                        onDismiss = onDismissCallback,
                        info = info,
                        composer = composer,
                        changed = 448,
                        changed1 = 1
                    )
                    composerImpl.end(true)
                }
            }
            else -> {
                val composer = `p2` as Composer
                val modifier = `$size`
                // Any other $content value shows a LazyColumn sized by ColumnScope.fill(1.0f,
                // $size), with ComposeContentLambda7 tagged 12 as its content.
                AppKit.LazyColumn(
                    ColumnScope.fill(1.0f, modifier),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ComposeContentLambda7(
                        modifier,
                        `$textStyle`,
                        `$valueState`,
                        12),
                    composer,
                    0,
                    254
                )
            }
        }
    }
}
