package unnamed

/**
 * The calculate trip prices use case over its repository.
 */
class CalculateTripPricesInteractor(val repository: CalculateTripPricesRepository)
