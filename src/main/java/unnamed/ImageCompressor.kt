/*
 * Turns content URIs into compressed WEBP files in the app cache. compressImage first copies the
 * URI's bytes into the cache through copyUriToCache, rewrites that copy upright when its EXIF tag
 * asks for a 90, 180 or 270 degree turn, then re-encodes it as WEBP into a fresh temp file. It
 * lowers the quality until the result fits 4.5 MiB or ten seconds pass. compressFiles runs this
 * for a list of URIs on DispatcherProvider.io and reports the outcome through a
 * CompressionCallback.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withContext

class ImageCompressor(val context: Context) {

    companion object {
        @JvmStatic
        @Throws(TimeoutException::class)
        fun compressImage(compressor: ImageCompressor, uri: Uri, compressionRatio: Int): File? {
            // A URI whose input stream can't be opened yields null here, and compressFiles skips
            // it without reporting it.
            val actualImage = compressor.copyUriToCache(uri) ?: return null

            try {
                // getting exif data
                val exifInterface = ExifInterface(actualImage.absolutePath)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                // Mirrored and transposed orientation tags fall to 0, so those images keep their
                // pixels as stored.
                val rotationAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }

                // rotating image
                if (rotationAngle != 0) {
                    val options = BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                    val originalBitmap = BitmapFactory.decodeFile(actualImage.absolutePath, options)
                    val matrix = Matrix().apply { postRotate(rotationAngle.toFloat()) }
                    val rotatedBitmap = Bitmap.createBitmap(
                        originalBitmap, 0, 0,
                        originalBitmap.width, originalBitmap.height,
                        matrix, true
                    )
                    originalBitmap.recycle()
                    // Overwrites the cached copy with the turned image as JPEG at quality 100, so
                    // every later decode reads upright pixels and the new size drives the quality
                    // choice below.
                    FileOutputStream(actualImage).apply {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        flush()
                        close()
                    }
                }
            } catch (e: IOException) {
                // orientation correction is best-effort
            }

            // The output goes in the cache directory under a new unique name, apart from the copied
            // source.
            val compressedImage = File.createTempFile("compressed_", ".webp", compressor.context.cacheDir)

            val startTime = System.currentTimeMillis()
            // Starting quality steps down with the copy's size: a 2.5 MiB copy starts at 70, a 6
            // MiB one at compressionRatio, and one at or under 1 MiB at 90.
            var quality = when {
                actualImage.length() > 5 * 1024 * 1024 -> compressionRatio  // Use provided ratio for large files
                actualImage.length() > 3 * 1024 * 1024 -> 60               // 60% for files > 3MB
                actualImage.length() > 2 * 1024 * 1024 -> 70               // 70% for files > 2MB
                actualImage.length() > 1 * 1024 * 1024 -> 80               // 80% for files > 1MB
                else -> 90                                                  // 90% for smaller files
            }

            // The time limit is checked only before each pass, so a pass begun at 9.9 seconds
            // still runs to the end and may return.
            while (System.currentTimeMillis() - startTime < 10_000) {
                // compressing image
                try {
                    val options = BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                        inSampleSize = 1
                    }
                    // Each pass decodes the full-size copy again, because inSampleSize 1 keeps
                    // every pixel; only the quality changes between passes.
                    val originalBitmap = BitmapFactory.decodeFile(actualImage.absolutePath, options)

                    FileOutputStream(compressedImage.absolutePath).use { fileOutputStream ->
                        originalBitmap.compress(
                            Bitmap.CompressFormat.WEBP,
                            quality,  // Use calculated quality
                            fileOutputStream
                        )
                        fileOutputStream.flush()
                    }
                } catch (e: IOException) {
                    println(e.localizedMessage)
                    // Rethrowing ends the whole compression, and compressFiles reports it through
                    // onError.
                    throw e
                }

                println("Compressed file size: ${compressedImage.length()}, elapsed time: ${System.currentTimeMillis() - startTime}")

                // Adjust quality if still too large
                if (compressedImage.length() > 4.5 * 1024 * 1024) {
                    // Drops quality by 5 and clamps at 0, so 7 becomes 2 and any value of 5 or
                    // less becomes 0.
                    quality = if (quality > 5) quality - 5 else 0
                }

                // Quality drops before this check, so a pass at quality 5 that still weighs 5 MiB
                // sets quality to 0 and is returned oversized.
                if (compressedImage.length() <= 4.5 * 1024 * 1024 || quality <= 0) {
                    return compressedImage
                }
            }

            throw TimeoutException("Compression took too long")
        }
    }

    // Helper function to get file name from URI
    fun getFileName(uri: Uri): String? {
        var fileName: String? = null
        // Takes the display name from the first row; with no cursor, no such column or no rows,
        // the result stays null.
        context.contentResolver.query(uri, null, null, null, null)
            ?.use { cursor ->
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (columnIndex != -1 && cursor.moveToFirst()) {
                    fileName = cursor.getString(columnIndex)
                }
            }
        return fileName
    }

    suspend fun compressFiles(imageUris: List<Uri>, compressionRatio: Int, callback: CompressionCallback) {
        val compressedFiles = ArrayList<File>()
        var failure: Exception? = null
        // The whole loop runs on the IO dispatcher; the first exception stops it, and files
        // already compressed are left out of the report.
        withContext(DispatcherProvider.io) {
            try {
                for (uri in imageUris) {
                    compressImage(this@ImageCompressor, uri, compressionRatio)?.let { compressedFiles.add(it) }
                }
            } catch (e: Exception) {
                failure = e
            }
        }
        // Copied to a val so it can be smart-cast; the callback runs on the caller's context once
        // withContext has returned.
        val error = failure
        if (error != null) {
            callback.onError(error)
        } else {
            callback.onSuccess(compressedFiles)
        }
    }


    /** The image behind the uri, compressed (at 80) into the cache, as the chat sends it. */
    fun compressImage(uri: Uri): UpdateProfileImage =
        UpdateProfileImage(compressImage(this, uri, 80) ?: throw java.io.FileNotFoundException(uri.toString()))

    fun copyUriToCache(uri: Uri): File? {
        val contentResolver: ContentResolver = context.contentResolver

        // Open input stream
        val inputStream = contentResolver.openInputStream(uri) ?: return null

        // Create a temporary file in the cache directory
        val fileName = cacheFileName(getFileName(uri)) ?: "tempfile.${getFileExtension(uri) ?: "tmp"}"
        // The name is the provider's display name cut to its last path part (a/b/c.jpg gives
        // c.jpg), else tempfile with the MIME extension or tmp; a second URI with the same name
        // overwrites the earlier copy.
        val tempFile = File(context.cacheDir, fileName)

        inputStream.use {
            tempFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream, bufferSize = DEFAULT_BUFFER_SIZE)
            }
        }

        return tempFile
    }

    // Reduces a provider-supplied name to a single file name within the cache directory
    private fun cacheFileName(name: String?): String? =
        name?.let { File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }

    // Helper function to get file extension from URI
    private fun getFileExtension(uri: Uri): String? {
        val contentResolver: ContentResolver = context.contentResolver
        val mimeType = contentResolver.getType(uri)
        // An image/jpeg type gives jpg, and an unknown type gives null, which copyUriToCache
        // replaces with tmp.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }
}
