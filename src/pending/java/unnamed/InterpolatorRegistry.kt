/*
 * Holds shared easing objects, a table from platform interpolator resource ids to Compose easing
 * curves, and a loader that inflates an animator XML resource into an AnimatorSetHolder.
 */
package unnamed

import android.content.res.Resources
import android.util.Xml
import android.view.animation.BounceInterpolator
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

object InterpolatorRegistry {

    @JvmField
    val linearAnimInterpolator = BasicEasing(0)

    @JvmField
    val linearFastOutInterpolator = BasicEasing(1)

    @JvmField
    val bounceInterpolator = BounceHolder(BounceInterpolator())

    @JvmField
    val bounceAnimInterpolator = BasicEasing(2)

    /**
     * Positions the parser at the root start tag and dispatches on its name. set and
     * objectAnimator are loaded with the theme and attributes; any other root tag throws
     * XmlPullParserException naming it.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun inflateAnimator(resources: Resources, resId: Int, theme: Resources.Theme?): AnimatorSetHolder {
        val parser = resources.getXml(resId)
        val attrs = Xml.asAttributeSet(parser)
        skipToStartTag(parser)
        val name = parser.name
        val result: AnimatorSetHolder
        when (name) {
            "set" -> {
                result = loadAnimatorSet(theme, resources, parser, attrs)
            }
            "objectAnimator" -> {
                result = loadObjectAnimator(theme, resources, parser, attrs)
            }
            else -> {
                throw XmlPullParserException(
                    "Unknown tag: " + parser.name
                )
            }
        }
        return result
    }

    /**
     * Looking up an id not in this map gives null; both the anim and interpolator linear resources
     * map to LinearEasing.
     */
    @JvmField
    val interpolatorsByResId = hashMapOf(
        android.R.anim.linear_interpolator to LinearEasing,
        android.R.interpolator.fast_out_linear_in to FastOutLinearInEasing,
        android.R.interpolator.fast_out_slow_in to FastOutSlowInEasing,
        android.R.interpolator.linear to LinearEasing,
        android.R.interpolator.linear_out_slow_in to LinearOutSlowInEasing,
        android.R.interpolator.fast_out_linear_in to FastOutLinearInEasing,
        android.R.interpolator.fast_out_slow_in to FastOutSlowInEasing,
        android.R.interpolator.linear_out_slow_in to LinearOutSlowInEasing,
    )
}
