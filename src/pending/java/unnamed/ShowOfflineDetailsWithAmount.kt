/*
 * One UiState2 case that carries an amount, a paybill number and an account number as text; as a
 * data class, it compares equal to any instance with the same three values.
 */
package unnamed

data class ShowOfflineDetailsWithAmount(
    val amount: String,
    val paybillNumber: String,
    val accountNumber: String
) : UiState2()
