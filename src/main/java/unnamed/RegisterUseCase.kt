package unnamed

/**
 * The register use case; the app's graph builds it without a repository.
 */
class RegisterUseCase
