/*
 * Creates a ScheduleNextAlarm from an AlarmInteractor via
 * AppModule.INSTANCE.provideScheduleNextAlarm. The interactor is held as a Provider and resolved
 * on each get(). That interactor itself is built from an AlarmNotificationScheduler.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.interactors.AlarmInteractor;
import com.ixderia.mathalarm.usecases.ScheduleNextAlarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideScheduleNextAlarmFactory implements Factory<ScheduleNextAlarm> {
  private final Provider<AlarmInteractor> interactorProvider;

  public AppModule_ProvideScheduleNextAlarmFactory(Provider<AlarmInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScheduleNextAlarm get() {
    // The interactor is requested only here, so no AlarmInteractor is built until a
    // ScheduleNextAlarm is actually needed.
    return provideScheduleNextAlarm(interactorProvider.get());
  }

  public static AppModule_ProvideScheduleNextAlarmFactory create(
      Provider<AlarmInteractor> interactorProvider) {
    return new AppModule_ProvideScheduleNextAlarmFactory(interactorProvider);
  }

  public static ScheduleNextAlarm provideScheduleNextAlarm(AlarmInteractor interactor) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScheduleNextAlarm(interactor));
  }
}
