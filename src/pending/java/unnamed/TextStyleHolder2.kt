package unnamed

/**
 * Each style has its own default, so copy() can replace one role and keep the other fourteen;
 * equals and hashCode compare all fifteen.
 */
data class TextStyleHolder2(
    val displayLarge: TextStyle = TypographyDefaults.d,
    val displayMedium: TextStyle = TypographyDefaults.e,
    val displaySmall: TextStyle = TypographyDefaults.f,

    val headlineLarge: TextStyle = TypographyDefaults.g,
    val headlineMedium: TextStyle = TypographyDefaults.h,
    val headlineSmall: TextStyle = TypographyDefaults.i,

    val titleLarge: TextStyle = TypographyDefaults.m,
    val titleMedium: TextStyle = TypographyDefaults.n,
    val titleSmall: TextStyle = TypographyDefaults.o,

    val bodyLarge: TextStyle = TypographyDefaults.a,
    val bodyMedium: TextStyle = TypographyDefaults.b,
    val bodySmall: TextStyle = TypographyDefaults.c,

    val labelLarge: TextStyle = TypographyDefaults.j,
    val labelMedium: TextStyle = TypographyDefaults.k,
    val labelSmall: TextStyle = TypographyDefaults.l,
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
