package unnamed

/**
 * The get trips pending payment use case over its repository.
 */
class GetTripsPendingPaymentUseCase(val repository: GetTripsPendingPaymentRepository)
