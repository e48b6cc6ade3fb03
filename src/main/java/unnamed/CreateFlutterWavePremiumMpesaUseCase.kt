package unnamed

/**
 * The create flutter wave premium mpesa use case; the app's graph builds it without a repository.
 */
class CreateFlutterWavePremiumMpesaUseCase
