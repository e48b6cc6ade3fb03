/*
 * Submits a card charge. It flags loading on the view model's state flow and builds card
 * parameters from the selected test card or the entered form data. It then charges through the
 * callback with the transaction's access code and encryption key, stores the result in errorState
 * and clears loading.
 */
package unnamed

import kotlinx.coroutines.flow.update

    @Suppress("LongMethod")
    suspend fun submitForm(viewModel: CardFormViewModel) {
        // Show the loading state
        viewModel.stateFlow.update { it.copy(isLoading = true) }

        // Get the card params (for either test card or form data)
        val cardParams = with(viewModel) {
            val state = stateFlow.value
            when (state.isTestTransaction) {
                true -> {
                    val testCard = state.selectedTestCardIndex
                        ?.let { state.testCards[it] }

                    // A missing selected index gives null params, so no charge is made but loading
                    // is still set and cleared.
                    if (testCard == null) {
                        Logger.e(IllegalStateException("Could not submit form because no test card was selected"))
                        null
                    } else {
                        CardParams(
                            number = testCard.number,
                            cvv = testCard.cvc,
                            expiryMonth = testCard.expiryMonth,
                            expiryYear = "30"
                        )
                    }
                }

                false -> {
                    val expiry = uiState.value.cardData.expiry
                    // Expiry must be at least two characters. Month is its first two and year its
                    // last two, so 1225 or 12/25 both give 12 and 25.
                    val expiryMonth = expiry.substring(0, 2)
                    val expiryYear = expiry.substring(expiry.length - 2, expiry.length)

                    CardParams(
                        number = uiState.value.cardData.number,
                        cvv = uiState.value.cardData.cvv,
                        expiryMonth = expiryMonth,
                        expiryYear = expiryYear
                    )
                }
            }
        }

        viewModel.apply {
            if (cardParams != null) {
                val accessData = transactionAccessData

                // Start the charge
                errorState.value = callback.chargeCard(
                    accessData.accessCode,
                    cardParams,
                    accessData.publicEncryptionKey
                )
            }
        }
        viewModel.stateFlow.update { it.copy(isLoading = false) }
    }
