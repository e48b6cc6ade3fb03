package unnamed

/**
 * The create flutter wave transaction use case; the app's graph builds it without a repository.
 */
class CreateFlutterWaveTransactionUseCase
