/*
 * Implements a single two-argument function object whose `kind` field selects one of thirty
 * bodies. The bodies are composable content slots, measure blocks, grid span lookups and UI
 * callbacks. The two captured values carry whatever each body needs, such as a view model, a state
 * holder, a modifier or child content, and each body casts them to the type it expects. Composable
 * bodies read `p1` as the `Composer` and `p2` as the changed-flags integer, then either skip or
 * emit layout nodes in place. Non-composable bodies use `p1` and `p2` as callback arguments, and
 * the measure bodies return a measure result. Kinds 3 and 4 work as a pair: kind 4 subcomposes a
 * kind-3 instance built by the secondary constructor.
 */
package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.DatePickerState
import androidx.compose.ui.input.pointer.PointerInputChange
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several composable and callback sites; [kind] selects the body that runs.
 */
class ComposeSlotLambda5(
    @JvmField val kind: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on `kind` and returns `Unit` except in kinds 4, 6 and 20, which return a measure
     * result or a grid span. Every cast of `p1`, `p2`, `captured0` and `captured1` is unchecked
     * against the call site. A caller that builds an instance with the wrong captures or arguments
     * for its kind gets a `ClassCastException` inside this method rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared values are read once before the dispatch. `rowScope` is passed as the receiver to
        // the row content in kinds 5 and 25. `empty` is the sentinel that `rememberedValue()`
        // returns for a slot never written, so comparing against it detects the first composition.
        val rowScope = RowScopeImpl.INSTANCE
        val zero = 0.0f
        val empty = Composer.EMPTY
        val nullText: String? = null
        val modifierCompanion = Modifier.INSTANCE
        // Any `kind` not listed below, including negative values and values above 28, falls
        // through to the `else` label branch.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip check: when the low two bits of the changed flags equal 2 and the composer
                // allows skipping, the whole group is skipped. For example, `p2 = 6` gives `6 and
                // 3 = 2`, so it may skip, while `p2 = 1` gives 1, so the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The pane title is resolved on every pass because it also serves as the key
                    // that decides whether the semantics block below must be rebuilt.
                    val paneTitle = StringResources.getString(composer, StringIds.m3c_dialog)
                    val minWidth = DialogSizes.MIN_WIDTH
                    val maxWidth = DialogSizes.MAX_WIDTH
                    val sizedModifier =
                        SizeModifiers.s(captured0 as Modifier, minWidth, 0.0f, maxWidth, 10)
                    val composerImpl = composer as Composer
                    // `changed` records the title in the slot table, so the next pass compares
                    // against it. The semantics lambda is rebuilt only when the title differs or
                    // on first composition, which keeps the modifier instance stable otherwise.
                    val titleChanged = composerImpl.changed(paneTitle)
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (titleChanged || semanticsBlock === empty) {
                        semanticsBlock = StringSemanticsLambda(paneTitle, 0)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    // The size constraints come first and the pane semantics are chained after
                    // them, so the semantics apply to the sized element.
                    val modifier = sizedModifier.then(
                        SemanticsSupport.semantics(modifierCompanion, false, semanticsBlock as Function1<Any?, Unit>),
                    )
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, true)
                    // The key hash and the composition locals are captured before the node starts.
                    // They must describe the current group position, which changes once
                    // `startReusableNode` opens the node group.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    // Node emission protocol: open a reusable node, create it through `factory`
                    // only while inserting new content, otherwise reuse the existing node, then
                    // push the measure policy, locals, key hash and modifier into it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.set(composerImpl, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP)
                    val setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only on insertion or when the remembered value
                    // differs. For example, a node recomposed at the same position with hash 42
                    // already stored skips the setter.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
                    (captured1 as ComposableLambda).invoke(composerImpl, 0)
                    composerImpl.end(true)
                }
                return Unit
            }
            1 -> {
                // Kind 1 is a filter chip callback in which `p2` is the tapped filter and `p1` is
                // unused.
                val filter = p2 as FilterItemNew
                (captured1 as MutableState<Any?>).value = filter
                val filtersFlow = (captured0 as SearchPackagesViewModel)._searchFiltersState
                val current = (filtersFlow.value as SearchPackagesState).packageTypeFilters as Iterable<FilterItemNew>
                val mapped = ArrayList<FilterItemNew>(IterablesHelper.collectionSizeOrDefault(current, 10))
                // Builds a new list rather than mutating the current one. Each item equal to the
                // tapped filter has its `selected` flag inverted, and other items are kept as they
                // are. For example, [A(false), B(true)] tapped on A becomes [A(true), B(true)]. An
                // empty filter list yields an empty list.
                for (item in current) {
                    var updated = item
                    if (updated == filter) {
                        updated = FilterItemNew.withSelected(updated, !updated.selected)
                    }
                    mapped.add(updated)
                }
                val filters = CollectionsHelper.toMutableList(mapped)
                // Writes a copy of the current state back to the flow with only the package-type
                // filter list replaced by the toggled list.
                filtersFlow.updateState(
                    null,
                    SearchPackagesState.copy(
                        filtersFlow.value as SearchPackagesState, null, null, filters, null, 0L, 0L, 0, null, null, null,
                        0.0f, 0.0f, null, 16379,
                    ),
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 2 builds a positioned container whose semantics come from
                    // `NodeLambdas.POSITION_SEMANTICS`.
                    val semanticsModifier = SemanticsSupport.semantics(modifierCompanion, false, NodeLambdas.POSITION_SEMANTICS)
                    val composerImpl = composer as Composer
                    val router = captured0 as PaymentRouter
                    // `changedInstance` compares by identity, so the position callback is
                    // recreated only when a different router object is captured, not when the
                    // router's fields change.
                    val routerChanged = composerImpl.changedInstance(router)
                    var positionCallback = composerImpl.rememberedValue()
                    if (routerChanged || positionCallback === empty) {
                        positionCallback = PositionedLambda(router, 1)
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    val positioned = androidx.compose.ui.layout.a.e(semanticsModifier, positionCallback as Function1<Any?, Unit>)
                    // The content is drawn fully opaque only when the router reports
                    // `canCalculatePosition`. Otherwise alpha is zero, so the node still takes
                    // part in layout while drawing nothing.
                    val faded = AlphaModifiers.alpha(if (router.canCalculatePosition) 1.0f else zero, positioned)
                    val state = captured1 as MutableState<Any?>
                    // The child content is remembered under a fixed key, and it reads the captured
                    // state through `StateContentLambda` with selector 3.
                    val content = ComposableLambdaFactory.rememberComposableLambda(606497925, StateContentLambda(state, 3), composerImpl)
                    val measurePolicy = PositionedMeasurePolicy.INSTANCE
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, faded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.set(composerImpl, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP)
                    val setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
                    // The remembered content is run through `AppKit.invokeContent` with flags 6
                    // and `true` instead of being invoked directly.
                    AppKit.invokeContent(6, content, composerImpl, true)
                }
                return Unit
            }
            // Kind 3 is the content slot built by the secondary constructor at the end of this
            // class: it invokes `captured1` with `captured0` as its `ConstraintsScope` receiver.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    (captured1 as ComposableLambda).invoke(captured0 as ConstraintsScope, composer, 0)
                }
                return Unit
            }
            // Kind 4 is a measure block. `p1` is the measure scope and `p2` holds the incoming
            // constraints as a packed value.
            4 -> {
                val measureScope = p1 as MeasureScope
                val constraints = (p2 as Constraints).value
                // Wraps the scope and constraints so the child content can read the constraints it
                // is being measured under.
                val scope = ConstraintsScope(measureScope, constraints)
                val content = captured1 as ComposableLambda
                // Creates a kind-3 instance through the secondary constructor, which stores
                // `scope` in `captured0` and `content` in `captured1`.
                val composable = ComposeSlotLambda5(content, scope)
                // Subcomposes under the single slot id `Unit`, so every measure pass reuses the
                // same subcomposition instead of creating a new one.
                val measurables = measureScope.subcompose(Unit, ComposableLambda(true, -1945019079, composable))
                // Measurement is delegated to the captured measure policy with the subcomposed
                // measurables and the original constraints, and its result is returned.
                return (captured0 as MeasurePolicy).measure(measureScope, measurables, constraints)
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 5 builds a centered row whose minimum size comes from `ButtonSizes`,
                    // padded inside by the captured padding values.
                    val modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(modifierCompanion, ButtonSizes.MIN_WIDTH, ButtonSizes.MIN_HEIGHT),
                        captured0 as PaddingValues,
                    )
                    // Children are centered on both axes: `Arrangement.CENTER` horizontally and
                    // `CENTER_VERTICALLY` on the cross axis.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.CENTER, Alignment.CENTER_VERTICALLY, composer, 54)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP)
                    val setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // After the modifier is set, the captured content runs with the row scope as
                    // receiver and flags 6, then the node closes.
                    ComposeHelpers.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    (captured1 as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    composerImpl.end(true)
                }
                return Unit
            }
            6 -> {
                // Kind 6 is a grid span lookup: `p1` is the span scope and `p2` the item index
                // into the captured list. An index outside the list throws from `ArrayList.get`.
                val spanScope = p1 as LazyGridState3DFreeScroll
                val index = (p2 as Number).toInt()
                val item = (captured1 as ArrayList<*>)[index]
                // The provider's result is unwrapped to its packed value and rewrapped in a new
                // `GridItemSpan`, so the span value itself is returned unchanged.
                val span = ((captured0 as ItemSpanProvider).invoke(spanScope, item) as GridItemSpan).packedValue
                return GridItemSpan(span)
            }
            // Kind 7 forwards composition to the `content` of a captured holder, passing
            // `captured1` as its first argument.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    (captured0 as ContentHolder).content.invoke(captured1, composer, 0)
                }
                return Unit
            }
            // Kind 8 is a cart callback. It records the cart in the captured state first, then
            // asks the view model to calculate prices from the cart, the user details and the
            // cart's own listings result.
            8 -> {
                val cartState = p1 as CartState
                val details = p2 as UserDetails
                (captured1 as MutableState<Any?>).value = cartState
                val listingsResult = cartState.listingsResult
                (captured0 as CalculateTripPricesViewModel).calculatePrices(cartState, details, listingsResult)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 9 draws a date picker headline from the selected date and display mode
                    // of the captured state, using the captured formatter and the headline
                    // padding.
                    val headlines = DatePickerHeadlines.INSTANCE
                    val state = captured0 as DatePickerState
                    val selectedDate = state.selectedDateMillis
                    val displayMode = state.displayMode()
                    val modifier = PaddingModifiers.padding(modifierCompanion, DatePickerPaddings.HEADLINE)
                    headlines.headline(selectedDate, displayMode, captured1 as DateFormatter, modifier, composer, 27648)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 10 is the range variant of kind 9: it passes both the selected start
                    // and end dates to the range headline.
                    val headline = SingletonObject.DATE_RANGE_HEADLINE
                    val state = captured0 as RangePickerState
                    val startDate = state.selectedStartDateMillis()
                    val endDate = state.selectedEndDateMillis()
                    val displayMode = state.displayMode()
                    val modifier = PaddingModifiers.padding(modifierCompanion, DateRangePickerPaddings.HEADLINE)
                    headline.dateRangeHeadline(startDate, endDate, displayMode, captured1 as DateFormatter, modifier, composer, 221184)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                // This branch masks with `0xb` instead of 3. For example, `p2 = 2` gives 2, so it
                // may skip, while `p2 = 10` gives `10 and 0xb = 10`, so it runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 11 invokes the content stored on the captured view model with the
                    // captured scope and flags 8.
                    val content = (captured0 as ResetPasswordViewModel).content
                    content.invoke(captured1 as ContentScope, composer, 8)
                }
                return Unit
            }
            12 -> {
                // Kind 12 is a drag callback: `p1` is the pointer change and `p2` the offset for
                // this event.
                val change = p1 as PointerInputChange
                val offset = (p2 as Dimens).value
                // Every change is fed to the velocity tracker before the offset is forwarded, so
                // the tracker sees the full pointer history even when no channel is attached.
                VelocityTracking.addPointerChange(captured0 as VelocityTracker, change)
                val channel = (captured1 as ListingFilterOption).channel
                // When the option has no channel, the offset is dropped. The result of `trySend`
                // is not checked, so a send that cannot be delivered at once is also dropped.
                if (channel != null) {
                    channel.trySend(ScrollItemEvent(offset))
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 13 renders a full-size lazy column.
                    val fillMaxSize = SizeModifiers.fillMaxSize
                    val spacing = Dimens.MEDIUM
                    // The same `MEDIUM` spacing is used for all four content paddings and for the
                    // gap between items.
                    val contentPadding = FixedPadding(spacing, spacing, spacing, spacing)
                    val arrangement = Arrangement.spacedBy(spacing)
                    val callbacks = captured1 as ListCallbacks
                    val data = captured0 as ListData
                    // Items are supplied by `LazyContentLambda` with selector 15, holding the
                    // captured data and callbacks.
                    AppKit.LazyColumn(
                        fillMaxSize, null, contentPadding, false, arrangement, null, null, false,
                        LazyContentLambda(15, data, callbacks), composer, 6, 234,
                    )
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 14 draws one filter entry: a centered column with a 24-unit icon, the
                    // filter name and, when selected, a marker bar.
                    val centerHorizontally = Alignment.CENTER_HORIZONTALLY
                    val itemPadding = Dimens.SMALL
                    val modifier = captured0 as Modifier
                    val padded = PaddingModifiers.paddingSymmetric(modifier, itemPadding, itemPadding)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, centerHorizontally, composer, 48)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP)
                    val setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    // The icon and the text both take the filter name, and the icon receives it as
                    // its description.
                    val item = captured1 as FilterItemNew
                    val painter = PainterResources.painterResource(item.filterIcon, composer, 0)
                    val iconModifier = SizeModifiers.size(24, modifier)
                    ImageComposables.image(painter, item.filterName, iconModifier, null, null, 0.0f, null, composer, 8, 120)
                    val fontSize = TextUnits.sp(14)
                    val textModifier = PaddingModifiers.paddingSidesWithDefaults(
                        modifier, 0.0f, Dimens.current(composer).small, 0.0f, 0.0f, 13,
                    )
                    val fontFamily = FontFamilies.fontFamily(Fonts.font(FontResources.amsi_pro_regular, null, 14))
                    AppKit.text(textModifier, item.filterName, 0L, fontSize, fontFamily, 0, 0, 0.0f, null, null, 0, composer, 3072, 0, 2020)
                    // The conditional marker sits in its own replaceable group, so toggling
                    // `selected` adds or removes only that group without shifting the slots of the
                    // nodes around it.
                    composerImpl.startReplaceableGroup(2139235771)
                    // The marker is a 19 by 5 spacer filled with the theme primary color and
                    // rounded by `itemPadding`.
                    if (item.selected) {
                        // Small marker under the selected filter
                        val markerModifier = ModifierTransforms.transform(
                            10.0f,
                            SizeModifiers.width(
                                19,
                                SizeModifiers.height(5, modifierCompanion),
                            ),
                        )
                        val colorsLocal = LocalColors.LOCAL
                        ComposeHelpers.spacer(
                            composer,
                            androidx.compose.foundation.a.b(
                                markerModifier,
                                ((composer as Composer).consume(colorsLocal) as AppColors).primary,
                                RoundedShapes.roundedCorner(itemPadding),
                            ),
                        )
                    }
                    // Closes the replaceable group first and then the column node, in the reverse
                    // order of how they were opened.
                    composerImpl.end(false)
                    composerImpl.end(true)
                }
                return Unit
            }
            15 -> {
                // Kind 15 is a location pick: `p1` is the address text and `p2` the chosen point.
                val address = p1 as String
                val latLng = p2 as LatLng
                val filtersState = (captured0 as HomeFiltersViewModel).filtersState
                val current = filtersState.value as HomeFiltersState
                // Coordinates are stored longitude first, then latitude.
                val coordinates = ArraysHelper.listOf(arrayOf<Double>(latLng.longitude, latLng.latitude))
                // Replaces only the location part of the current home filters state, then sets the
                // captured flag state to false once the new location is in place.
                filtersState.updateState(
                    null,
                    HomeFiltersState.copy(current, 0, SearchListingLocation(address, 100, coordinates), null, null, null, null, null, 125),
                )
                (captured1 as MutableState<Any?>).value = false
                return Unit
            }
            16 -> {
                // Kind 16 routes a listings hint to one of two load hints. The prepend hint is
                // used when the captured position is `PREPEND`, and the append hint for any other
                // position.
                val prependHint = p1 as LoadHint
                val appendHint = p2 as LoadHint
                // The chosen hint's `value` is always overwritten, even with null, but its holder
                // is updated only with a non-null hint, so a null leaves the holder's previous
                // contents unchanged.
                val loadPosition = captured0 as LoadPosition
                val hint = captured1 as ListingsResult?
                if (loadPosition == LoadPosition.PREPEND) {
                    prependHint.value = hint
                    if (hint != null) {
                        prependHint.holder.update(hint)
                    }
                } else {
                    appendHint.value = hint
                    if (hint != null) {
                        appendHint.holder.update(hint)
                    }
                }
                return Unit
            }
            17 -> {
                // Kind 17 passes the picked date pair to `captured0` and then calls `captured1`
                // with no arguments, always in that order.
                val dates = p1 as Pair<*, *>
                (captured0 as Function1<Any?, Any?>).invoke(dates)
                (captured1 as Function0<Any?>).invoke()
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 18 shows a remote image of the captured file's path, passing a null
                    // path when there is no file, with the captured function passed as its
                    // callback.
                    val file = captured0 as File?
                    RemoteImages.remoteImage(
                        null, if (file != null) file.filePath else nullText, 0.0f, 0.0f, 0.0f,
                        captured1 as Function0<Unit>, composer, 196608, 29,
                    )
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 19 reads the current Boolean from the captured toggle flow and uses it
                    // as the key of a reusable content group.
                    val active = (captured0 as ToggleState).flow.value as Boolean
                    val composerImpl = composer as Composer
                    // Because `active` is the group key, switching between true and false changes
                    // the group, and `changedFlag` records whether it differs from the last pass.
                    composerImpl.startReusableContentGroup(active)
                    val activeChanged = composerImpl.changedFlag(active)
                    composerImpl.startReplaceableGroup(-869707859)
                    if (active) {
                        (captured1 as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                    } else {
                        // While inactive, content is not run and the rest of the group is
                        // deactivated, so its nodes can be reused when `active` becomes true
                        // again.
                        composerImpl.deactivateToEndGroup(activeChanged)
                    }
                    // Closes the replaceable group, then the reusable group, matching the order
                    // they were opened.
                    composerImpl.end(false)
                    composerImpl.endReusableGroup()
                }
                return Unit
            }
            20 -> {
                // Kind 20 is a measure block that wraps the measure scope together with the
                // captured factory and delegates to the captured measure function.
                val measureScope = p1 as MeasureScope
                val constraints = (p2 as Constraints).value
                val itemFactory = captured0 as MediaQueryProton
                val wrapper = MeasureScopeWrapper(itemFactory, measureScope)
                // The packed constraints are rewrapped in a new `Constraints` value before being
                // passed to the delegate.
                val constraintsCopy = Constraints(constraints)
                // The delegate's result is cast to `MeasureResult`, so a delegate returning
                // anything else throws here.
                return (captured1 as Function2<Any?, Any?, Any?>).invoke(wrapper, constraintsCopy) as MeasureResult
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 21 reads the current value from `ContentBox` during composition.
                    val current = ContentBox.current(composer)
                    val callback = captured0 as ResultCallback
                    // The value is written to the callback's state before the content runs, so the
                    // content sees the value from this pass.
                    callback.state.value = current
                    (captured1 as ComposableLambda).invoke(callback, composer, 0)
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 22 places a map marker at the captured position for an optional
                    // listing.
                    val position = captured0 as LatLng
                    val markerState = VideoBackgroundCaptureView(position)
                    val listing = captured1 as ListingsResultDto2?
                    val title = listing?.name
                    // Title and host name are both null when there is no listing, and the host
                    // first name also stays null when the listing has no user.
                    val hostedName = listing?.name
                    var hostFirstName = nullText
                    if (listing != null) {
                        val user = listing.user
                        if (user != null) {
                            hostFirstName = user.firstName
                        }
                    }
                    // The marker's snippet text is built with `AppKit.concat` from the listing
                    // name, " hosted by " and the host first name, and the listing name is passed
                    // as the title.
                    MapMarkers.mapMarker(
                        null, markerState, 0.0f, 0L, false, false, null, 0L, 0.0f,
                        AppKit.concat(hostedName, " hosted by ", hostFirstName), null, title,
                        false, 0.0f, null, null, null, null, composer, 0, 0,
                    )
                }
                return Unit
            }
            23 -> {
                // Kind 23 sends the new text as an `EventTextChanged` to the captured handler and
                // then stores the Boolean in the captured state.
                val newValue = p1 as String
                val checked = p2 as Boolean
                val event = EventTextChanged(newValue)
                (captured0 as EventHandler).invoke(event)
                (captured1 as MutableState<Any?>).value = checked
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 24 runs the captured content with the primary text style of the
                    // captured typography provided to it.
                    TextStyleProviders.provideTextStyle(
                        (captured0 as AppTypography).primaryStyle,
                        captured1 as Function2<Any?, Any?, Any?>,
                        composer,
                        0,
                    )
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 25 builds a full-width bar with `BarSizes.HEIGHT`, padded by the
                    // captured window insets, with semantics from `BarLambdas.SEMANTICS`.
                    val modifier = SemanticsSupport.semantics(
                        SizeModifiers.b(
                            InsetsPadding.windowInsetsPadding(
                                SizeModifiers.fillMaxWidth(1.0f, modifierCompanion),
                                captured0 as Insets,
                            ),
                            0.0f,
                            BarSizes.HEIGHT,
                            1,
                        ),
                        false,
                        BarLambdas.SEMANTICS,
                    )
                    val startArrangement = Arrangement.START
                    // Bar items are spaced by `BarSizes.ITEM_SPACING` and centered vertically.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.spacedBy(BarSizes.ITEM_SPACING), Alignment.CENTER_VERTICALLY, composer, 54,
                    )
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP)
                    val setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // After the modifier is set, the captured content runs with the row scope as
                    // receiver and flags 6, then the node closes.
                    ComposeHelpers.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    (captured1 as ComposableLambda).invoke(rowScope, composer, 6)
                    composerImpl.end(true)
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 26 draws the indicator box, tagged with the name "indicator".
                    val idModifier = androidx.compose.ui.layout.a.c(modifierCompanion, "indicator")
                    val composerImpl = composer as Composer
                    val indicatorState = captured0 as IndicatorState
                    // `changed` compares by equality, so the layer lambda is rebuilt only when the
                    // captured state differs from the last pass or on first composition.
                    val stateChanged = composerImpl.changed(indicatorState)
                    var layerBlock = composerImpl.rememberedValue()
                    if (stateChanged || layerBlock === empty) {
                        layerBlock = IndicatorLambda(indicatorState, 0)
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a.a(idModifier, layerBlock as Function1<Any?, Unit>)
                    val color = (captured1 as IndicatorColors).indicatorColor
                    val indicatorHeight = IndicatorSizes.HEIGHT
                    // The box is filled with the captured indicator color and clipped to the theme
                    // shape selected with 5.
                    BoxPolicies.box(
                        androidx.compose.foundation.a.b(layered, color, ShapeTokens.shape(composerImpl, 5)),
                        composerImpl,
                        0,
                    )
                }
                return Unit
            }
            27 -> {
                // Kind 27 stores the tapped filter in the captured state, then hands it to the
                // captured callback.
                val filter = p2 as FilterItemNew
                (captured1 as MutableState<Any?>).value = filter
                (captured0 as FilterCallback).invoke(filter)
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 28 lays out a notification card: a padded full-width column holding a
                    // header, the body text, a right-aligned timestamp and an optional action
                    // button.
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                    val padded = PaddingModifiers.padding(Dimens.MEDIUM, fullWidth)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeHelpers.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCAL_MAP)
                    val setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    // Null notifications are allowed: the body text falls back to an empty text,
                    // and the time text stays empty unless both a notification and a timestamp
                    // exist.
                    val notifications = captured0 as UnreadNotifications?
                    NotificationHeaders.notificationHeader(null, notifications, composer, 64)
                    Spacers.smallSpacer(null, composer, 0)
                    var timeText = ""
                    val text = notifications?.text ?: ""
                    AppKit.StyledText(0, 0, 61, 0L, composer, null, null, null, text)
                    Spacers.smallSpacer(null, composer, 0)
                    if (notifications != null) {
                        val timeStamp = notifications.timeStamp
                        if (timeStamp != null) {
                            timeText = DateFormats.formatDateTime(timeStamp)
                        }
                    }
                    val timeColor = AppPalette.GREY_TEXT
                    val endAlignment = Alignment.END
                    val alignElement = HorizontalAlignElement(endAlignment)
                    val typographyLocal = LocalTypography.LOCAL
                    val themeComposer = composer as Composer
                    // The timestamp uses the secondary style at 12 sp in `GREY_TEXT` and is
                    // aligned to the end of the column.
                    AppKit.StyledText(
                        0, 0, 36, timeColor, composer, alignElement, null,
                        TextStyle.copy(
                            (themeComposer.consume(typographyLocal) as AppTypography).secondaryStyle,
                            0L, TextUnits.sp(12), null, null, 0L, 0, 0L, null, null, 16777213,
                        ),
                        timeText,
                    )
                    Spacers.smallSpacer(null, composer, 0)
                    // The optional button sits in its own replaceable group, so a notification
                    // gaining or losing its action does not shift the slots of the spacer after
                    // it.
                    composerImpl.startReplaceableGroup(-1969181826)
                    if (notifications?.cta != null) {
                        val cta = notifications.cta
                        val buttonText = cta ?: "View Details"
                        val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, modifierCompanion)
                        val buttonSize = Dimens.LARGE
                        val buttonColor = (themeComposer.consume(LocalColors.LOCAL) as AppColors).primary
                        // The text color is the read color only when the status is exactly "READ".
                        // Any other status, including null, gets the unread color.
                        val textColor = if (notifications.status == "READ") AppPalette.READ_BUTTON else BaseColors.UNREAD_BUTTON
                        val onClick = captured1 as Function1<Any?, Unit>
                        // Clicking the button calls the captured function through `JoinLambda`,
                        // which holds that function and the notification.
                        AppKit.primaryButton(
                            buttonModifier, false, 0L, JoinLambda(onClick, notifications, 1), buttonText,
                            buttonColor, textColor, buttonSize, composer, 6, 6,
                        )
                    }
                    composerImpl.end(false)
                    // A large spacer ends the card before the column node is closed.
                    Spacers.largeSpacer(null, composer, 0)
                    composerImpl.end(true)
                }
                return Unit
            }
            else -> {
                // Default branch for all other kinds: draws the captured string as a label in the
                // captured text style.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AppKit.label(captured0 as String, captured1 as TextStyle, null, composer, 0)
                }
                return Unit
            }
        }
    }

    /**
     * Builds the kind-3 content slot used by kind 4, storing `scope` in `captured0` and `content`
     * in `captured1`.
     */
    constructor(content: ComposableLambda, scope: ConstraintsScope) : this(3, scope, content)

    /**
     * Builds a kind-17 callback. `onChipToggle` goes into `captured0`, which receives the date
     * pair, and `onContinue` into `captured1`, which is called after it.
     */
    constructor(onContinue: Function0<*>, onChipToggle: Function1<*, *>) : this(17, onChipToggle, onContinue)
}
