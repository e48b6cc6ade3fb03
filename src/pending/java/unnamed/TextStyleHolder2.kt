package unnamed

/**
 * Each style has its own default, so copy() can replace one role and keep the other fourteen;
 * equals and hashCode compare all fifteen.
 */
data class TextStyleHolder2(
    val displayLarge: TextStyle4 = TypographyDefaults.d,
    val displayMedium: TextStyle4 = TypographyDefaults.e,
    val displaySmall: TextStyle4 = TypographyDefaults.f,

    val headlineLarge: TextStyle4 = TypographyDefaults.g,
    val headlineMedium: TextStyle4 = TypographyDefaults.h,
    val headlineSmall: TextStyle4 = TypographyDefaults.i,

    val titleLarge: TextStyle4 = TypographyDefaults.m,
    val titleMedium: TextStyle4 = TypographyDefaults.n,
    val titleSmall: TextStyle4 = TypographyDefaults.o,

    val bodyLarge: TextStyle4 = TypographyDefaults.a,
    val bodyMedium: TextStyle4 = TypographyDefaults.b,
    val bodySmall: TextStyle4 = TypographyDefaults.c,

    val labelLarge: TextStyle4 = TypographyDefaults.j,
    val labelMedium: TextStyle4 = TypographyDefaults.k,
    val labelSmall: TextStyle4 = TypographyDefaults.l,
) {
    /**
     * Replaces the generated toString and prints the values under the name Typography, not the
     * class name.
     */
    override fun toString(): String =
        "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall)"
}
