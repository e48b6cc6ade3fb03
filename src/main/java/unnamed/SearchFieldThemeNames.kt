package unnamed

// Names that the first commit's CompositeSearchField.kt calls and the build holds under other
// spellings: the theme's accent colour and the theme's dimensions.

import androidx.compose.ui.graphics.Color

/**
 * The theme's accent colour ([AppColors.Accent]) under the name that CompositeSearchField's text
 * fields take as their focused border colour.
 */
val AccentColor: Color get() = AppColors.Accent

/**
 * The theme's dimensions ([Dimens]) as CompositeSearchField's TripTopBar reads them
 * (`dimensions().large`), as [dimens] gives them to other screens.
 */
fun dimensions(): Dimens = Dimens
