/*
 * Defines the Dagger component tree for the app. SingletonC is the only @Component, and every
 * other class here is a subcomponent reached from it through the builder modules at the end. Each
 * builder module names one subcomponent as a child of the component that installs it, and binds
 * that child's Builder to the matching Hilt builder interface. The resulting chain is SingletonC
 * to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 */
package com.ixderia.mathalarm.framework.app;

import com.ixderia.mathalarm.AlarmReceiver_GeneratedInjector;
import com.ixderia.mathalarm.framework.app.di.AppModule;
import com.ixderia.mathalarm.presentation.MainActivity_GeneratedInjector;
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel_HiltModules;
import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel_HiltModules;
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel_HiltModules;
import com.ixderia.mathalarm.utils.FirebaseMessagingService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AlarmApplication_HiltComponents {
  /**
   * The class is only a namespace for the nested types; the private constructor keeps it from
   * being instantiated.
   */
  private AlarmApplication_HiltComponents() {
  }

  /**
   * Leaf of the fragment branch. It installs no modules of its own, so apart from injectable
   * constructors it resolves through FragmentC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Left empty so that every build method comes from ViewWithFragmentComponentBuilder. Dagger
     * implements it, and ViewWithFragmentCBuilderModule binds it to that interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Created from ActivityC through FragmentCBuilderModule. Its own module makes ViewWithFragmentC
   * a child, and its entry-point interfaces let Hilt fetch the fragment's default view-model
   * factory and the builder for views inside the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that installs the BindsModule of the three view-model holders plus
   * the factory module. ViewModelFactoriesEntryPoint lets HiltViewModelFactory read those bindings
   * back out. The matching KeyModules sit in ActivityRetainedC instead, so each view model's pair
   * of modules is split across these two levels.
   */
  @Subcomponent(
      modules = {
          AlarmListViewModel_HiltModules.BindsModule.class,
          AlarmMathViewModel_HiltModules.BindsModule.class,
          AlarmSettingsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects MainActivity through MainActivity_GeneratedInjector and is the parent of FragmentC and
   * ViewC through its two builder modules. The remaining modules and entry points expose the
   * activity-level view-model factories to Hilt's lifecycle code.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC and is reached through ActivityRetainedCBuilderModule.
   * It parents ActivityC and ViewModelC, holds the KeyModules of the three view models, and
   * supplies the SavedStateHandle and retained-lifecycle bindings through the two wrapper modules.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AlarmListViewModel_HiltModules.KeyModule.class,
          AlarmMathViewModel_HiltModules.KeyModule.class,
          AlarmSettingsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules of its own. It injects
   * FirebaseMessagingService through FirebaseMessagingService_GeneratedInjector, so that service
   * resolves only service-scoped, inherited singleton or constructor-injected types.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements FirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements AlarmReceiver_GeneratedInjector, AlarmApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * In each builder module below, the subcomponents attribute makes the named class a child of the
   * component whose module list includes the module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(AlarmApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(AlarmApplication_HiltComponents.FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(AlarmApplication_HiltComponents.ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(AlarmApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(AlarmApplication_HiltComponents.ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(AlarmApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = AlarmApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Last link of the tree: it lets ServiceComponentManager, through SingletonC's entry point,
     * build ServiceC from the generic ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(AlarmApplication_HiltComponents.ServiceC.Builder builder);
  }
}
