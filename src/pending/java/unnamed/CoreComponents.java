package unnamed;

public final class CoreComponents {
    public final BindingRegistry bindings;
    public final StateStore store;
    public final AppConfig config;

    public CoreComponents(BindingRegistry bindingRegistry, StateStore stateStore, AppConfig appConfig) {
        bindings = bindingRegistry;
        store = stateStore;
        config = appConfig;
    }
}
