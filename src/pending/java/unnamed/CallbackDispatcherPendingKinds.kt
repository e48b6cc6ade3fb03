/*
 * Runs one deferred action chosen by kind, casting first and second to the types that kind
 * expects; a mismatched pairing fails with a ClassCastException at the cast. Kinds 18, 20 and 21
 * return a built value, either a name-to-index map or an items provider. Every other kind, and any
 * unknown kind, ends by returning Unit.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.payment.InstallmentsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import kotlinx.serialization.json.internal.JsonException
import unnamed.AnalyticsHelper as EventTracker

/**
 * The kinds of [CallbackDispatcher] (CallbackDispatcherKinds.kt) that still wait: 1, an event's callback
 * (`PaymentTripState`, a merged lambda class that the waiting ScreenContentLambda8 constructs, not a type
 * alone); 17, the installments view model's `mutableState` (the build's has none);
 * 18, kotlinx-serialization's alternative JSON names (`JsonConfig`, the internal `JsonException`); 19, a
 * layout placement (`PlacementHolder`, `LayoutRequester`, `OwnerLookup`, `ComposeHostView`); 20 and 21,
 * lazy grid and pager item providers (`GridItemsProvider`, `PagerItemsProvider`, `ItemIndex` ...).
 * Nothing in the build makes these kinds. They wait here as the first commit wrote them, and go back
 * into [CallbackDispatcher] when those names are in.
 */
class CallbackDispatcherPendingKinds(val kind: Int, val first: Any?, val second: Any?) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            1 -> {
                // A null response skips the callback entirely, and second is then never cast.
                val response = first as GetEventsResponse?
                if (response != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as PaymentTripState
                    callback(response)
                }
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val onDone = first as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val viewModel = second as InstallmentsViewModel
                // onDone runs before the state update, and compareAndSet writes the new
                // ContactUsUiState only while the state is still null, so a later call keeps the
                // first value.
                onDone()
                viewModel.mutableState.compareAndSet(null, ContactUsUiState())
            }
            18 -> {
                val builder = LinkedHashMap<String, Int>()
                @Suppress("UNCHECKED_CAST")
                val descriptor = first as SerialDescriptor
                @Suppress("UNCHECKED_CAST")
                val json = second as JsonConfig
                ClassProvider.ensureNoNamingConflicts(json, descriptor)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    // singleOrNull means a property with no JsonNames annotation, or with more
                    // than one, contributes no alternative names.
                    val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNamesAnnotation>().singleOrNull()
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // Each alternative name may point to one property only: if properties
                            // 0 and 2 both list "id", reaching "id" for property 2 throws a
                            // JsonException naming both properties. A name repeated within one
                            // property also throws.
                            if (builder.containsKey(name))
                                throw JsonException("The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property ${descriptor.getElementName(builder.getValue(name))} in $descriptor")
                            builder.put(name, index)
                        }
                    }
                }
                // With no alternative names anywhere, a fresh empty map is returned instead of the
                // builder.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as PlacementHolder
                @Suppress("UNCHECKED_CAST")
                val request = second as LayoutRequester
                val layer = holder.placeable.layer
                // The scope comes from the placeable's layer when it has one, otherwise from the
                // host view found for the holder's owner; the cast fails if that lookup does not
                // give a ComposeHostView.
                val scope = layer?.placementScope ?: (OwnerLookup.ownerOf(holder.owner) as ComposeHostView).placementScope
                val layerBlock = request.layerBlock
                // Both branches enter the scope and place the same placeable at the same offset
                // and z-index; they differ only in whether a layer block reaches placeWithLayer.
                if (layerBlock == null) {
                    val placeable = holder.placeable
                    val offset = request.offset
                    val zIndex = request.zIndex
                    scope.enterScope(placeable)
                    placeable.placeWithLayer(IntOffset.offsetOf(offset, placeable.placementKey), zIndex, null)
                } else {
                    val placeable = holder.placeable
                    val offset = request.offset
                    val zIndex = request.zIndex
                    scope.enterScope(placeable)
                    placeable.placeWithLayer(IntOffset.offsetOf(offset, placeable.placementKey), zIndex, layerBlock)
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val contentState = first as MutableState<GridContent>
                @Suppress("UNCHECKED_CAST")
                val updater = second as RangeUpdater
                // Content and range are each read from their states once, at this call, and the
                // same values go into both the provider and its ItemIndex.
                val content = contentState.getValue()
                val rangeState = updater.source.range
                val range = (rangeState.getValue() as IntRange)
                return GridItemsProvider(updater, content, ItemIndex(range, content))
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val snapshotState = first as MutableState<ItemsSnapshot>
                @Suppress("UNCHECKED_CAST")
                val layoutState = second as PagerLayoutState
                // Same steps as kind 20, with the range taken from the pager layout state's items
                // holder.
                val snapshot = snapshotState.getValue()
                val rangeState = layoutState.itemsHolder.range
                val range = (rangeState.getValue() as IntRange)
                return PagerItemsProvider(layoutState, snapshot, ItemIndex(range, snapshot))
            }
        }
        return Unit
    }
}
