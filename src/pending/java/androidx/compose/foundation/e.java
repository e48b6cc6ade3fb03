package androidx.compose.foundation;

import androidx.compose.foundation.Indication;
import unnamed.ComposeNode;
import unnamed.LocalKey;
import unnamed.FlowFactory;
import unnamed.Modifier2;
import unnamed.FlowScope;
import unnamed.ComposeUiUtils;
import unnamed.ListItemMapperLambda;
import unnamed.TripScreenContent;

public abstract class e {

    public static final LocalKey a;

    static {
        ComposeNode factory = ComposeNode.INSTANCE;
        a = new LocalKey(factory);
    }

    public static final Modifier2 a(Modifier2 modifier2, FlowScope flowScope, Indication indication) {
        // A null indication adds nothing and returns the input modifier as is.
        if (indication == null) {
            return modifier2;
        }
        if (indication instanceof FlowFactory) {
            return modifier2.then(new IndicationModifierElement(flowScope, (FlowFactory) indication));
        }
        // Other indication types are wrapped in a factory and built through the composed-modifier
        // path.
        TripScreenContent indicationFactory = new TripScreenContent(24, indication, flowScope);
        return ComposeUiUtils.withClickableModifier(modifier2, ListItemMapperLambda.INSTANCE, indicationFactory);
    }
}
