/*
 * Assembles a MathAlarmNotification from a Context, a MathAlarmNotificationChannel and an
 * AudioPlayer, and leaves the construction to AppModule.INSTANCE. All three dependencies are held
 * as Providers and resolved only in get(). Whether the channel and player are shared or fresh
 * therefore depends on how the graph supplies them, not on this class.
 */
package com.ixderia.mathalarm.framework.app.di;

import android.content.Context;

import com.ixderia.mathalarm.interactors.AudioPlayer;
import com.ixderia.mathalarm.notification.MathAlarmNotification;
import com.ixderia.mathalarm.notification.MathAlarmNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmNotificationFactory implements Factory<MathAlarmNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<MathAlarmNotificationChannel> channelProvider;

  private final Provider<AudioPlayer> playerProvider;

  public AppModule_ProvideAlarmNotificationFactory(Provider<Context> contextProvider,
      Provider<MathAlarmNotificationChannel> channelProvider,
      Provider<AudioPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public MathAlarmNotification get() {
    // Java evaluates arguments left to right, so the context is resolved first, then the channel,
    // then the player. An exception from any of them leaves get() before the module is called.
    return provideAlarmNotification(contextProvider.get(), channelProvider.get(), playerProvider.get());
  }

  public static AppModule_ProvideAlarmNotificationFactory create(Provider<Context> contextProvider,
      Provider<MathAlarmNotificationChannel> channelProvider,
      Provider<AudioPlayer> playerProvider) {
    return new AppModule_ProvideAlarmNotificationFactory(contextProvider, channelProvider, playerProvider);
  }

  public static MathAlarmNotification provideAlarmNotification(Context context,
      MathAlarmNotificationChannel channel, AudioPlayer player) {
    // A null from the module is turned into a NullPointerException here, not passed on to the
    // notification's users.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmNotification(context, channel, player));
  }
}
