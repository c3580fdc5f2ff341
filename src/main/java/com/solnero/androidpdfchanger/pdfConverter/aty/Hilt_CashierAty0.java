/*
 * Hilt base activity for CashierAty0. onCreate casts the lazily created activity component to
 * CashierAty0_GeneratedInjector, injects the subclass, and only then calls BaseHdAty's onCreate.
 * One component manager per instance backs generatedComponent(). The default ViewModel factory is
 * Hilt's activity factory when one exists, otherwise the superclass factory.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

/**
 * Generated base class that injects the dependencies of {@link CashierAty0} before it is created.
 */
public abstract class Hilt_CashierAty0<T extends ViewBinding> extends
        BaseHdAty<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /** Lazily creates the component manager of this Activity, guarded by a lock. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** @return The generated Component used by this Activity. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getActivityFactory(this);
    // Only when Hilt supplies no factory does the superclass default apply.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((CashierAty0_GeneratedInjector) generatedComponent()).injectCashierAty0(
        (CashierAty0) this);
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    // Must run before super.onCreate so that fields such as liverUser are set before the base
    // classes' creation code runs.
    inject();
    super.onCreate(savedInstance);
  }
}
