/*
 * Immutable state with a required title, plus a subtitle and count that default to empty and zero.
 */
package unnamed

data class GuestRoomState(
    val title : String ,
    val subTitle: String = "",
    val count : Int = 0
)
