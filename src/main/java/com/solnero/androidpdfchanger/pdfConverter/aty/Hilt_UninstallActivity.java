/*
 * Hilt base for UninstallActivity, extending BetterBaseActivity. It creates one
 * ActivityComponentManager on demand and uses that manager's component both to supply a ViewModel
 * factory and to inject UninstallActivity's fields. Injection happens at the very start of
 * onCreate.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import com.obrodex.frame.base.BetterBaseActivity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UninstallActivity extends BetterBaseActivity implements GeneratedComponentManager<Object> {
 private volatile ActivityComponentManager componentManager;

 private final Object componentManagerLock = new Object();

 public Hilt_UninstallActivity() {
 }

 /**
  * The volatile read plus the re-check inside the synchronized block give a single manager, even
  * if the first calls race.
  */
 public final ActivityComponentManager componentManager() {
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
  // When Hilt returns no factory, the superclass's default factory is used instead.
  ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
  if (factory != null) {
   return factory;
  }
  return super.getDefaultViewModelProviderFactory();
 }

 /**
  * Casting this to UninstallActivity requires that UninstallActivity is the class extending this
  * base; otherwise the cast throws.
  */
 public void inject() {
  ((UninstallActivity_GeneratedInjector) generatedComponent()).injectUninstallActivity((UninstallActivity) this);
 }

 @Override
 public void onCreate(Bundle bundle) {
  // Injection must precede super.onCreate, so BetterBaseActivity's creation code already sees
  // injected fields.
  inject();
  super.onCreate(bundle);
 }
}
