package unnamed

/**
 * The wallet screen's state: the search text and the credit type (CREDIT or DEBIT) that the
 * transactions are listed by, and whether the wallet is loading.
 */
data class WalletState(
    val searchQuery: String = "",
    val creditType: String = "CREDIT",
    val isLoading: Boolean = false
)
