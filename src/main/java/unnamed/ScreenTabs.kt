package unnamed

/**
 * The M-Pesa pay form's request state: the phone number the prompt goes to.
 */
data class ScreenTabs(val phoneNumber: String = "")
