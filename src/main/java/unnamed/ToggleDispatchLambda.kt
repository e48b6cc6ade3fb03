/*
 * Adapts a Boolean callback so that every variant, including an unlisted one, runs the same steps:
 * [callback] fires only when the argument is true, and AccommodationSection.setStateValue then
 * writes false into [flagState] on both true and false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/** Runs [callback] when the result is true, then clears [flagState]. */
public class ToggleDispatchLambda(
  public val callback: () -> Unit,
  public val flagState: MutableState<Any?>,
  public val variant: Int,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    public override fun invoke(p1: Boolean) {
    this.variant.also { when(it) {0->{if (p1){
      callback.invoke()
    }
        // 0 != 0 evaluates to false, and the reset runs after the callback returns.
        AccommodationSection.setStateValue(state = flagState, value = 0  != 0)}
        1->{if(p1) {
        callback.invoke()
        }
        AccommodationSection.setStateValue(state = flagState, value = 0  != 0)}
        2->{if (p1){
            callback.invoke()
        }
        AccommodationSection.setStateValue(state = flagState, value = 0  != 0)}
        else->{if(p1) {
        callback.invoke()
        }
        AccommodationSection.setStateValue(state = flagState, value = 0  != 0)}
         } }
    }
}
