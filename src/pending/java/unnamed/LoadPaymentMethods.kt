/*
 * Turns the settlement recipients stream for a user into payment method UI state on the view
 * model. Loading, success and error each replace the whole state. On success, recipients without
 * payment details are dropped and the rest are mapped to display rows.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadPaymentMethods(viewModel: PaymentMethodsViewModel, userId: String) {
    // collectLatest cancels handling of an older emission when a newer one arrives.
    viewModel.getSettlementRecipientUseCase.getSettlementRecipients(userId).collectLatest { response ->
        when (response) {
            is ResultState.Loading -> {
                viewModel.value = PaymentMethodUiState(isLoading = true)
            }
            is ResultState.Success -> {
                val methods = response.data.recipients.mapNotNull { dto ->
                    val details = dto.paymentDetails ?: return@mapNotNull null
                    // Falls back from a blank display name to the account name, then to the
                    // recipient id.
                    val displayName = dto.displayName?.takeIf { it.isNotBlank() }
                        ?: dto.accountName?.takeIf { it.isNotBlank() }
                        ?: dto.recipientId
                    // For example, provider "X" gives " (X)"; a null or blank provider adds
                    // nothing.
                    val providerSuffix = if (details.provider.isNullOrBlank()) "" else " (${details.provider})"
                    PaymentMethodDto(
                        recipientId = dto.recipientId,
                        accountName = details.accountNumber ?: "N/A",
                        bankName = "$displayName$providerSuffix",
                        accountType = (dto.type ?: "Mobile Wallet").replaceFirstChar { c ->
                            if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
                        }
                    )
                }
                // A fresh state with only items, so the loading flag is cleared.
                viewModel.value = PaymentMethodUiState(items = methods)
            }
            is ResultState.Error -> {
                viewModel.value = PaymentMethodUiState(errorMessage = response.message)
            }
        }
    }
}
