/*
 * Builds the wallet screen. WalletScreen gets the WalletViewModel from the current
 * ViewModelStoreOwner, collects its balance and paged transactions, and remembers a dialog flag, a
 * pull-to-refresh state and a saved tab index. It starts three effects and hands everything to
 * WalletTabs. WalletTabs emits a column holding the back top bar and a pull-to-refresh box whose
 * content is WalletTabsContent. It then emits a full-screen loader while either data source is
 * loading. Both functions end by storing a restart block that calls them again with the same
 * arguments.
 */
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import com.app.tripitacaandroidapplication.features.traveller.wallet.GetWalletBalanceState as WalletState
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import unnamed.RunAction as RefreshAction
import unnamed.StateToggle as DismissAction
import unnamed.WalletTypeCollector as WalletTabEffect
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.paging.compose.LazyPagingItems
import androidx.paging.LoadState

// The wallet screen and its tabs column, with their restart blocks, moved as they stand out of
// TripsScreenContentPendingMembers.kt (the rest of that grab bag waits for project code no file holds).
// The screen's state is the view model's balance state (WalletState here), and its paged list the
// view model's walletState: the two reads below name them so (the screen read them under each
// other's names); a balance not loaded yet reads as an empty state.
fun WalletTabs(
    onTab0: () -> Unit,
    onTab1: () -> Unit,
    onTab2: () -> Unit,
    onTab3: () -> Unit,
    onTab4: () -> Unit,
    enabled: Boolean,
    onTab5: () -> Unit,
    state: WalletState,
    scrollState: LazyPagingItems<Any>,
    uiEvents: PullToRefreshState,
    onTab6: () -> Unit,
    index: Int,
    onPageChange: (Int) -> Unit,
    tabs: List<String>,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    // Renders the wallet tabs.
    val composerImpl = composer as Composer
    // This restart group is closed by endRestartGroup at the end of the function. The column node
    // started below is closed by end(true) after the pull-to-refresh box, so the loader is emitted
    // outside the column.
    composerImpl.startRestartGroup(740247624)
    val fillMaxSize: Modifier = SizeModifiers.fillMaxSize
    // The column fills the screen and is padded only at the top, by the theme's topInset; its
    // sides and bottom are zero.
    val columnModifier = PaddingModifiers.paddingSidesWithDefaults(
        fillMaxSize, 0.0f, Dimens.of(composerImpl).topInset, 0.0f, 0.0f, 13
    )
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0)
    val keyHash = composerImpl.compoundKeyHash
    val locals = composerImpl.currentCompositionLocalScope()
    val materialized = AppKit.materializeModifier(composerImpl, columnModifier)
    val nodeConstructor = UiNodeSetters.NODE_CONSTRUCTOR
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeConstructor)
    } else {
        composerImpl.useNode()
    }
    ComposeNodes.set(composerImpl, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.set(composerImpl, locals, UiNodeSetters.SET_LOCAL_MAP)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    // The key hash is written when the node is first inserted, or when the remembered value no
    // longer equals it, so a reused node always carries the current compound key.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposeNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    ComposeNodes.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER)
    // onTab0 is the back handler of the top bar, and the title is the wallet string resource; the
    // shift moves onTab0's change bits into the slot of the second parameter.
    AppKit.backTopBar(null, onTab0, AppKit.stringResource(composerImpl, StringIds.wallet), 0.0f, composerImpl, (changed shl 3) and 0x70, 9)
    composerImpl.startReplaceGroup(-2104346033)
    // This decides whether the caller already knows onTab6 changed. If changed1's low bits are 4,
    // then 4 xor 6 = 2 fails the first test, but (4 and 6) == 4 holds, so the value is rebuilt. If
    // they are 6 (unchanged), both tests fail. WalletScreen passes 3072, whose low bits are 0; 0
    // xor 6 = 6 > 4, so the composer is asked whether onTab6 differs from last time.
    val refreshChanged = (((changed1 and 0xe) xor 6) > 4 && composerImpl.changed(onTab6)) || (changed1 and 6) == 4
    var remembered = composerImpl.rememberedValue()
    // The RefreshAction is rebuilt only when onTab6 changed or nothing is remembered yet, so the
    // box keeps the same callback instance across passes.
    if (refreshChanged || remembered === Composer.Empty) {
        remembered = RefreshAction(onTab6, 22)
        composerImpl.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val onRefresh = remembered as () -> Unit
    composerImpl.end(false)
    // Through WalletTabsContent, onTab1 becomes the balance retry, onTab2 and onTab4 the two
    // service buttons, onTab3 send money, enabled and onTab5 the dialog flag and its dismissal,
    // and onTab6 the transactions' retry.
    SnapshotStateFactory.pullToRefreshBox(
        fillMaxSize, uiEvents, onRefresh,
        AppKit.rememberComposableLambda(
            399795419,
            WalletTabsContent(state, index, scrollState, onTab1, onTab2, onTab3, enabled, onTab4, onTab5, tabs, onPageChange, onTab6),
            composerImpl
        ),
        composerImpl, 0xc46 or ((changed shr 24) and 0x70)
    )
    composerImpl.end(true)
    // The loader shows while the paged list's first page is loading or the balance is loading;
    // otherwise only the column is shown.
    if (scrollState.loadStates().refresh is LoadState.Loading || state.isLoading) {
        AppKit.fullScreenLoader(composerImpl, 0)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = WalletTabsRestart(
            onTab0, onTab1, onTab2, onTab3, onTab4, enabled, onTab5, state, scrollState, uiEvents, onTab6,
            index, onPageChange, tabs, changed, changed1
        )
    }
}

/**
 * Takes a model parameter, but renders with the WalletViewModel that it obtains itself from the
 * store owner below. That instance is also the one passed on to the restart block.
 */
fun WalletScreen(
    onBack: () -> Unit,
    onWithdraw: () -> Unit,
    earningsState: WalletNavAction,
    withdrawalsState: WalletNavAction,
    onRefresh: () -> Unit,
    details: UserDetails?,
    model: WalletViewModel,
    composer: Composer?,
    changed: Int
) {
    // Renders the wallet screen.
    val composerImpl = composer as Composer
    // With no ViewModelStoreOwner in the composition, this throws before anything is drawn.
    val owner = ComposerOutlines.startWithStoreOwner(composerImpl, 763540178, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelFactories.create(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // Owners that supply default creation extras have them used; any other owner gets empty
    // extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance
    val instance = ViewModels.viewModel(WalletViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.end(false)
    composerImpl.end(false)
    val walletModel = instance
    // Clears the three change bits of the seventh parameter, model. The screen uses the store's
    // instance, so the caller's bits for model are not passed on.
    val dirty = changed and 0x380000.inv()
    composerImpl.startReplaceGroup(996598873)
    var dialogRemembered = composerImpl.rememberedValue()
    val empty = Composer.Empty
    // Created only on the first composition and kept afterwards; the flag starts false and
    // compares by equality, so setting the same value does not recompose.
    if (dialogRemembered === empty) {
        dialogRemembered = SnapshotStateFactory.stateOfPolicy(false, structuralEqualityPolicy())
        composerImpl.updateRememberedValue(dialogRemembered)
    }
    val showDialog = dialogRemembered as MutableState<Any?>
    composerImpl.end(false)
    val walletState = FlowKit.collectAsState(walletModel.balance, composerImpl, 8)
    val pagedItems = Paging.collectItems(walletModel.walletState, composerImpl)
    val refreshState = SaveableKit.rememberWith(ValueFactory.refreshStateFactory, composerImpl)
    // The selected tab survives recreation through rememberSaveable and starts at 0, the first
    // title, Earnings.
    val selectedTab = SaveableKit.rememberSaveable(
        arrayOf<Any>(), null, null, SharedSingletons.initialTabIndex, composerImpl, 3080, 6
    ) as MutableIntState
    // Keyed on the tab state's j(), so WalletTabEffect is cancelled and restarted each time that
    // value changes.
    Effects.launchedEffect(composerImpl, selectedTab.j(), WalletTabEffect(walletModel, selectedTab, null))
    // Restarts at every change of the refresh load state. Once the refresh is no longer Loading,
    // the pull indicator is animated away.
    Effects.launchedEffect(composerImpl, pagedItems.loadStates().refresh, WalletRefreshEffect(pagedItems, refreshState, null))
    // Reruns when details changes. A null user or one without an _id loads nothing; otherwise
    // loadWallet is called with that id.
    Effects.launchedEffect(composerImpl, details, WalletUserEffect(details, walletModel, null))
    val showDialogValue = showDialog.value as Boolean
    val state = walletState.value ?: WalletState()
    val tabIndex = selectedTab.j()
    val tabs = listOf("Earnings", "Withdrawals")
    composerImpl.startReplaceGroup(996600141)
    var dismissRemembered = composerImpl.rememberedValue()
    if (dismissRemembered === empty) {
        // Built once and never rebuilt, because showDialog is itself remembered and so never
        // changes identity.
        dismissRemembered = DismissAction(showDialog, 8)
        composerImpl.updateRememberedValue(dismissRemembered)
    }
    @Suppress("UNCHECKED_CAST")
    val onDismissDialog = dismissRemembered as () -> Unit
    composerImpl.end(false)
    // Not remembered, so each pass hands WalletTabs a new lambda; it refreshes the paged items
    // from their first page.
    val retry = PagingRetry(pagedItems, 13)
    composerImpl.startReplaceGroup(996600623)
    // Rebuilt when the selectedTab instance changes. Tapping a tab writes its index into intValue,
    // which recomposes the screen with the new tabIndex.
    val tabChanged = composerImpl.changed(selectedTab)
    var selectRemembered = composerImpl.rememberedValue()
    if (tabChanged || selectRemembered === empty) {
        selectRemembered = TabSelectAction(10, selectedTab)
        composerImpl.updateRememberedValue(selectRemembered)
    }
    @Suppress("UNCHECKED_CAST")
    val onSelectTab = selectRemembered as (Int) -> Unit
    composerImpl.end(false)
    val shifted = dirty shl 6
    // The first arguments are passed in an order that differs from their names: onBack becomes the
    // top bar's back, onRefresh becomes onTab1, withdrawalsState becomes onTab2, onWithdraw
    // becomes onTab3, earningsState becomes onTab4, the dialog flag becomes enabled, the dismissal
    // becomes onTab5 and retry becomes onTab6.
    WalletTabs(
        onBack, onRefresh, withdrawalsState, onWithdraw, earningsState, showDialogValue, onDismissDialog, state,
        pagedItems, refreshState, retry, tabIndex, onSelectTab, tabs, composerImpl,
        (shifted and 0xe000) or ((changed and 0xe) or 0x1180000 or ((dirty shr 9) and 0x70) or ((dirty shr 3) and 0x380) or (shifted and 0x1c00)) or 0x48000000,
        3072
    )
    // A recomposition of this scope alone calls WalletScreen again with the stored arguments and
    // the changed flags forced on.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = WalletScreenRestart(onBack, onWithdraw, earningsState, withdrawalsState, onRefresh, details, walletModel, changed, 21)
    }
}


/** The restart block of WalletTabs. */
fun WalletTabsRestart(onTab0: () -> Unit, onTab1: () -> Unit, onTab2: () -> Unit, onTab3: () -> Unit, onTab4: () -> Unit, enabled: Boolean, onTab5: () -> Unit, state: WalletState, scrollState: LazyPagingItems<Any>, uiEvents: PullToRefreshState, onTab6: () -> Unit, index: Int, onPageChange: (Int) -> Unit, tabs: List<String>, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> WalletTabs(onTab0, onTab1, onTab2, onTab3, onTab4, enabled, onTab5, state, scrollState, uiEvents, onTab6, index, onPageChange, tabs, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of WalletScreen. */
fun WalletScreenRestart(onBack: () -> Unit, onWithdraw: () -> Unit, earningsState: WalletNavAction, withdrawalsState: WalletNavAction, onRefresh: () -> Unit, details: UserDetails?, walletModel: WalletViewModel, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> WalletScreen(onBack, onWithdraw, earningsState, withdrawalsState, onRefresh, details, walletModel, composer, updateChangedFlags(changed or 1)) }
