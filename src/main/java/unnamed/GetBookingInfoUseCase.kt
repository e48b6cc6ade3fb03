package unnamed

/**
 * The get booking info use case over its repository.
 */
class GetBookingInfoUseCase(val repository: BookingInfoRepository)
