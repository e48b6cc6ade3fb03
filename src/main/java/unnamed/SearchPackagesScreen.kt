/*
 * Composes the package search screen: it gets three view models, remembers UI state for two
 * sheets, a selected category, the last scroll index, the header's visibility and scrolling, and
 * then lays out a column with a collapsible header, a filter bar and a paged list that can be
 * pulled to refresh. Paged data and search state come from the packages view model. Launched
 * effects push home filters into that view model, load recommended locations, react to the paging
 * refresh state and watch scrolling to hide the header. When its flag is set, a search sheet or a
 * filter sheet opens, and each takes callbacks bound to view model methods.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController
import androidx.paging.LoadState
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

object SearchPackagesScreen {
    /**
     * Content depends on the positions of its groups. The restart and replace groups and the
     * remembered slots must open and close in the same order on every composition, because
     * rememberedValue gives back whatever sits in the current slot.
     */
    @JvmStatic
    fun Content(
        modifier: Modifier?,
        listeners: PackageDetailsClickHandler?,
        navManager: NavController?,
        screenSize: ScreenSize?,
        userDetails: UserDetails?,
        viewModel: SearchPackagesViewModel?,
        datastore: LocalDatastoreViewModel?,
        travellerViewModel: RecommendedLocationsViewModel?,
        homeFiltersState: HomeFiltersState,
        composer: Composer?,
        changed: Int,
    ) {
        // The composer must not be null, or the cast throws. The restart
        // group opened here is closed by endRestartGroup at the end of Content.
        val composerImpl = composer as Composer
        // Because the restart group wraps the whole body, the scope returned at the end can rerun
        // Content by itself when state read here changes.
        composerImpl.startRestartGroup(-166426408)
        val modifierCompanion = Modifier.INSTANCE

        // Resolve the screen's view models from the current ViewModelStoreOwner; one that the caller
        // passes is used instead.
        composerImpl.startReplaceableGroup(1890788296)
        // This throws IllegalStateException when the composition provides no owner, even if the
        // caller passed its own view model, because the lookup runs before the null check on the
        // argument.
        val packagesOwner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val packagesFactory = ViewModelFactories.defaultFactory(packagesOwner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        // The owner's default creation extras are used only when the owner offers a default
        // factory; otherwise the extras are empty.
        val packagesExtras = if (packagesOwner is HasDefaultViewModelProviderFactory) packagesOwner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        val packagesModel = ViewModels.get(SearchPackagesViewModel::class.java, packagesOwner, packagesFactory, packagesExtras, composerImpl)
        // Two end calls close the inner group and then the outer one, in reverse order of opening.
        composerImpl.end(false)
        composerImpl.end(false)
        // A view model passed in by the caller wins, but the lookup above still runs on every
        // composition, so the groups stay the same either way.
        val viewModel = viewModel ?: packagesModel

        composerImpl.startReplaceableGroup(1890788296)
        val datastoreOwner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val datastoreFactory = ViewModelFactories.defaultFactory(datastoreOwner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        val datastoreExtras = if (datastoreOwner is HasDefaultViewModelProviderFactory) datastoreOwner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        val datastoreModel = ViewModels.get(LocalDatastoreViewModel::class.java, datastoreOwner, datastoreFactory, datastoreExtras, composerImpl)
        composerImpl.end(false)
        composerImpl.end(false)
        // The same rule as for the packages model applies here: a datastore passed in takes
        // priority over the one from the owner.
        val datastore = datastore ?: datastoreModel

        composerImpl.startReplaceableGroup(1890788296)
        val locationsOwner = ViewModelOwners.current(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val locationsFactory = ViewModelFactories.defaultFactory(locationsOwner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        val locationsExtras = if (locationsOwner is HasDefaultViewModelProviderFactory) locationsOwner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        val locationsModel = ViewModels.get(RecommendedLocationsViewModel::class.java, locationsOwner, locationsFactory, locationsExtras, composerImpl)
        composerImpl.end(false)
        composerImpl.end(false)
        // From here on the travellerViewModel argument is known as locationsViewModel, and the
        // restart block at the end passes this resolved value.
        val locationsViewModel = travellerViewModel ?: locationsModel

        composerImpl.startReplaceGroup(-28411578)
        // On the first composition the slot holds Composer.Empty. The state is created then and
        // stored, and later compositions read back the same object.
        var rememberedHeaderSheet = composerImpl.rememberedValue()
        val emptyMarker = Composer.Empty
        val policy = StructuralPolicy.STRUCTURAL
        if (rememberedHeaderSheet === emptyMarker) {
            rememberedHeaderSheet = SnapshotStateFactory.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(rememberedHeaderSheet)
        }
        // The search sheet below opens only while this flag is true. It starts as false.
        val showHeaderSheet = rememberedHeaderSheet as MutableState<Any?>
        composerImpl.end(false)
        // Paged packages from the view model feed the list, the refresh effect and the
        // empty-results check.
        val pagingItems = PagingItemsCollector.collect(viewModel.packagesPagingFlow, composerImpl)
        // The latest search state supplies the filter bar's filters and the content of both
        // sheets.
        val searchState = FlowKit.collectAsStateWithLifecycle(viewModel.searchState, composerImpl, 8)
        // This is rebuilt on every composition with all nine fields null. It is passed to the
        // empty-results navigation and to the filter sheet's apply action.
        val searchContext = SearchListingsInfo(null, null, null, null, null, null, null, null, null)
        composerImpl.startReplaceGroup(-28411188)
        var rememberedCategory = composerImpl.rememberedValue()
        if (rememberedCategory === emptyMarker) {
            rememberedCategory = SnapshotStateFactory.mutableStateOf(null, policy)
            composerImpl.updateRememberedValue(rememberedCategory)
        }
        // The selected category starts as null and is written only through the filter callback
        // that captures it.
        val selectedCategory = rememberedCategory as MutableState<Any?>
        var rememberedFilterCallback = ComposeNodes.nextReplaceGroupValue(composerImpl, false, -28411102)
        if (rememberedFilterCallback === emptyMarker) {
            // The callback is created once, so it keeps the viewModel and selectedCategory from
            // the first composition even if a different view model is passed in later.
            rememberedFilterCallback = BiCallbackLambda(1, viewModel, selectedCategory)
            composerImpl.updateRememberedValue(rememberedFilterCallback)
        }
        val onFilterSelected = rememberedFilterCallback as Function2<*, *, *>
        composerImpl.end(false)
        // This refresh state is shared by the pull-to-refresh container and RefreshStateEffect.
        val refreshState = RefreshStates.remember(RefreshDefaults.DEFAULT_PROVIDER, composerImpl)
        val listState = ListScrollStates.remember(0, composerImpl, 3)
        composerImpl.startReplaceGroup(-28410578)
        var rememberedIndex = composerImpl.rememberedValue()
        if (rememberedIndex === emptyMarker) {
            rememberedIndex = IntStateFactory.mutableIntStateOf(0)
            composerImpl.updateRememberedValue(rememberedIndex)
        }
        // The last index, which starts at 0, is only handed to ScrollTrackingEffect, together with
        // the scrolling and header-hidden flags.
        val lastScrollIndex = rememberedIndex as MutableIntState
        var rememberedHeaderHidden = ComposeNodes.nextReplaceGroupValue(composerImpl, false, -28410518)
        if (rememberedHeaderHidden === emptyMarker) {
            rememberedHeaderHidden = SnapshotStateFactory.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(rememberedHeaderHidden)
        }
        // The header-hidden flag starts as false. It drives the header's visibility and the
        // animated offset of the filter bar.
        val headerHidden = rememberedHeaderHidden as MutableState<Any?>
        var rememberedScrolling = ComposeNodes.nextReplaceGroupValue(composerImpl, false, -28410443)
        if (rememberedScrolling === emptyMarker) {
            rememberedScrolling = SnapshotStateFactory.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(rememberedScrolling)
        }
        val isScrolling = rememberedScrolling as MutableState<Any?>
        composerImpl.end(false)
        // The recommended locations and travel dates below are read only when the filter sheet is
        // shown.
        val recommendedLocations = SnapshotStateFactory.collectAsState(locationsViewModel.recommendedState, composerImpl)
        val travelDates = FlowKit.collectAsStateWithLifecycle(viewModel.travelDatesState, composerImpl, 8)
        composerImpl.startReplaceGroup(-28410195)
        var rememberedFilterSheet = composerImpl.rememberedValue()
        if (rememberedFilterSheet === emptyMarker) {
            rememberedFilterSheet = SnapshotStateFactory.mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(rememberedFilterSheet)
        }
        // The filter sheet opens only while this flag is true. It is independent of the search
        // sheet flag, so both sheets can be on screen at once.
        val showFilterSheet = rememberedFilterSheet as MutableState<Any?>
        composerImpl.end(false)
        // Both sheets take this one bottom sheet state.
        val sheetState = BottomSheets.remember(true, null, composerImpl, 6, 2)
        // The effect is keyed by homeFiltersState and pushes those filters into the packages view
        // model through FilterSyncEffect.
        Effects.launched(composerImpl, homeFiltersState, FilterSyncEffect(viewModel, homeFiltersState, null))
        // The key is the constant true, which never changes between compositions. The effect gets
        // the datastore and the locations view model.
        Effects.launched(composerImpl, true, LocationsLoadEffect(datastore, locationsViewModel, null))
        // This effect is keyed by the current refresh load state and gets the paged items and the
        // refresh state.
        Effects.launched(composerImpl, pagingItems.loadState().refresh, RefreshStateEffect(pagingItems, refreshState, null))
        composerImpl.startReplaceGroup(-28409334)
        // This effect is the only remembered value here that is also rebuilt when its input
        // changes. A new listState gives a new ScrollTrackingEffect bound to it, while the other
        // remembered lambdas are built only once.
        val listStateChanged = composerImpl.changed(listState)
        var rememberedScrollEffect = composerImpl.rememberedValue()
        if (listStateChanged || rememberedScrollEffect === emptyMarker) {
            rememberedScrollEffect = ScrollTrackingEffect(listState, lastScrollIndex, isScrolling, headerHidden, null)
            composerImpl.updateRememberedValue(rememberedScrollEffect)
        }
        val onScroll = rememberedScrollEffect as Function2<*, *, *>
        composerImpl.end(false)
        // The scroll-tracking effect is keyed by listState and writes lastScrollIndex, isScrolling
        // and headerHidden.
        Effects.launched(composerImpl, listState, onScroll)
        // The target switches between the hidden and shown header values whenever headerHidden
        // flips. The animated Dp value is then handed to the filter bar as its offset.
        val animatedOffset = DpAnimations.animateDpAsState(
            if (headerHidden.value as Boolean) DpConstants.HIDDEN_HEADER_VALUE else DpConstants.SHOWN_HEADER_VALUE,
            null, "", composerImpl, 384, 10
        )

        // Column node holding the animated header, the filter bar and the refreshable package list
        val fillMaxSize: Modifier = SizeModifiers.fillMaxSize
        // Of the four sides, only the top padding is set, and it comes from the current Dimens.
        // The column fills the whole screen.
        val columnModifier = PaddingModifiers.paddingSidesWithDefaults(fillMaxSize, 0.0f, Dimens.current(composerImpl).topPadding, 0.0f, 0.0f, 13)
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.TOP, Alignment.START, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifierMaterializer.materialize(composerImpl, columnModifier)
        val constructor = UiNodeSetters.CONSTRUCTOR
        // On the first composition a new layout node is created. Later compositions reuse the
        // existing one and only refresh its measure policy, locals and modifier.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeNodes.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.set(composerImpl, localMap, UiNodeSetters.setLocals)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The composite key hash is written only when the node is new or the stored hash differs
        // from the current one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        ComposeNodes.set(composerImpl, materializedModifier, UiNodeSetters.setModifier)
        // The header shows only while headerHidden is false. Its content gets the screen size, the
        // search state and both sheet flags.
        AppKit.AnimatedVisibility(
            ColumnScopeImpl.INSTANCE, !(headerHidden.value as Boolean), null, null, null, null,
            ComposableLambdaFactory.remember(-1530446134, HeaderContentLambda(screenSize, searchState, showHeaderSheet, showFilterSheet, 1), composerImpl),
            composerImpl, 1572870, 30
        )
        // The filter bar spans the full width, shows the current filters, reports picks through
        // onFilterSelected and moves with the animated offset.
        FilterBar.content(
            SizeModifiers.fillMaxWidth(1.0f, modifierCompanion),
            searchState.value.filters,
            onFilterSelected,
            animatedOffset.value.value,
            composerImpl, 454
        )
        // The container takes the refresh state, a refresh action over the paged items, and the
        // list content with the click handlers, navigation, user and view model.
        SnapshotStateFactory.refreshContainer(
            fillMaxSize, refreshState, RefreshLambda(pagingItems, 1),
            ComposableLambdaFactory.remember(-99563861, ListContentLambda(listState, pagingItems, listeners, navManager, userDetails, viewModel, 1), composerImpl),
            composerImpl, 3142
        )
        composerImpl.startReplaceGroup(-28405617)
        // Empty results appear only when refresh is a LoadState.NotLoading and the paging source
        // holds zero items. In any other refresh state, nothing is shown even when there are no
        // items.
        if (pagingItems.loadState().refresh is LoadState.NotLoading && pagingItems.itemCount() == 0) {
            // The empty-results view gets a navigation action built from navManager and the
            // all-null searchContext.
            EmptyResults.show(null, null, NavigateLambda(9, navManager, searchContext), 0.0f, null, 0, false, composerImpl, 0, 123)
        }
        composerImpl.end(false)
        // This closes the column node. The header, filter bar, list and empty results above are
        // its children.
        composerImpl.end(true)

        composerImpl.startReplaceGroup(-28405421)
        // The method references below are built again on each composition while the sheet is open.
        // Only the dismiss, close and visibility lambdas are remembered.
        if (showHeaderSheet.value as Boolean) {
            // Each reference binds the named view model method to this viewModel, with the
            // signature written out in full.
            val onFiltersCheckChange = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onPackageFiltersCheckChange",
                "onPackageFiltersCheckChange(Lcom/app/tripitacaandroidapplication/features/traveller/packages/state/PackageFilter;)V",
                0, 1)
            val onSelectTrendingLocation = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSelectTrendingLocationState",
                "onSelectTrendingLocationState(Lcom/app/tripitacaandroidapplication/features/traveller/listings/state/TrendingLocationState;)V",
                0, 2)
            val onSelectRecentSearch = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSelectRecentSearch",
                "onSelectRecentSearch(Lcom/app/tripitacaandroidapplication/features/traveller/listings/state/RecentSearchState;)V",
                0, 3)
            val onSelectLocation = ViewModelPairRef(2, viewModel, SearchPackagesViewModel::class.java, "onSelectLocation",
                "onSelectLocation(Ljava/lang/String;Lcom/google/android/gms/maps/model/LatLng;)V", 0, 4)
            val onAddGuestRoom = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onAddGuestRoom",
                "onAddGuestRoom(Lcom/app/tripitacaandroidapplication/features/traveller/listings/state/GuestRoomState;)V",
                0, 16)
            val onSubtractGuestRoom = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSubtractGuestRoom",
                "onSubtractGuestRoom(Lcom/app/tripitacaandroidapplication/features/traveller/listings/state/GuestRoomState;)V",
                0, 17)
            val currentSearch = searchState.value
            val onPopulateRecentSearches = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onPopulateRecentSearches",
                "onPopulateRecentSearches(Ljava/util/List;)V", 0, 18)
            val onPopulateTrendingLocation = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onPopulateTrendingLocation",
                "onPopulateTrendingLocation(Ljava/util/List;)V", 0, 19)
            val addNights = ViewModelActionRef(0, viewModel, SearchPackagesViewModel::class.java, "addNights", "addNights()V", 0, 2)
            val subtractNights = ViewModelActionRef(0, viewModel, SearchPackagesViewModel::class.java, "subtractNights", "subtractNights()V", 0, 3)
            val onSelectDates = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSelectDates", "onSelectDates(Lkotlin/Pair;)V",
                0, 20)
            composerImpl.startReplaceGroup(-28405236)
            var rememberedDismiss = composerImpl.rememberedValue()
            if (rememberedDismiss === emptyMarker) {
                // Dismiss and close are two separately remembered lambdas, and both act on
                // showHeaderSheet.
                rememberedDismiss = StateToggleLambda(showHeaderSheet, 11)
                composerImpl.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            var rememberedClose = ComposeNodes.nextReplaceGroupValue(composerImpl, false, -28404832)
            if (rememberedClose === emptyMarker) {
                rememberedClose = StateToggleLambda(showHeaderSheet, 12)
                composerImpl.updateRememberedValue(rememberedClose)
            }
            val onClose = rememberedClose as Function0<*>
            var rememberedVisibility = ComposeNodes.nextReplaceGroupValue(composerImpl, false, -28403944)
            if (rememberedVisibility === emptyMarker) {
                // The visibility callback sets showHeaderSheet from the sheet side.
                rememberedVisibility = StateSetterLambda(showHeaderSheet, 8)
                composerImpl.updateRememberedValue(rememberedVisibility)
            }
            val onVisibilityChange = rememberedVisibility as Function1<*, *>
            composerImpl.end(false)
            // The sheet also gets the current search state and the user details, and it shares
            // sheetState with the filter sheet.
            SearchSheets.show(null, 0.0f, sheetState, onDismiss, onFiltersCheckChange, onSelectTrendingLocation, onSelectRecentSearch, onSelectLocation,
                onClose, onAddGuestRoom, onSubtractGuestRoom, currentSearch, userDetails, onPopulateTrendingLocation, onPopulateRecentSearches, addNights,
                subtractNights, onSelectDates, onVisibilityChange, composerImpl, 100666368, 805310912)
        }
        composerImpl.end(false)
        if (showFilterSheet.value as Boolean) {
            // The recommended locations and travel dates are read only while the filter sheet is
            // open.
            val locations = recommendedLocations.value
            val dates = travelDates.value
            val selectTravelDate = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "selectTravelDate",
                "selectTravelDate(Lcom/app/tripitacaandroidapplication/features/traveller/packages/state/TravelDate;)V",
                0, 21)
            val currentSearch = searchState.value
            val unSelectTravelDates = ViewModelActionRef(0, viewModel, SearchPackagesViewModel::class.java, "unSelectTravelDates", "unSelectTravelDates()V",
                0, 4)
            val onUpdatePriceRange = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onUpdatePriceRange",
                "onUpdatePriceRange(Lcom/app/tripitacaandroidapplication/network/domain/models/PriceRange;)V", 0,
                22)
            val onSlideValueChange = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSlideValueChange",
                "onSlideValueChange(Lkotlin/ranges/ClosedFloatingPointRange;)V", 0, 23)
            val onPopulateTrendingLocation = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onPopulateTrendingLocation",
                "onPopulateTrendingLocation(Ljava/util/List;)V", 0, 24)
            val onPopulateRecentSearches = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onPopulateRecentSearches",
                "onPopulateRecentSearches(Ljava/util/List;)V", 0, 25)
            val onSelectTrendingLocation = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSelectTrendingLocationState",
                "onSelectTrendingLocationState(Lcom/app/tripitacaandroidapplication/features/traveller/listings/state/TrendingLocationState;)V",
                0, 26)
            val onSelectRecentSearch = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSelectRecentSearch",
                "onSelectRecentSearch(Lcom/app/tripitacaandroidapplication/features/traveller/listings/state/RecentSearchState;)V",
                0, 27)
            val onSelectLocation = ViewModelPairRef(2, viewModel, SearchPackagesViewModel::class.java, "onSelectLocation",
                "onSelectLocation(Ljava/lang/String;Lcom/google/android/gms/maps/model/LatLng;)V", 0, 3)
            val onSelectDates = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onSelectDates", "onSelectDates(Lkotlin/Pair;)V",
                0, 28)
            val onMinPriceChange = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onMinPriceChange",
                "onMinPriceChange(Ljava/lang/String;)V", 0, 29)
            val onMaxPriceChange = ViewModelUpdateRef(1, viewModel, SearchPackagesViewModel::class.java, "onMaxPriceChange",
                "onMaxPriceChange(Ljava/lang/String;)V", 0, 0)
            composerImpl.startReplaceGroup(-28403610)
            var rememberedVisibility = composerImpl.rememberedValue()
            if (rememberedVisibility === emptyMarker) {
                rememberedVisibility = StateSetterLambda(showFilterSheet, 9)
                composerImpl.updateRememberedValue(rememberedVisibility)
            }
            val onVisibilityChange = rememberedVisibility as Function1<*, *>
            composerImpl.end(false)
            // The apply action is not remembered, so each composition builds a new one that
            // captures the current viewModel, navManager, searchContext and showFilterSheet.
            val onApply = ApplySearchLambda(viewModel, navManager, searchContext, showFilterSheet, 1)
            composerImpl.startReplaceGroup(-28403732)
            var rememberedDismiss = composerImpl.rememberedValue()
            if (rememberedDismiss === emptyMarker) {
                // Dismissing the sheet acts on showFilterSheet.
                rememberedDismiss = StateToggleLambda(showFilterSheet, 13)
                composerImpl.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<*>
            composerImpl.end(false)
            // The price, date and location callbacks all call into the same viewModel as the
            // search sheet's callbacks.
            FilterSheets.show(null, sheetState, onVisibilityChange, onApply, onDismiss, 0.0f, dates, locations, null, currentSearch, selectTravelDate,
                unSelectTravelDates, null, onUpdatePriceRange, onSlideValueChange, ViewModelActionLambda(viewModel, 5), userDetails,
                onPopulateTrendingLocation, onPopulateRecentSearches, onSelectTrendingLocation, onSelectRecentSearch, onSelectLocation, onSelectDates,
                onMinPriceChange, onMaxPriceChange, composerImpl, 1092641152, 2097152, 0)
        }
        // endRestartGroup returns null when nothing read here needs a restart. Otherwise the block
        // reruns Content with the resolved view models and the same flags.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = RestartLambda(modifierCompanion, listeners, navManager, screenSize, userDetails, viewModel, datastore,
                locationsViewModel, homeFiltersState, changed, 1)
        }
    }

    /**
     * These three entries pair a string resource, an icon resource and an int. The coast and
     * safari entries share the same int.
     */
    @JvmField
    val packageCategories: List<FilterType> = listOf(
        FilterType(StringIds.price, DrawableIds.icon_price_filter, 1),
        FilterType(StringIds.coast_packages, DrawableIds.icon_ocean, 2),
        FilterType(StringIds.safari_packages, DrawableIds.icon_tour_bus, 2)
    )

}
