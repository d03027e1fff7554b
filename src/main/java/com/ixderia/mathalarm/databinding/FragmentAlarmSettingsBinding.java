/*
 * Holds typed references to the views of the alarm settings layout, together with a slot for an
 * AlarmSettingsViewModel. These are seven repeat toggles, two switches, two spinners, an editable
 * snooze field, a button, a time text and a progress bar. Static factories inflate
 * R.layout.fragment_alarm_settings or wrap an existing view through ViewDataBinding. That call
 * builds the layout's concrete binding, which passes each view into the protected constructor.
 * Callers read the public fields to reach the widgets and use the setter and getter to attach the
 * screen's model.
 */
package com.ixderia.mathalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixderia.mathalarm.R;
import com.ixderia.mathalarm.screens.alarmsettings.AlarmSettingsViewModel;

/**
 * Every field is final and assigned once. Only the concrete subclass knows which mapped view goes
 * into which field.
 */
public abstract class FragmentAlarmSettingsBinding extends ViewDataBinding {
  /**
   * The seven repeat toggles are declared in alphabetical order, Fri through Wed. Code that needs
   * them in week order must pick each field by name rather than rely on declaration order.
   */
  @NonNull
  public final ToggleButton setRepeatFri;

  @NonNull
  public final ToggleButton setRepeatMon;

  @NonNull
  public final ToggleButton setRepeatSat;

  @NonNull
  public final ToggleButton setRepeatSun;

  @NonNull
  public final ToggleButton setRepeatThu;

  @NonNull
  public final ToggleButton setRepeatTue;

  @NonNull
  public final ToggleButton setRepeatWed;

  @NonNull
  public final Spinner settingsMathDifficultySpinner;

  @NonNull
  public final SwitchCompat settingsRepeatSwitch;

  @NonNull
  public final EditText settingsSnoozeText;

  /**
   * A plain Button, unlike the repeat toggles and the two switches, so it carries no checked
   * state.
   */
  @NonNull
  public final Button settingsTestButton;

  @NonNull
  public final TextView settingsTime;

  @NonNull
  public final Spinner settingsToneSpinner;

  @NonNull
  public final SwitchCompat settingsVibrateSwitch;

  /**
   * Declared last in both the field list and the constructor parameters, although the concrete
   * binding maps it to the first slot after the root.
   */
  @NonNull
  public final ProgressBar timeProgress;

  /**
   * Written by the subclass's setter and returned unchanged by the getter, so it is null until a
   * model is set.
   */
  @Bindable
  protected AlarmSettingsViewModel mAlarmSettingsViewModel;

  /**
   * Argument order matches field order, and each argument is stored unchanged. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentAlarmSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton setRepeatFri, ToggleButton setRepeatMon,
      ToggleButton setRepeatSat, ToggleButton setRepeatSun, ToggleButton setRepeatThu,
      ToggleButton setRepeatTue, ToggleButton setRepeatWed, Spinner settingsMathDifficultySpinner,
      SwitchCompat settingsRepeatSwitch, EditText settingsSnoozeText, Button settingsTestButton,
      TextView settingsTime, Spinner settingsToneSpinner, SwitchCompat settingsVibrateSwitch,
      ProgressBar timeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setRepeatFri = setRepeatFri;
    this.setRepeatMon = setRepeatMon;
    this.setRepeatSat = setRepeatSat;
    this.setRepeatSun = setRepeatSun;
    this.setRepeatThu = setRepeatThu;
    this.setRepeatTue = setRepeatTue;
    this.setRepeatWed = setRepeatWed;
    this.settingsMathDifficultySpinner = settingsMathDifficultySpinner;
    this.settingsRepeatSwitch = settingsRepeatSwitch;
    this.settingsSnoozeText = settingsSnoozeText;
    this.settingsTestButton = settingsTestButton;
    this.settingsTime = settingsTime;
    this.settingsToneSpinner = settingsToneSpinner;
    this.settingsVibrateSwitch = settingsVibrateSwitch;
    this.timeProgress = timeProgress;
  }

  /**
   * Implemented by the concrete binding, which writes mAlarmSettingsViewModel; this class only
   * declares the contract.
   */
  public abstract void setAlarmSettingsViewModel(@Nullable AlarmSettingsViewModel alarmSettingsViewModel);

  @Nullable
  public AlarmSettingsViewModel getAlarmSettingsViewModel() {
    return mAlarmSettingsViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSettingsBinding>inflateInternal(inflater, R.layout.fragment_alarm_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSettingsBinding>inflateInternal(inflater, R.layout.fragment_alarm_settings, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_alarm_settings and uses the default binding component.
   */
  @NonNull
  public static FragmentAlarmSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.fragment_alarm_settings returning that layout's
    // binding, a subclass of this type.
    return (FragmentAlarmSettingsBinding)bind(component, view, R.layout.fragment_alarm_settings);
  }
}
