/*
 * Produces the AlarmPermission object from a Context and an AndroidVersion, both held as Providers
 * and resolved on each get(). The actual construction is done by
 * AppModule.INSTANCE.provideAlarmPermission. This factory only keeps the two inputs and passes
 * them through in order.
 */
package com.ixderia.mathalarm.framework.app.di;

import android.content.Context;

import com.ixderia.mathalarm.framework.app.permission.AlarmPermission;
import com.ixderia.mathalarm.framework.app.permission.AndroidVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmPermissionFactory implements Factory<AlarmPermission> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidVersion> versionProvider;

  public AppModule_ProvideAlarmPermissionFactory(Provider<Context> contextProvider,
      Provider<AndroidVersion> versionProvider) {
    this.contextProvider = contextProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public AlarmPermission get() {
    // Both providers are queried on every call, so a fresh Context or AndroidVersion reaches the
    // module each time if the graph supplies fresh ones.
    return provideAlarmPermission(contextProvider.get(), versionProvider.get());
  }

  public static AppModule_ProvideAlarmPermissionFactory create(
      Provider<Context> contextProvider, Provider<AndroidVersion> versionProvider) {
    return new AppModule_ProvideAlarmPermissionFactory(contextProvider, versionProvider);
  }

  public static AlarmPermission provideAlarmPermission(Context context,
      AndroidVersion androidVersion) {
    // Throws NullPointerException when the module returns null instead of an AlarmPermission.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlarmPermission(context, androidVersion));
  }
}
