/*
 * Immutable bundle of the app component, state store and app config, handed around together.
 */
package unnamed;

public final class CoreComponents {
    public final AppComponent bindings;
    public final StateStore store;
    public final AppConfig config;

    public CoreComponents(AppComponent bindingRegistry, StateStore stateStore, AppConfig appConfig) {
        bindings = bindingRegistry;
        store = stateStore;
        config = appConfig;
    }
}
