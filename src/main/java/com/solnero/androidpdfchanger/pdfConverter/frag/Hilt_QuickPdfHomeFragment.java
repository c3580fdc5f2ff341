package com.solnero.androidpdfchanger.pdfConverter.frag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import u702au5a26u9a69u93a4u603bu839f.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u6116u8fb3u85a1u715cu68a0u7dd2u8d62;
import u702au5a26u9a69u93a4u603bu839f.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u712eu7e02;
import u702au5a26u9a69u93a4u603bu839f.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u94eeu6b3du8336u6d5cu6e65_2;

import com.obrodex.frame.base.BaseBindingFragment;
/**
 * Abstract base for a Hilt-injected fragment. Injection runs once, on the first onAttach, and the
 * fragment must not be retained across activities.
 */
public abstract class Hilt_QuickPdfHomeFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements u6116u8fb3u85a1u715cu68a0u7dd2u8d62<Object> {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built manager.
   */
  private volatile u94eeu6b3du8336u6d5cu6e65_2 componentManager;
  private final Object componentManagerLock = new Object();
  private ContextWrapper componentContext;

  /**
   * Both onAttach overloads call this, and the null check keeps inject to at most once per
   * instance.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Set before inject so injected code already sees the wrapped context.
      componentContext = new u712eu7e02(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public u94eeu6b3du8336u6d5cu6e65_2 createComponentManager() {
    return new u94eeu6b3du8336u6d5cu6e65_2(this);
  }

  /**
   * Double-checked locking, so createComponentManager runs at most once even with concurrent
   * callers.
   */
  public final u94eeu6b3du8336u6d5cu6e65_2 componentManager() {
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
    // Null until onAttach has run.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = u94eeu6b3du8336u6d5cu6e65.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6005u80dbu84deu9634u561du8aa5u5ea1u722cu8197.u94eeu6b3du8336u6d5cu6e65_2.碆婑挟溛礇蹘(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /** This method will be invoked in the context of onAttach after componentContext is initialized */
  public void inject() {
    ((QuickPdfHomeFragment_GeneratedInjector) generatedComponent()).injectQuickPdfHomeFragment((QuickPdfHomeFragment) this);
  }

  @Override
  public void onAttach(Context context) {
    // Runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped with this fragment, not the bare host context.
    return LayoutInflater.from(new u712eu7e02(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on a first attach, when no context is set yet, or on a repeat attach to the same
    // activity.
    u94eeu6b3du8336u6d5cu6e65.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6005u80dbu84deu9634u561du8aa5u5ea1u722cu8197.u94eeu6b3du8336u6d5cu6e65_2.齎觸滞譱痤璯袗蛜(componentContext == null ||
        u94eeu6b3du8336u6d5cu6e65_2.愖辳薡煜梠緒赢(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
