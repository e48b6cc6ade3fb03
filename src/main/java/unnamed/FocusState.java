/*
 * Three focus values: focused, unfocused while empty, and unfocused.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    Unfocused
}
