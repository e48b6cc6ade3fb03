/*
 * Callback pair delivering either a PaymentResponse or an error code, message and exception.
 */
package unnamed;

import com.app.tripitacaandroidapplication.network.domain.models.PaymentResponse;

public interface ResultListener {
    void onResult(final PaymentResponse mpesaResponse);

    void onError(final String errorCode, final String errorMessage, final Exception error);
}
