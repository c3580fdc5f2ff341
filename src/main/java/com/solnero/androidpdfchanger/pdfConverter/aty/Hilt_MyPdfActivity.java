/*
 * Hilt base for MyPdfActivity, built on PdfActivity. It holds a lazily made
 * ActivityComponentManager and asks that manager's component to fill MyPdfActivity's fields at the
 * start of onCreate. It prefers Hilt's ViewModel factory over the inherited one.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pspdfkit.ui.PdfActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyPdfActivity extends PdfActivity implements GeneratedComponentManager<Object> {
 private volatile ActivityComponentManager componentManager;

 private final Object componentManagerLock = new Object();

 public final ActivityComponentManager componentManager() {
  // Double-checked under a private lock, so concurrent first callers still end up sharing one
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
  // Routing through componentManager() builds the manager on first use and reuses it afterwards.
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
  ((MyPdfActivity_GeneratedInjector) generatedComponent()).injectMyPdfActivity((MyPdfActivity) this);
 }

 @Override
 public void onCreate(Bundle bundle) {
  // Fields such as liveUser are injected before PdfActivity's own onCreate runs.
  inject();
  super.onCreate(bundle);
 }
}
