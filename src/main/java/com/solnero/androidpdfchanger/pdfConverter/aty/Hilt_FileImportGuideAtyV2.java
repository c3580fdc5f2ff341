/*
 * Hilt base for FileImportGuideAtyV2. One lazily created ActivityComponentManager backs
 * generatedComponent, inject and onCreate. onCreate injects the subclass's fields first, then
 * hands over to BaseHdAty.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FileImportGuideAtyV2<T extends ViewBinding> extends BaseHdAty<T> implements GeneratedComponentManager<Object> {
 private volatile ActivityComponentManager componentManager;

 private final Object componentManagerLock = new Object();

 public final ActivityComponentManager componentManager() {
  // The unlocked check avoids locking after the first build, and the re-check under the lock keeps
  // creation to a single manager.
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
  // Hilt's activity factory is preferred, and the inherited default factory applies only when it
  // returns null.
  ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
  if (factory != null) {
   return factory;
  }
  return super.getDefaultViewModelProviderFactory();
 }

 /**
  * Because of the cast to FileImportGuideAtyV2, only that class may extend this base; any other
  * subclass would throw ClassCastException here.
  */
 public void inject() {
  ((FileImportGuideAtyV2_GeneratedInjector) generatedComponent()).injectFileImportGuideAtyV2((FileImportGuideAtyV2) this);
 }

 @Override
 public void onCreate(Bundle bundle) {
  inject();
  super.onCreate(bundle);
 }
}
