/*
 * Callback interface that receives the Throwable behind a cancellation.
 */
package unnamed;

public interface CancelHandler {
    void onCancel(Throwable cause);
}
