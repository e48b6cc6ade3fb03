package unnamed

import com.melvadex.viewmodel.SelfieViewModel
import com.melvadex.viewmodel.SmartSelfieV2ViewModel
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

// Names of the unnamed part that only the KYC capture part (com.melvadex) uses.

/** Adds the message for a required property that was read as null to a generated adapter's errors. */
fun addNullError(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<String>): Set<String> =
    errors + Util.unexpectedNull(propertyName, jsonName, reader).message.orEmpty()

/** Adds the message for a required property that the object lacked to a generated adapter's errors. */
fun addMissingError(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<String>): Set<String> =
    errors + Util.missingProperty(propertyName, jsonName, reader).message.orEmpty()

/** Hears whether the on-device face detection is ready once SmileID.initialize has asked. */
class SmileIdSuccessHandler(val onReady: (Boolean) -> Unit)

/** The face detector's answer for one frame of the SmartSelfie v2 capture. */
class SmartSelfieCallback(val viewModel: SmartSelfieV2ViewModel, val frame: android.graphics.Bitmap)

/** The face detector's answer for one frame of the SmartSelfie capture. */
class SelfieCaptureCallback(val viewModel: SelfieViewModel, val frame: android.graphics.Bitmap)
