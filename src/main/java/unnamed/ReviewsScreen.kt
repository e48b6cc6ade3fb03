/*
 * Builds the reviews screen as three composables that run in a chain. reviewsScreen gets the
 * ReviewsViewModel from the current ViewModelStoreOwner, collects its reviews, sort and summary
 * flows and the paged reviews, remembers the sheet-visibility flags and click actions, starts the
 * loading effects, and hands the collected values to reviewsContent. reviewsContent lays out a
 * column with the header and a pull-to-refresh box around the paged list, plus the sort bottom
 * sheet while showSortSheet is true. reviewsHeader draws the back button, the filter chip and a
 * sort chip that opens an animated menu. Each function ends by giving its scope a restart block
 * from the end of the file, which reruns it with the same arguments and changed flags or-ed with
 * 1.
 */
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import unnamed.InvokeAction as RefreshLambda
import unnamed.RateFilterState as SortState
import unnamed.ReviewsFilterSelect as PairLambda
import unnamed.ReviewsRetryAction as ActionLambda
import unnamed.ReviewsSortReference as ViewModelFunctionReference
import unnamed.ReviewsUiState as ScreenState
import unnamed.RoundedShapes as ShapeDefaults
import unnamed.SheetFlagAction as StateFlagLambda
import unnamed.UiEventSink as RefreshState

// The reviews list (reviews_screen) with its content and header, moved as they stand out of the pending
// SharedUiFunctions companion (BottomSheetComponents.kt, a grab bag whose other members wait for pieces no
// file holds), so that they can be built on their own; the bridge and the restart blocks name this object.
// The names above stand, in this file, for the classes they name elsewhere under other names (the
// same short names name other things in other files). The first parameter of reviewsContent
// and reviewsScreen is the back action (reviewsContent hands it to the header as onBack), not a Navigator.

