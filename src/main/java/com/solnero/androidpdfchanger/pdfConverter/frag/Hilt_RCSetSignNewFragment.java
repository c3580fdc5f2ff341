/*
 * Gives the new-signature fragment its injected dependencies. The first onAttach creates a wrapper
 * around the host context and then calls inject, which asks the lazily built component to fill the
 * fragment's fields. Each onAttach overload calls initializeComponentContext, whose null check
 * allows only one injection. getContext, the layout inflater and the ViewModel factory lookup all
 * go through this injection setup.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


import com.obrodex.frame.base.BaseBindingFragment;
public abstract class Hilt_RCSetSignNewFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Lazily created and volatile, so it can be read without locking after its first assignment.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * getContext returns null while this is still unset, that is, before onAttach.
   */
  private ContextWrapper componentContext;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Assigning the field before calling inject means a later call from the other attach
      // overload is a no-op.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Locks only while the manager is still null, then checks again so only one manager is ever
    // stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the inherited factory if the lookup returns null.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /** This method will be invoked in the context of onAttach after componentContext is initialized */
  public void inject() {
    ((RCSetSignNewFragment_GeneratedInjector) generatedComponent()).injectRCSetSignNewFragment((RCSetSignNewFragment) this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that inflated views see the fragment-scoped context.
    return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a repeat attach only from the activity already held in the stored wrapper. A mismatch
    // throws with this message.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
