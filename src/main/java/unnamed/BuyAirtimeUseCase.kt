package unnamed

/**
 * The buy airtime use case over its repository.
 */
class BuyAirtimeUseCase(val repository: BuyAirtimeRepository)
