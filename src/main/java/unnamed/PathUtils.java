/*
 * Shared graphics helpers that trim a Path by fractions of its length, estimate a Matrix's scale,
 * resize a Bitmap, read the system display density and close a Closeable while dropping checked
 * exceptions. trimPath and measureScale borrow their PathMeasure, scratch Paths and float array
 * from the static caches instead of allocating on each call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {

   public static final CachedThreadLocal measureCache = new CachedThreadLocal(12);
   public static final CachedThreadLocal pathCache = new CachedThreadLocal(13);
   public static final CachedThreadLocal tempPathCache = new CachedThreadLocal(14);
   public static final CachedThreadLocal floatArrayCache = new CachedThreadLocal(15);
   public static final float HALF_SQRT2 = (float)(Math.sqrt(2.0D) / 2.0D);


   // Trims the path to the start/end fractions, shifted by the offset fraction and wrapped around its length.
   public static void trimPath(Path path, float start, float end, float offset) {

      PathMeasure pathMeasure = (PathMeasure) measureCache.get();
      Path path2 = (Path) pathCache.get();
      Path path3 = (Path) tempPathCache.get();
      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      // Start 1 with end 0, a path shorter than 1 unit, or a span within 0.01 of the whole length
      // each leave the path unchanged.
      if (start != 1.0F || end != 0.0F) {
         if (!(length < 1.0F) && !(Math.abs(end - start - 1.0F) < 0.01)) {
            float startLength = start * length;
            float endLength = end * length;
            float shift = offset * length;
            // Example: length 100, start 0.2, end 0.9 and offset 0.3 give trimStart 50 and trimEnd
            // 120. getSegment clamps 50..120 to 50..100, and because trimEnd exceeds the length
            // the 0..20 piece is appended, keeping 70 units.
            float trimStart = Math.min(startLength, endLength) + shift;
            float trimEnd = Math.max(startLength, endLength) + shift;
            if (trimStart >= length && trimEnd >= length) {
               trimStart = FloatMath.floorMod(trimStart, length);
               trimEnd = FloatMath.floorMod(trimEnd, length);
            }

            if (trimStart < 0.0F) {
               trimStart = FloatMath.floorMod(trimStart, length);
            }

            if (trimEnd < 0.0F) {
               trimEnd = FloatMath.floorMod(trimEnd, length);
            }

            // Equal ends mean a zero-length span, so the path is emptied rather than left whole.
            if (trimStart == trimEnd) {
               path.reset();
               return;
            }

            float segmentStart = trimStart;
            // A start past the end means the span wraps. Moving the start below zero lets the
            // first getSegment take 0..trimEnd, and the else-branch below then adds the tail from
            // segmentStart + length to the end.
            if (trimStart >= trimEnd) {
               segmentStart = trimStart - length;
            }

            path2.reset();
            pathMeasure.getSegment(segmentStart, trimEnd, path2, true);
            if (trimEnd > length) {
               path3.reset();
               pathMeasure.getSegment(0.0F, trimEnd % length, path3, true);
               path2.addPath(path3);
            } else if (segmentStart < 0.0F) {
               path3.reset();
               pathMeasure.getSegment(segmentStart + length, length, path3, true);
               path2.addPath(path3);
            }

            path.set(path2);
            return;
         } else {
            return;
         }
      } else {
         return;
      }
   }

   public static void closeQuietly(Closeable closeable) {
      // Checked exceptions from close are dropped, while runtime exceptions are rethrown
      // unchanged.
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
      }
   }


   public static float getDisplayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }


   public static float measureScale(Matrix matrix) {
      // The borrowed array must hold at least four floats: the first two become the mapped origin
      // and the last two the mapped tip of a unit vector at 45 degrees.
      float[] floatArr = (float[]) floatArrayCache.get();
      floatArr[0] = 0.0F;
      floatArr[1] = 0.0F;
      floatArr[3] = floatArr[2] = HALF_SQRT2;
      matrix.mapPoints(floatArr);
      // Translation cancels because both points move alike. Example: a uniform scale of 2 gives 2,
      // and scaling x by 2 alone gives about 1.58.
      return (float) Math.hypot(floatArr[2] - floatArr[0], floatArr[3] - floatArr[1]);
   }

   public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
      if (bitmap.getWidth() != dstWidth || bitmap.getHeight() != dstHeight) {
         Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
         // The input is recycled once a scaled copy exists, so callers must use only the returned
         // bitmap; a bitmap already at the target size is returned as is.
         bitmap.recycle();
         bitmap = scaledBitmap;
      }

      return bitmap;
   }


}
