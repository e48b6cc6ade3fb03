package com.app.tripitacaandroidapplication.common.sockets

import io.socket.client.IO
import java.net.URISyntaxException

import unnamed.AppLogger
import androidx.lifecycle.ViewModel

class SocketsViewModel: ViewModel() {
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
