/*
 * Chooses the factory for a view model by its class name. Names in allowedClassNames go to a
 * ViewModelFactory2 built from the given InputViewHolderAlt, and every other class goes to the
 * delegate. For a listed class, only the overload taking CreationExtras can return a model.
 */
package unnamed;

public final class FilteringViewModelFactory implements ViewModelProviderFactory {
    public static final SharedHelper PLACEHOLDER_KEY = new SharedHelper(12);
    public final ClassNameSet allowedClassNames;
    public final ViewModelProviderFactory delegate;
    public final ViewModelFactory2 providerFactory;

    public FilteringViewModelFactory(ClassNameSet classNameSet, ViewModelProviderFactory viewModelProviderFactory, InputViewHolderAlt inputViewHolderAlt) {
        this.allowedClassNames = classNameSet;
        this.delegate = viewModelProviderFactory;
        this.providerFactory = new ViewModelFactory2(inputViewHolderAlt, 1);
    }

    @Override
    public final BaseViewModel create(Class modelClass) {
        String name = modelClass.getName();
        if (this.allowedClassNames.contains(name)) {
            // Listed classes cannot be created without creation extras
            this.providerFactory.create(modelClass);
            // throw null raises a NullPointerException, so a listed class never returns from this
            // overload even when providerFactory.create returns normally.
            throw null;
        }
        return this.delegate.create(modelClass);
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        if (this.allowedClassNames.contains(name)) {
            return this.providerFactory.create(modelClass, extras);
        }
        return this.delegate.create(modelClass, extras);
    }
}
