/*
 * Builds eight body text styles once, at construction, from one shared font family: four sizes,
 * each with a regular and a medium weight. Equality, hashing and the string form are all derived
 * from those eight styles, so two separately built instances compare equal whenever their styles
 * match.
 */
package unnamed

class BodyTypography  {
    /**
     * Assigned only in init, so every style is fixed for the life of the instance.
     */
    val body16Regular: TextStyle
    val body16Medium: TextStyle
    val body14Regular: TextStyle
    val body14Medium: TextStyle
    val body12Regular: TextStyle
    val body12Medium: TextStyle
    val smallTextRegular: TextStyle
    val smallTextMedium: TextStyle

    init {
        // Read once so all eight styles share the same family value.
        val fontFamily = TypographyDefaults2.fontFamily
        // Every style varies only in weight and the two packed numbers: the second argument packs
        // the size from the name and the last packs 1.5 times it, e.g. 16 gives 24 and 10 gives
        // 15.
        body16Regular = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(16),
            FontWeights.regular,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(24)
        )
        // Differs from body16Regular only in its medium weight.
        body16Medium = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(16),
            FontWeights.medium,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(24)
        )
        body14Regular = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(14),
            FontWeights.regular,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(21)
        )
        body14Medium = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(14),
            FontWeights.medium,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(21)
        )
        body12Regular = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(12),
            FontWeights.regular,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(18)
        )
        body12Medium = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(12),
            FontWeights.medium,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(18)
        )
        // The smallest pair keeps the same 2:3 ratio, 10 to 15.
        smallTextRegular = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(10),
            FontWeights.regular,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(15)
        )
        smallTextMedium = TextStyle(
            0L,
            ComposeScreens.packIntAsFloat(10),
            FontWeights.medium,
            fontFamily,
            0L,
            0,
            ComposeScreens.packIntAsFloat(15)
        )
    }

    /**
     * Compares the styles in declaration order and returns at the first mismatch; the identity
     * check short-circuits, and null or any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyTypography) return false
        if (body16Regular != other.body16Regular) return false
        if (body16Medium != other.body16Medium) return false
        if (body14Regular != other.body14Regular) return false
        if (body14Medium != other.body14Medium) return false
        if (body12Regular != other.body12Regular) return false
        if (body12Medium != other.body12Medium) return false
        if (smallTextRegular != other.smallTextRegular) return false
        if (smallTextMedium != other.smallTextMedium) return false
        return true
    }

    /**
     * Folds the same eight styles with multiplier 31 in the same order as equals, so equal
     * instances hash alike; a style added to one must be added to both.
     */
    override fun hashCode(): Int {
        var result = body16Regular.hashCode()
        result = 31 * result + body16Medium.hashCode()
        result = 31 * result + body14Regular.hashCode()
        result = 31 * result + body14Medium.hashCode()
        result = 31 * result + body12Regular.hashCode()
        result = 31 * result + body12Medium.hashCode()
        result = 31 * result + smallTextRegular.hashCode()
        result = 31 * result + smallTextMedium.hashCode()
        return result
    }

    /**
     * Labels use short forms such as body16R rather than the property names.
     */
    override fun toString(): String {
        return "BodyTypography(" +
                "body16R=$body16Regular, body16M=$body16Medium, " +
                "body14R=$body14Regular, body14M=$body14Medium, " +
                "body12R=$body12Regular, body12M=$body12Medium, " +
                "smallTextR=$smallTextRegular, smallTextM=$smallTextMedium" +
                ")"
    }
}
