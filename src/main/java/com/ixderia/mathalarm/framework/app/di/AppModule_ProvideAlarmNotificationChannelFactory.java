/*
 * Builds a MathAlarmNotificationChannel from a Context that the graph supplies. get() pulls the
 * Context from its Provider at request time and passes it to AppModule.INSTANCE. Nothing is
 * cached, so each get() calls the module anew.
 */
package com.ixderia.mathalarm.framework.app.di;

import android.content.Context;

import com.ixderia.mathalarm.notification.MathAlarmNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmNotificationChannelFactory implements Factory<MathAlarmNotificationChannel> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlarmNotificationChannelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MathAlarmNotificationChannel get() {
    return provideAlarmNotificationChannel(contextProvider.get());
  }

  public static AppModule_ProvideAlarmNotificationChannelFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmNotificationChannelFactory(contextProvider);
  }

  /**
   * Static so that code already holding a Context can build the channel without a factory
   * instance; a null result from the module becomes a NullPointerException.
   */
  public static MathAlarmNotificationChannel provideAlarmNotificationChannel(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmNotificationChannel(context));
  }
}
