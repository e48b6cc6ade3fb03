package unnamed

class ZoomResetSuspend(val zoomController: ChatRequestHandler) {
    suspend fun run() {
        // A zoom value of 0 is what this reset sends.
        zoomController.updateZoom(0f)
    }
}
