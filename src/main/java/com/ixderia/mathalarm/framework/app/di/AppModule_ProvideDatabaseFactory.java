/*
 * Dagger's factory for the database binding. get() reads the context from its provider and calls
 * the module's provideDatabase through the Kotlin object's INSTANCE, throwing a
 * NullPointerException on a null result. Nothing here caches the result, so each get() builds a
 * new database.
 */
package com.ixderia.mathalarm.framework.app.di;

import android.content.Context;

import com.ixderia.mathalarm.framework.database.AlarmDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Room database from the application context; the module's @Singleton makes the
 * component hold one.
 */
public final class AppModule_ProvideDatabaseFactory implements Factory<AlarmDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AlarmDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
