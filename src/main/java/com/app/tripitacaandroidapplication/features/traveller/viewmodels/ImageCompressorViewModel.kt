/*
 * Copies each picked image from its content URI into the cache directory, rotates its pixels
 * upright from the EXIF orientation tag, and re-encodes it as WEBP at the caller's quality.
 * compressAndUploadImages runs compressImage once per URI, in list order, on the IO dispatcher. It
 * then reports through the callback either every file made or the first exception, never both.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.AppLogger
import unnamed.ImageCompressCallback
import androidx.lifecycle.ViewModel

class ImageCompressorViewModel(
): ViewModel(){
    /**
     * Returns null only when the resolver gives no stream. Only IOException is caught inside, so
     * any other exception, such as one from a failed decode, reaches compressAndUploadImages.
     */
    private fun compressImage(context: Context, uri: Uri, compressionQuality: Int): File? {
        val inputStream = context.contentResolver.openInputStream(uri)

        // Save the original image to a temporary file
        val tempFile = inputStream?.let { input ->
            val tempFile =  File.createTempFile("temp_image_", ".webp", context.cacheDir)
            input.use { inputStr->
                tempFile.outputStream().use { outputStream->
                    inputStr.copyTo(outputStream, bufferSize = 8 * 1024)
                }
            }
            tempFile
        } ?: return null

        try {
            val orientation = ExifInterface(tempFile.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)

            // Get the rotation angle based on the EXIF orientation
            val rotationAngle = when (orientation) {
                // Mirrored orientations and unknown values map to 0, so those images are left as
                // stored.
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            // If rotation is needed, create a rotated version of the bitmap
            if (rotationAngle != 0) {
                // BitmapFactory ignores the EXIF tag and the re-encoded output carries none, so
                // the pixels themselves are turned.
                val options = BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }

                val originalBitmap = BitmapFactory.decodeFile(tempFile.absolutePath, options)
                val matrix = Matrix().apply {
                    postRotate(rotationAngle.toFloat())
                }

                // For 90 and 270 the result's width and height swap, e.g. 4000x3000 becomes
                // 3000x4000.
                val rotatedBitmap = Bitmap.createBitmap(
                    originalBitmap,
                    0,
                    0,
                    originalBitmap.width,
                    originalBitmap.height,
                    matrix,
                    true
                )

                // Dispose of the original bitmap
                originalBitmap.recycle()

                // Save the rotated bitmap to the file
                val outputStream = FileOutputStream(tempFile)
                // The upright pixels overwrite the copy at quality 100, since it is decoded and
                // encoded again below.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            }
        } catch (e: IOException) {
            // A failed rotation is only logged; compression goes on with the copy as it was.
            AppLogger.e("Error rotating image: $e")
        }

        // Compress the rotated image
        val compressedOutputFile = File.createTempFile("temp_image_", ".webp", context.cacheDir)

        // Fail if compression exceeds the timeout
        val compressionTimeout = 10000L
        val startTime = System.currentTimeMillis()

        if (System.currentTimeMillis() - startTime >= compressionTimeout) {
            throw TimeoutException("Compression took too long")
        }
        val compressionFn = { inputFile: String, outputFile: String ->
            try {
                val options = BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                    // inSampleSize 1 decodes at full size, so the file shrinks only through
                    // compressionQuality, which Bitmap.compress takes as 0 to 100.
                    inSampleSize = 1
                }

                val bitmap = BitmapFactory.decodeFile(inputFile, options)

                val outputStream = FileOutputStream(outputFile)
                // Compress the file with the actual format (WEBP)
                bitmap.compress(Bitmap.CompressFormat.WEBP, compressionQuality, outputStream)
                outputStream.flush()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        compressionFn(tempFile.absolutePath, compressedOutputFile.absolutePath)
        // The copy is deleted once the WEBP file is written; the returned file stays in the cache
        // for the caller.
        tempFile.delete()


        // Return the compressed file
        return compressedOutputFile
    }

    /**
     * The callback runs once, after withContext returns, on the caller's dispatcher.
     */
    suspend fun compressAndUploadImages(
        context: Context,
        imagesUri: MutableList<Uri>,
        compressionQuality: Int,
        callback: ImageCompressCallback

    ) {
        val compressedImageUpdateInfo = mutableListOf<UpdateProfileImage>()

        var compressionError: Exception? =null

        // Compress on a background thread
        withContext(Dispatchers.IO) {
            try {
                // URIs without a stream are skipped, so three URIs with one unreadable give two
                // files.
                imagesUri.forEach { uri ->
                    compressImage(context, uri, compressionQuality)?.let { compressedFile ->
                        compressedImageUpdateInfo.add(
                            UpdateProfileImage(compressedFile)
                        )
                    }
                }
            } catch (e: Exception) {
                // The first exception ends the loop; files already made stay in the cache and are
                // not passed on.
                compressionError = e
            }
        }

        // Report the outcome once compression has finished
        val error = compressionError
        if (error!=null) {
            callback.onFailure(error)
        } else {
            callback.onSuccess(compressedImageUpdateInfo)
        }
    }


}
