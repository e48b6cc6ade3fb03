package unnamed

/**
 * Stores code as text under PreferencesRepository.codeKey.
 */
class EmitCoroutine(private val code: Int) {
    suspend fun run(data: n06) {
        data.c(PreferencesRepository.codeKey, PaymentComposables.wrap(code.toString()))
    }
}
