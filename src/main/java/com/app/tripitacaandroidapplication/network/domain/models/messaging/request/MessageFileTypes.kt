/*
 * Pairs each attachment kind for outgoing messages with the fixed uppercase name held in
 * fileTypeName.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging.request

enum class MessageFileTypes(val fileTypeName: String) {
    Video(fileTypeName = "VIDEO"),
    Document(fileTypeName = "DOCUMENT"),
    Image(fileTypeName = "IMAGE"),
    NONE("")
}
