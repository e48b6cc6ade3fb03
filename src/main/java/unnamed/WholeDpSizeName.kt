package unnamed

import androidx.compose.ui.Modifier

// Names written-out files call that the build holds under another shape.

/** Modifier.size(dp) with the size as a whole dp number (`SizeModifiers.size(20, modifier)`), like `SizeModifiers.height(Int, …)`. */
fun SizeModifiers.size(size: Int, modifier: Modifier?): Modifier =
    SizeModifiers.size(size.toFloat(), modifier)
