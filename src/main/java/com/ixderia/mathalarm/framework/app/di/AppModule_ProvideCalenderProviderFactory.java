/*
 * Returns the CalendarProvider made by AppModule.INSTANCE.provideCalenderProvider, spelled as the
 * module spells it. It takes no dependencies, so one stateless factory instance serves every
 * create() call.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.provider.CalendarProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCalenderProviderFactory implements Factory<CalendarProvider> {
  @Override
  public CalendarProvider get() {
    return provideCalenderProvider();
  }

  public static AppModule_ProvideCalenderProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module raises NullPointerException here rather than later in the code using
   * the calendar.
   */
  public static CalendarProvider provideCalenderProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCalenderProvider());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCalenderProviderFactory INSTANCE = new AppModule_ProvideCalenderProviderFactory();
  }
}
