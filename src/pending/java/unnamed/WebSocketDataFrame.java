/*
 * A WebSocket frame whose validate runs the superclass check for every opcode but 2. For opcode 2
 * it instead requires a valid UTF-8 payload and fails with close code 1007.
 */
package unnamed;

import org.java_websocket.exceptions.InvalidDataException;

public final class WebSocketDataFrame extends WebSocketFrame {
   public final int opcode;

   public WebSocketDataFrame(int frameType, int opcode) {
      super(frameType, 1);
      this.opcode = opcode;
   }

   @Override
   public void validate() throws InvalidDataException {
      if (this.opcode != 2) {
         super.validate();
      } else if (!Utf8Check.isValidUtf8(this.payload)) {
         throw new InvalidDataException(1007, "Received text is no valid utf8 string!");
      }
   }
}
