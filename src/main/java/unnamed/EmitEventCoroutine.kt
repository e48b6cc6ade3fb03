package unnamed

/**
 * This is not a suspend function, so the value is written to the editor at once under the FCM
 * token key.
 */
fun EmitEventCoroutine(
    value: String,
    preferences: PreferencesEditor,
) {
    preferences.put(
        PreferencesRepository.fcmTokenKey,
        PaymentComposables.singletonSet(value)
    )
}
