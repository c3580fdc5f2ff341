/*
 * Base for the login activity. It lazily creates a component manager under a lock and injects the
 * activity's fields in onCreate before superclass setup. ViewModels come from Hilt's activity
 * factory when one is returned.
 */
package com.solnero.androidpdfchanger.ui.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RCLoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * The field stays null until generatedComponent is first called. Volatile makes the published
   * value visible to the lock-free check.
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
    // Each call after the first goes straight to this line without taking the lock.
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null) {
      // A non-null Hilt factory wins; otherwise the AppCompat default is returned.
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((RCLoginActivity_GeneratedInjector) generatedComponent()).injectRCLoginActivity(((RCLoginActivity) this));
    // Injection precedes this call so that injected fields exist during superclass setup. The cast
    // fails unless this instance is an RCLoginActivity.
    super.onCreate(savedInstanceState);
  }
}
