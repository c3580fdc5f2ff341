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

public abstract class Hilt_PdfSignCropFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile AppHelper componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Runs once because of the null check, so the two onAttach overloads never inject twice.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is needed because getContext() returns this field, null until
            // now.
            this.componentContext = new UserRepository2(super.getContext(), this);
            inject();
        }
    }

    public final AppHelper componentManager() {
        // Double-checked locking on a volatile field, so exactly one manager is created and
        // published fully built.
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
        // Null before onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = FragmentSupport.getFragmentFactory(this);
        // Prefers the factory from FragmentSupport and falls back to the default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Reached only after the wrapped context is set.
     */
    public void inject() {
        ((PdfSignCropFragment_GeneratedInjector) generatedComponent()).injectPdfSignCropFragment((PdfSignCropFragment) this);
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach first, so the base context exists before wrapping.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped with this fragment.
        return LayoutInflater.from(new UserRepository2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must resolve to the same activity, or checkState fails.
        if (contextWrapper == null || AppHelper.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        FragmentSupport.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
