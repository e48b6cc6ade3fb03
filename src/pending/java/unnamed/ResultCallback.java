/*
 * Merges BaseCallback and FlowCollector2, adding completion and result-acceptance hooks.
 */
package unnamed;

public interface ResultCallback extends BaseCallback, FlowCollector2 {
    void onComplete();
    boolean accepts(Object result);
}
