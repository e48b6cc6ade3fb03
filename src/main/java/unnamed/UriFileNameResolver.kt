package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

fun resolveFileName(
    uri: Uri,
    context: Context
): String {

    // First try to get a file name that the user recognizes
    var result: String? = null

    if (uri.scheme == "content") {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst())
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    if (result == null) {
        result = uri.path
        // Otherwise fall back to the last path segment.
        val cut = result!!.lastIndexOf(File.separator)
        if (cut != -1) result = result.substring(cut + 1)
    }

    // A name without a dot has an empty extension; otherwise the extension keeps the dot, so
    // "report.pdf" gives ".pdf".
    val dot = result.lastIndexOf(".")
    val extension = if (dot != -1) result.substring(dot) else ""
    if (dot != -1) result = result.substring(0, dot)

    // Extract only alphanumeric characters from the name
    val buf = StringBuilder()
    // Only the base name is filtered: "my-file 2.pdf" becomes "myfile2.pdf".
    for (element in result) if (element.isLetterOrDigit()) buf.append(element)
    result = buf.toString()

    AppLogger.log("$result$extension")

    return "$result$extension"
}
