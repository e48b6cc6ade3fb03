package unnamed

// Round 4, payments: the names the waiting payment files use for things the build holds under
// another name.

/** The send-money screen's requests to SendMoneyViewModel.onEvent (a withdrawal is WithdrawCash). */
typealias WithdrawCashAction = SendMoneyEvent

/** The withdraw-cash repository and its back end, as WithdrawCashLambda2's withdrawCash names them. */
typealias myRepository = WithdrawCashRepository
val WithdrawCashRepository.remoteDataSource get() = apiService

/** The strings-from-resources helper, as PaymentMethodSupport takes it. */
typealias StringProvider = StringResolver

/** A one-element list, as PaymentMethodSupport builds its methods. */
fun <T> TripCartComposables.singleItemList(element: T): List<T> = GeometryUtils.singleItemList(element)
