package com.solnero.androidpdfchanger.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solnero.androidpdfchanger.databinding.FragmentHomeNewBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import com.obrodex.frame.base.BaseBindingFragment;
/**
 * Base for HomeFragmentNew that owns its component and injects members on first attach. inject()
 * casts this to HomeFragmentNew, so only HomeFragmentNew may extend it.
 */
public abstract class Hilt_HomeFragmentNew extends BaseBindingFragment<FragmentHomeNewBinding> implements GeneratedComponentManager<Object> {
      /**
       * volatile so the double-checked read below never sees a half-built manager.
       */
      private volatile FragmentComponentManager componentManager;

      private final Object componentManagerLock = new Object();

      private ContextWrapper componentContext;

      /**
       * Built lazily; the lock makes concurrent first calls share one instance.
       */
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

      /**
       * Null until onAttach has run.
       */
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
        // Views inflated here get a context tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
      }

      @Override
      public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only if no context is held yet or it belongs to this same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
      }

      /** Injects the fragment's members through the generated component. */
      public void inject() {
        ((HomeFragmentNew_GeneratedInjector) generatedComponent()).injectHomeFragmentNew((HomeFragmentNew) this);
      }

      /**
       * Both onAttach overloads can reach here; the null check keeps injection to one run.
       */
      private void initializeComponentContext() {
        if (componentContext == null) {
          componentContext = new FragmentContextWrapper(super.getContext(), this);
          inject();
        }
      }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // A null factory falls back to the platform default.
        if (factory != null) {
          return factory;
        }
        return super.getDefaultViewModelProviderFactory();
      }
    }
