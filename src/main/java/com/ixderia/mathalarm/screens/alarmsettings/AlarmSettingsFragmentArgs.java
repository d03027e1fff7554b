/*
 * Holds the alarm key and add flag passed to the alarm settings screen and converts them to and
 * from a Bundle. fromBundle requires both keys and throws IllegalArgumentException if either is
 * missing. toBundle writes the same key names back. The Builder fills its own map, either from
 * explicit values or by copying an existing instance. build copies that map into a new instance,
 * so later Builder changes leave already built args untouched.
 */
package com.ixderia.mathalarm.screens.alarmsettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlarmSettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private AlarmSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlarmSettingsFragmentArgs(@NonNull HashMap argumentsMap ) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlarmSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlarmSettingsFragmentArgs __result = new AlarmSettingsFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel its contents, before any key is read.
    bundle.setClassLoader(AlarmSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alarmKey")) {
      long alarmKey;
      // For a Bundle holding alarmKey 7 and add true, the result holds key 7 and add true.
      alarmKey = bundle.getLong("alarmKey");
      __result.arguments.put("alarmKey", alarmKey);
    } else {
      // Checks run in order, so a Bundle lacking both keys reports the missing alarmKey.
      throw new IllegalArgumentException("Required argument \"alarmKey\" is missing and does not have" +
          " an android:defaultValue");
    }
    if (bundle.containsKey("add")) {
      boolean add;
      add = bundle.getBoolean("add");
      __result.arguments.put("add", add);
    } else {
      throw new IllegalArgumentException("Required argument \"add\" is missing and does not have an" +
          " android:defaultValue");
    }
    return __result;
  }

  public long getAlarmKey() {
    // Would throw a NullPointerException if the key were absent, but fromBundle and both Builder
    // constructors always set it.
    return (long) arguments.get("alarmKey");
  }

  public boolean getAdd() {
    return (boolean) arguments.get("add");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same keys fromBundle reads, so fromBundle(toBundle()) yields args equal to these.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AlarmSettingsFragmentArgs that = (AlarmSettingsFragmentArgs) object;
    // Both keys are always present, so equality depends only on the two values.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same hash as the navigation action but without the action id; for key 5 with add
    // true, the result is 1117.
    result = 31 * result + (int) (getAlarmKey() ^ (getAlarmKey() >>> 32));
    result = 31 * result + (getAdd() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlarmSettingsFragmentArgs{"
        + "alarmKey=" + getAlarmKey()
        + ", add=" + getAdd()
        + "}";
  }

  /**
   * Lets callers create or modify args, starting either from explicit values or from an existing
   * instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AlarmSettingsFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long alarmKey, boolean add) {
      this.arguments.put("alarmKey", alarmKey);
      this.arguments.put("add", add);
    }

    @NonNull
    public AlarmSettingsFragmentArgs build() {
      // Each call yields a separate instance with its own copy of the current values.
      AlarmSettingsFragmentArgs result = new AlarmSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAlarmKey(long alarmKey) {
      this.arguments.put("alarmKey", alarmKey);
      return this;
    }

    @NonNull
    public Builder setAdd(boolean add) {
      this.arguments.put("add", add);
      return this;
    }

    public long getAlarmKey() {
      // Returns whatever value was last set, which the constructors guarantee exists.
      return (long) arguments.get("alarmKey");
    }

    public boolean getAdd() {
      return (boolean) arguments.get("add");
    }
  }
}
