/*
 * Holds four optional theme settings and gives them value equality with a matching hash.
 */
package unnamed

class ResolvedSettings(
    val colorScheme: ColorSettings?,
    val typography: TypographySetting?,
    val shapeScheme: ShapeSettings?,
    val motionScheme: MotionSetting?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolvedSettings) {
            return false
        }
        // Color and shape are compared with equals, but typography and motion are compared by
        // reference. Two equal but distinct typography or motion instances therefore make the
        // objects unequal.
        return colorScheme == other.colorScheme &&
            typography === other.typography &&
            shapeScheme == other.shapeScheme &&
            motionScheme === other.motionScheme
    }

    // The larger multipliers stand for the fields that are always null.
    override fun hashCode(): Int {
        // With all four fields null the hash is 0. Int overflow wraps silently through the
        // multiplications.
        var result = (colorScheme?.hashCode() ?: 0) * 31
        result = (result + (typography?.hashCode() ?: 0)) * 28629151
        result = (result + (shapeScheme?.hashCode() ?: 0)) * 31
        return (result + (motionScheme?.hashCode() ?: 0)) * 887503681
    }
}
