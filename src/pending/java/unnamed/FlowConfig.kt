/*
 * Describes a flow by an enabled flag, a rate and a packed duration; createFlow hands the flag and
 * rate to ConfiguredFlow, and equality covers all three.
 */
package unnamed

import androidx.compose.ui.unit.Dp

public class FlowConfig(
  public val enabled: Boolean,
  public val rate: Float,
  public val duration: PackedValue,
) : FlowFactory {
  public override fun createFlow(scope: FlowScope): Flow =
      ConfiguredFlow(scope, enabled, rate, FlowLambda(this, 1))

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlowConfig) return false

    if (enabled != other.enabled) return false
    if (!Dp.areEqual(rate, other.rate)) return false
    if (duration != other.duration) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = enabled.hashCode()
    // Rate is mixed in by HashCombiner; duration's hash is added afterwards, not multiplied.
    result = HashCombiner.combine(rate, 31 * result, 961)
    result += duration.hashCode()
    return result
  }
}
