/*
 * Implements a one-argument function where kind picks one of many unrelated handlers. These cover
 * payment sheet results, serialization descriptor building, paging load-state updates, lazy list
 * content, graphics layer setup and primitive state setters. source holds the receiver or context
 * a branch needs, and param1 is the per-call value; both are cast only when invoke runs. Some
 * branches return Unit and others a computed String, Boolean, Float, Offset or new state, so each
 * caller must know what its kind returns.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.reviews.ReviewsViewModel
import com.paystack.android.ui.models.PaymentChannelMenuItem
import com.paystack.android.ui.paymentsheet.PaymentSheetActivity
import com.paystack.android.ui.paymentsheet.PaymentSheetResult
import com.paystack.android.ui.paymentsheet.PaymentSheetResultContract.Result

class ValueCallback(val source: Any?, val kind: Int) : (Any?) -> Any {
    /**
     * Nothing is kept between calls except what source holds. Kind 14 updates the accumulator on
     * source.
     */
    override fun invoke(param1: Any?): Any {
        when(kind) {
            // Reads the channel from x.R and the name from x.S, then passes both to source's a.
            0 -> { val x = param1 as PaymentChannelMenuItem; val channel: PaymentChannelType = x.R; val name: String = x.S; val activity = source as com.paystack.android.ui.n; activity.a(channel, name); return Unit }
            // Puts the wrapped result into the intent's extras under the contract's result key. It
            // then calls setResult with -1, Android's RESULT_OK. setResult must come before
            // finish, or the caller does not receive the result.
            1 -> { val x = param1 as PaymentSheetResult; var intent = Intent(); val result = Result(x); intent = intent.putExtras(GeometryUtils.bundleOf(Pair("com.paystack.android.ui.PaymentSheetContract.extra_result", result))); val activity: PaymentSheetActivity = source as PaymentSheetActivity; activity.setResult(-1, intent); activity.finish(); return Unit }
            2 -> { val f = source as QueryAction; val text = param1 as String; f.invoke(text); return Unit }
            // Formats element index as "name: serialName". For example, element "id" with serial
            // name "kotlin.String" gives "id: kotlin.String". An index outside the element list
            // throws.
            3 -> { val index = param1 as Int; val holder = source as DescriptorBuilder; val names = holder.elementNames; val builder = holder.elementDescriptor(index); return names[index] + ": " + builder.serialName }
            // Builds a polymorphic layout: a "type" string element, then a "value" element. The
            // value element is a contextual descriptor named from the base class, such as
            // "kotlinx.serialization.Polymorphic<Animal>", with no type parameters. The source's
            // annotations are copied last. The result of the serializer call is discarded.
            4 -> { val descriptorBuilder = param1 as SerialDescriptorBuilder; SerializerHelpersKt.serializer(String.Companion); descriptorBuilder.element("type", StringDescriptorHolder.descriptor); val descriptor = source as PolymorphicClassSerializer; val builderAction = ResultMapper.emptyDescriptorBuilder; val name = "kotlinx.serialization.Polymorphic<" + descriptor.baseClass.simpleName + ">"; val entries = SerialKinds.contextual; val x = emptyArray<SerialDescriptor>(); descriptorBuilder.element("value", Card.buildDescriptor(name, entries, x, builderAction)); descriptorBuilder.annotations = descriptor.annotations; return Unit }
            // param1 is passed through uncast, so it completes the result with whatever value the
            // caller gave.
            5 -> { val builder = param1; val d = source as PendingResult; d.complete(builder); return Unit }
            6 -> { val dispatchingBuilder = param1 as DispatchEvent; val initialization2 = source as EventSink; initialization2.send(dispatchingBuilder); return Unit }
            // A state that is not a SnapshotState fails with "Failed requirement.". A null value
            // stays null without calling save. Any other value goes through source's save, and the
            // new state keeps the original policy.
            7 -> { val mutable = param1 as MutableState<*>; if (mutable !is SnapshotState) { throw IllegalArgumentException("Failed requirement.") }; val mutableVal: Any? = if (mutable.value != null) { val before = (source as StateSaver).save as (Any?) -> Any?; before(mutable.value) } else null; return SnapshotStateFactory.mutableStateOf(mutableVal, mutable.policy()) }
            // Clears the pending refresh request first. If the end of pagination was reached,
            // refresh, prepend and append all get block state 2 and every pending request is
            // cleared. Otherwise prepend and append get 1. Prepend and append errors are cleared
            // in both cases. Returns whether a pending request is still left.
            8 -> { val loadState = param1 as LoadState.NotLoading; val key = LoadStateHolder.REFRESH; loadState.clearPendingRequest(key); val flag = source as MediatorSuccess; if (flag.endOfPaginationReached) { val isMuteable = key; val isPreppend = 2; loadState.setBlockState(isMuteable, isPreppend); loadState.setBlockState(LoadStateHolder.PREPEND, isPreppend); val isAppend = LoadStateHolder.APPEND; val isSandp = 2; loadState.setBlockState(isAppend, isSandp); val builder = loadState.pendingRequests; builder.clear() } else { val isPrepend = 1; val isRefresh = 1; loadState.setBlockState(LoadStateHolder.PREPEND, isRefresh); loadState.setBlockState(LoadStateHolder.APPEND, isPrepend) }; loadState.setError(LoadStateHolder.PREPEND, null); loadState.setError(LoadStateHolder.APPEND, null); return loadState.firstPendingRequest() != null }
            // Clears the pending refresh request and stores NotLoading with the mediator's
            // endOfPaginationReached for refresh. It then reports whether any request is still
            // pending.
            9 -> { val loadState = param1 as LoadState.NotLoading; val loadStateHolder = LoadStateHolder.REFRESH; loadState.clearPendingRequest(loadStateHolder); val loadStatus = source as MediatorOutcome; val endOfPagination = loadStatus.endOfPaginationReached; val loadedState = LoadState.NotLoading(endOfPagination); loadState.setError(loadStateHolder, loadedState); return loadState.firstPendingRequest() != null }
            // The content lambda gets null as its second argument.
            10 -> { val h = param1 as LayoutContent; val lambda = source as ContentLambda4; lambda.invoke(h, null); return Unit }
            // Launches a review fetch for the given user id in the view model's scope, so it runs
            // asynchronously and returns at once.
            11 -> { val userId = param1 as String; val vm = source as ReviewsViewModel; CoroutineLauncher.launch(vm.viewModelScope, null, null, FetchReviewsTask(vm, userId, null), 3); return Unit }
            // A null filter accepts every value.
            12 -> { val scope = source as ValueCallbackHolder; val holder = scope.filter; return holder?.accept(param1) ?: true }
            // The source itself appears as "(this)" rather than calling its own toString. A null
            // param1 becomes "null".
            13 -> { val obj = param1; val key = if (obj === source) "(this)" else obj.toString(); return key }
            // Applies the scroll delta within [0, max], carrying the fractional remainder to the next call
            14 -> { val offset = (param1 as Number).toFloat(); val scope = source as Shape; val offsetSummary = scope.valueState; val newValue = offsetSummary.intValue + offset + scope.accumulator; val limit = scope.maxValueState; val newVal = newValue.coerceIn(0f, limit.intValue.toFloat()); val newOffset = newValue == newVal; val known = scope.valueState; val diff = newVal - known.intValue; val diffInt = Math.round(diff); known.intValue = known.intValue + diffInt; scope.accumulator = diff - diffInt; val res = if (newOffset) offset else diff; return res }
            // Replaces the delegate's gradient stops with the new ones.
            15 -> { val bounds = param1 as GradientStops; val holder = source as Modifier.Node; holder.delegate.stops = bounds; return Unit }
            // Transforms the packed offset using the source's anchor and size, and wraps the
            // packed result back into an Offset.
            16 -> { val namespacesStack = param1 as Offset; val selfImpl = source as SubmitReferralSuspendLambda; val v = selfImpl.anchor; val targetNamespace = namespacesStack.packedValue; val i4 = SubmitReferralSuspendLambda.transform(selfImpl, v, targetNamespace, selfImpl.size); return Offset(i4) }
            // Always adds the header. Paged items, keyed with PagingItemKey, are added only when
            // refresh is NotLoading and itemCount is above zero. While refresh is Loading, ten
            // loading placeholder items are added. Each !! is reached only when the load state
            // came from a non-null ctrl2.
            17 -> { val scopeLambda = param1 as LazyListScope; LazyListScope.addItem(scopeLambda, ChatListDefaults.header); val ctrl2 = source as LazyPagingItems<Any>?; val state1 = ctrl2?.loadState(); var loadState = state1?.refresh; if (loadState is LoadState.NotLoading && ctrl2!!.itemCount() > 0) { val count = ctrl2.itemCount(); val keyPlaceholder = ResultMapper.placeholderKey; val counter = androidx.paging.compose.PagingItemKey(keyPlaceholder, ctrl2); val contentMessage = MessageCallbackB(4, null, ctrl2); val index = CursorFactoryDelegate(ctrl2, 4); val content = ComposableLambda2(true, -235202082, index); scopeLambda.items(count, counter, contentMessage, content) }; val state2 = ctrl2?.loadState(); val statusLoading = state2?.refresh; if (statusLoading is LoadState.Loading) { LazyListScope.addItems(scopeLambda, 10, null, ChatListDefaults.loadingItem, 6) }; val stateNotLoading = ctrl2?.loadState(); val inBoundsCounter = stateNotLoading?.refresh; if (inBoundsCounter is LoadState.NotLoading) { val count = ctrl2!!.itemCount(); if (count < 0) { LazyListScope.addItem(scopeLambda, ChatListDefaults.footer) } }; return Unit }
            // Ignores param1 and only runs the tap action.
            18 -> { val areaExtensionIn = source as TapAction; areaExtensionIn.invoke(); return Unit }
            // Draws the indicator using the interaction source's current state.
            19 -> { val scope = param1 as DrawScope2; val hybridTransformed = source as InteractionSource; val interaction = hybridTransformed.state; ProgressIndicators.drawIndicator(scope, interaction); return Unit }
            // Appends the measured value to the list and always returns true.
            20 -> { val x = param1 as MutableList<Float>; val m = source as MeasureLambda2; val offset = m.invoke() as Float; x.add(offset); return true }
            // Ignores param1 and disposes the job handle.
            21 -> { val plugins = source as JobHandle; plugins.dispose(); return Unit }
            // Produces the same "name: serialName" text as kind 3, but reads both lists directly
            // by index.
            22 -> { val index = param1 as Int; val scope = source as DescriptorImpl; return scope.elementNames[index] + ": " + (scope.elementDescriptors[index].serialName) }
            // Scales the elevation value by density for the shadow. For example, 4 at density 2.5
            // gives 10. Shape, clip and both shadow colours are copied unchanged.
            23 -> { val scope = param1 as GraphicsLayerScope; val styledAnim = source as ShadowGraphicsLayerElement; val elevation = styledAnim.elevation.value; scope.setShadowElevation(scope.getDensity() * elevation); scope.setShape(styledAnim.shape); scope.setClip(styledAnim.clip); scope.setAmbientShadowColor(styledAnim.ambientColor); scope.setSpotShadowColor(styledAnim.spotColor); return Unit }
            24 -> { val scope = source as Density; val scopeHelper = scope.toPx(56f); return scopeHelper }
            // Copies every layer property from the node. For translationY, the three rotations,
            // cameraDistance and compositingStrategy, it writes the field directly. It ORs that
            // property's own bit into mutatedFields only when the value differs, so unchanged
            // properties leave the mask as it was.
            25 -> { val scope = param1 as GraphicsLayerScope; val pictureScope = source as GraphicsLayerNode; scope.setScaleX(pictureScope.scaleX); scope.setScaleY(pictureScope.scaleY); scope.setAlpha(pictureScope.alpha); scope.setTranslationX(pictureScope.translationX); val value = pictureScope.translationY; if (scope.translationY != value) { scope.mutatedFields = scope.mutatedFields or 0x10; scope.translationY = value }; scope.setShadowElevation(pictureScope.shadowElevation); val value2 = pictureScope.rotationX; if (scope.rotationX != value2) { scope.mutatedFields = scope.mutatedFields or 0x100; scope.rotationX = value2 }; val value3 = pictureScope.rotationY; if (scope.rotationY != value3) { scope.mutatedFields = scope.mutatedFields or 0x200; scope.rotationY = value3 }; val value4 = pictureScope.rotationZ; if (scope.rotationZ != value4) { scope.mutatedFields = scope.mutatedFields or 0x400; scope.rotationZ = value4 }; val value5 = pictureScope.cameraDistance; if (scope.cameraDistance != value5) { scope.mutatedFields = scope.mutatedFields or 0x800; scope.cameraDistance = value5 }; scope.setTransformOrigin(pictureScope.transformOrigin); scope.setShape(pictureScope.shape); scope.setClip(pictureScope.clip); scope.setRenderEffect(pictureScope.renderEffect); scope.setAmbientShadowColor(pictureScope.ambientShadowColor); scope.setSpotShadowColor(pictureScope.spotShadowColor); val value6 = pictureScope.compositingStrategy; if (!LayoutUtils.isSame(scope.compositingStrategy, value6)) { scope.mutatedFields = scope.mutatedFields or 0x8000; scope.compositingStrategy = value6 }; return Unit }
            // Only the first failure is recorded, because compareAndSet succeeds only while the
            // state is still null. The file path is removed from activeFiles under the lock in
            // every case, including when there was no failure.
            26 -> { var throwableVal = param1 as Throwable?; val scope = source as ProcessStep; if (throwableVal != null) { val reader = scope.state; reader.compareAndSet(null, FailureState(throwableVal)) }; synchronized(ProcessStep.activeFilesLock) { ProcessStep.activeFiles.remove(scope.file().absolutePath) }; return Unit }
            // Kinds 27, 28 and the else branch accept any Number and convert it. The else branch
            // uses toInt, which truncates, so 2.7 becomes 2.
            27 -> { val value = (param1 as Number).toDouble(); val scope = source as MutableDoubleState; scope.doubleValue = value; return Unit }
            28 -> { val valueDouble = (param1 as Number).toFloat(); val scope = source as MutableFloatState; scope.floatValue = valueDouble; return Unit }
            else -> { val valueInt = (param1 as Number).toInt(); val scope = source as MutableIntState; scope.intValue = valueInt; return Unit }
        }
    }
}
