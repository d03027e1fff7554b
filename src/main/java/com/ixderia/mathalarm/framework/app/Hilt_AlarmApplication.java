/*
 * Builds the singleton Dagger component on first request through the ApplicationComponentManager,
 * and injects the application from it when onCreate starts, before the platform's onCreate. The
 * application implements GeneratedComponentManagerHolder, so code that holds only a Context, such
 * as the receiver's base class, reaches this same component through it.
 */
package com.ixderia.mathalarm.framework.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base Hilt's Gradle plugin would give AlarmApplication; written here, since the application's
 * injector is committed. It builds the singleton component and injects the application once.
 */
public abstract class Hilt_AlarmApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * A plain field is enough here because onCreate runs on the main thread; the flag keeps a second
   * hiltInternalInject call from injecting again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAlarmApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AlarmApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a call made during injection returns at once.
      injected = true;
      ((AlarmApplication_GeneratedInjector) generatedComponent()).injectAlarmApplication(UnsafeCasts.<AlarmApplication>unsafeCast(this));
    }
  }
}
