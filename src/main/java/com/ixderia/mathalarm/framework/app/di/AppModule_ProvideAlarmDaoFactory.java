/*
 * Dagger's factory for the DAO binding. get() pulls the database from its provider on each call
 * and hands it to the module through the static provideAlarmDao, which the component can also call
 * directly. A null from the module throws a NullPointerException in checkNotNullFromProvides
 * instead of reaching an injected field.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.framework.database.AlarmDao;
import com.ixderia.mathalarm.framework.database.AlarmDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the database's DAO.
 */
public final class AppModule_ProvideAlarmDaoFactory implements Factory<AlarmDao> {
  private final Provider<AlarmDatabase> databaseProvider;

  public AppModule_ProvideAlarmDaoFactory(Provider<AlarmDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AlarmDao get() {
    return provideAlarmDao(databaseProvider.get());
  }

  public static AppModule_ProvideAlarmDaoFactory create(Provider<AlarmDatabase> databaseProvider) {
    return new AppModule_ProvideAlarmDaoFactory(databaseProvider);
  }

  public static AlarmDao provideAlarmDao(AlarmDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmDao(database));
  }
}
