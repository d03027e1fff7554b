/*
 * Wraps a MathAlarmNotification in a NotificationInteractor by calling
 * AppModule.INSTANCE.provideNotificationInteractor. The notification is taken from a Provider only
 * when get() runs. That notification in turn depends on a context, a channel and an audio player.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.interactors.NotificationInteractor;
import com.ixderia.mathalarm.notification.MathAlarmNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationInteractorFactory implements Factory<NotificationInteractor> {
  private final Provider<MathAlarmNotification> alarmNotificationProvider;

  public AppModule_ProvideNotificationInteractorFactory(
      Provider<MathAlarmNotification> alarmNotificationProvider) {
    this.alarmNotificationProvider = alarmNotificationProvider;
  }

  @Override
  public NotificationInteractor get() {
    // Each get() asks the provider for a notification and the module for a new interactor; nothing
    // is held between calls.
    return provideNotificationInteractor(alarmNotificationProvider.get());
  }

  public static AppModule_ProvideNotificationInteractorFactory create(
      Provider<MathAlarmNotification> alarmNotificationProvider) {
    return new AppModule_ProvideNotificationInteractorFactory(alarmNotificationProvider);
  }

  public static NotificationInteractor provideNotificationInteractor(
      MathAlarmNotification alarmNotification) {
    // Throws NullPointerException if the module returns null for the interactor.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationInteractor(alarmNotification));
  }
}
