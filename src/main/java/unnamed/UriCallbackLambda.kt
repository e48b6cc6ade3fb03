/*
 * Wraps a Uri callback as a no-argument function; the constructor chosen sets the type, which
 * decides whether a null Uri is skipped or asserted non-null with !!.
 */
package unnamed

import android.net.Uri

class UriCallbackLambda private constructor(private val type: Int, private val uri: Uri?, private val callback: (Uri) -> Unit) : () -> Unit {

    constructor(uri: Uri?, callback: (Uri) -> Unit) : this(1, uri, callback)

    constructor(callback: (Uri) -> Unit, uri: Uri) : this(0, uri, callback)

    override fun invoke() {
        when (type) {
            0 -> callback(uri!!)
            else -> if (uri != null) callback(uri)
        }
    }
}
