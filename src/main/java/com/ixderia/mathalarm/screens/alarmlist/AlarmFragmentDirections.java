/*
 * Builds the navigation action that goes from the alarm list to the alarm settings screen,
 * carrying an alarm key and an add flag. The static factory puts both values into the action's
 * map, and the setters overwrite them. getArguments copies the map into a Bundle under the same
 * keys, and getActionId supplies the action id. Equality and hashing cover both arguments and the
 * action id.
 */
package com.ixderia.mathalarm.screens.alarmlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixderia.mathalarm.R;

import java.util.HashMap;

public class AlarmFragmentDirections {
  /**
   * The class holds no state, and the private constructor leaves the static method as the only
   * entry point.
   */
  private AlarmFragmentDirections() {
  }

  @NonNull
  public static ActionAlarmFragmentToAlarmSettingsFragment actionAlarmFragmentToAlarmSettingsFragment(
      long alarmKey, boolean add) {
    return new ActionAlarmFragmentToAlarmSettingsFragment(alarmKey, add);
  }

  public static class ActionAlarmFragmentToAlarmSettingsFragment implements NavDirections {
    /**
     * Holds a boxed Long under "alarmKey" and a boxed Boolean under "add". The constructor sets
     * both keys and nothing removes them, so both are always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmFragmentToAlarmSettingsFragment(long alarmKey, boolean add) {
      this.arguments.put("alarmKey", alarmKey);
      this.arguments.put("add", add);
    }

    @NonNull
    public ActionAlarmFragmentToAlarmSettingsFragment setAlarmKey(long alarmKey) {
      this.arguments.put("alarmKey", alarmKey);
      return this;
    }

    @NonNull
    public ActionAlarmFragmentToAlarmSettingsFragment setAdd(boolean add) {
      this.arguments.put("add", add);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present, but both always are, so the Bundle carries both values
      // under the key names that AlarmSettingsFragmentArgs.fromBundle reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alarmKey")) {
        long alarmKey = (Long) arguments.get("alarmKey");
        __result.putLong("alarmKey", alarmKey);
      }
      if (arguments.containsKey("add")) {
        boolean add = (Boolean) arguments.get("add");
        __result.putBoolean("add", add);
      }
      return __result;
    }

    public long getAlarmKey() {
      // The cast unboxes the stored Long, which would throw a NullPointerException if the key were
      // absent; the constructor rules that out.
      return (long) arguments.get("alarmKey");
    }

    public boolean getAdd() {
      return (boolean) arguments.get("add");
    }

    @Override
    public int getActionId() {
      return R.id.action_alarmFragment_to_alarmSettingsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAlarmFragmentToAlarmSettingsFragment that = (ActionAlarmFragmentToAlarmSettingsFragment) object;
      // The containsKey checks always agree here because both keys are always set, so the result
      // rests on the values and then the action id.
      if (arguments.containsKey("alarmKey") != that.arguments.containsKey("alarmKey")) {
        return false;
      }
      if (getAlarmKey() != that.getAlarmKey()) {
        return false;
      }
      if (arguments.containsKey("add") != that.arguments.containsKey("add")) {
        return false;
      }
      if (getAdd() != that.getAdd()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit key into an int by XORing its high and low halves, then chains with 31.
      // For key 5 with add true, the result is 31*1+5 = 36, then 36*31+1 = 1117, then 1117*31 plus
      // the action id.
      result = 31 * result + (int) (getAlarmKey() ^ (getAlarmKey() >>> 32));
      result = 31 * result + (getAdd() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlarmFragmentToAlarmSettingsFragment(actionId=" + getActionId() + "){"
          + "alarmKey=" + getAlarmKey()
          + ", add=" + getAdd()
          + "}";
    }
  }
}
