/*
 * Builds the alarm math binding by walking the inflated view tree once. It collects the root
 * ScrollView and sixteen identified views into an array and passes them to the base constructor by
 * index. A single dirty-flag word tracks pending work: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The
 * model setter only stores the reference, because a binding pass here writes nothing to the views.
 */
package com.ixderia.mathalarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixderia.mathalarm.R;

public class FragmentAlarmMathBindingImpl extends FragmentAlarmMathBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, math_btn_0 maps to 13,
        // so bindings[13] is passed as mathBtn0 even though it is the second view argument; the
        // slot comes from this table, not from argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.math_question, 1);
        sViewsWithIds.put(R.id.math_answer, 2);
        sViewsWithIds.put(R.id.math_btn_1, 3);
        sViewsWithIds.put(R.id.math_btn_2, 4);
        sViewsWithIds.put(R.id.math_btn_3, 5);
        sViewsWithIds.put(R.id.math_btn_4, 6);
        sViewsWithIds.put(R.id.math_btn_5, 7);
        sViewsWithIds.put(R.id.math_btn_6, 8);
        sViewsWithIds.put(R.id.math_btn_7, 9);
        sViewsWithIds.put(R.id.math_btn_8, 10);
        sViewsWithIds.put(R.id.math_btn_9, 11);
        sViewsWithIds.put(R.id.math_btn_del, 12);
        sViewsWithIds.put(R.id.math_btn_0, 13);
        sViewsWithIds.put(R.id.math_btn_clear, 14);
        sViewsWithIds.put(R.id.math_btn_set, 15);
        sViewsWithIds.put(R.id.math_btn_snooze, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAlarmMathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold index 0 for the root plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmMathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root ScrollView. Its tag is cleared after mapping, and setRootTag stores
        // this binding on the root view so a later lookup from that view returns this object.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this object, so an invalidation setting the
        // flags and a binding pass clearing them do not interleave.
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
        // Only this one variable id is accepted. The cast throws ClassCastException if the object
        // is not an AlarmMathViewModel, and any other id returns false so the caller knows nothing
        // was set.
        if (3 == variableId) {
            setAlarmMathViewModel((com.ixderia.mathalarm.screens.alarmmath.AlarmMathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlarmMathViewModel(@Nullable com.ixderia.mathalarm.screens.alarmmath.AlarmMathViewModel AlarmMathViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mAlarmMathViewModel = AlarmMathViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, so a binding pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
