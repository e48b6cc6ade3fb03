package unnamed

/** What the chat's send button does with the draft: send it, reply to the chosen message, or edit it. */
enum class MessageSendAction {
    SEND,
    REPLY,
    EDIT
}