object ReviewsScreens {
        /**
         * Works only on values its caller has already collected. changed holds three bits per
         * parameter for the first ten parameters, starting at bit 1 (navigator in 0xe,
         * reviewsState in 0x70, onRefresh in 0x380, onDismissSort in 0x380000, sheetState in bits
         * 28 to 30). changed1 does the same for onSortSelected onward, so onSortSelected is in
         * bits 1 to 3 and onSelectSort in bits 10 to 12.
         */
        @JvmStatic
        fun reviewsContent(
            navigator: Function0<*>,
            reviewsState: ScreenState,
            onRefresh: Function0<*>,
            details: UserDetails,
            refreshState: RefreshState,
            sortState: SortState,
            onDismissSort: Function0<*>,
            showSortSheet: Boolean,
            showFilterSheet: Boolean,
            sheetState: SheetState,
            onSortSelected: Function1<*, *>,
            onFilterClick: Function0<*>,
            onSortClick: Function0<*>,
            onSelectSort: Function1<*, *>,
            pagedItems: LazyPagingItems<Any>,
            summaryState: ScreenState,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1365765083)
            val fillMax: Modifier = SizeModifiers.fillMaxSize
            // Fills the column with the theme's surface colour in a rectangle shape, then pads
            // only its top by the current top inset, so the list starts below that inset.
            val rootModifier = PaddingModifiers.paddingSidesWithDefaults(androidx.compose.foundation.a.b(fillMax, composerImpl.consume(ThemeLocals.localColors).surface,
                ShapeDefaults.rectangle), 0.0f, Dimens.current(composerImpl).topInset, 0.0f, 0.0f, 13)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.startHorizontal, composerImpl, 0)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composerImpl, rootModifier)
            val nodeConstructor = UiNodeSetters.nodeConstructor
            composerImpl.startReusableNode()
            // A node is created on the first composition and reused in later ones, so the column
            // keeps its identity when it recomposes.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy)
            ComposeNodes.set(composerImpl, columnLocals, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids a write on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                ComposeNodes.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, columnModifier, UiNodeSetters.setModifier)
            // The spacer sits above the header inside the column, so the header starts below it.
            Spacers.mediumSpacer(null, composerImpl, 0)
            // Moves each caller field into the header's slot. navigator's bits 1 to 3 go to the
            // header's bits 4 to 6 as onBack. changed1's onFilterClick field (bits 4 to 6) goes to
            // bits 7 to 9. Its onSortClick field (bits 7 to 9) goes to bits 10 to 12. Its
            // onSelectSort field (bits 10 to 12) goes to bits 16 to 18. 0x8000 sets a fixed bit in
            // sortState's field.
            val shifted = changed1 shl 3
            reviewsHeader(null, navigator, onFilterClick, onSortClick, sortState, onSelectSort, composerImpl,
                ((changed shl 3) and 0x70) or 0x8000 or (shifted and 0x380) or (shifted and 0x1c00) or ((changed1 shl 6) and 0x70000))
            // Worked cases of the rule below. If onRefresh's field is 0b010 (0x100, i.e. 256), the
            // second test is true and the action is rebuilt. If the field is 0, the xor gives
            // 0x180 (384), which is over 256, so the composer's own comparison decides. If the
            // field is 0b011 (0x180), the xor gives 0 and the second test fails, so the remembered
            // action is kept.
            composerImpl.startReplaceGroup(2005872451)
            // Rebuilt when the caller marks onRefresh as changed, or when the caller's bits leave
            // it open and the composer sees a different value.
            val refreshInvalid = if (((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(onRefresh) || (changed and 0x180) == 256) 1 else 0
            var rememberedRefresh = composerImpl.rememberedValue()
            val empty = Composer.empty
            if (refreshInvalid != 0 || rememberedRefresh === empty) {
                rememberedRefresh = RefreshLambda(onRefresh, 1)
                composerImpl.updateRememberedValue(rememberedRefresh)
            }
            // The remembered wrapper, not onRefresh itself, goes to the refresh box. It therefore
            // stays the same object across recompositions until the rule above rebuilds it.
            val refreshAction = rememberedRefresh as Function0<*>
            composerImpl.endGroup(false)
            // ((changed shr 9) and 0x70) moves refreshState's field (bits 13 to 15) into the box's
            // second slot. The list content is a remembered composable lambda that captures
            // pagedItems, onRefresh and summaryState.
            SnapshotStateFactory.pullRefreshBox(fillMax, refreshState, refreshAction,
                AppKit.rememberComposableLambda(-36911054, ReviewsListLambda(pagedItems, onRefresh, summaryState, 1), composerImpl), composerImpl,
                ((changed shr 9) and 0x70) or 0xc46)
            // Closes the column opened above, so the sort sheet that follows is composed after the
            // column and not inside it.
            composerImpl.endGroup(true)
            // The sort sheet and its two remembered actions exist only while showSortSheet is
            // true. The replace groups keep their slots apart from the rest.
            if (showSortSheet) {
                composerImpl.startReplaceGroup(-1326218324)
                // Keeps only onDismissSort's field of changed, xor-ed with 0x180000. The two
                // rebuild tests below then read it the same way as the onRefresh test, with
                // 1048576 (0x100000) in place of 256.
                val dismissBits = (0x380000 and changed) xor 0x180000
                // Both actions below follow the same rebuild rule, tied to onDismissSort's field
                // 0x380000.
                val selectInvalid = if (dismissBits > 1048576 && composerImpl.changed(onDismissSort) || (changed and 0x180000) == 1048576) 1 else 0
                var rememberedSelect = composerImpl.rememberedValue()
                if (selectInvalid != 0 || rememberedSelect === empty) {
                    rememberedSelect = SortSelectLambda(onDismissSort, 9)
                    composerImpl.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function1<*, *>
                composerImpl.endGroup(false)
                composerImpl.startReplaceGroup(-1326218180)
                // This is the negation of the select test, written the other way round, so both
                // actions are rebuilt on the same inputs.
                val dismissInvalid = if ((dismissBits <= 1048576 || !composerImpl.changed(onDismissSort)) && (changed and 0x180000) != 1048576) 0 else 1
                var rememberedDismiss = composerImpl.rememberedValue()
                if (dismissInvalid != 0 || rememberedDismiss === empty) {
                    rememberedDismiss = RefreshLambda(onDismissSort, 3)
                    composerImpl.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Function0<*>
                composerImpl.endGroup(false)
                // The masks move caller fields into the sheet's slots. onDismissSort's field goes
                // from bits 19 to 21 to bits 13 to 15 (shr 6). sheetState's field goes from bits
                // 28 to 30 to bits 16 to 18 (shr 12). changed1's onSortSelected field goes from
                // bits 1 to 3 to bits 22 to 24 (shl 21). 0x40 sets a fixed bit for sortState.
                // onDismissSort is passed both raw and wrapped in the remembered onDismiss.
                TextAndSheetUi.sortBottomSheet(null, sortState, onSelect, 0.0f, onDismissSort, sheetState, onDismiss, onSortSelected, composerImpl,
                    ((changed shr 6) and 0xe000) or 0x40 or ((changed shr 12) and 0x70000) or ((changed1 shl 21) and 0x1c00000))
            }
            // When a scope comes back, it is given the update block that reruns reviewsContent
            // with every argument as passed here.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReviewsContentUpdate(navigator, reviewsState, onRefresh, details, refreshState, sortState, onDismissSort, showSortSheet,
                    showFilterSheet, sheetState, onSortSelected, onFilterClick, onSortClick, onSelectSort, pagedItems, summaryState, changed, changed1)
            }
        }

        /**
         * The model parameter is not read. The view model is always the one obtained from the
         * store owner.
         */
        @JvmStatic
        fun reviewsScreen(navigator: Function0<*>, model: ReviewsViewModel?, details: UserDetails, composer: Composer, changed: Int) {
            val composerImpl = composer
            val storeOwner = OwnerGroups.currentOwner(composerImpl, 1944014504, 1890788296, composerImpl)
            // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = ViewModelFactories.createFactory(storeOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Owners that provide default extras pass them on. Others get empty extras.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else EmptyExtras.instance
            // Obtaining through the owner returns the same ReviewsViewModel on every recomposition
            // and across configuration changes, as long as the owner lives.
            val created = ViewModels.obtain(ReviewsViewModel::class.java, storeOwner, factory, extras, composerImpl)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            val viewModel = created
            // Each collected flow becomes state, so a new emission recomposes this function with
            // the new value.
            val reviewsStateFlow = FlowKit.collect(viewModel.reviewsState, composerImpl, 8)
            val pagedReviews = Paging.collectItems(viewModel.pagedReviews, composerImpl)
            val sortStateFlow = FlowKit.collect(viewModel.sortState, composerImpl, 8)
            val sheetState = BottomSheets.rememberSheetState(false, null, composerImpl, 0, 3)
            composerImpl.startReplaceGroup(14374113)
            var rememberedSortSheet = composerImpl.rememberedValue()
            val empty = Composer.empty
            val structural = structuralEqualityPolicy<Any?>()
            if (rememberedSortSheet === empty) {
                rememberedSortSheet = SnapshotStateFactory.mutableStateOf(false, structural)
                composerImpl.updateRememberedValue(rememberedSortSheet)
            }
            val sortSheetVisible = rememberedSortSheet as MutableState<Any?>
            // Closes the first replace group and opens the next. Its result is tested against
            // Composer.empty like a rememberedValue, so each flag is created once and kept.
            var rememberedFilterSheet = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, 14374173)
            if (rememberedFilterSheet === empty) {
                rememberedFilterSheet = SnapshotStateFactory.mutableStateOf(false, structural)
                composerImpl.updateRememberedValue(rememberedFilterSheet)
            }
            val filterSheetVisible = rememberedFilterSheet as MutableState<Any?>
            composerImpl.endGroup(false)
            val summaryStateFlow = FlowKit.collect(viewModel.summaryState, composerImpl, 8)
            val refreshState = RefreshStates.remember(RefreshDefaults.initial, composerImpl)
            // The reload action wraps the view model. Both the first-load effect and the retry
            // action use it.
            val reloadReviews = ViewModelLambda(viewModel, 11)
            // Keyed on a constant, so recomposition does not restart the load.
            Effects.launchedEffect(composerImpl, true, LoadReviewsEffect(details, reloadReviews, null))
            // Restarts on every change of the paging load state.
            Effects.launchedEffect(composerImpl, pagedReviews.loadState(), RefreshEffect(pagedReviews, refreshState, null))
            // These two effects restart whenever details or the current reviews state changes.
            Effects.launchedEffect(composerImpl, details, DetailsEffect(2, null))
            Effects.launchedEffect(composerImpl, reviewsStateFlow.value, StateEffect(2, null))
            val reviewsStateValue = reviewsStateFlow.value
            val sortStateValue = sortStateFlow.value
            val showSortSheet = sortSheetVisible.value as Boolean
            // A bound reference to the view model's onSelectSort, rebuilt on every composition.
            // The header's sort menu receives it as onSelectSort.
            val selectSort = ViewModelFunctionReference(1, viewModel, ReviewsViewModel::class.java, "onSelectSort",
                "onSelectSort(Lcom/app/tripitacaandroidapplication/features/traveller/reviews/state/SortFilter;)V", 0,
                23)
            val showFilterSheet = filterSheetVisible.value as Boolean
            val summaryStateValue = summaryStateFlow.value
            // The retry action captures the paged reviews, details and the reload action. It
            // reaches reviewsContent as onRefresh, so pull-to-refresh and the list content both
            // use it.
            val retry = ActionLambda(pagedReviews, details, reloadReviews, 11)
            composerImpl.startReplaceGroup(14375642)
            var rememberedDismissSort = composerImpl.rememberedValue()
            // These actions are remembered without keys. The state holders they capture are
            // themselves remembered, so they stay the same objects.
            if (rememberedDismissSort === empty) {
                rememberedDismissSort = StateFlagLambda(sortSheetVisible, 23)
                composerImpl.updateRememberedValue(rememberedDismissSort)
            }
            val dismissSort = rememberedDismissSort as Function0<*>
            composerImpl.endGroup(false)
            // Not remembered, so a new instance is made on every composition. It captures the view
            // model and the sort-sheet flag.
            val sortSelected = PairLambda(27, viewModel, sortSheetVisible)
            composerImpl.startReplaceGroup(14375916)
            var rememberedFilterClick = composerImpl.rememberedValue()
            if (rememberedFilterClick === empty) {
                // The action passed as onFilterClick captures sortSheetVisible, the flag read as
                // showSortSheet. The one passed as onSortClick captures filterSheetVisible.
                rememberedFilterClick = StateFlagLambda(sortSheetVisible, 24)
                composerImpl.updateRememberedValue(rememberedFilterClick)
            }
            val filterClick = rememberedFilterClick as Function0<*>
            var rememberedSortClick = ComposeNodes.endAndStartReplaceGroup(composerImpl, false, 14375988)
            if (rememberedSortClick === empty) {
                rememberedSortClick = StateFlagLambda(filterSheetVisible, 22)
                composerImpl.updateRememberedValue(rememberedSortClick)
            }
            val sortClick = rememberedSortClick as Function0<*>
            composerImpl.endGroup(false)
            // (changed and 0xe) passes navigator's field through unchanged. The other fields of
            // both masks are fixed values.
            reviewsContent(navigator, reviewsStateValue, retry, details, refreshState, sortStateValue, dismissSort, showSortSheet, showFilterSheet, sheetState,
                sortSelected, filterClick, sortClick, selectSort, pagedReviews, summaryStateValue, composerImpl, (changed and 0xe) or 0x1c9040, 295344)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block receives the view model obtained above, not the model
                // argument.
                scope.updateBlock = ReviewsUpdate(navigator, viewModel, details, changed, 21)
            }
        }

        @JvmStatic
        fun reviewsHeader(
            modifier: Modifier?,
            onBack: Function0<*>,
            onFilterClick: Function0<*>,
            onSortClick: Function0<*>,
            sortState: SortState,
            onSelectSort: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(293569465)
            // Marks the modifier's field in dirty. Only onBack, onFilterClick and onSelectSort are
            // then checked, each only when the caller left its field at 0. For example, a new
            // onBack instance writes 32 (0b010 in bits 4 to 6), and an unchanged one writes 16.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onBack)) 32 else 16
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onFilterClick)) 256 else 128
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onSelectSort)) 131072 else 65536
            }
            // There is no skip check, so the header composes fully on every run.
            composerImpl.startDefaults()
            val base = Modifier.instance
            val usedModifier: Modifier?
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                // Bit 1 of changed with valid defaults keeps the caller's modifier. Otherwise the
                // empty modifier is used.
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = base
            }
            composerImpl.endDefaults()
            composerImpl.startReplaceGroup(-1896353668)
            var rememberedMenu = composerImpl.rememberedValue()
            val empty = Composer.empty
            // The menu starts closed and keeps its state across recompositions.
            if (rememberedMenu === empty) {
                rememberedMenu = SnapshotStateFactory.mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(rememberedMenu)
            }
            val menuExpanded = rememberedMenu as MutableState<Any?>
            composerImpl.endGroup(false)
            // Pads only the end of the row, by Dimens.spaceMedium. The row's children are spaced
            // by spaceSmall and centred vertically.
            val rowModifier = PaddingModifiers.paddingSidesWithDefaults(usedModifier, 0.0f, 0.0f, Dimens.spaceMedium, 0.0f, 11)
            val centerVertically = Alignment.centerVertically
            val startArrangement = Arrangement.start
            val rowPolicy = RowPolicies.rowPolicy(Arrangement.spacedBy(Dimens.spaceSmall), centerVertically, composerImpl, 48)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            val nodeConstructor = UiNodeSetters.nodeConstructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composerImpl, rowPolicy, setPolicy)
            val setLocals = UiNodeSetters.setLocalMap
            ComposeNodes.set(composerImpl, rowLocals, setLocals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                ComposeNodes.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.set(composerImpl, rowMaterialized, setModifier)
            val rowScope = RowScopeImpl.instance
            // ((dirty shr 3) and 0xe) moves onBack's field from bits 4 to 6 to bits 1 to 3, which
            // is the back button's first slot.
            TopBarUi.backButton(onBack, null, false, null, null, StaticContent.backIcon, composerImpl, ((dirty shr 3) and 0xe) or 0x30000, 30)
            // The weighted spacer takes the row's free width, which pushes the two chips to its
            // end.
            ComposeNodes.spacer(composerImpl, rowScope.weight(base, 1.0f, true))
            val filterIcon = DrawableIds2.filter
            val colorsLocal = ThemeLocals.localColors
            val filterOutline = composerImpl.consume(colorsLocal).outline
            val filterCorner = Dimens.chipCorner
            // (dirty and 0x380) passes onFilterClick's field unchanged, because the chip also
            // takes the click action third.
            ButtonUi.outlinedChip(null, false, onFilterClick, "Filter", composerImpl.consume(colorsLocal).primary,
                composerImpl.consume(colorsLocal).surface, filterCorner, filterOutline, 0.0f, filterIcon, null,
                composerImpl, (dirty and 0x380) or 0xc00, 0)
            // The box wraps both the sort chip and its menu, so the menu is laid out from the
            // box's bottom start rather than the row's.
            val menuBoxPolicy = BoxPolicies.boxPolicy(Alignment.bottomStart, false)
            val menuBoxHash = composerImpl.compoundKeyHash
            val menuBoxLocals = composerImpl.currentLocalMap()
            val menuBoxModifier = ModifierMaterializer.materialize(composerImpl, base)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.set(composerImpl, menuBoxPolicy, setPolicy)
            ComposeNodes.set(composerImpl, menuBoxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != menuBoxHash) {
                ComposeNodes.updateCompositeKeyHash(menuBoxHash, composerImpl, menuBoxHash, setKeyHash)
            }
            ComposeNodes.set(composerImpl, menuBoxModifier, setModifier)
            // Shows the selected sort option, or "date" when none is selected.
            val sortLabel: String
            // any guards the first call below, which would otherwise throw when no option is
            // selected. For example, if only the option labelled Oldest is selected, the label
            // reads "Sort by Oldest".
            if ((sortState.options as Iterable<*>).any { (it as SortFilter).selected }) {
                // When several options are flagged, only the first selected one names the label.
                val selectedOption = (sortState.options as Iterable<*>).first { (it as SortFilter).selected } as SortFilter
                sortLabel = "Sort by " + selectedOption.label
            } else {
                sortLabel = "Sort by date"
            }
            val sortIcon = DrawableIds2.sort
            val sortColorsLocal = ThemeLocals.localColors
            val sortOutline = composerImpl.consume(sortColorsLocal).outline
            val sortCorner = Dimens.chipCorner
            val sortPrimary = composerImpl.consume(sortColorsLocal).primary
            val sortSurface = composerImpl.consume(sortColorsLocal).surface
            composerImpl.startReplaceGroup(-1284338802)
            var rememberedToggle = composerImpl.rememberedValue()
            if (rememberedToggle === empty) {
                // Remembered without keys, so there is one instance per header. It captures only
                // the menu's state.
                rememberedToggle = StateFlagLambda(menuExpanded, 25)
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            val toggleMenu = rememberedToggle as Function0<*>
            composerImpl.endGroup(false)
            ButtonUi.outlinedChip(null, false, toggleMenu, sortLabel, sortPrimary, sortSurface, sortCorner, sortOutline, 0.0f, sortIcon, null, composerImpl, 384, 0)
            // The menu content appears and disappears with menuExpanded, shifted by 10 through
            // offsetWithDefaults. It receives the menu state, sortState and onSelectSort, so a
            // choice there can reach the view model.
            AppKit.AnimatedVisibility(menuExpanded.value as Boolean, PaddingModifiers.offsetWithDefaults(base, 0.0f, 10f, 1), null, null, null,
                AppKit.rememberComposableLambda(-787463301, SortMenuContent(menuExpanded, sortState, onSelectSort), composerImpl), composerImpl, 196656, 28)
            // Closes the box, the row and the restart group together. The restart block gets
            // usedModifier, and because it passes changed or 1, a rerun with valid defaults keeps
            // that modifier.
            val scope = ComposeNodes.endGroupsAndRestart(composerImpl, true, true)
            if (scope != null) {
                scope.updateBlock = ReviewsHeaderUpdate(usedModifier, onBack, onFilterClick, onSortClick, sortState, onSelectSort, changed)
            }
        }
}

