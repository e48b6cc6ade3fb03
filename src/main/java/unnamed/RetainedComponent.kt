package unnamed

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent

/**
 * The activity-retained component of the app's graph (Hilt's ActivityRetainedCImpl): it outlives
 * configuration changes of an activity, builds that activity's component (ComponentHolder) and
 * carries the lifecycle that is cleared with the activity's retained view model.
 */
class RetainedComponent(val appComponent: AppComponent) :
    ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /** The component itself, as the activity component's builder reads it. */
    val retainedComponent: RetainedComponent get() = this

    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): ActivityComponent {
            checkNotNull(activity) { "Activity must be set" }
            return ComponentHolder(appComponent, retainedComponent)
        }
    }

    /** Hilt's builder of this component: the saved-state holder is taken and not needed further. */
    class Builder(private val appComponent: AppComponent) : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = RetainedComponent(appComponent)
    }
}
