package unnamed

/**
 * The forgot password use case over its repository.
 */
class ForgotPasswordUseCase(val repository: ForgotPasswordRepository)
