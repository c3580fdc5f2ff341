/*
 * Declares the Dagger component tree: a singleton application component, an activity-retained
 * child below it, an activity child below that, and fragment, view, view-with-fragment and service
 * children. A parent reaches each child through a small module that names the child as a
 * subcomponent and binds the child's Builder to the matching Hilt builder type. Each component
 * also implements injector and entry-point interfaces, which Dagger fills in with inject methods
 * and accessors for the classes that component serves.
 */
package com.solnero.androidpdfchanger;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.solnero.commom.base.HdCommonBaseActivity_GeneratedInjector;
import com.solnero.user.UserSdk;
import com.solnero.user.login.LoginActivity_GeneratedInjector;
import com.solnero.user.login.LoginPresenter_HiltModule;
import com.solnero.user.login.LoginViewModel_HiltModule;
import com.solnero.user.login.PhoneLoginFragment_GeneratedInjector;
import com.solnero.user.login.SingleModule;
import com.solnero.user.login.ThirdLoginActivity_GeneratedInjector;
import com.solnero.user.userinfo.UpdateUserInfoFragment_GeneratedInjector;
import com.solnero.user.userinfo.UpdateUserInfoModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AppApplication_HiltComponents {
  /**
   * Serves only as a namespace for the nested types and is never instantiated.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * Leaf component created from FragmentC through ViewWithFragmentCBuilderModule, so views built
   * here can see fragment, activity and application bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf component created from ActivityC through ViewCBuilderModule; it sees activity and
   * application bindings but no fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC itself through ServiceCBuilderModule, so services see only
   * application-level bindings such as SingleModule's.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The two fragment injector interfaces mixed in here give this component its inject methods for
   * those fragments, while the view-model factory modules supply the factories that the
   * FragmentEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements PhoneLoginFragment_GeneratedInjector,
      UpdateUserInfoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Parent of FragmentC and ViewC through their builder modules, and source of inject methods for
   * the three activity injectors it implements; HiltWrapper_ActivityModule and the factory modules
   * add activity-level bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HdCommonBaseActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ThirdLoginActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes it a child of whichever component includes
   * this module, and the Binds method exposes its generated Builder under the Hilt builder type,
   * so code that asks for ActivityRetainedComponentBuilder gets this child's builder.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for ActivityC, included by ActivityRetainedC so activities get a fresh component
   * under the retained one.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Same pattern for ViewWithFragmentC, included by FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Same pattern for ViewC, included by ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Same pattern for ServiceC, included directly by ApplicationC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Same pattern for FragmentC, included by ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Root of the tree with Singleton scope: bindings from SingleModule and the context from
   * ApplicationContextModule are visible to every descendant, and the UserSdk entry point lets
   * code outside injection pull its accessors from this single instance.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          SingleModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements AppApplication_GeneratedInjector,
      UserSdk.HdUserRepositoryEntryPoint,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Holds the presenter and view-model Hilt modules, so their bindings live in the
   * activity-retained layer and are visible to ActivityC and FragmentC below it.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          LoginPresenter_HiltModule.class,
          LoginViewModel_HiltModule.class,
          UpdateUserInfoModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
