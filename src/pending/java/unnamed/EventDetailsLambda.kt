/*
 * Composable content for an event screen, chosen by variant. Variant 0 shows EventMap for
 * eventState inside a sheet scope. Any other value emits a column holding a description heading, a
 * spacer and the event's description text. Both branches skip the whole body when the composer
 * reports that it may skip, and both return Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import kotlin.jvm.internal.Lambda

class EventDetailsLambda(
    @JvmField val eventState: GetEventsResponse,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (variant) {
            0 -> {
                p1 as SheetContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The first argument is passed as null, and the event state is handed over
                    // unchanged.
                    EventScreenComposables.EventMap(null, eventState, composer, 64)
                }
            }
            else -> {
                // The cast only checks the receiver type; the scope is not used after it.
                p1 as androidx.compose.foundation.lazy.a
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // column node holding the title and the event description
                    val modifier = Modifier.instance
                    val policy = ColumnPolicies.columnPolicy(Arrangement.defaultVertical, Alignment.defaultHorizontal, composer, 0)
                    val composerImpl = composer as Composer
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Opens a reusable node. While inserting, a new node is created from the
                    // factory; otherwise the existing node is reused. endNode below closes it, and
                    // everything emitted in between becomes its content.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodes.update(composer, policy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    val title = Spacers.stringResource(composer, StringResourceIds.description)
                    val typographyLocal = ThemeLocals.local
                    AppKit.text(
                        0, 0, 45, 0L, composer, null, null,
                        TextStyles.copy(
                            (composerImpl.consume(typographyLocal) as AppTypography).textStyle,
                            0L, 0L, FontWeights.heading, null, 0L, 0, 0L, null, null, 16777211
                        ),
                        title
                    )
                    Spacers.spacer(null, composer, 0, 1)
                    val description = eventState.description
                    // A null description shows the fixed fallback text instead.
                    DescriptionText.show(7, 384, 1, composer, null, description ?: "No event description")
                    // Must match startReusableNode above; without it the column would stay open
                    // for whatever the caller emits next.
                    composerImpl.endNode(true)
                }
            }
        }
        return Unit
    }
}
