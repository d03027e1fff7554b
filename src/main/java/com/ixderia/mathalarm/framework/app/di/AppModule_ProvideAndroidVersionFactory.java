/*
 * Supplies the AndroidVersion object through AppModule.INSTANCE.provideAndroidVersion, with no
 * inputs. Because the factory is stateless, create() always returns the same shared instance.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.framework.app.permission.AndroidVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAndroidVersionFactory implements Factory<AndroidVersion> {
  @Override
  public AndroidVersion get() {
    return provideAndroidVersion();
  }

  public static AppModule_ProvideAndroidVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidVersion provideAndroidVersion() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAndroidVersion());
  }

  /**
   * Lazily built on the first create() call; JVM class initialisation runs this exactly once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAndroidVersionFactory INSTANCE = new AppModule_ProvideAndroidVersionFactory();
  }
}
