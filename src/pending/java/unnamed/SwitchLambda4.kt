/*
 * Forwards the two captured flags and the content to TextFieldContent.render with the composer it
 * is called with. The changed value passed along is ChangedFlags.update applied to $changed with
 * bit 0 set.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

public class SwitchLambda4(
    public val `$onBackPress`: Boolean,
    public val `$onNotificationClick`: Boolean,
    public val `$content`: ComposableLambda,
    public val `$changed`: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val changed = ChangedFlags.update(`$changed` or 1)
        TextFieldContent.render(
            `$onBackPress`,
            `$onNotificationClick`,
            `$content`,
            p1,
            changed,
        )
    }
}
