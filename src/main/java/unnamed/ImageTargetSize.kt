/*
 * Value holder for an optional aspect ratio and camera output size, with equality and hashing over
 * both fields; toString also prints a size field that is always null.
 */
package unnamed

public class ImageTargetSize(
    aspectRatio: Int?,
    outputSize: androidx.camera.view.CameraController.OutputSize?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTargetSize) return false

        if (aspectRatio != other.aspectRatio) return false
        if (outputSize != other.outputSize) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = aspectRatio?.hashCode() ?: 0
        // size is always null and contributes 0
        result = 31 * result
        // Example: aspectRatio 2 and a null outputSize give 31 * (31 * 2) + 0 = 1922.
        result = 31 * result + (outputSize?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ImageTargetSize(aspectRatio=$aspectRatio, size=null, outputSize=$outputSize)"
    }
    public val aspectRatio: Int? = aspectRatio
    public val outputSize: androidx.camera.view.CameraController.OutputSize? = outputSize
}
