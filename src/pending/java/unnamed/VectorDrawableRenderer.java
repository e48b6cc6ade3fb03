/*
 * Renders a tree of vector groups and paths onto a Canvas, scaling viewport coordinates to a
 * target width and height. drawGroup walks the tree depth-first. Each group combines its parent's
 * matrix with its own, clip paths narrow the canvas, and styled paths are optionally trimmed, then
 * filled and stroked. Scratch paths, the render matrix, and the lazily created paints and
 * PathMeasure are shared by every path this renderer draws. The copy constructor copies the group
 * tree and sizing fields but not the paints or the PathMeasure.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

public final class VectorDrawableRenderer {

   public static final Matrix IDENTITY_MATRIX = new Matrix();

   /**
    * Scratch objects are reused for every path drawn, so concurrent drawGroup calls on one
    * renderer would share them.
    */
   public final Path pathBuffer;
   public final Path renderPathBuffer;
   public final Matrix renderMatrix;

   public float baseWidth;
   public float baseHeight;
   public float viewportWidth;
   public float viewportHeight;
   public int rootAlpha;

   public String rootName;
   public Boolean autoMirrored;
   public final VectorGroup rootGroup;
   public final IndexedCollection namedNodes;

   public Paint strokePaint;
   public Paint fillPaint;
   public PathMeasure pathMeasure;

   public VectorDrawableRenderer() {
      this.renderMatrix = new Matrix();
      this.baseWidth = 0f;
      this.baseHeight = 0f;
      this.viewportWidth = 0f;
      this.viewportHeight = 0f;
      this.rootAlpha = 255;
      this.rootName = null;
      this.autoMirrored = null;
      this.namedNodes = new IndexedCollection(0);
      this.rootGroup = new VectorGroup();
      this.pathBuffer = new Path();
      this.renderPathBuffer = new Path();
   }

   public final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int w, int h) {
      // preConcat applies the group's local transform before the parent's, so the combined matrix
      // is parent times local.
      group.combinedMatrix.set(parentMatrix);
      group.combinedMatrix.preConcat(group.localMatrix);
      // The save pairs with the restore at the end, so a clip set by a child limits only later
      // children of this group and their subgroups.
      canvas.save();
      for (int i = 0; i < group.children.size(); i++) {
         VectorNode node = (VectorNode) group.children.get(i);
         if (node instanceof VectorGroup) {
            this.drawGroup((VectorGroup) node, group.combinedMatrix, canvas, w, h);
         } else if (node instanceof VectorPath) {
            VectorPath path = (VectorPath) node;
            // Example: a 24-unit viewport drawn at 48 pixels gives scaleX 2. minScale, the smaller
            // of the two axis scales, later sizes the stroke.
            float scaleX = w / this.viewportWidth;
            float scaleY = h / this.viewportHeight;
            float minScale = Math.min(scaleX, scaleY);
            Matrix matrix = this.renderMatrix;
            matrix.set(group.combinedMatrix);
            matrix.postScale(scaleX, scaleY);
            float[] matrixValues = {0f, 1f, 1f, 0f};
            // Mapping the unit vectors (0,1) and (1,0) gives the matrix's axis lengths, and the
            // cross product is its determinant.
            group.combinedMatrix.mapVectors(matrixValues);
            float scaleX2 = (float) Math.hypot(matrixValues[0], matrixValues[1]);
            float scaleY2 = (float) Math.hypot(matrixValues[2], matrixValues[3]);
            float crossProduct = (matrixValues[0] * matrixValues[3]) - (matrixValues[1] * matrixValues[2]);
            float maxScale = Math.max(scaleX2, scaleY2);
            float scale = 0.0F;
            if (maxScale > 0.0F) {
               // Example: scaling x by 3 and y by 1 gives lengths 1 and 3 and a determinant of
               // magnitude 3, so scale is 1, the smaller axis; a uniform scale of 2 gives 2.
               scale = Math.abs(crossProduct) / maxScale;
            }
            if (scale == 0.0F) {
               // A collapsed matrix skips the node entirely, including a clip path, whose clip is
               // then not applied.
               continue;
            }
            Path path2 = this.pathBuffer;
            path2.reset();
            PathSegment[] nodes = path.nodes;
            if (nodes != null) {
               PathSegment.toPath(nodes, path2);
            }
            Path tempPath = this.renderPathBuffer;
            tempPath.reset();
            // Clip paths only restrict the canvas and are never filled or stroked.
            if (path instanceof ClipVectorPath) {
               tempPath.setFillType(path.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
               tempPath.addPath(path2, matrix);
               canvas.clipPath(tempPath);
            } else {
               StyledVectorPath styledPath = (StyledVectorPath) path;
               float start = styledPath.trimStart;
               if (start != 0.0f || styledPath.trimEnd != 1.0f) {
                  float offset = styledPath.trimOffset;
                  // Example: trimStart 0.5, trimEnd 1 and offset 0.25 give start 0.75 and end
                  // 0.25. The start-greater branch then joins the stretch from 0.75 of the length
                  // to the end with the stretch from 0 to 0.25.
                  start = (start + offset) % 1.0f;
                  float end = (styledPath.trimEnd + offset) % 1.0f;
                  if (this.pathMeasure == null) {
                     this.pathMeasure = new PathMeasure();
                  }
                  // The measure is reused across paths and reloaded here from the untransformed
                  // path, so lengths are in viewport units.
                  this.pathMeasure.setPath(path2, false);
                  float len = this.pathMeasure.getLength();
                  start *= len;
                  end *= len;
                  path2.reset();
                  if (start > end) {
                     this.pathMeasure.getSegment(start, len, path2, true);
                     this.pathMeasure.getSegment(0.0f, end, path2, true);
                  } else {
                     this.pathMeasure.getSegment(start, end, path2, true);
                  }
                  path2.rLineTo(0.0f, 0.0f);
               }
               tempPath.addPath(path2, matrix);
               ItemIndex fillColor = styledPath.fillColor;
               // A zero color with no shader leaves nothing to fill, so the fill step is skipped.
               if ((fillColor.shader != null) || (fillColor.color != 0)) {
                  if (this.fillPaint == null) {
                     // Flag 1 enables anti-aliasing; the paint is created on the first fill and
                     // reused after that.
                     Paint paint = new Paint(1);
                     this.fillPaint = paint;
                     paint.setStyle(Paint.Style.FILL);
                  }
                  Paint paint2 = this.fillPaint;
                  Shader gradient = (Shader) fillColor.shader;
                  if (gradient != null) {
                     // The gradient takes the render matrix so it follows the path's transform and
                     // scaling.
                     gradient.setLocalMatrix(matrix);
                     paint2.setShader(gradient);
                     paint2.setAlpha(Math.round(styledPath.fillAlpha * 255.0f));
                  } else {
                     paint2.setShader(null);
                     paint2.setAlpha(255);
                     int gradient2 = fillColor.color;
                     float fillAlpha = styledPath.fillAlpha;
                     PorterDuff.Mode mode = VectorDrawableImpl.defaultTintMode;
                     int alpha = Color.alpha(gradient2);
                     float scaledAlpha = alpha * fillAlpha;
                     // The color's own alpha is scaled by fillAlpha and truncated while the RGB
                     // bits are kept. Example: alpha 128 with fillAlpha 0.5 gives 64.
                     int color = (gradient2 & 0xffffff) | (((int) scaledAlpha) << 24);
                     paint2.setColor(color);
                  }
                  // Shader, alpha and color filter are set on every fill because the paint is
                  // shared with earlier paths.
                  paint2.setColorFilter(null);
                  tempPath.setFillType(styledPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                  canvas.drawPath(tempPath, paint2);
               }
               ItemIndex strokeColor = styledPath.strokeColor;
               if ((strokeColor.shader == null) && (strokeColor.color == 0)) {
                  continue;
               }
               if (this.strokePaint == null) {
                  Paint paint3 = new Paint(1);
                  this.strokePaint = paint3;
                  paint3.setStyle(Paint.Style.STROKE);
               }
               Paint paint4 = this.strokePaint;
               // Join and cap are set only when present, so a null value keeps whatever the
               // previous stroked path left on the paint.
               Paint.Join join = styledPath.strokeJoin;
               if (join != null) {
                  paint4.setStrokeJoin(join);
               }
               Paint.Cap cap = styledPath.strokeCap;
               if (cap != null) {
                  paint4.setStrokeCap(cap);
               }
               paint4.setStrokeMiter(styledPath.strokeMiter);
               Shader gradient3 = (Shader) strokeColor.shader;
               if (gradient3 != null) {
                  gradient3.setLocalMatrix(matrix);
                  paint4.setShader(gradient3);
                  paint4.setAlpha(Math.round(styledPath.strokeAlpha * 255.0f));
               } else {
                  paint4.setShader(null);
                  paint4.setAlpha(255);
                  int gradient4 = strokeColor.color;
                  float strokeAlpha = styledPath.strokeAlpha;
                  PorterDuff.Mode mode2 = VectorDrawableImpl.defaultTintMode;
                  int alpha2 = Color.alpha(gradient4);
                  float scaledAlpha2 = alpha2 * strokeAlpha;
                  int paintColor = (gradient4 & 0xffffff) | (((int) scaledAlpha2) << 24);
                  paint4.setColor(paintColor);
               }
               paint4.setColorFilter(null);
               // Example: strokeWidth 2 at group scale 1 with minScale 2 draws a 4-pixel stroke.
               paint4.setStrokeWidth(scale * minScale * styledPath.strokeWidth);
               canvas.drawPath(tempPath, paint4);
            }
         }
      }
      canvas.restore();
   }

   public float getAlpha() {
      return ((float) getRootAlpha()) / 255.0f;
   }

   public int getRootAlpha() {
      return this.rootAlpha;
   }

   public void setAlpha(float alpha) {
      // Example: setAlpha(0.5f) stores 127 after truncation, so getAlpha then returns about 0.498.
      setRootAlpha((int) (alpha * 255.0f));
   }

   public void setRootAlpha(int rootAlpha) {
      this.rootAlpha = rootAlpha;
   }

   public VectorDrawableRenderer(VectorDrawableRenderer copy) {
      this.renderMatrix = new Matrix();
      this.baseWidth = 0f;
      this.baseHeight = 0f;
      this.viewportWidth = 0f;
      this.viewportHeight = 0f;
      this.rootAlpha = 255;
      this.rootName = null;
      this.autoMirrored = null;
      this.namedNodes = new IndexedCollection(0);
      // The group tree is rebuilt through VectorGroup's copy constructor, which receives this
      // renderer's new namedNodes.
      this.rootGroup = new VectorGroup(copy.rootGroup, this.namedNodes);
      this.pathBuffer = new Path(copy.pathBuffer);
      this.renderPathBuffer = new Path(copy.renderPathBuffer);
      this.baseWidth = copy.baseWidth;
      this.baseHeight = copy.baseHeight;
      this.viewportWidth = copy.viewportWidth;
      this.viewportHeight = copy.viewportHeight;
      this.rootAlpha = copy.rootAlpha;
      this.rootName = copy.rootName;
      String str = copy.rootName;
      if (str != null) {
         // The renderer itself is registered in namedNodes under its root name, when one is set.
         this.namedNodes.put(str, this);
      }
      this.autoMirrored = copy.autoMirrored;
   }

}