// The restart blocks of the three (as in BottomSheetComponentsRestarters.kt).

/** The restart block of reviewsContent. */
fun ReviewsContentUpdate(navigator: Function0<*>, reviewsState: ScreenState, onRefresh: Function0<*>, details: UserDetails, refreshState: RefreshState, sortState: SortState, onDismissSort: Function0<*>, showSortSheet: Boolean, showFilterSheet: Boolean, sheetState: SheetState, onSortSelected: Function1<*, *>, onFilterClick: Function0<*>, onSortClick: Function0<*>, onSelectSort: Function1<*, *>, pagedItems: LazyPagingItems<Any>, summaryState: ScreenState, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> ReviewsScreens.reviewsContent(navigator, reviewsState, onRefresh, details, refreshState, sortState, onDismissSort, showSortSheet, showFilterSheet, sheetState, onSortSelected, onFilterClick, onSortClick, onSelectSort, pagedItems, summaryState, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of reviewsScreen. */
fun ReviewsUpdate(navigator: Function0<*>, viewModel: ReviewsViewModel?, details: UserDetails, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ReviewsScreens.reviewsScreen(navigator, viewModel, details, composer, updateChangedFlags(changed or 1)) }

/** The restart block of reviewsHeader. */
fun ReviewsHeaderUpdate(usedModifier: Modifier?, onBack: Function0<*>, onFilterClick: Function0<*>, onSortClick: Function0<*>, sortState: SortState, onSelectSort: Function1<*, *>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ReviewsScreens.reviewsHeader(usedModifier, onBack, onFilterClick, onSortClick, sortState, onSelectSort, composer, updateChangedFlags(changed or 1)) }
