/*
 * Holds the state of a card payment form: currency, amount, the entered card data, test-mode
 * flags, the selected test card and whether a submit is in progress.
 */
package unnamed

data class CardDetailsState(
    val currency: String,
    val amount: Long,
    val cardData: CardFormData,
    val isTestTransaction: Boolean,
    val showTestCards: Boolean,
    val selectedTestCardIndex: Int?,
    val isSubmitting: Boolean,
) {
    /**
     * This is declared in the body, so it takes no part in equals, hashCode, toString or copy.
     */
    val testCards = listOf(
        TestCard(
            1,
            "4084084084084081",
            "408",
            "12",
        ),
        TestCard(
            2,
            "4084080000000409",
            "000",
            "01",
        ),
        TestCard(
            3,
            "4084080000005408",
            "001",
            "01",
        ),
    )
}
