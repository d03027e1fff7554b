/*
 * Turns a RoomAlarmDataSource into the AlarmRepository through
 * AppModule.INSTANCE.provideRepository. The data source is looked up from its Provider each time
 * get() runs. The repository therefore sits directly above the DAO-and-mapper data source in the
 * chain of objects the graph builds.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.data.AlarmRepository;
import com.ixderia.mathalarm.framework.RoomAlarmDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRepositoryFactory implements Factory<AlarmRepository> {
  private final Provider<RoomAlarmDataSource> alarmDataSourceProvider;

  public AppModule_ProvideRepositoryFactory(
      Provider<RoomAlarmDataSource> alarmDataSourceProvider) {
    this.alarmDataSourceProvider = alarmDataSourceProvider;
  }

  @Override
  public AlarmRepository get() {
    return provideRepository(alarmDataSourceProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      Provider<RoomAlarmDataSource> alarmDataSourceProvider) {
    return new AppModule_ProvideRepositoryFactory(alarmDataSourceProvider);
  }

  /**
   * Callers that already have a data source can use this directly; a null repository from the
   * module raises NullPointerException.
   */
  public static AlarmRepository provideRepository(RoomAlarmDataSource alarmDataSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(alarmDataSource));
  }
}
