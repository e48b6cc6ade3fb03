/*
 * Renames a file within its parent directory, first deleting any file already at that name, and
 * returns the target File whether or not the rename succeeded.
 */
package unnamed

import java.io.File

private suspend fun renameFile(file: File, newName: String): File {
    val newFile = File(file.parent, newName)
    if (newFile != file) {
        if (newFile.exists() && newFile.delete()) {
            AppLogger.instance.log("FileUtil Delete old $newName file")
        }
        if (file.renameTo(newFile)) {
            AppLogger.instance.report("FileUtil", "Rename file to $newName")
        }
    }
    return newFile
}
