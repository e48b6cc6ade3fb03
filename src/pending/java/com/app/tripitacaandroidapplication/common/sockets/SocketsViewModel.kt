package com.app.tripitacaandroidapplication.common.sockets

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
                SocketClient.connect("https://app-backend.example")
            } catch (e: URISyntaxException) {
                AppLogger.log("webSocket Failure..... $e")
            }
        }
    }

}
