/*
 * Builds the alarm settings binding by walking the inflated view tree once. It fills an array with
 * the root ScrollView and fifteen identified views and hands them to the base constructor in the
 * order its parameters expect. A dirty-flag word records pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it. Setting the model
 * only stores the reference, since the binding pass updates no view.
 */
package com.ixderia.mathalarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixderia.mathalarm.R;

public class FragmentAlarmSettingsBindingImpl extends FragmentAlarmSettingsBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, set_repeat_sun maps to 3, so
        // bindings[3] is passed fourth as setRepeatSun, while set_repeat_fri maps to 8 and
        // bindings[8] is passed first as setRepeatFri.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_progress, 1);
        sViewsWithIds.put(R.id.settings_time, 2);
        sViewsWithIds.put(R.id.set_repeat_sun, 3);
        sViewsWithIds.put(R.id.set_repeat_mon, 4);
        sViewsWithIds.put(R.id.set_repeat_tue, 5);
        sViewsWithIds.put(R.id.set_repeat_wed, 6);
        sViewsWithIds.put(R.id.set_repeat_thu, 7);
        sViewsWithIds.put(R.id.set_repeat_fri, 8);
        sViewsWithIds.put(R.id.set_repeat_sat, 9);
        sViewsWithIds.put(R.id.settings_repeat_switch, 10);
        sViewsWithIds.put(R.id.settings_math_difficulty_spinner, 11);
        sViewsWithIds.put(R.id.settings_tone_spinner, 12);
        sViewsWithIds.put(R.id.settings_snooze_text, 13);
        sViewsWithIds.put(R.id.settings_vibrate_switch, 14);
        sViewsWithIds.put(R.id.settings_test_button, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAlarmSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 for the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange can return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.ProgressBar) bindings[1]
            );
        // The root ScrollView sits in slot 0. Its tag is cleared once mapping is done, and
        // setRootTag records this binding on the root view for later lookup from it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this object guards every access to mDirtyFlags, keeping invalidation and
        // clearing from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled. A non-AlarmSettingsViewModel object makes the cast
        // throw ClassCastException, and any other id returns false so the caller can tell nothing
        // was set.
        if (4 == variableId) {
            setAlarmSettingsViewModel((com.ixderia.mathalarm.screens.alarmsettings.AlarmSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlarmSettingsViewModel(@Nullable com.ixderia.mathalarm.screens.alarmsettings.AlarmSettingsViewModel AlarmSettingsViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mAlarmSettingsViewModel = AlarmSettingsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written in this pass, so it only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
