/*
 * Hands out AlarmMapper objects built by AppModule.INSTANCE.provideAlarmMapper. The factory has no
 * inputs and no fields, so create() returns one shared instance every time.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.framework.database.AlarmMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAlarmMapperFactory implements Factory<AlarmMapper> {
  @Override
  public AlarmMapper get() {
    return provideAlarmMapper();
  }

  public static AppModule_ProvideAlarmMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlarmMapper provideAlarmMapper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmMapper());
  }

  /**
   * The holder class is initialised on the first create() call, and JVM class initialisation
   * builds that single instance once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAlarmMapperFactory INSTANCE = new AppModule_ProvideAlarmMapperFactory();
  }
}
