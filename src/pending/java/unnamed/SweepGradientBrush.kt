/*
 * Builds an Android SweepGradient shader for a given size. The centre comes from the packed offset
 * in selectableItemBackground and the colours from intrinsicSize. equals and hashCode use both
 * fields, so two brushes with the same centre and colours are equal. toString prints the centre
 * only when it is specified and always prints stops as null.
 */
package unnamed

import android.graphics.Shader
import android.graphics.SweepGradient
import androidx.compose.runtime.State

class SweepGradientBrush(
    @JvmField val selectableItemBackground: Long,
    @JvmField val intrinsicSize: List<*>
) : ShaderBrushBase() {

    override fun createShader(size: Long): Shader {
        // An unspecified centre uses the middle of size. An infinite coordinate is replaced by the
        // full width or height. Example: size 200×100 with centre (∞, 30) gives (200, 30).
        val size =
            if (GeometryUtils.isUnspecified(selectableItemBackground)) RoundRectShape2.centerOf(size) else GeometryUtils.offsetOf(
                if (Offset.x(selectableItemBackground) == Float.POSITIVE_INFINITY) PackedSizes.width(size) else Offset.x(selectableItemBackground),
                if (Offset.y(selectableItemBackground) == Float.POSITIVE_INFINITY) PackedSizes.height(size) else Offset.y(selectableItemBackground)
            )
        val list = intrinsicSize
        GradientStops.checkColors(list)
        // The same colorStops value and list are passed to both colorArray and stopArray, so the
        // two arrays are built from matching inputs.
        val colorStops = GradientStops.extraStopCount(
            list
        )
        return SweepGradient(
            Offset.x(size),
            Offset.y(size),
            GradientStops.colorArray(
                colorStops,
                list
            ),
            GradientStops.stopArray(
                colorStops,
                list,
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SweepGradientBrush) {
            return false
        }
        // The centres are compared with Offset.areEqual and the lists with structural equality, so
        // two different list instances with the same colours still match.
        if (!Offset.areEqual(
                this.selectableItemBackground,
                other.selectableItemBackground
            ) || this.intrinsicSize != other.intrinsicSize
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the centre's hash with the list, in line with the two fields that equals
        // checks.
        return HashCombiner.combine(
            selectableItemBackground.hashCode() * 31,
            31,
            this.intrinsicSize
        )
    }

    override fun toString(): String {
        val str: String
        val j = this.selectableItemBackground
        // The "center=" part is left out entirely when the centre is unspecified.
        if (GeometryUtils.isSpecified(j)) {
            str = "center=" + Offset.format(j) + ", "
        } else {
            str = ""
        }
        return State.finish(
            State.builderOf(
                "SweepGradient(",
                str,
                "colors="
            ), this.intrinsicSize, ", stops=null)"
        )
    }
}
