/*
 * Suspension state for a CollectingFlow.collect call: it keeps the resume result, the label, and
 * the saved collector and owner, and when resumed it calls collect again on the same flow with a
 * null collector and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public CollectingFlow collector;
   public FlowCollector2 owner;
   public final CollectingFlow flow;

   public CollectContinuation3(CollectingFlow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as resumed from this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
