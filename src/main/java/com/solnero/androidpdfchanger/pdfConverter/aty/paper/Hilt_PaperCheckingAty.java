/*
 * Base activity that wires dependency injection into PaperCheckingAty. It lazily creates one
 * ActivityComponentManager per activity, and generatedComponent and inject share it once it is
 * built. onCreate runs the injection before the base class's own onCreate. It also supplies the
 * injection framework's ViewModel factory in place of the default one.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.paper;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PaperCheckingAty<T extends ViewBinding>
        extends BaseHdAty<T>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile so that a thread which skips the lock still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating a manager.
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

    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    // Generated component methods
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Default ViewModel Factory methods
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the superclass factory when no activity factory is available.
        if (delegate != null) {
            return delegate;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Members injection
    public void inject() {
        ((PaperCheckingAty_GeneratedInjector) generatedComponent())
                .injectPaperCheckingAty((PaperCheckingAty) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so that injected fields are set before any
        // work done there. The cast in inject means only a PaperCheckingAty instance can run it
        // without a ClassCastException.
        inject();
        super.onCreate(savedInstanceState);
    }
}
