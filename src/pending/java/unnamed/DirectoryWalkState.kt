/*
 * Iteration state for one directory in a file walk. The entries are listed lazily on the first
 * computeNext call and handed out one at a time by index. After that the directory itself is
 * returned once, and every later call returns null.
 */
package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

class DirectoryWalkState (
    private val walker: FileWalker,
    root: File
) : DirectoryVisitState(root) {

    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0
    private var failed = false

    // Returns the directory's children first and the directory itself last.
    override fun computeNext(): File? {
        if (!failed && children == null) {
            children = root.listFiles()
            // A null listing is reported to the walker's onError handler, if one is set. Setting
            // failed stops further listing attempts, so the walk yields only the root.
            if (children == null) {
                val onError = walker.options.onError
                onError?.invoke(root, AccessDeniedException(root, null, "Cannot list files in a directory"))
                failed = true
            }
        }
        val files = children
        if (files != null && index < files.size) {
            return files[index++]
        } else {
            return if (!rootVisited) {
                rootVisited = true
                root
            } else null
        }
    }

}
