package unnamed

// Names the member splits of ComposableBanner.kt call that the build holds under other spellings.

/**
 * The shrunk build's FontWeight companion field Y, counted as SharedNamesPtoZ's FontWeight note counts the
 * fields (W100 .. W900 from R on): W800, the weight HeadingText draws its heading in (`FontWeight.Y`).
 */
val androidx.compose.ui.text.font.FontWeight.Companion.Y: androidx.compose.ui.text.font.FontWeight
    get() = androidx.compose.ui.text.font.FontWeight.W800
