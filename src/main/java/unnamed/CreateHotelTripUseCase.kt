package unnamed

/**
 * The create hotel trip use case over its repository.
 */
class CreateHotelTripUseCase(val repository: CreateHotelTripRepository)
