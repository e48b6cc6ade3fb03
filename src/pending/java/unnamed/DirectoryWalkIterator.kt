package unnamed

import java.io.File

/**
 * Walk state of a directory: yields the directory itself first, then each of its entries.
 */
class DirectoryWalkIterator(
  val walker: FileWalkIterator,
  root: File
) : FileWalkState(root) {



  var rootVisited = false


  var childFiles: Array<File>? = null



  /**
   * Index in a directory contents list.
   */
  var childIndex = 0


  /**
   * The first call returns the directory itself, later calls return its entries in listFiles
   * order, and null ends the walk. Listing happens on the second call.
   */
  override fun step(): File? {
    if (rootVisited) {
      val childFiles = childFiles
      if (childFiles != null) {
        if (childIndex >= childFiles.size) {
          walker.walk.javaClass
          return null
        }
      } else {
        this.childFiles = rootDir.listFiles()
        if (this.childFiles == null) {
          // listFiles has returned null, so the failure callback is notified
          walker.walk.onFail?.invoke(rootDir, AccessDeniedException(rootDir, reason = "Cannot list files in a directory"))
        }

        if (this.childFiles.isNullOrEmpty()) {
          // nothing to list in this directory
          walker.walk.javaClass
          return null
        }
      }
      // The index advances after the read, so each entry is returned once.
      return this.childFiles!![childIndex++]
    } else {
      rootVisited = true
      walker.walk.javaClass
      return rootDir
    }}

}
