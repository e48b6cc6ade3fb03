/*
 * Groups a name, an ImageVector icon and a messaging file type as value data.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.MessageFileTypes as FileType

data class UploadFileType(
    val name: String,
    val icon: ImageVector,
    val fileType: FileType
)
