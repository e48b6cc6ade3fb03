/*
 * Pairs an ImageVector with an integer of config flags as value data.
 */
package unnamed

data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
