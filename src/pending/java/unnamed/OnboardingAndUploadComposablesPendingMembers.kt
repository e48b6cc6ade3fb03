package unnamed

// Two top-level values of OnboardingAndUploadComposables.kt that wait for library classes that source
// cannot name (cc: kotlinx-coroutines' internal Symbol; qo: a pointer icon type), moved here
// unchanged so that the rest of the file (the onboarding screen) is in the build.

@JvmField
val CLOSED_EMPTY = cc("CLOSED_EMPTY", 8)

@JvmField
val DEFAULT_INSTANCE = qo(1000)
