/*
 * Routes a view click to one of thirteen actions chosen by kind. Each action casts target to its
 * own type, so kind and target must be paired when the listener is built, and a mismatch throws
 * ClassCastException. The actions cover clearing or masking a text field, flipping a picker flag,
 * and player settings such as track selection, settings-window navigation and overflow animations.
 * Kinds 1, 2, 3, 6 and 11 only hand the click to their target, and every kind outside 0 to 11
 * cancels a dialog.
 */
package unnamed

import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.m

class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val delegate = target as ClearTextIconDelegate
                val editText: EditText? = delegate.editText
                // Nothing happens while the delegate has no EditText; otherwise the icon state is
                // refreshed after the text is cleared.
                if (editText != null) {
                    val text: Editable? = editText.text
                    text?.clear()
                    delegate.refreshIconState()
                }
            }
            1 -> DeviceAuthDialog.j(target as DeviceAuthDialog, v)
            2 -> (target as ClickAction).perform()
            3 -> ViewClickTarget.onViewClicked(target as ViewClickTarget, v)
            4 -> {
                val picker = target as m
                val button = picker.r0
                button.setEnabled(picker.g().o0())
                val checkableImageButton = picker.p0
                checkableImageButton.toggle()
                // e0 works as a two-state flag: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                picker.e0 = if (picker.e0 == 1) 0 else 1
                picker.k(checkableImageButton)
                picker.j()
            }
            5 -> {
                val delegate = target as PasswordToggleDelegate
                val field = delegate.textField
                if (field != null) {
                    // selectionEnd is read before the transformation method changes and is put
                    // back afterwards; -1, which TextView returns when there is no selection, is
                    // skipped.
                    val selectionEnd = field.selectionEnd
                    val current = delegate.textField
                    // Text currently masked by PasswordTransformationMethod is shown plainly, and
                    // any other method, none included, is replaced by the masking one.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.textField!!.transformationMethod = null
                    } else {
                        delegate.textField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.textField!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            6 -> PlayerControlPanel.onControlClicked(target as PlayerControlPanel)
            7 -> {
                // switch track type 1 back to automatic selection
                val panel = (target as TrackListAdapter).panel
                val player = panel.player
                // Nothing changes, and the settings window stays open, unless a player exists and
                // reports command 29 as available.
                if (player != null && (player as BasePlayerImpl).isCommandAvailable(29)) {
                    val params = (panel.player as PlayerImpl).getTrackSelectionParameters()
                    val currentPlayer = panel.player
                    val builder = TrackSelectionParamsBuilder(params)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val updated = TrackSelectionParams(builder)
                    (currentPlayer as PlayerImpl).setTrackSelectionParameters(updated)
                    // Overrides are cleared before the type is re-enabled, and only then does
                    // settings row 1 show the auto label and the window close.
                    val string = panel.resources.getString(PlayerUiStrings.exo_track_selection_auto)
                    panel.settingsAdapter.subtexts[1] = string
                    panel.settingsWindow.dismiss()
                }
            }
            8 -> {
                val holder = target as SettingViewHolder
                val position = holder.getBindingAdapterPosition()
                val panel = holder.panel
                val anchor = panel.settingsButton
                // Position 0 opens playback speeds and 1 opens audio tracks, both anchored to the
                // settings button. Any other value, including RecyclerView's -1 for no position,
                // just closes the window.
                if (position == 0) {
                    panel.showSettingsWindow(panel.playbackSpeedAdapter, anchor)
                } else if (position == 1) {
                    panel.showSettingsWindow(panel.audioTrackAdapter, anchor)
                } else {
                    panel.settingsWindow.dismiss()
                }
            }
            9 -> {
                // clear the overrides of track type 3 and set its ignored selection flags
                val panel = (target as TrackListAdapter).panel
                val player = panel.player
                // This uses the same guard as kind 7, but here the subtext is left as it is and
                // the track type is not re-enabled.
                if (player != null && (player as BasePlayerImpl).isCommandAvailable(29)) {
                    val params = (panel.player as PlayerImpl).getTrackSelectionParameters()
                    val currentPlayer = panel.player
                    val builder = TrackSelectionParamsBuilder(params)
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextSelectionFlags = -3
                    val updated = TrackSelectionParams(builder)
                    (currentPlayer as PlayerImpl).setTrackSelectionParameters(updated)
                    panel.settingsWindow.dismiss()
                }
            }
            10 -> {
                val animator = target as ControlsAnimator
                // The hide timer restarts on every click, even when the view id matches neither
                // overflow button and no animation starts.
                animator.resetHideTimer()
                if (v.id == PlayerUiIds.exo_overflow_show) {
                    animator.overflowShowAnimator.start()
                } else if (v.id == PlayerUiIds.exo_overflow_hide) {
                    animator.overflowHideAnimator.start()
                }
            }
            11 -> ToolTipPopup.a(target as ToolTipPopup, v)
            else -> (target as CancelableDialog).cancel()
        }
    }
}
