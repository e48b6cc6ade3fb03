package com.melvadex.networking

import android.util.Base64
import com.melvadex.SmileID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The signature the back end checks on every request: HMAC-SHA256, keyed with the partner's auth
 * token, over the timestamp, the partner id and "sid_request", in Base64.
 */
fun calculateSignature(timestamp: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(SmileID.config.authToken.toByteArray(), "HmacSHA256"))
    mac.update(timestamp.toByteArray())
    mac.update(SmileID.config.partnerId.toByteArray())
    mac.update("sid_request".toByteArray())
    return Base64.encodeToString(mac.doFinal(), Base64.NO_WRAP)
}
