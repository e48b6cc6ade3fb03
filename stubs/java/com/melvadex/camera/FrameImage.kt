// Stand-in for an image of CameraX's analysis (androidx.camera.core.ImageProxy, the name the KYC
// code reads as unnamed.ImageProxy): one frame of the stand-in camera (CameraFrames), as RGBA
// pixels in one plane, taken now and never rotated.
package com.melvadex.camera

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer

/**
 * Wraps a bitmap as a camera analysis frame, copying its pixels into a new buffer on each
 * getPlanes call; unlike CameraX, close releases nothing and toBitmap returns this same bitmap.
 */
class FrameImage(private val frame: Bitmap) : ImageProxy {
    private var crop = Rect(0, 0, frame.width, frame.height)
    private val timestamp = System.nanoTime()

    override fun close() = Unit

    override fun getCropRect(): Rect = crop

    override fun setCropRect(rect: Rect?) {
        crop = rect ?: Rect(0, 0, frame.width, frame.height)
    }

    override fun getFormat(): Int = PixelFormat.RGBA_8888

    override fun getHeight(): Int = frame.height

    override fun getWidth(): Int = frame.width

    override fun getPlanes(): Array<ImageProxy.PlaneProxy> {
        val pixels = ByteBuffer.allocate(frame.byteCount).also { frame.copyPixelsToBuffer(it) }
        pixels.rewind()
        return arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = frame.width * 4
            override fun getPixelStride() = 4
            override fun getBuffer(): ByteBuffer = pixels
        })
    }

    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp(): Long = this@FrameImage.timestamp
        override fun getRotationDegrees(): Int = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }

    override fun getImage(): Image? = null

    override fun toBitmap(): Bitmap = frame
}
