package com.app.tripitacaandroidapplication.common.sockets

import io.socket.client.IO
import java.net.URISyntaxException

import unnamed.AppLogger
import unnamed.BaseViewModel
import unnamed.SocketClient

class SocketsViewModel: BaseViewModel() {
    init {
        synchronized(this) {
            try {
                // Connects once per view model instance; a malformed address is only logged, so
                // construction still succeeds.
                IO.socket("https://app-backend.example").connect()
            } catch (e: URISyntaxException) {
                AppLogger.log("webSocket Failure..... $e")
            }
        }
    }

}
