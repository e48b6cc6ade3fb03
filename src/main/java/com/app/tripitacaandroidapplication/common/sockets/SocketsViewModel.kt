/*
 * Opens one Socket.IO connection when the view model is created and closes it in onCleared. The
 * nullable socket field is the only state.
 */
package com.app.tripitacaandroidapplication.common.sockets

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException

import unnamed.AppLogger
import androidx.lifecycle.ViewModel

class SocketsViewModel: ViewModel() {
    private var socket: Socket? = null

    init {
        synchronized(this) {
            try {
                socket = IO.socket("https://app-backend.example").connect()
            } catch (e: URISyntaxException) {
                // A malformed URL throws here before connect runs, so socket stays null and
                // onCleared's safe call skips the disconnect.
                AppLogger.log("webSocket Failure..... $e")
            }
        }
    }

    override fun onCleared() {
        socket?.disconnect()
        socket = null
        super.onCleared()
    }

}
