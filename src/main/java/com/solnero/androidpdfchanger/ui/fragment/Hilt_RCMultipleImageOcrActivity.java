/*
 * Base for the multiple-image OCR activity, extending ContainerActivityBaseActivity rather than
 * AppCompatActivity. It creates the injection component once on first request and injects the
 * activity's fields at the start of onCreate, before ContainerActivityBaseActivity's own onCreate
 * runs.
 */
package com.solnero.androidpdfchanger.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnero.androidpdfchanger.ui.activity.ContainerActivityBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RCMultipleImageOcrActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the first, unlocked null check reads a completely published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager once, guarded by double-checked locking.
    if (componentManager == null) {
      // The lock makes two threads racing past the first check build only one manager.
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
    // Without a Hilt factory, the lookup falls back to the superclass's default factory.
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((RCMultipleImageOcrActivity_GeneratedInjector) generatedComponent()).injectRCMultipleImageOcrActivity(((RCMultipleImageOcrActivity) this));
    // Because injection happens first, ContainerActivityBaseActivity's onCreate already sees
    // injected fields. The cast requires an RCMultipleImageOcrActivity instance.
    super.onCreate(savedInstanceState);
  }
}
