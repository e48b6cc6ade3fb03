/*
 * Bundles many small no-argument actions into one Function0, where kind chooses what to do with a
 * single target object. Most kinds cast the target, run a callback, a refresh, a state change or a
 * cancel, and return Unit. A few kinds return true, a value read from the target, or a new object.
 * Kind 22 decodes an image in separate passes for bounds, EXIF orientation and pixels, then
 * applies sampling, density scaling and any flip or rotation.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel

import kotlin.io.use
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource
import androidx.compose.ui.text.AnnotatedString

/**
 * The target must have the type that its kind expects; a mismatched or null target makes the cast
 * throw.
 */
class DispatchLambda14(private val target: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val value = target
        return when (kind) {
            // Returns true after the click callback, unlike most kinds, which return Unit.
            0 -> {
                val screen = value as VariantScreenComposer
                screen.onClick.invoke()
                true
            }
            1 -> {
                // Only checks the target's type; the result is always 0L.
                value as AbstractLongTimeSource
                0L
            }
            2 -> {
                val form = value as SendVerificationCodeFormValidator
                form.invoke()
                Unit
            }
            3 -> {
                val options = value as BookingsLoadOptions
                options.invoke()
                Unit
            }
            4 -> {
                val composable = value as NavigateToScreenLambda
                composable.invoke()
                Unit
            }
            // Kinds 5 to 7 do the same thing, as do kinds 8 to 10, and kinds 4 and 17.
            5 -> {
                val validator = value as VerifyResetFormValidator
                validator.invoke()
                Unit
            }
            6 -> {
                val validator = value as VerifyResetFormValidator
                validator.invoke()
                Unit
            }
            7 -> {
                val validator = value as VerifyResetFormValidator
                validator.invoke()
                Unit
            }
            8 -> {
                val editor = value as OtpInputRequestFocus3
                editor.invoke()
                Unit
            }
            9 -> {
                val editor = value as OtpInputRequestFocus3
                editor.invoke()
                Unit
            }
            10 -> {
                val editor = value as OtpInputRequestFocus3
                editor.invoke()
                Unit
            }
            11 -> {
                (value as DayTripViewModel).refresh()
                Unit
            }
            12 -> {
                (value as SearchPackagesViewModel).refresh()
                Unit
            }
            13 -> {
                // Cancels the coroutine scope held by the target, passing a null cause.
                FlowCollector3.cancel((value as ScopeHolder).scope, null)
                Unit
            }
            14 -> {
                val holder = value as SearchStateHolder
                // Flips the stored flag; the state must hold a non-null Boolean or the cast
                // throws.
                val toggled = !(holder.expanded.value as Boolean)
                holder.expanded.value = toggled
                Unit
            }
            15 -> {
                val searchState = value as SearchStateHolder2
                DateUtils.reset(searchState)
                Unit
            }
            16 -> {
                val holder = value as PendingHolder
                holder.pending = null
                Unit
            }
            17 -> {
                val composable = value as NavigateToScreenLambda
                composable.invoke()
                Unit
            }
            18 -> {
                val array = value as Array<*>
                // Returns a fresh iterator over the array rather than Unit.
                array.iterator()
            }
            19 -> {
                val applier = value as ApplierRef
                applier.invoke()
            }
            20 -> {
                val scope = value as PageRequestHolder
                scope.lazyScope.value as HostScope
            }
            21 -> value as AnnotatedString
            // Returns the ImageResult built by decodeBitmap; any error thrown while decoding
            // propagates out of invoke.
            22 -> decodeBitmap(value as BitmapRequestHolder)
            23 -> {
                val node = value as GraphNode
                // Creates the render state on first use and stores it on the node, so later calls
                // reuse the same object.
                var state = node.renderState
                if (state == null) {
                    state = GraphRenderState()
                    node.renderState = state
                }
                // A graphics context is fetched from the node's owner only while none is set.
                // reset runs before the new context is assigned. The owner must be a
                // ComposeHostView or the cast throws.
                if (state.graphicsContext == null) {
                    val graphicsContext = (NodeUtils.requireOwner(node) as ComposeHostView).getGraphicsContext()
                    state.reset()
                    state.graphicsContext = graphicsContext
                }
                state
            }
            24 -> {
                val alignment = StructuralPolicy.DEFAULT
                SnapshotStateFactory.derive(value as StateSource, alignment)
            }
            25 -> {
                val chatModel = value as ChatMainViewModel
                chatModel.search("")
                Unit
            }
            26 -> {
                val sheet = value as ModalBottomSheetState
                val onDismiss = sheet.onDismiss
                // The dismiss callback is optional and is skipped when null, but this branch
                // returns true either way.
                onDismiss?.invoke()
                true
            }
            27 -> {
                val model = value as ContactUsViewModel
                CoroutineLauncher.launch(ExtensionUtils.viewModelScope(model), null, null, ContactUsLoadCoroutine(model, null), 3)
                Unit
            }
            28 -> {
                val scopes = value as ViewModelScopes2
                scopes.resolve()
            }
            else -> {
                val defaultResult = MeasureResult2.DEFAULT
                val policy = value as RetryPolicy
                // Any kind above 28 builds a new MeasureResult2 from the retry policy with 0.0f.
                MeasureResult2(policy, 0.0f)
            }
        }
    }

    // Reads the bounds first, then decodes with sampling, density scaling and EXIF orientation applied.
    private fun decodeBitmap(request: BitmapRequestHolder): Any {
        val options = BitmapFactory.Options()
        val imageSource = request.imageSource
        val source = imageSource.source()
        val guard = FileDescriptorHolder(source)
        val buffered = ExtensionUtils.buffer(guard)
        // The first pass only fills outWidth, outHeight, outMimeType and outConfig. It reads a
        // peek() of buffered, as does the EXIF pass; only the final decode reads buffered itself.
        options.inJustDecodeBounds = true
        val peeked = buffered.peek()
        BitmapFactory.decodeStream(ZipStream(peeked, 1), null, options)
        val exception = guard.exception
        // Source errors recorded on guard are checked after every pass and rethrown before the
        // next step uses that pass's results.
        if (exception != null) throw exception
        options.inJustDecodeBounds = false
        val paint = ColorSpaceHolder.paint
        val outMimeType = options.outMimeType
        val supportedTypes = MimeTypes.supportedTypes
        val ordinal = request.orientationPolicy.ordinal
        var orientation: OrientationInfo
        // Orientation policy by ordinal: 0 never reads EXIF. 1 reads it only when the bounds pass
        // found a MIME type in supportedTypes. 2 always reads it. Any other ordinal throws.
        run {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) throw NoWhenBranchMatchedException()
                } else if (outMimeType == null || !MimeTypes.supportedTypes.contains(outMimeType)) {
                    orientation = OrientationInfo.DEFAULT
                    return@run
                }
                val exifAvailable = ExifReader.isAvailable
                val exifPeeked = buffered.peek()
                val exifInput = ZipStream(exifPeeked, 1)
                val exifStream = ExifStream(exifInput)
                val exif = ExifReader(exifStream)
                val code = exif.getInt(1, "Orientation")
                // Codes 2, 4, 5 and 7 are mirrored, and degrees come from a second read. Code 5
                // therefore gives a flip with 270 degrees, and code 6 gives 90 degrees with no
                // flip.
                val isFlipped = code == 2 || code == 7 || code == 4 || code == 5
                val degrees: Int = when (exif.getInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                orientation = OrientationInfo(isFlipped, degrees)
            } else {
                orientation = OrientationInfo.DEFAULT
            }
        }
        val exifException = guard.exception
        if (exifException != null) throw exifException
        options.inMutable = false
        val sdk = Build.VERSION.SDK_INT
        val decodeOptions = request.options
        if (sdk >= 26) {
            val colorSpace = decodeOptions.colorSpace
            if (colorSpace != null) {
                ColorSpaceCompat.setPreferredColorSpace(options, colorSpace)
            }
        }
        options.inPremultiplied = decodeOptions.premultiplied
        val rotation = orientation.rotation
        var config: Bitmap.Config? = decodeOptions.config
        val flipped = orientation.flipped
        // A flip or rotation later draws the bitmap into a new one through a Canvas, so a null or
        // hardware config is replaced with ARGB_8888 before decoding.
        if ((flipped || rotation > 0) && (config == null || AppHelpers.isHardware(config))) {
            config = Bitmap.Config.ARGB_8888
        }
        // This runs after the transform check, so a config forced to ARGB_8888 there can still
        // drop to RGB_565 for a JPEG.
        if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        // On API 26 and above, a source whose bounds pass reported RGBA_F16 keeps that config
        // unless HARDWARE was requested.
        options.inPreferredConfig = if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
            && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
        val metadata = imageSource.metadata()
        val isScaled = metadata is ScaledSize
        val context = decodeOptions.context
        val size = decodeOptions.size
        // When the metadata carries a density and the original size is requested, nothing is
        // sampled and BitmapFactory scales from that density to the display's densityDpi.
        if (isScaled && size == SizePair.ORIGINAL) {
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = (metadata as ScaledSize).density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
            var outWidth = options.outWidth
            // Sampling and scaling need both dimensions from the bounds pass; if either is not
            // positive, the image decodes at full size without scaling.
            if (outWidth > 0) {
                val outHeight = options.outHeight
                if (outHeight > 0) {
                    // Width and height swap places for a quarter turn.
                    val srcWidth: Int
                    if (rotation != 90 && rotation != 270) {
                        srcWidth = outWidth
                    } else {
                        srcWidth = outHeight
                    }
                    // After this step outWidth holds the oriented source height, pairing with
                    // srcWidth.
                    if (rotation != 90 && rotation != 270) {
                        outWidth = outHeight
                    }
                    val original = SizePair.ORIGINAL
                    val isOriginal = size == original
                    val scale = decodeOptions.scale
                    val dstWidth: Int = if (isOriginal) srcWidth else ImageUtils.toPixels(size.width, scale)
                    val dstHeight: Int = if (size == original) outWidth else ImageUtils.toPixels(size.height, scale)
                    // For a 4000x3000 source with no rotation and a 1000x1000 target, the samples
                    // are highestOneBit(4) = 4 and highestOneBit(3) = 2. Ordinal 0 takes 2 and
                    // ordinal 1 takes 4. A target larger than the source gives 0 here, which the
                    // clamp below raises to 1.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(outWidth / dstHeight)
                    var max: Int = when (scale.ordinal) {
                        0 -> kotlin.math.min(widthSample, heightSample)
                        1 -> kotlin.math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (max < 1) max = 1
                    options.inSampleSize = max
                    val sample = max.toDouble()
                    // Continuing with sample 2, the ratios are 1000/2000 = 0.5 and 1000/1500 ≈
                    // 0.667. Ordinal 0 takes 0.667, so the sampled 2000x1500 image is scaled to
                    // about 1333x1000. With sample 4, ordinal 1 gets 1.0 and 1.333, takes 1.0, and
                    // decodes 1000x750 unscaled.
                    val widthRatio = dstWidth / (srcWidth / sample)
                    val heightRatio = dstHeight / (outWidth / sample)
                    var minScale: Double = when (scale.ordinal) {
                        0 -> kotlin.math.max(widthRatio, heightRatio)
                        1 -> kotlin.math.min(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (decodeOptions.limitToOriginal && minScale > 1.0) {
                        minScale = 1.0
                    }
                    val unscaled = minScale == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (minScale > 1.0) {
                            // The scale is the ratio of inTargetDensity to inDensity.
                            // Int.MAX_VALUE sits on one side so that the rounded other side keeps
                            // as much precision as an Int allows.
                            options.inDensity = (Int.MAX_VALUE / minScale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * minScale).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
        }
        // use closes buffered once the pixel pass ends, even when decoding throws.
        var bitmap: Bitmap? = buffered.use { BitmapFactory.decodeStream(ZipStream(buffered, 1), null, options) }
        val decodeException = guard.exception
        if (decodeException != null) throw decodeException
        // A null bitmap with no recorded source error means the data could not be decoded, and it
        // is turned into an exception.
        if (bitmap == null) {
            throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        }
        bitmap.density = context.resources.displayMetrics.densityDpi
        if (flipped || rotation > 0) {
            val matrix = Matrix()
            val centerX = bitmap.width / 2.0f
            val centerY = bitmap.height / 2.0f
            // The flip is applied before the rotation, and both turn about the bitmap's center.
            if (flipped) {
                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            }
            if (rotation > 0) {
                matrix.postRotate(rotation.toFloat(), centerX, centerY)
            }
            val bitmapWidth = bitmap.width.toFloat()
            val bitmapHeight = bitmap.height.toFloat()
            val bounds = RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight)
            // Mapping the bounds shows where the transformed image lands, and translating by its
            // top-left moves it back to the origin. A 200x100 bitmap turned 90 degrees about (100,
            // 50) maps to 50..150 by -50..150. The shift is therefore (-50, 50), and the result
            // fits a 100x200 bitmap.
            matrix.mapRect(bounds)
            val left = bounds.left
            if (left != 0.0f || bounds.top != 0.0f) {
                matrix.postTranslate(-left, -bounds.top)
            }
            val rotated: Bitmap
            // Quarter turns swap width and height for the new bitmap; a null config falls back to
            // ARGB_8888.
            if (rotation != 90 && rotation != 270) {
                val width = bitmap.width
                val height = bitmap.height
                val bitmapConfig = bitmap.config
                rotated = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
            } else {
                val height = bitmap.height
                val width = bitmap.width
                val bitmapConfig = bitmap.config
                rotated = Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(rotated).drawBitmap(bitmap, matrix, ColorSpaceHolder.paint)
            // The source bitmap is recycled once drawn, so only the transformed copy is used after
            // this.
            bitmap.recycle()
            bitmap = rotated
        }
        val resources: Resources = context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        // The result is flagged as sampled when the decode was subsampled or density-scaled.
        val sampled = options.inSampleSize > 1 || options.inScaled
        return ImageResult(drawable, sampled)
    }
}
