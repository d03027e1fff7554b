/*
 * Supplies AlarmInteractor objects to a Dagger graph by passing an AlarmNotificationScheduler to
 * AppModule.INSTANCE.provideAlarmInteractor. The scheduler is held as a Provider and is resolved
 * only inside get(). No result is kept here, so every get() asks the module again.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.interactors.AlarmInteractor;
import com.ixderia.mathalarm.notification.AlarmNotificationScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmInteractorFactory implements Factory<AlarmInteractor> {
  private final Provider<AlarmNotificationScheduler> alarmManagerProvider;

  public AppModule_ProvideAlarmInteractorFactory(
      Provider<AlarmNotificationScheduler> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public AlarmInteractor get() {
    return provideAlarmInteractor(alarmManagerProvider.get());
  }

  public static AppModule_ProvideAlarmInteractorFactory create(
      Provider<AlarmNotificationScheduler> alarmManagerProvider) {
    return new AppModule_ProvideAlarmInteractorFactory(alarmManagerProvider);
  }

  public static AlarmInteractor provideAlarmInteractor(AlarmNotificationScheduler alarmManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null interactor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmInteractor(alarmManager));
  }
}
