/*
 * Sets AlarmReceiver's usecases field. injectMembers calls get() on the stored Usecases provider
 * once per injection and passes the result to the static injectUsecases, which assigns the field
 * directly. create is a static factory that matches the constructor.
 */
package com.ixderia.mathalarm;

import com.ixderia.mathalarm.framework.Usecases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<Usecases> usecasesProvider;

  public AlarmReceiver_MembersInjector(Provider<Usecases> usecasesProvider) {
    this.usecasesProvider = usecasesProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<Usecases> usecasesProvider) {
    return new AlarmReceiver_MembersInjector(usecasesProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectUsecases(instance, usecasesProvider.get());
  }

  public static void injectUsecases(AlarmReceiver instance, Usecases usecases) {
    instance.usecases = usecases;
  }
}
