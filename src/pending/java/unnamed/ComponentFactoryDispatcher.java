/*
 * One ComponentFactory class covering several Firebase component registrations. componentId picks
 * which static factory method builds the component; argument supplies that method's first
 * parameter and the container its second. Ids 0 to 3 treat argument as a Qualified key for the
 * heartbeat controller, messaging, performance and remote config classes. Every other id treats
 * argument as a CrashlyticsRegistrar instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory
{
    public final int componentId;
    public final Object argument;

    public ComponentFactoryDispatcher( Object argument, int componentId )
    {
        this.componentId = componentId;
        this.argument = argument;
    }

    @Override
    public final Object create( ComponentContainer container )
    {
        switch( this.componentId )
        {
            case 0:
                return DefaultHeartBeatController.c( (Qualified)this.argument, container );
            case 1:
                return FirebaseMessagingRegistrar.a( ( (Qualified)this.argument ), container );
            case 2:
                return FirebasePerfRegistrar.b( ( (Qualified)this.argument ), container );
            case 3:
                return RemoteConfigRegistrar.a( ( (Qualified)this.argument ), container );
            default:
                // If argument's type does not match the chosen id, the cast fails with
                // ClassCastException when create runs.
                return CrashlyticsRegistrar.a( ( (CrashlyticsRegistrar)this.argument ),
                        container );
        }
    }
}
