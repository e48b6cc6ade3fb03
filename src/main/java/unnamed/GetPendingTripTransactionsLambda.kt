/*
 * Builds a suspend block that fetches a trip's pending transactions as transaction responses.
 */
package unnamed

fun GetPendingTripTransactionsLambda(repo: TripitacaRepository, tripId: String) = suspend {
    repo.apiService.getTripPendingTransactions(tripId).map { it.toTransactionResponse() }
}
