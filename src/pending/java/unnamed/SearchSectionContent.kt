/*
 * Renders one of three labeled search fields, chosen by kind, from the shared
 * PackagesFiltersBaseState: Destination, Dates or Who. Each branch takes the same path. It skips
 * when the changed flags and the composer allow it. Otherwise it opens a padded column node,
 * writes the measure policy, locals, key hash and modifier onto it, then emits a label, a small
 * spacer and the value text, and closes the node. The value text falls back to a prompt when the
 * state holds nothing for that field.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

/**
 * Composable body for one search field: kind 0 is Destination, 1 is Dates, and any other value is
 * Who.
 */
class SearchSectionContent(
    val state: PackagesFiltersBaseState,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 is cast to the Composer and p2 to the changed-flags number. The result is Unit in every
     * branch, so callers get nothing useful back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> { // Destination
                val composer = p1 as Composer
                // The low flag bits equal to 2 mean the inputs did not change; if the composer is
                // also skipping, the whole group is skipped.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Padding from ColorTokens.base and a column with top arrangement and start
                    // alignment are computed before the node is entered, so they are ready for the
                    // setters that follow it.
                    val modifier = PaddingModifiers.padding(ColorTokens.base, Modifier)
                    val measurePolicy = columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as Composer
                    // Read before startReusableNode. It is compared below against rememberedValue
                    // to decide whether the hash setter needs to run.
                    val hash = impl.compositeKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    // Reuses the existing node when recomposing and creates a node only while
                    // inserting.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // These setters act on the node just created or reused, so they must follow
                    // createNode or useNode. They run in this order: measure policy, locals, key
                    // hash, then modifier.
                    setNodeValue(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    setNodeValue(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, which avoids needless node updates.
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                    }
                    setNodeValue(composer, materialized, UiNodeSetters.setModifier)
                    // Label and value calls share the same argument shape except the second
                    // integer, which is 48 for the label and 0 for the value.
                    FieldLabel(0, 48, 61, 0L, composer, null, null, null, "Destination")
                    SpacerTinyFill(null, composer, 0)
                    // An empty location name shows the prompt text in place of a blank value.
                    FieldValue(0, 0, 61, 0L, composer, null, null, null, state.location.name.ifEmpty { "Search Destinations" })
                    // Closes the node opened by startReusableNode. Leaving it out would unbalance
                    // the composer's group stack for every later sibling.
                    impl.end(true)
                }
            }
            1 -> { // Dates
                val composer = p1 as Composer
                // Same skip check and column setup as Destination. The three branches differ only
                // in their label and value text.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.padding(ColorTokens.base, Modifier)
                    val measurePolicy = columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as Composer
                    val hash = impl.compositeKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    setNodeValue(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    setNodeValue(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                    }
                    setNodeValue(composer, materialized, UiNodeSetters.setModifier)
                    FieldLabel(0, 48, 61, 0L, composer, null, null, null, "Dates")
                    SpacerTinyFill(null, composer, 0)
                    TextFieldValue(
                        0, 0, 61, 0L, composer, null, null, null,
                        if (state.checkInDate != 0L && state.checkOutDate != 0L) {
                            AppUtils.formatDate(state.checkInDate) + " - " + AppUtils.formatDate(state.checkOutDate)
                        } else "Add dates"
                    )
                    impl.end(true)
                }
            }
            else -> { // Who
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = PaddingModifiers.padding(ColorTokens.base, Modifier)
                    val measurePolicy = columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as Composer
                    val hash = impl.compositeKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = materializeModifier(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    setNodeValue(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    setNodeValue(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != hash) {
                        applyCompositeKeyHash(hash, impl, hash, setKeyHash)
                    }
                    setNodeValue(composer, materialized, UiNodeSetters.setModifier)
                    FieldLabel(0, 48, 61, 0L, composer, null, null, null, "Who")
                    SpacerTinyFill(null, composer, 0)
                    TextFieldValue(
                        0, 0, 61, 0L, composer, null, null, null,
                        state.guestRoomStates.filter { it.title != "Rooms" && it.count > 0 }.let {
                            if (it.isEmpty()) "Add guests" else it.joinToString(transform = GuestFormatters.guestCount)
                        }
                    )
                    impl.end(true)
                }
            }
        }
        // Reached from both the skipped path and the composed path of every kind.
        return Unit
    }
}
