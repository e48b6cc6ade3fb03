/*
 * A data key whose instances are equal when both the theme and the id match.
 */
package unnamed

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
