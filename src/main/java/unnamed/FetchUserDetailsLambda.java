/*
 * Coroutine body that asks the captured user-details view model to load details for one captured
 * user id. The coroutine machinery calls create to get a fresh instance bound to a continuation,
 * and invoke then runs invokeSuspend on that instance with Unit. The body has no suspension point,
 * so it finishes in one step and returns Unit.
 */
package unnamed;

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchUserDetailsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetUserDetailsViewModel viewModel;
    public final String userId;

    public FetchUserDetailsLambda(GetUserDetailsViewModel getUserDetailsViewModel, String str,
            Continuation continuation) {
        // Arity 2 covers the receiver and the continuation that invoke receives.
        super(2, continuation);
        this.viewModel = getUserDetailsViewModel;
        this.userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance with the same view model and id; the receiver argument
        // is ignored.
        return new FetchUserDetailsLambda(this.viewModel, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUserDetailsLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work, so loadUserDetails runs only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        String userId = this.userId;
        GetUserDetailsViewModel viewModel = this.viewModel;
        // Loads the details in the view model's own scope
        viewModel.loadUserDetails(userId);
        return Unit.INSTANCE;
    }
}
