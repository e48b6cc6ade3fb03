/*
 * Draws the wallet payment screen in Compose from state holders given at construction. The top bar
 * and the back press both end in WalletExitAction. The header's pay button ends in
 * WalletPayAction, its expand toggle in DatastoreToggleAction, and the payment-method action in
 * SheetAction, all built from the same scope, sheet state and state holders. Choosing a tab writes
 * to selectedTabState, so the next recomposition swaps the content under the tab row.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Wallet payment content with tabs for payment methods and wallet details
 */
class WalletPaymentContent(
    private val modifier: Modifier,
    val shape: Shape,
    val navigator: () -> Unit,
    val amount: Double,
    val context: Context,
    val amountState: MutableState<Double>,
    val tabs: ArrayList<String>,
    val title: String,
    val expandedState: MutableState<Boolean>,
    val walletState: MutableState<WalletUiState>,
    val scope: CoroutineScope,
    val onPayClick: MutableState<() -> Unit>,
    val onCancel: MutableState<() -> Unit>,
    val bottomSheetState: SheetState,
    val viewModel: LocalDatastoreViewModel,
    val selectedTabState: MutableState<Int>,
    val promoState: MutableState<PaymentsState>,
    val onApply: MutableState<() -> Unit>,
    val onRetry: MutableState<() -> Unit>,
) {
	@Composable
	operator fun invoke() {
		// Reading these holders' values subscribes this composable to them, so a change to any of
		// them recomposes the screen.
		val isExpanded = expandedState.value
		val wallet = walletState.value.walletBalance
		// A missing wallet or amount shows as 0.0. The available balance comes from balance and
		// the total from currentBalance.
		val availableBalance = wallet?.balance?.amount ?: 0.0
		val totalBalance = wallet?.currentBalance?.amount ?: 0.0
		val selectedTab = selectedTabState.value
		
		Box(
			modifier = Modifier
		) {
			// The back press and the top-bar arrow build the same exit action, which differs only
			// in its last argument: 0 here and 1 for the arrow.
			BackPressHandler(false, WalletExitAction(navigator, amount, context, amountState, 0))

			Column(
				modifier = modifier.fillMaxSize().clip(shape)
			) {
				// Leaves room for the top inset taken from appDimensions before the top bar.
				Spacer(modifier = modifier.height(appDimensions().topInset))

				PaymentsTopBar(
					showAction = false,
					onBack = WalletExitAction(navigator, amount, context, amountState, 1),
					titleRes = R.string.payments
				)

				// Wallet header with expand/collapse
				Column(
					modifier = modifier.padding(16.dp)
				) {
					// The expand toggle gets expandedState, the same holder that isExpanded is
					// read from.
					PaymentHeaderRow(
						amount = amount,
						availableBalance = availableBalance,
						totalBalance = totalBalance,
						isExpanded = isExpanded,
						onPay = WalletPayAction(scope, amount, context, onPayClick, onCancel, bottomSheetState, amountState),
						onToggleExpanded = DatastoreToggleAction(4, viewModel, expandedState),
						title = title
					)
				}
				
				// Tab row
				TabRowSection(
					tabs = tabs,
					selectedTabIndex = selectedTab,
					onTabSelected = { selectedTabState.value = it }
				)

				// Tab content
				when (selectedTab) {
					// Tab 0 passes both the payment-method list and the whole payments state. An
					// index other than 0 or 1 draws no content.
					0 -> PaymentMethodsSection(
						paymentMethods = promoState.value.paymentMethods,
						paymentState = promoState.value,
						onAction = SheetAction(scope, onApply, bottomSheetState, onRetry, 28)
					)
					// Tab 1 reads the state and its transactions from walletState, the same holder
					// the header balances come from.
					1 -> WalletDetailsSection(
						paymentState = walletState.value,
						transactions = walletState.value.transactions
					)
				}

				Spacer(modifier = modifier.height(16.dp))
			}
			
			// Loading indicator
			if (walletState.value.isLoading) {
				// The indicator comes after the column in the same Box, so it is drawn on top
				// while walletState reports loading.
				ProgressIndicatorRow()
			}
		}
	}
}
