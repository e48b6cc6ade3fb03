package androidx.compose.animation;

import unnamed.ButtonContent;
import unnamed.SpringAnimationSpec;
import unnamed.AnimationDefaults;
import unnamed.AppHelpers;
import unnamed.Modifier2;
import unnamed.DpOffset;
import unnamed.StringUtils2;

public abstract class a {

    public static final long a = ButtonContent.packInts(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static Modifier2 a(Modifier2 modifier2) {
        Object spring = AnimationDefaults.defaultSpecs;
        long threshold = ButtonContent.packInts(1, 1);
        SpringAnimationSpec spec = AppHelpers.createSpringSpec(0.0f, 400.0f, new DpOffset(threshold), 1);
        // The clip sits ahead of the size-animation element in the chain, so it wraps whatever
        // that element produces.
        Modifier2 clip = StringUtils2.clip(modifier2);
        return clip.then(new SizeAnimationModifierElement(spec, null));
    }
}
