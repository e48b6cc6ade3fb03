/*
 * A flow that forwards each collection to its upstream flow, inserting a FlowCollector around the
 * caller's collector. The integer mode, fixed at construction, only selects the second argument
 * passed to FlowCollector. The upstream, collector and continuation pass through unchanged. In
 * every mode, a result from the upstream that is not a suspension is replaced by Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilterFlow implements DataFlow {
   /**
    * Any value outside 0 to 10, including negatives, falls to the default branch.
    */
   public final int mode;
   public final DataFlow upstream;

   /**
    * Takes the upstream first and the mode second. Neither is checked, so a null upstream only
    * fails when collect runs.
    */
   public FilterFlow(DataFlow upstream, int mode) {
      this.mode = mode;
      this.upstream = upstream;
   }

   // Each mode wraps the downstream collector in a differently configured collector.
   @Override
   public final Object collect(FlowCollector2 collector, Continuation continuation) {
      // Modes map to the FlowCollector argument as follows: 0 to 5, 1 to 10, 2 to 14, and 3
      // through 10 to 15 through 22; anything else uses 23. Example: mode 4 wraps the collector
      // with 16.
      switch(this.mode) {
      case 0: {
         FlowCollector wrapper = new FlowCollector(collector, 5);
         // The upstream's collect is called once with the caller's continuation, so the upstream
         // drives every emission into the wrapper for the whole collection.
         Object result = this.upstream.collect(wrapper, continuation);
         // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and later
         // resumes through the continuation. Any completed result is reported as Unit, dropping
         // the upstream's own return value.
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 1: {
         FlowCollector wrapper = new FlowCollector(collector, 10);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 2: {
         FlowCollector wrapper = new FlowCollector(collector, 14);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 3: {
         FlowCollector wrapper = new FlowCollector(collector, 15);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 4: {
         FlowCollector wrapper = new FlowCollector(collector, 16);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 5: {
         FlowCollector wrapper = new FlowCollector(collector, 17);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 6: {
         FlowCollector wrapper = new FlowCollector(collector, 18);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 7: {
         FlowCollector wrapper = new FlowCollector(collector, 19);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 8: {
         FlowCollector wrapper = new FlowCollector(collector, 20);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 9: {
         FlowCollector wrapper = new FlowCollector(collector, 21);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 10: {
         FlowCollector wrapper = new FlowCollector(collector, 22);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      // This branch also takes every mode above 10, so a new mode needs its own case before this
      // one.
      default: {
         FlowCollector wrapper = new FlowCollector(collector, 23);
         Object result = this.upstream.collect(wrapper, continuation);
         if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      }
   }
}
