package com.solnero.androidpdfchanger;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Written in the form Dagger generates for AppApplication's application component (the processor
 * does not run in this build). AppApplication_HiltComponents stays out of the build (it names the
 * sign-in SDK's generated pages), so this component implements the injector directly.
 * AppApplication has no injected members, so injecting it sets nothing.
 */
public final class DaggerAppApplication_HiltComponents_ApplicationC implements AppApplication_GeneratedInjector,
    GeneratedComponent {
  private final Context applicationContext;

  private DaggerAppApplication_HiltComponents_ApplicationC(ApplicationContextModule applicationContextModule) {
    this.applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectAppApplication(AppApplication application) {
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      if (applicationContextModule == null) {
        throw new NullPointerException();
      }
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public DaggerAppApplication_HiltComponents_ApplicationC build() {
      if (applicationContextModule == null) {
        throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }
}
