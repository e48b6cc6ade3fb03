package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState as MutableStateHolder

class ContentUriLoader(
  val state: MutableStateHolder<EditProfileState>,
  val firstUri: MutableStateHolder<Uri?>,
  val secondUri: MutableStateHolder<Uri?>,
) : suspend (LaunchScope) -> Unit {
  override suspend fun invoke(scope: LaunchScope) {
    val profilePicture = state.value.profilePicture
    val coverPicture = state.value.coverPicture
    // Only URIs that start with "content", in any case, are parsed. Any other value leaves the
    // holder as it was.
    if (profilePicture?.startsWith("content", true) == true) {
      val uri = Uri.parse(profilePicture)
      firstUri.value = uri
    }
    if (coverPicture?.startsWith("content", true) == true) {
      val uri = Uri.parse(coverPicture)
      secondUri.value = uri
    }
  }
}
