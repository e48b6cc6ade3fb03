package unnamed;

import androidx.compose.runtime.Composer;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * paging-compose's collectAsLazyPagingItems as the written-out screens call it, with the composer
 * (Kotlin source cannot call a composable so; Java can).
 */
public final class Paging {
    private Paging() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazyPagingItems<Object> collectItems(Flow<? extends PagingData<?>> flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems((Flow) flow, EmptyCoroutineContext.INSTANCE, composer, 8, 0);
    }
}
