package com.solnero.androidpdfchanger.ui.activity;

import android.os.Bundle;

import com.obrodex.frame.base.BetterBaseActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ContainerActivity extends BetterBaseActivity implements GeneratedComponentManager<Object> {
 private volatile ActivityComponentManager componentManager;

 private final Object componentManagerLock = new Object();

 public Hilt_ContainerActivity() {
 }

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
  ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
  if (factory != null) {
   return factory;
  }
  return super.getDefaultViewModelProviderFactory();
 }

 public void inject() {
  ((ContainerActivity_GeneratedInjector) generatedComponent()).injectContainerActivity((ContainerActivity) this);
 }

 @Override
 public void onCreate(Bundle bundle) {
  inject();
  super.onCreate(bundle);
 }
}
