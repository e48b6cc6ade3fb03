/*
 * Accessibility delegate that keeps the default node setup and then marks the node as labelled by
 * the owner's input layout edit text. If the layout has no edit text, the node keeps the default
 * setup.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {
    public final InputFieldHelper owner;

    public AccessibilityLabelDelegate(InputFieldHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        EditText editText = this.owner.inputLayout.getEditText();
        if (editText != null) info.setLabeledBy(editText);
    }
}
