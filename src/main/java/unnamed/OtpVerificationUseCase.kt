package unnamed

/**
 * The otp verification use case over its repository.
 */
class OtpVerificationUseCase(val repository: OtpVerificationRepository)
