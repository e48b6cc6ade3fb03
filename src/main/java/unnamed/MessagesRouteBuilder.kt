package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * The options [DateSelectedCallback]'s kind 22 opens Messages_screen with (a shared builder block,
 * as the written-out code holds its blocks). No file holds its body, so it sets none: the messages
 * open over the screen the chat was started from.
 */
object MessagesRouteBuilder {
    @JvmField
    val INSTANCE: NavOptionsBuilder.() -> Unit = {}
}
