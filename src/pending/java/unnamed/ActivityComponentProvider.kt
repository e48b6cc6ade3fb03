/*
 * Lazily builds and caches an activity-level component, creating it at most once per provider
 * through double-checked locking on lock over a volatile field. Kind 0 is created from a
 * BaseHiltActivity and wraps a kind 1 provider for the same activity as its delegate. It builds a
 * ComponentHolder from an entry point fetched through that delegate. Kind 1 takes its component
 * from a RetainedComponentViewModel kept in the activity's ViewModelStore, so that component lives
 * as long as the store does.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity

// kind 0 builds the activity component, kind 1 keeps the retained component in a ViewModel
class ActivityComponentProvider private constructor(
    val kind: Int,
    val context: ComponentActivity,
    val delegate: Any,
) : ComponentSupplier {
    /**
     * Single monitor guarding the creation path of either kind.
     */
    val lock = Any()

    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees the fully built
     * component.
     */
    @Volatile
    var component: Any? = null

    /**
     * The delegate is a fresh kind 1 provider over the same activity, which createComponent later
     * hands to EntryPointLookup.
     */
    constructor(activity: BaseHiltActivity) : this(
        0,
        activity,
        ActivityComponentProvider(activity as ComponentActivity),
    )

    /**
     * The activity is both context and delegate here.
     */
    constructor(activity: ComponentActivity) : this(1, activity, activity)

    override fun getComponent(): Any? {
        return when (kind) {
            0 -> {
                // The outer check skips the lock once the component is set. The inner check stops
                // two racing threads from both creating it.
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createComponent()
                        }
                    }
                }
                component
            }

            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            val owner = context
                            val factory = RetainedViewModelFactory(delegate as ComponentActivity, 0)
                            val viewModelStore = owner.viewModelStore
                            val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                            val provider = ViewModelLookup(viewModelStore, factory, defaultViewModelCreationExtras)
                            val reference = RetainedComponentViewModel::class
                            // A local or anonymous class has no qualified name and is rejected
                            // before any lookup.
                            val s = reference.qualifiedName
                                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                            // The key follows the default ViewModelProvider key format, so
                            // repeated lookups in the same store return the same instance.
                            component = (
                                provider.getViewModel(
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s,
                                    reference,
                                ) as RetainedComponentViewModel
                                ).component
                        }
                    }
                }
                component
            }
        }
    }

    fun createComponent(): ComponentHolder {
        val activity: Activity = context as BaseHiltActivity
        // Fails at once if the application cannot supply components. The message separates a plain
        // Application, meaning no class name in the manifest, from some other class.
        if (activity.application !is ComponentSupplier) {
            throw IllegalStateException(
                buildString {
                    append("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                    append(
                        if (Application::class.java == activity.application.javaClass) {
                            "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                        } else {
                            "Found: " + activity.application.javaClass
                        },
                    )
                },
            )
        }
        // The entry point is resolved through the kind 1 delegate. A result that is not a
        // RetainedComponent throws ClassCastException.
        val retained = EntryPointLookup.get(
            ActivityBuilderEntryPoint::class.java,
            delegate as ActivityComponentProvider,
        ) as RetainedComponent
        return ComponentHolder(retained.appComponent, retained.retainedComponent)
    }
}
