package unnamed

/** Marks the long press of [flagHolder] as triggered and cancels its pending job. */
public class ResetFlagJob(public val flagHolder: FlagHolder) : Function0<Unit> {
    public override fun invoke() {
    // The flag is set before the job is cancelled, so code that runs on cancellation already sees
    // the long press as triggered.
    this.flagHolder.isLongPressTriggered = true
    flagHolder.longPressJob.cancel(null)
    }

}
