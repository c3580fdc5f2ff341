/*
 * Hilt base for CashierAtyV2B. It lazily builds one ActivityComponentManager per activity and
 * exposes that manager's component. It supplies Hilt's ViewModel factory, and in onCreate it
 * injects the subclass's fields before the BaseHdAty setup runs.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CashierAtyV2B<T extends ViewBinding> extends BaseHdAty<T> implements GeneratedComponentManager<Object> {
 private volatile ActivityComponentManager componentManager;

 private final Object componentManagerLock = new Object();

 public final ActivityComponentManager componentManager() {
  // Double-checked locking on the volatile field: once the manager exists, the unlocked read skips
  // the lock. The second check inside the lock stops two racing threads from each creating a
  // manager.
  if (componentManager == null) {
   synchronized (componentManagerLock) {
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

 @Override
 public final Object generatedComponent() {
  return componentManager().generatedComponent();
 }

 @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
  if (factory != null) {
   return factory;
  }
  return super.getDefaultViewModelProviderFactory();
 }

 public void inject() {
  ((CashierAtyV2B_GeneratedInjector) generatedComponent()).injectCashierAtyV2B((CashierAtyV2B) this);
 }

 @Override
 public void onCreate(Bundle bundle) {
  // Injection comes before super.onCreate so injected fields are already set when the base class's
  // onCreate runs.
  inject();
  super.onCreate(bundle);
 }
}
