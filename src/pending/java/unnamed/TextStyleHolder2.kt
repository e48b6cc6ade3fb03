/*
 * Groups fifteen text styles into display, headline, title, body and label tiers of large, medium
 * and small, each defaulting to a ThemeLocals value, so a caller can build the set by overriding
 * only some.
 */
package unnamed

/**
 * As a data class it gets equals, hashCode and copy over all fifteen styles.
 */
data class TextStyleHolder2(
    val displayLarge: TextStyle = ThemeLocals.d,
    val displayMedium: TextStyle = ThemeLocals.e,
    val displaySmall: TextStyle = ThemeLocals.f,

    val headlineLarge: TextStyle = ThemeLocals.g,
    val headlineMedium: TextStyle = ThemeLocals.h,
    val headlineSmall: TextStyle = ThemeLocals.i,

    val titleLarge: TextStyle = ThemeLocals.m,
    val titleMedium: TextStyle = ThemeLocals.n,
    val titleSmall: TextStyle = ThemeLocals.o,

    val bodyLarge: TextStyle = ThemeLocals.a,
    val bodyMedium: TextStyle = ThemeLocals.b,
    val bodySmall: TextStyle = ThemeLocals.c,

    val labelLarge: TextStyle = ThemeLocals.j,
    val labelMedium: TextStyle = ThemeLocals.k,
    val labelSmall: TextStyle = ThemeLocals.l,
) {
    /**
     * Replaces the generated string and labels the output Typography, listing every style in tier
     * order.
     */
    override fun toString(): String =
        "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall)"
}
