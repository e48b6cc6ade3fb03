/*
 * Holds a mobile money charge; phone and action may be null.
 */
package unnamed

data class MobileMoneyCharge(val channelName: String, val phone: String?, val provider: String, val transactionId: String, val action: ExperienceScreens?)
