/*
 * An input connection that forwards commitContent to its delegate and reports false when there is
 * none.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputConnectionWrapper extends DelegatingInputConnection {
   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      boolean committed;
      ContentInputConnection connection = this.delegate;
      // The delegate is read into a local once, so the check and the call see the same reference.
      if (connection != null) {
         committed = connection.commitContent(info, flags, opts);
      } else {
         committed = false;
      }

      return committed;
   }

   public InputConnectionWrapper(ContentInputConnection connection, ConnectionCallback callback) {
      super(connection, callback);
   }
}
