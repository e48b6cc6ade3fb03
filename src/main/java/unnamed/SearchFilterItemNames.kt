package unnamed

// Names the waiting files use for things the build holds under other names.

/** ResetPasswordCoroutine's `api`: the reset password repository's service. */
val ResetPasswordRepository.api get() = apiService
