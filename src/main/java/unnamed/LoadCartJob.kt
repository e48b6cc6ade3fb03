/*
 * Loads a user's cart. A UserCartLoader built from the cart use case's data source and userId runs
 * on the IO dispatcher through NetworkUtils.collectDeferred, and its deferred result is then
 * collected into CartLoadCoroutine for the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

suspend fun loadCartJob(cartViewModel: CartViewModel, userId: String) {
        val dispatcher = DispatcherProvider.ioDispatcher
        val repository: GetCartItemsUseCase = cartViewModel.getCartItemsUseCase
        val dataSource: CartDataSource = repository.dataSource
        val block = UserCartLoader(dataSource, userId, null)
        val deferredJob = NetworkUtils.collectDeferred(dispatcher, block)
        val coroutine = CartLoadCoroutine(cartViewModel, null)
        FlowAwaiter.collect(deferredJob, coroutine)
    }
