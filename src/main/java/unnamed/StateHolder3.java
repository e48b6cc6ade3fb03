/*
 * Immutable wrapper around one ApiHolder reference, fixed at construction.
 */
package unnamed;

public final class StateHolder3 {
    public final ApiHolder state;

    public StateHolder3(ApiHolder state) {
        this.state = state;
    }
}
