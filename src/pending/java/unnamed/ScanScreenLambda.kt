/*
 * Restart block that reruns ScanDetailsViews.details with the captured arguments. It passes the
 * stored changed flags with bit 0 set through ChangedFlags.update and ignores the changedFlags it
 * receives.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScanScreenLambda(
    val modifier: Modifier,
    val eventCode: String,
    val totalSpent: Double,
    val totalSaved: String,
    val join: String,
    val scanResult: ScanResult,
    val activeTab: String,
    val eventId: Long,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        val flags = ChangedFlags.update(this.changed or 1)
        ScanDetailsViews.details(
            this.modifier,
            this.eventCode,
            this.totalSpent,
            this.totalSaved,
            this.join,
            this.scanResult,
            this.activeTab,
            this.eventId,
            composer,
            flags
        )
    }
}
