/*
 * An edit command that removes a given number of code points before the selection start and after
 * the selection end, counting a surrogate pair as one. applyTo first converts both code-point
 * counts into UTF-16 lengths by scanning the buffer, clamped to the text's bounds, and then
 * deletes the two ranges. Negative counts are rejected at construction.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      // Zero is allowed and leaves that side untouched.
      if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
         String message = StringConcat.join(lengthBeforeCursor, lengthAfterCursor,
                 "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", " and ",
                 " respectively.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public void applyTo(EditingBuffer buffer) {
      int count = this.lengthBeforeCursor;
      int afterIndex = 0;
      int beforeIndex = 0;

      int deleteBefore;
      char high;
      char low;
      // Count UTF-16 units before the cursor, treating surrogate pairs as one code point.
      for(deleteBefore = 0; beforeIndex < count; ++beforeIndex) {
         int next = deleteBefore + 1;
         // Reaching the text start caps the count at selectionStart, so asking for more code
         // points than exist deletes everything before the cursor.
         if (buffer.selectionStart <= next) {
            deleteBefore = buffer.selectionStart;
            break;
         }

         high = buffer.charAt(buffer.selectionStart - next - 1);
         low = buffer.charAt(buffer.selectionStart - next);
         // Example: in "a" followed by an emoji at units 1-2 and then "b", with selectionStart 3,
         // one code point checks units 1 and 2, finds a pair and yields a length of 2.
         if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
            deleteBefore = next + 1;
         } else {
            deleteBefore = next;
         }
      }

      count = this.lengthAfterCursor;

      int deleteAfter;
      // Count UTF-16 units after the cursor, treating surrogate pairs as one code point.
      for(deleteAfter = 0; afterIndex < count; ++afterIndex) {
         int next = deleteAfter + 1;
         // Once the next unit would reach the text end, the count becomes all remaining units
         // after selectionEnd; with selectionEnd already at the end it is 0.
         if (buffer.selectionEnd + next >= ((TextLayoutResult)buffer.text).length()) {
            deleteAfter = ((TextLayoutResult)buffer.text).length() - buffer.selectionEnd;
            break;
         }

         high = buffer.charAt(buffer.selectionEnd + next - 1);
         low = buffer.charAt(buffer.selectionEnd + next);
         if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
            ++next;
         }

         deleteAfter = next;
      }

      int selectionEnd = buffer.selectionEnd;
      // The range after the cursor is removed first. Because it lies beyond the selection start,
      // the before-cursor range computed above still covers the same characters.
      buffer.delete(selectionEnd, deleteAfter + selectionEnd);
      int selectionStart = buffer.selectionStart;
      buffer.delete(selectionStart - deleteBefore, selectionStart);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
         return false;
      } else {
         DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand) other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else if (this.lengthAfterCursor != command.lengthAfterCursor) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: counts 2 and 3 hash to 2 * 31 + 3 = 65.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
      builder.append(this.lengthBeforeCursor);
      builder.append(", lengthAfterCursor=");
      return CanvasRestorer.appendIntAndChar(builder, this.lengthAfterCursor, ')');
   }
}
