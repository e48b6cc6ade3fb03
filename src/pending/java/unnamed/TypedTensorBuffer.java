/*
 * A tensor buffer whose dataType picks the layout: 0 stores floats, and any other value stores one
 * unsigned byte per element. Reads rewind the backing buffer and copy flatSize elements out. Loads
 * check the array against the shape, then resize a dynamic buffer or require an identical shape
 * otherwise, and finally rewind and write.
 */
package unnamed;

import java.nio.Buffer;
import java.util.Arrays;

public final class TypedTensorBuffer extends TensorBufferBase {

   public final int dataType;

   public TypedTensorBuffer(int dataType) {
      super();
      this.dataType = dataType;
   }

   /**
    * A buffer built from a shape always uses the float layout.
    */
   public TypedTensorBuffer(int[] shape) {
      super(shape);
      this.dataType = 0;
   }


   @Override
   public int getChannelCount() {
      switch(this.dataType) {
      case 0:
         return 1;
      default:
         return 3;
      }
   }


   @Override
   public float[] getFloatArray() {
      switch(this.dataType) {
      case 0:
         ((Buffer) this.buffer).rewind();
         float[] floats = new float[this.flatSize];
         this.buffer.asFloatBuffer().get(floats);
         return floats;
      default:
         ((Buffer) this.buffer).rewind();
         byte[] bytes = new byte[this.flatSize];
         this.buffer.get(bytes);
         float[] values = new float[this.flatSize];

         for(int index = 0; index < this.flatSize; ++index) {
            // Masking with 255 reads each byte as unsigned, so a stored -56 comes back as 200.
            values[index] = (float)(bytes[index] & 255);
         }

         return values;
      }
   }


   @Override
   public int getBufferSize() {
      switch(this.dataType) {
      case 0:
         return ConversionUtils.getDataTypeByteSize(1);
      default:
         return ConversionUtils.getDataTypeByteSize(3);
      }
   }


   @Override
   public void loadFloatArray(float[] values, int[] shape) {
      switch(this.dataType) {
      case 0:
         Checks.throwIf(values.length == TensorBufferBase.computeFlatSize(shape), "The size of the array to be loaded does not match the specified shape.");
         this.ensureMutable();
         if (this.dynamic) {
            this.resize(shape);
         } else {
            // A fixed-shape buffer accepts only an identical shape, and anything else throws
            // IllegalArgumentException.
            if (!Arrays.equals(shape, this.shape)) {
               throw new IllegalArgumentException();
            }

            // The shape is cloned so later changes to the caller's array do not alter this buffer.
            this.shape = (int[])shape.clone();
         }

         ((Buffer) this.buffer).rewind();
         this.buffer.asFloatBuffer().put(values);
         return;
      default:
         int length = values.length;
         int flatSize = TensorBufferBase.computeFlatSize(shape);
         int index = 0;
         Checks.throwIf(length == flatSize, "The size of the array to be loaded does not match the specified shape.");
         this.ensureMutable();
         if (this.dynamic) {
            this.resize(shape);
         } else {
            if (!Arrays.equals(shape, this.shape)) {
               throw new IllegalArgumentException();
            }

            this.shape = (int[])shape.clone();
         }

         ((Buffer) this.buffer).rewind();
         byte[] bytes = new byte[values.length];
         int count = values.length;
         int byteIndex = 0;

         // Values are clamped to the unsigned byte range before storing.
         while (index < count) {
            // Example: -3.5 becomes 0, 300 becomes 255 and 12.7 truncates to 12, while 200 is
            // stored as the byte -56.
            bytes[byteIndex] = (byte) (int) Math.max(Math.min(values[index], 255.0D), 0.0D);
            ++index;
            ++byteIndex;
         }

         this.buffer.put(bytes);
         return;
      }
   }
}
