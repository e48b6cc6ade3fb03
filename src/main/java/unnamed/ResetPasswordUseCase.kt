package unnamed

/**
 * The reset password use case over its repository.
 */
class ResetPasswordUseCase(val repository: ResetPasswordRepository)
