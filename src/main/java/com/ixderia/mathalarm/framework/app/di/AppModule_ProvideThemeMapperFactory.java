/*
 * Supplies the AppThemeOptionsMapper through AppModule.INSTANCE.provideThemeMapper, taking no
 * inputs. Since the factory holds no state, create() hands back one shared instance each time.
 */
package com.ixderia.mathalarm.framework.app.di;

import com.ixderia.mathalarm.presentation.appsettings.AppThemeOptionsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideThemeMapperFactory implements Factory<AppThemeOptionsMapper> {
  @Override
  public AppThemeOptionsMapper get() {
    return provideThemeMapper();
  }

  public static AppModule_ProvideThemeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppThemeOptionsMapper provideThemeMapper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideThemeMapper());
  }

  /**
   * Initialised on the first create() call, and the JVM guarantees that happens once even with
   * concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideThemeMapperFactory INSTANCE = new AppModule_ProvideThemeMapperFactory();
  }
}
