package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.wallet.GetWalletBalanceState
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The wallet screen's pieces that no file of the first commit holds, written from their callers in
// WalletScreen.kt (WalletScreen, WalletTabs), in their plainest working form.

/** A wallet service the screen offers: its label, and the route it opens. */
class WalletNavAction(private val navController: NavController, private val route: String, val labelRes: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate(route)
    }
}

/** `remember { factory() }` as compiled: the value is kept in the composer's slot. */
@Suppress("UNCHECKED_CAST")
fun <T> SaveableKit.rememberWith(factory: () -> T, composer: Composer): T {
    val remembered = composer.rememberedValue()
    if (remembered !== Composer.Empty) return remembered as T
    return factory().also { composer.updateRememberedValue(it) }
}

/** The factories the wallet remembers its pull-to-refresh state by. */
object ValueFactory {
    @JvmField val refreshStateFactory: () -> PullToRefreshState = { PullToRefreshState() }
}

/** The wallet's first tab (0, Earnings), as rememberSaveable's initial value. */
object SharedSingletons {
    @JvmField val initialTabIndex: () -> MutableIntState = { mutableIntStateOf(0) }
}

/** The wallet's top bar: a back button and the title (the app's toolbar). */
@Suppress("UNUSED_PARAMETER")
fun AppKit.backTopBar(modifier: Modifier?, onBack: () -> Unit, title: String, elevation: Float, composer: Composer, changed: Int, defaults: Int) =
    Spacers.CommonToolbar(modifier, onBack, title, 0L, false, null, composer, 0, 0)

/** The loading spinner over the whole screen. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.fullScreenLoader(composer: Composer, changed: Int) = ComposeAccess.invokeComposable(FullScreenLoaderBody, null, composer)
private val FullScreenLoaderBody: @Composable (Any?) -> Unit = { FullScreenLoader() }

/** material3's PullToRefreshBox: pulling down runs onRefresh; the content is a composable lambda of the box's scope. */
@Suppress("UNUSED_PARAMETER")
fun SnapshotStateFactory.pullToRefreshBox(modifier: Modifier, state: PullToRefreshState, onRefresh: () -> Unit, content: Any, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(RefreshBoxBody, RefreshBoxArgs(modifier, state, onRefresh, content), composer)
private class RefreshBoxArgs(val modifier: Modifier, val state: PullToRefreshState, val onRefresh: () -> Unit, val content: Any)
private val RefreshBoxBody: @Composable (RefreshBoxArgs) -> Unit = { a ->
    PullToRefreshBox(isRefreshing = false, onRefresh = a.onRefresh, modifier = a.modifier, state = a.state) {
        ComposeAccess.invokeComposable(a.content, this, currentComposer)
    }
}

/** The pull to refresh: the transactions load again from their first page. The kind is the call site's. */
@Suppress("UNUSED_PARAMETER")
fun PagingRetry(items: LazyPagingItems<Any>, kind: Int): () -> Unit = { items.refresh() }

/** Selects the tab at the index given. The kind is the call site's. */
class TabSelectAction(private val kind: Int, private val selectedTab: MutableIntState) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedTab.intValue = index
    }
}

/** When the transactions' load ends, the pull indicator goes. */
class WalletRefreshEffect(private val items: LazyPagingItems<Any>, private val refreshState: PullToRefreshState, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.loadState.refresh !is LoadState.Loading) refreshState.animateToHidden()
    }
}

/** With a user, their wallet is loaded: the balance, and the transactions listed by their id. */
class WalletUserEffect(private val details: UserDetails?, private val model: WalletViewModel, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = details?._id ?: return
        model.loadWallet(id)
    }
}

/**
 * The wallet's pull-to-refresh content: the balance (a retry when it failed to load), the
 * services (send money, and the two WalletNavActions the screen was given), the tabs and the
 * selected tab's transactions (a retry when they failed to load).
 */
@Suppress("UNUSED_PARAMETER")
class WalletTabsContent(
    val state: GetWalletBalanceState,
    val index: Int,
    val items: LazyPagingItems<Any>,
    val onRefresh: () -> Unit,
    val withdrawalsAction: () -> Unit,
    val onWithdraw: () -> Unit,
    val showDialog: Boolean,
    val earningsAction: () -> Unit,
    val onDismissDialog: () -> Unit,
    val tabs: List<String>,
    val onPageChange: (Int) -> Unit,
    val onRetry: () -> Unit,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)

    private companion object {
        val Body: @Composable (WalletTabsContent) -> Unit = { c -> WalletTabsBody(c) }
    }
}

@Composable
private fun WalletTabsBody(c: WalletTabsContent) {
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            val balance = c.state.balance
            val current = balance?.currentBalance ?: balance?.balance
            Text("${stringResource(R.string.balance)}: ${current?.currency.orEmpty()} ${current?.amount ?: 0.0}", fontSize = 20.sp)
            c.state.errorMessage?.let {
                Text(it)
                TextButton(onClick = c.onRefresh) { Text(stringResource(R.string.retry)) }
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = c.onWithdraw) { Text(stringResource(R.string.send_money)) }
                listOf(c.earningsAction, c.withdrawalsAction).forEach { action ->
                    val label = (action as? WalletNavAction)?.labelRes
                    if (label != null) Button(onClick = action) { Text(stringResource(label)) }
                }
            }
        }
        item {
            TabRow(selectedTabIndex = c.index) {
                c.tabs.forEachIndexed { i, title ->
                    Tab(selected = i == c.index, onClick = { c.onPageChange(i) }, text = { Text(title) })
                }
            }
        }
        items(c.items.itemCount) { i ->
            val transaction = c.items[i] as TransactionResponse?
            if (transaction != null) {
                Text("${transaction.description.orEmpty()}  ${transaction.amount?.currency.orEmpty()} ${transaction.amount?.amount ?: 0.0}")
            }
        }
        if (c.items.loadState.refresh is LoadState.Error) {
            item { TextButton(onClick = c.onRetry) { Text(stringResource(R.string.retry)) } }
        }
    }
}
