/*
 * Base for the ticket-crop activity, built on ContainerActivityBaseActivity. It lazily creates one
 * component manager per instance, uses it to inject the activity's fields at the start of
 * onCreate, and takes ViewModels from Hilt's activity factory when one is returned.
 */
package com.solnero.androidpdfchanger.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnero.androidpdfchanger.ui.activity.ContainerActivityBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RCTicketCropActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile pairs with the locked second check, so a manager set by one thread is seen whole by
   * others.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager once, guarded by double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The manager is bound to this activity instance, so each activity gets its own
          // component.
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
    // If Hilt returns no factory, the superclass's default factory is used.
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((RCTicketCropActivity_GeneratedInjector) generatedComponent()).injectRCTicketCropActivity(((RCTicketCropActivity) this));
    // Injection comes before ContainerActivityBaseActivity's onCreate so that its setup sees
    // injected fields. The cast requires an RCTicketCropActivity instance.
    super.onCreate(savedInstanceState);
  }
}
