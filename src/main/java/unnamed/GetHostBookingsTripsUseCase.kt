package unnamed

/**
 * The get host bookings trips use case over its repository.
 */
class GetHostBookingsTripsUseCase(val repository: GetHostBookingsTripsRepository)
