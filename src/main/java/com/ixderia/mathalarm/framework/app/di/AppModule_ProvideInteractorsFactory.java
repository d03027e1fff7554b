/*
 * Builds the Usecases bundle that groups the alarm operations, from five dependencies: the
 * AlarmRepository, the AlarmInteractor, the NotificationInteractor, a CalendarProvider and a
 * ScheduleNextAlarm. Each one is held as a Provider and resolved only when get() runs. The module
 * method AppModule.INSTANCE.provideInteractors then combines them. Because ScheduleNextAlarm
 * itself takes an AlarmInteractor, a graph whose interactor is not shared can give the bundle and
 * its ScheduleNextAlarm two different interactor instances.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.data.AlarmRepository;
import com.ixderia.mathalarm.framework.Usecases;
import com.ixderia.mathalarm.interactors.AlarmInteractor;
import com.ixderia.mathalarm.interactors.NotificationInteractor;
import com.ixderia.mathalarm.provider.CalendarProvider;
import com.ixderia.mathalarm.usecases.ScheduleNextAlarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInteractorsFactory implements Factory<Usecases> {
  private final Provider<AlarmRepository> repositoryProvider;

  private final Provider<AlarmInteractor> alarmInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  /**
   * Despite its name, this field is a Provider of CalendarProvider, while the provideInteractors
   * parameter of the same name is the resolved CalendarProvider itself.
   */
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<ScheduleNextAlarm> scheduleNextAlarmProvider;

  public AppModule_ProvideInteractorsFactory(Provider<AlarmRepository> repositoryProvider,
      Provider<AlarmInteractor> alarmInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<ScheduleNextAlarm> scheduleNextAlarmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.alarmInteractorProvider = alarmInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.calendarProvider = calendarProvider;
    this.scheduleNextAlarmProvider = scheduleNextAlarmProvider;
  }

  @Override
  public Usecases get() {
    // The arguments are resolved left to right in declaration order: repository, alarm interactor,
    // notification interactor, calendar, then scheduler. An exception from any of them stops the
    // rest from being requested.
    return provideInteractors(repositoryProvider.get(), alarmInteractorProvider.get(), notificationInteractorProvider.get(), calendarProvider.get(), scheduleNextAlarmProvider.get());
  }

  /**
   * Returns a new factory on each call, since it holds five references of its own and cannot be
   * shared like the input-free factories.
   */
  public static AppModule_ProvideInteractorsFactory create(
      Provider<AlarmRepository> repositoryProvider,
      Provider<AlarmInteractor> alarmInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<ScheduleNextAlarm> scheduleNextAlarmProvider) {
    return new AppModule_ProvideInteractorsFactory(repositoryProvider, alarmInteractorProvider, notificationInteractorProvider, calendarProvider, scheduleNextAlarmProvider);
  }

  public static Usecases provideInteractors(AlarmRepository repository,
      AlarmInteractor alarmInteractor, NotificationInteractor notificationInteractor,
      CalendarProvider calendarProvider, ScheduleNextAlarm scheduleNextAlarm) {
    // A null Usecases from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInteractors(repository, alarmInteractor, notificationInteractor, calendarProvider, scheduleNextAlarm));
  }
}
