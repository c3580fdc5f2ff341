package com.solnero.androidpdfchanger.ui.fragment;

import android.os.Bundle;

import com.solnero.androidpdfchanger.base.BaseFragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShareActivity extends BaseFragmentActivity implements GeneratedComponentManager<Object> {
  /**
   * Required for the double-checked locking below; without volatile, a thread could read a manager
   * whose construction is not yet visible to it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager once, guarded by double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Injection runs before super.onCreate so anything that call triggers finds members set; casting
   * to ShareActivity fails unless this is one.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ShareActivity_GeneratedInjector) generatedComponent()).injectShareActivity(((ShareActivity) this));
    super.onCreate(savedInstanceState);
  }
}
