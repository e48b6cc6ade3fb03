/*
 * Runs as a no-argument callback that builds one add-to-cart request and passes it to the cart
 * view model. The request is built from the captured trip-price view model, three quantities, the
 * experience and a text state. Each call reads the price and the text at that moment, so the
 * request shows the state at invocation, not at construction. The experience may be null; its id
 * and its user's id then go out as null, and the rest of the body is still filled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel;
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel;
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity;
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto;
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo;
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddToCartLambda2 extends Lambda implements Function0 {
    /**
     * The view model is kept rather than a copy of its price, so every invocation reads the
     * current price.
     */
    public final CalculateTripPricesViewModel pricesViewModel;
    /**
     * Goes into the fifth argument of the request body.
     */
    public final int quantity;
    public final int secondQuantity;
    public final int thirdQuantity;
    public final CartViewModel cartViewModel;
    public final ExperiencesResultDto experience;
    /**
     * Its value is cast to String when read and sent in the body right after the type string, so
     * the state must hold a String or null.
     */
    public final MutableState textState;

    public AddToCartLambda2(CalculateTripPricesViewModel calculateTripPricesViewModel, int i, int i2, int i3,
            CartViewModel cartViewModel, ExperiencesResultDto experiencesResultDto, MutableState mutableValue) {
        // Arity 0 matches Function0.
        super(0);
        this.pricesViewModel = calculateTripPricesViewModel;
        this.quantity = i;
        this.secondQuantity = i2;
        this.thirdQuantity = i3;
        this.cartViewModel = cartViewModel;
        this.experience = experiencesResultDto;
        this.textState = mutableValue;
    }

    @Override
    public final Object invoke() {
        CalculateTripPricesViewModel calculateTripPricesViewModel = this.pricesViewModel;
        // String.valueOf of a double is never empty, so the length check below always parses. For
        // example, 1250.75 becomes "1250.75" and then 1250, -3.9 ends as -3, and NaN parses back
        // to NaN and casts to 0.
        String toStringImpl = String
                .valueOf(((Number) calculateTripPricesViewModel.getPriceValue().getValue()).doubleValue());
        MutableState totalAmount = calculateTripPricesViewModel.getTotalValue();
        String.valueOf(((Number) totalAmount.getValue()).doubleValue());
        String.valueOf(((Number) totalAmount.getValue()).doubleValue());
        String str2 = (String) this.textState.getValue();
        ExperiencesResultDto experiencesResultDto2 = this.experience;
        // A null experience gives a null id instead of an exception; the same null check guards
        // the user lookup below.
        String experienceId = experiencesResultDto2 != null ? experiencesResultDto2.get_id() : null;
        // The price text comes from a double, so it is parsed as one and truncated to whole units
        UploadPrice price = new UploadPrice(toStringImpl.length() > 0 ? (int) Double.parseDouble(toStringImpl) : 0,
                "KES");
        UserDetailsEntity user;
        String userId;
        // The assignment inside the condition fetches the user only once; a null experience or a
        // null user both leave userId null.
        if (experiencesResultDto2 != null && (user = experiencesResultDto2.getUser()) != null) {
            userId = user.get_id();
        } else {
            userId = null;
        }
        // The three quantities go to separate positions, with secondQuantity placed after
        // thirdQuantity.
        AddToCartBodyInfo addToCartBodyInfo = new AddToCartBodyInfo("", null, null, null,
                Integer.valueOf(this.quantity), null, experienceId, null, null, null, null, userId, Boolean.FALSE,
                price, "EXPERIENCE", str2, null, Integer.valueOf(this.thirdQuantity),
                Integer.valueOf(this.secondQuantity), null, null, null, null, null, null, null, null, null);
        // The body always carries the type string "EXPERIENCE", Boolean.FALSE and an empty first
        // string, and addToCart gets one new body per invocation.
        this.cartViewModel.addToCart(addToCartBodyInfo);
        return Unit.INSTANCE;
    }
}
