package unnamed

import androidx.compose.ui.graphics.Color

// What the onboarding pager and the photo buttons (OnboardingAndUploadComposables.kt) read and no file
// holds, written from their calls.

/** One onboarding page: its full-screen picture, a drawable id. */
data class OnboardingItem(val image: Int)

/** The get-started button's fill on the last onboarding page: the brand colour. */
val GetStartedColor: Color = AppColors.Default.primary

/** The upload-photo circle's colour, drawn at the caller's alpha: the theme's panel grey. */
val UploadPhotoColor: Color = AppColors.Default.surfaceVariant
