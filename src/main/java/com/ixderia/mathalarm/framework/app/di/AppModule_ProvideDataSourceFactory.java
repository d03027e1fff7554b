/*
 * Creates the RoomAlarmDataSource by handing an AlarmDao and an AlarmMapper to
 * AppModule.INSTANCE.provideDataSource. Both inputs arrive as Providers and are resolved inside
 * get(), the DAO first and then the mapper. The AlarmMapper provider can be fed by the stateless
 * mapper factory in this package.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.framework.RoomAlarmDataSource;
import com.ixderia.mathalarm.framework.database.AlarmDao;
import com.ixderia.mathalarm.framework.database.AlarmMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactory implements Factory<RoomAlarmDataSource> {
  private final Provider<AlarmDao> alarmDaoProvider;

  private final Provider<AlarmMapper> mapperProvider;

  public AppModule_ProvideDataSourceFactory(Provider<AlarmDao> alarmDaoProvider,
      Provider<AlarmMapper> mapperProvider) {
    this.alarmDaoProvider = alarmDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RoomAlarmDataSource get() {
    // The two providers are resolved on each call, so this factory adds no caching of its own.
    return provideDataSource(alarmDaoProvider.get(), mapperProvider.get());
  }

  public static AppModule_ProvideDataSourceFactory create(Provider<AlarmDao> alarmDaoProvider,
      Provider<AlarmMapper> mapperProvider) {
    return new AppModule_ProvideDataSourceFactory(alarmDaoProvider, mapperProvider);
  }

  public static RoomAlarmDataSource provideDataSource(AlarmDao alarmDao, AlarmMapper mapper) {
    // Fails fast with NullPointerException if the module yields no data source.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataSource(alarmDao, mapper));
  }
}
