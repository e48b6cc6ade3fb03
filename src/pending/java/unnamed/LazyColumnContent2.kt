/*
 * Fills an xt4 list scope from the paging state in listState. listState.d().a gives the current
 * load state and listState.c() the item count. Based on these, a branch emits a loading entry, the
 * list itself through lf6.e0, or an empty entry. For the list, each branch builds an nb6 from
 * source and content and wraps it with composableLambdaInstance under a fixed key.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState

/**
 * Each kind selects its own pair of eh1 entries, orientation and composable lambda key, and passes an nb6
 * index of 0 to 5.
 */
class LazyColumnContent2(val listState: su4, val source: MessageCallbackB, val content: (Any?) -> Unit, val kind: Int): Function1<xt4, Unit> {
    override fun invoke(scope: xt4) {
        // Kind values outside 0 to 4, negative ones included, fall to the else branch, which uses
        // nb6 index 5.
        when(kind) {
            // The three checks are exclusive. A Loading state emits the first eh1 entry. A NotLoading state
            // with items emits the list. A NotLoading state with no items emits the second entry. Any
            // other state emits nothing.
            0 -> {
                if (listState.d().a is LoadState.Loading) {
                    xt4.e(scope, eh1.o)
                }

                // Both parts must hold: the state is NotLoading and the count is above zero. Every
                // branch passes 4 as the last argument to lf6.e0, and true as the second argument
                // to composableLambdaInstance.
                if (listState.d().a is LoadState.NotLoading && listState.c() > 0) {
                    lf6.e0(
                        scope,
                        listState,
                        LazyListOrientation.W,
                        composableLambdaInstance(-1859443366, true, nb6(
                            source,
                            content,
                            0
                        )),
                        4
                    )
                }
                // When the count is 0 the list call above was skipped, so this entry is the only
                // thing emitted for a finished but empty load.
                if (listState.d().a is LoadState.NotLoading && listState.c() == 0) {
                    xt4.e(scope, eh1.p)
                }
            }
            // Kind 1 uses eh1.k while loading and eh1.l when empty, and lays out the list with
            // orientation X under key -1817142365.
            1 -> {
                if (listState.d().a is LoadState.Loading) {
                    xt4.e(scope, eh1.k)
                }

                if (listState.d().a is LoadState.NotLoading && listState.c() > 0) {
                    lf6.e0(
                        scope,
                        listState,
                        LazyListOrientation.X,
                        composableLambdaInstance(-1817142365, true, nb6(
                            source,
                            content,
                            1
                        )),
                        4
                    )
                }
                if (listState.d().a is LoadState.NotLoading && listState.c() == 0) {
                    xt4.e(scope, eh1.l)
                }
            }
            // Kind 2 uses eh1.e while loading and eh1.f when empty, and lays out the list with
            // orientation Y under key -506510996.
            2 -> {
                if (listState.d().a is LoadState.Loading) {
                    xt4.e(scope, eh1.e)
                }

                if (listState.d().a is LoadState.NotLoading && listState.c() > 0) {
                    lf6.e0(
                        scope,
                        listState,
                        LazyListOrientation.Y,
                        composableLambdaInstance(
                            -506510996,
                            true,
                            nb6(
                                source,
                                content,
                                2
                            )
                        ),
                        4
                    )
                }
                if (listState.d().a is LoadState.NotLoading && listState.c() == 0) {
                    xt4.e(scope, eh1.f)
                }
            }
            // Kind 3 uses eh1.m while loading and eh1.n when empty, and lays out the list with
            // orientation b0 under key -1534704051.
            3 -> {
                if (listState.d().a is LoadState.Loading) {
                    xt4.e(scope, eh1.m)
                }

                if (listState.d().a is LoadState.NotLoading && listState.c() > 0) {
                    lf6.e0(
                        scope,
                        listState,
                        LazyListOrientation.b0,
                        composableLambdaInstance(-1534704051, true, nb6(
                            source,
                            content,
                            3
                        )),
                        4
                    )
                }
                if (listState.d().a is LoadState.NotLoading && listState.c() == 0) {
                    xt4.e(scope, eh1.n)
                }
            }
            // Kind 4 uses eh1.i while loading and eh1.j when empty, and lays out the list with
            // orientation c0 under key 1352075620.
            4 -> {
                if (listState.d().a is LoadState.Loading) {
                    xt4.e(scope, eh1.i)
                }

                if (listState.d().a is LoadState.NotLoading && listState.c() > 0) {
                    lf6.e0(
                        scope,
                        listState,
                        LazyListOrientation.c0,
                        composableLambdaInstance(1352075620, true, nb6(
                            source,
                            content,
                            4
                        )),
                        4
                    )
                }
                if (listState.d().a is LoadState.NotLoading && listState.c() == 0) {
                    xt4.e(scope, eh1.j)
                }
            }
            else -> {
                // The fallback kind uses eh1.g while loading and eh1.h when empty, and lays out
                // the list with orientation d0 under key 552134596.
                if (listState.d().a is LoadState.Loading) {
                    xt4.e(scope, eh1.g)
                }

                if (listState.d().a is LoadState.NotLoading && listState.c() > 0) {
                    lf6.e0(
                        scope,
                        listState,
                        LazyListOrientation.d0,
                        composableLambdaInstance(552134596, true, nb6(
                            source,
                            content,
                            5
                        )),
                        4
                    )
                }
                if (listState.d().a is LoadState.NotLoading && listState.c() == 0) {
                    xt4.e(scope, eh1.h)
                }
            }
        }
    }
}
