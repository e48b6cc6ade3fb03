/*
 * Wraps a source's flow in a FlowTransformCollector, built with argument 2 and this object, and
 * returns that same instance on every getFlow call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FlowCache implements FlowScope {

   public final long retentionMillis;


   public final LinkedHashMap entries;
   public final FlowTransformCollector cachedFlow;


   public FlowCache(DragBorder source, long retentionMillis) {
      this.retentionMillis = retentionMillis;
      this.entries = new LinkedHashMap();
      DataFlow upstream = source.getFlow();
      this.cachedFlow = new FlowTransformCollector(upstream, this, 2);
   }

   @Override
   public final DataFlow getFlow() {
      return this.cachedFlow;
   }
}
