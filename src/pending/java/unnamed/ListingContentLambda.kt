/*
 * Draws one of several listing layouts, chosen by variant, and the four Any fields mean different
 * things in each variant. Variant 0 shows a listing UI state in a full-size lazy column, plus a
 * loading indicator. Variants 1 to 4 show paged day trips, events, experiences or packages inside
 * AnimatedVisibility and fall back to an empty state with a retry action. Variant 5 builds a
 * column holding a title and actions row and an optional divider. Other variants show a listings
 * grid in a lazy column tied to a LazyListState. Each variant first skips its body when the
 * composer reports that nothing changed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.internal.ComposableLambda
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ListingContentLambda(
    val subject: Any?,
    val content: Any?,
    val handler: Function<*>?,
    val extra: Any?,
    val action: Any?,
    val variant: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Maps paged-list arguments onto the fields: items go to subject, details to extra, and
     * onRetry to action, which variants 1 to 4 hand to the empty state as its retry. handler must
     * be a Function or null, or the cast throws.
     */
    constructor(
        items: LazyPagingItems<Any>?,
        onRetry: Function0<*>?,
        content: Any?,
        handler: Any?,
        details: UserDetails?,
        variant: Int
    ) : this(items, content, handler as Function<*>?, details, onRetry, variant)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // This is the usual Compose changed-flags check: masking p2 with 0xb and getting 2
                // means no argument changed, so a skipping composer jumps to the group end. For
                // example, p2 = 2 skips, while p2 = 3 masks to 3 and recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fillElement: FillElement = SizeModifiers.fillMaxSize
                    val padding = PaddingModifiers.paddingValues(0.0f, ListingSizes.screenPadding, 1)
                    val arrangement = AlignmentDefaults.spacedBy(ListingSizes.itemSpacing)
                    // Each field is cast to the type this variant expects, and a field holding any
                    // other type throws ClassCastException.
                    val eventsCallback = content as EventsCallback?
                    val actionCallback = handler as ListingActionCallback?
                    val details = extra as UserDetails?
                    val onAction = action as Function0<*>?
                    val uiState = subject as ListingUiState?
                    AppKit.LazyColumn(
                        fillElement, null, padding, false, arrangement, null, null, false,
                        ScreenActionLambda(uiState, eventsCallback, actionCallback, details, onAction, 1),
                        composer, 6, 234
                    )
                    // Unlike the nullable cast above, this cast requires subject to be non-null by
                    // the time the column has been emitted.
                    if ((subject as ListingUiState).isLoading) {
                        AppKit.loadingIndicator(composer, 0)
                    }
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // subject must hold the LazyPagingItems set through the secondary constructor;
                    // a null value fails this non-null cast.
                    val items = subject as LazyPagingItems<Any>
                    // Items count only once the refresh has settled as NotLoading. While
                    // refreshing, or after a refresh error, hasItems is false and the list stays
                    // hidden.
                    val hasItems = items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() > 0
                    val dayTripsCallback = content as DayTripsCallback?
                    val listingCallback = handler as ListingCallback?
                    val details = extra as UserDetails?
                    val listContent = ComposableLambdaFactory.rememberLambda(
                        995689014, ListContentLambda(items, dayTripsCallback, listingCallback, details, 4), composer
                    )
                    // Passing the ColumnScope receiver selects the column overload. listContent is
                    // remembered under a fixed key, so the same instance is reused across
                    // recompositions.
                    AppKit.AnimatedVisibility(
                        ColumnScopeImpl.instance, hasItems, null, null, null, null, listContent, composer, 1572864, 30
                    )
                    // Nothing left to load and no items: show the empty state with a retry action
                    if (items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() <= 0) {
                        // Example: refresh NotLoading with 0 items shows this empty state, 3 items
                        // show only the list, and a Loading refresh shows neither.
                        val retry = StringResourceIds.retry
                        val padding = ListingSizes.screenPadding
                        // action is the onRetry from the secondary constructor and becomes the
                        // empty state's retry callback.
                        EmptyStates.emptyState(
                            null, "No day trips found", action as (() -> Unit)?, padding, null, retry, false, composer, 48, 81
                        )
                    }
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val items = subject as LazyPagingItems<Any>
                    // Uses the same visibility rule as variant 1, but the nested list uses
                    // ListContentLambda variant 5 and the empty text names events.
                    val hasItems = items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() > 0
                    val eventsCallback = content as EventsCallback?
                    val listingCallback = handler as ListingCallback?
                    val details = extra as UserDetails?
                    val listContent = ComposableLambdaFactory.rememberLambda(
                        -1271687896, ListContentLambda(items, eventsCallback, listingCallback, details, 5), composer
                    )
                    AppKit.AnimatedVisibility(
                        ColumnScopeImpl.instance, hasItems, null, null, null, null, listContent, composer, 1572864, 30
                    )
                    if (items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() <= 0) {
                        val retry = StringResourceIds.retry
                        val padding = ListingSizes.screenPadding
                        EmptyStates.emptyState(
                            null, "No events found", action as (() -> Unit)?, padding, null, retry, false, composer, 48, 81
                        )
                    }
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val items = subject as LazyPagingItems<Any>
                    val hasItems = items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() > 0
                    // Here content is cast as the listing callback and handler as the experiences
                    // callback, and both go to ListContentLambda in that order.
                    val listingCallback = content as ListingCallback?
                    val experiencesCallback = handler as ExperiencesCallback?
                    val details = extra as UserDetails?
                    val listContent = ComposableLambdaFactory.rememberLambda(
                        256792042, ListContentLambda(items, listingCallback, experiencesCallback, details, 6), composer
                    )
                    AppKit.AnimatedVisibility(
                        ColumnScopeImpl.instance, hasItems, null, null, null, null, listContent, composer, 1572864, 30
                    )
                    if (items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() <= 0) {
                        val retry = StringResourceIds.retry
                        val padding = ListingSizes.screenPadding
                        EmptyStates.emptyState(
                            null, "No experiences found", action as (() -> Unit)?, padding, null, retry, false, composer, 48, 81
                        )
                    }
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val items = subject as LazyPagingItems<Any>
                    val hasItems = items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() > 0
                    // In the packages variant, content holds the packages callback and the nested
                    // list uses ListContentLambda variant 7.
                    val packagesCallback = content as PackagesCallback?
                    val listingCallback = handler as ListingCallback?
                    val details = extra as UserDetails?
                    val listContent = ComposableLambdaFactory.rememberLambda(
                        -137177024, ListContentLambda(items, packagesCallback, listingCallback, details, 7), composer
                    )
                    AppKit.AnimatedVisibility(
                        ColumnScopeImpl.instance, hasItems, null, null, null, null, listContent, composer, 1572864, 30
                    )
                    if (items.getLoadState().refresh is LoadState.NotLoading && items.getItemCount() <= 0) {
                        val retry = StringResourceIds.retry
                        val padding = ListingSizes.screenPadding
                        EmptyStates.emptyState(
                            null, "No packages found", action as (() -> Unit)?, padding, null, retry, false, composer, 48, 81
                        )
                    }
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                // Masks with 3 instead of 0xb, so only the two lowest changed bits decide whether
                // this variant skips.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // A column holding a row of the optional slots, then a divider when any slot is set
                    val modifierRoot = Modifier.INSTANCE
                    // The column and the row both fill the full width of their parent.
                    val columnModifier = SizeModifiers.fillMaxWidth(1.0f, modifierRoot)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(AlignmentDefaults.top, Alignment.start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Node emission: start a reusable node, create it when inserting or reuse it
                    // otherwise, then set the measure policy, locals, key hash and modifier. The
                    // row below repeats the same steps.
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeNodes.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs, so an unchanged hash is not set again.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.set(composer, materialized, setModifier)
                    val titleSlot = subject as Function2<*, *, *>?
                    val actionsSlot = content as ComposableLambda?
                    val arrangement = if (titleSlot != null && actionsSlot != null) {
                        AlignmentDefaults.spaceBetween
                    } else if (titleSlot != null) {
                        AlignmentDefaults.start
                    } else {
                        AlignmentDefaults.end
                    }
                    val rowModifier = SizeModifiers.fillMaxWidth(1.0f, modifierRoot)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignment.centerVertically, composer, 48)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    ComposeNodes.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        AppKit.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    // Replace groups with fixed keys wrap the optional title and the actions, so
                    // either can appear or disappear between compositions.
                    impl.startReplaceGroup(-1287344744)
                    if (titleSlot != null) {
                        // The title slot is wrapped in LambdaSwitch variant 3 and drawn with the
                        // TextStyle held in action, which may be null.
                        val titleContent = ComposableLambdaFactory.rememberLambda(-962031352, LambdaSwitch(titleSlot, 3), composer)
                        AppKit.provideTextStyle(action as TextStyle?, titleContent, composer, 48)
                    }
                    impl.end(false)
                    impl.startReplaceGroup(-1287336668)
                    // A null actions slot draws nothing; otherwise it is invoked with changed
                    // flags 0.
                    actionsSlot?.invoke(composer, 0)
                    ComposerGroups.endAndRestart(impl, false, true, 1995137078)
                    // A divider is drawn when handler, title or actions is set. In that case extra
                    // must be a non-null BarColors, or the cast throws.
                    if ((handler as Function2<*, *, *>?) != null || titleSlot != null || actionsSlot != null) {
                        Dividers.horizontal(0.0f, null, (extra as BarColors).dividerColor, composer, 0, 3)
                    }
                    // These end calls close the groups and nodes opened above, and they must stay
                    // paired with those starts.
                    impl.end(false)
                    impl.end(true)
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fillElement: FillElement = SizeModifiers.fillMaxSize
                    // Reads the paging items from content, not subject, so this variant relies on
                    // the primary constructor, with subject holding the LazyListState.
                    val items = content as LazyPagingItems<Any>?
                    val listingsHandler = handler as ListingsHandler?
                    val model = action as GetListingsViewModel?
                    val context = extra as Context?
                    val gridContent = ListingsGridContent(items, listingsHandler, context, model, 0)
                    AppKit.LazyColumn(
                        fillElement, subject as LazyListState?, null, false, null, null, null, false,
                        gridContent, composer, 6, 252
                    )
                }
                return Unit
            }
        }
    }
}
