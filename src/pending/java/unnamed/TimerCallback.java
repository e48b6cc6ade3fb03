/*
 * Supplies a ModelStore for each UI-state class, acting as a StoreOwner. kind decides whether
 * owner is read as a TransactionViewModel (0) or as the payment view model (any other value). The
 * store is cached in that view model's cache map under the canonical class name of its current
 * uiState value.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TimerCallback implements StoreOwner {
    public final int kind;
    public final BaseViewModel owner;

    public TimerCallback(BaseViewModel transactionViewModel, int i) {
        this.kind = i;
        this.owner = transactionViewModel;
    }

    @Override
    public final ModelStore getViewModelStore() {
        Pattern pattern;
        // While uiState keeps the same class, repeated calls return the same store. A state of
        // another class gets its own store, and earlier stores stay in the cache.
        switch (this.kind) {
            case 0:
                TransactionViewModel transactionViewModel = (TransactionViewModel) this.owner;
                String canonicalName = transactionViewModel.uiState.getValue().getClass().getCanonicalName();
                // Local and anonymous classes have no canonical name. In that case an error is
                // logged with level 6 and a new store is returned without caching, so each such
                // call gets a fresh one.
                if (canonicalName == null) {
                    pattern = PaystackLogger.tagPattern;
                    PaystackLogger.log(6, "Unable to get canonical name for " + String.valueOf(transactionViewModel.uiState.getValue().getClass()), null);
                    return new ModelStore();
                }
                ModelStore modelStore = (ModelStore) transactionViewModel.cache.get(canonicalName);
                if (modelStore != null) {
                    return modelStore;
                }
                ModelStore modelStore2 = new ModelStore();
                transactionViewModel.cache.put(canonicalName, modelStore2);
                return modelStore2;
            default:
                // Performs the same lookup as case 0, against the payment view model's own cache.
                PaystackPaymentViewModel paystackPaymentViewModel = (PaystackPaymentViewModel) this.owner;
                String canonicalName2 = paystackPaymentViewModel.uiState.getValue().getClass().getCanonicalName();
                if (canonicalName2 == null) {
                    pattern = PaystackLogger.tagPattern;
                    PaystackLogger.log(6, "Unable to get name for " + String.valueOf(paystackPaymentViewModel.uiState.getValue().getClass()), null);
                    return new ModelStore();
                }
                ModelStore modelStore3 = (ModelStore) paystackPaymentViewModel.cache.get(canonicalName2);
                if (modelStore3 != null) {
                    return modelStore3;
                }
                ModelStore modelStore4 = new ModelStore();
                paystackPaymentViewModel.cache.put(canonicalName2, modelStore4);
                return modelStore4;
        }
    }
}
