// Stand-in for Google's code scanner (play-services-code-scanner's GmsBarcodeScanning and its
// options), whose scanning screen runs inside Google Play services with the device camera, neither
// of which is on this machine: the scan screen builds the client with the barcode formats it wants,
// and a scan gives the code held up to the camera (`CodeScannerClient.heldUp`), or ends cancelled
// (null) when none is.
package unnamed

import android.content.Context

/** The barcode formats a scan looks for (Barcode.FORMAT_* bits; 256 is QR). */
class CodeScannerOptions(val formats: Int)

class CodeScannerClient(private val context: Context?, val options: CodeScannerOptions) {
    /** Scans once: [onResult] gets the code held up to the camera, taken off it, or null when there is none. */
    fun startScan(onResult: (String?) -> Unit) {
        val code = heldUp
        heldUp = null
        onResult(code)
    }

    companion object {
        /** The code in front of the stand-in camera, read by the next scan. */
        @JvmStatic @Volatile var heldUp: String? = null
    }
}
