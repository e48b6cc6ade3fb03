/*
 * Versions sort by major, then minor; label and description are ignored. Example: 2.5 against 2.9
 * returns 5 - 9 = -4.
 */
package unnamed

class SortableVersion (
    val label:String,
    val major:Int,
    val minor:Int,
    val description:String):Comparable<SortableVersion> {

    override fun compareTo(
        other:SortableVersion):Int {
        val diff = major - other.major
        return if (diff == 0) minor - other.minor else diff
    }

}
