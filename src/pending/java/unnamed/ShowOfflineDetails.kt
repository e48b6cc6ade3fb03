/*
 * An ExperienceScreens variant carrying a paybill number and account number, either of which may
 * be null.
 */
package unnamed

data class ShowOfflineDetails(
    val paybillNumber: String?,
    val accountNumber: String?,
): ExperienceScreens()
