package unnamed

// Names that the first commit's CompositeSearchField.kt calls and the build holds under other
// spellings: the theme's accent colour, the theme's dimensions, and foundation-layout's heightIn
// under its shrunk name.

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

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

/**
 * Foundation-layout's `Modifier.heightIn(min, max)` under the shrunk SizeKt name `c.i` (the call that
 * the written-out heightInLines makes with its min and max line heights), in the Dp form that
 * CompositeSearchField.InputField calls it with.
 */
fun androidx.compose.foundation.layout.c.i(modifier: Modifier, min: Dp, max: Dp): Modifier =
    modifier.heightIn(min, max)
