package com.solnero.androidpdfchanger.ui.fragment.identification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import com.obrodex.frame.base.BaseBindingFragment;
import androidx.databinding.ViewDataBinding;
/**
 * Base for SpecInfoFragment that owns its component and injects members on first attach. inject()
 * casts this to SpecInfoFragment, so only SpecInfoFragment may extend it.
 */
public abstract class Hilt_SpecInfoFragment extends BaseBindingFragment<ViewDataBinding> implements GeneratedComponentManager<Object> {
      private volatile FragmentComponentManager componentManager;

      private final Object componentManagerLock = new Object();

      private ContextWrapper componentContext;

      public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }

      public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
      }

      @Override
      public final Object generatedComponent() {
        return componentManager().generatedComponent();
      }

      @Override
      public Context getContext() {
        return componentContext;
      }

      @Override
      public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
      }

      @Override
      public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
      }

      @Override
      public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
      }

      /** Injects the fragment's members through the generated component. */
      public void inject() {
        ((SpecInfoFragment_GeneratedInjector) generatedComponent()).injectSpecInfoFragment((SpecInfoFragment) this);
      }

      private void initializeComponentContext() {
        if (componentContext == null) {
          componentContext = new FragmentContextWrapper(super.getContext(), this);
          inject();
        }
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
          return factory;
        }
        return super.getDefaultViewModelProviderFactory();
      }
    }
