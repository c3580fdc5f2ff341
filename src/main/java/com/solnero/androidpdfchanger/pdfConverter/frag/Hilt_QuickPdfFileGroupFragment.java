package com.solnero.androidpdfchanger.pdfConverter.frag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import BuildersKt.ExceptionKey.ExceptionKey.ComponentManager;
import BuildersKt.ExceptionKey.AlbumAdapter.ExceptionKey.support.UserRepository2;
import com.solnero.androidpdfchanger.AppHelper;

import UiHelper.AlbumAdapter.AlbumAdapter.common.FragmentSupport;
import UiHelper.BuildersKt.ExceptionKey.ExceptionKey.BaseBindingFragment;

public abstract class Hilt_QuickPdfFileGroupFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile AppHelper componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * The null check keeps injection to a single run across both onAttach overloads.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() since this class's getContext() returns the still-null
            // field.
            this.componentContext = new UserRepository2(super.getContext(), this);
            inject();
        }
    }

    public final AppHelper componentManager() {
        // Double-checked locking; volatile ensures a single, fully constructed manager is seen by
        // all threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public AppHelper createComponentManager() {
        return new AppHelper(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until onAttach completes.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = FragmentSupport.getFragmentFactory(this);
        // A FragmentSupport factory wins over the default one.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Only called once the wrapped context exists.
     */
    public void inject() {
        ((QuickPdfFileGroupFragment_GeneratedInjector) generatedComponent()).injectQuickPdfFileGroupFragment((QuickPdfFileGroupFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run before wrapping so the base context is available.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapped with this fragment.
        return LayoutInflater.from(new UserRepository2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // When already initialized, the stored context must belong to the same activity, else
        // checkState fails.
        if (contextWrapper == null || AppHelper.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        FragmentSupport.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
