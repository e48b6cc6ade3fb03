/*
 * Copies the profile and cover picture strings from the edit-profile state into the two Uri
 * holders, but only for values starting with "content" in any letter case; other values leave the
 * holders as they were.
 */
package unnamed

import android.net.Uri

class ContentUriLoader(
  val state: MutableState<EditProfileState>,
  val firstUri: MutableState<Uri?>,
  val secondUri: MutableState<Uri?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val profilePicture = state.value.profilePicture
    val coverPicture = state.value.coverPicture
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
