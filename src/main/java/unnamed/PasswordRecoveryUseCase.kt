package unnamed

/**
 * The password recovery use case; the app's graph builds it without a repository.
 */
class PasswordRecoveryUseCase
