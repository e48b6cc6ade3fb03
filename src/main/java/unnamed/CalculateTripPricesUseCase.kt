package unnamed

/**
 * The calculate trip prices use case over its repository.
 */
class CalculateTripPricesUseCase(val repository: CalculateTripPricesRepository)
