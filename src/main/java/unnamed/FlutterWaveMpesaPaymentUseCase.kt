package unnamed

/**
 * The flutter wave mpesa payment use case; the app's graph builds it without a repository.
 */
class FlutterWaveMpesaPaymentUseCase
