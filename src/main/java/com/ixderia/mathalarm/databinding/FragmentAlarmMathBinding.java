/*
 * Holds typed references to the views of the alarm math layout and a slot for an
 * AlarmMathViewModel. Its static entry points either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_alarm_math. The returned object is therefore the layout's concrete binding,
 * which supplies the views through the protected constructor. Callers read the public final fields
 * to reach the digit, clear, delete, set and snooze buttons and the two text views. They attach
 * the model with setAlarmMathViewModel and read it back with getAlarmMathViewModel.
 */
package com.ixderia.mathalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixderia.mathalarm.R;
import com.ixderia.mathalarm.screens.alarmmath.AlarmMathViewModel;

/**
 * The fields are final and filled once in the constructor. The model setter is abstract, so the
 * concrete subclass decides what setting a model triggers.
 */
public abstract class FragmentAlarmMathBinding extends ViewDataBinding {
  @NonNull
  public final TextView mathAnswer;

  @NonNull
  public final Button mathBtn0;

  @NonNull
  public final Button mathBtn1;

  @NonNull
  public final Button mathBtn2;

  @NonNull
  public final Button mathBtn3;

  @NonNull
  public final Button mathBtn4;

  @NonNull
  public final Button mathBtn5;

  @NonNull
  public final Button mathBtn6;

  @NonNull
  public final Button mathBtn7;

  @NonNull
  public final Button mathBtn8;

  @NonNull
  public final Button mathBtn9;

  @NonNull
  public final Button mathBtnClear;

  @NonNull
  public final Button mathBtnDel;

  @NonNull
  public final Button mathBtnSet;

  @NonNull
  public final Button mathBtnSnooze;

  @NonNull
  public final TextView mathQuestion;

  /**
   * Written by the subclass's setter and returned unchanged by getAlarmMathViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected AlarmMathViewModel mAlarmMathViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected FragmentAlarmMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mathAnswer, Button mathBtn0, Button mathBtn1, Button mathBtn2, Button mathBtn3,
      Button mathBtn4, Button mathBtn5, Button mathBtn6, Button mathBtn7, Button mathBtn8,
      Button mathBtn9, Button mathBtnClear, Button mathBtnDel, Button mathBtnSet,
      Button mathBtnSnooze, TextView mathQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mathAnswer = mathAnswer;
    this.mathBtn0 = mathBtn0;
    this.mathBtn1 = mathBtn1;
    this.mathBtn2 = mathBtn2;
    this.mathBtn3 = mathBtn3;
    this.mathBtn4 = mathBtn4;
    this.mathBtn5 = mathBtn5;
    this.mathBtn6 = mathBtn6;
    this.mathBtn7 = mathBtn7;
    this.mathBtn8 = mathBtn8;
    this.mathBtn9 = mathBtn9;
    this.mathBtnClear = mathBtnClear;
    this.mathBtnDel = mathBtnDel;
    this.mathBtnSet = mathBtnSet;
    this.mathBtnSnooze = mathBtnSnooze;
    this.mathQuestion = mathQuestion;
  }

  public abstract void setAlarmMathViewModel(@Nullable AlarmMathViewModel alarmMathViewModel);

  @Nullable
  public AlarmMathViewModel getAlarmMathViewModel() {
    return mAlarmMathViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAlarmMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_alarm_math and returns the binding created for it, typed
    // here as this class.
    return ViewDataBinding.<FragmentAlarmMathBinding>inflateInternal(inflater, R.layout.fragment_alarm_math, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAlarmMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmMathBinding>inflateInternal(inflater, R.layout.fragment_alarm_math, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_alarm_math and uses the default binding component.
   */
  @NonNull
  public static FragmentAlarmMathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmMathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.fragment_alarm_math returning that layout's
    // binding, which is a subclass of this type.
    return (FragmentAlarmMathBinding)bind(component, view, R.layout.fragment_alarm_math);
  }
}
