package unnamed

/**
 * Associates a display name and icon with one file type.
 */
data class UploadFileType(
    val name: String,
    val icon: ImageVector,
    val fileType: FileType
)
