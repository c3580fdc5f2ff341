package com.solnero.androidpdfchanger;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solnero.androidpdfchanger.model.bean.RCLiveUser;
import com.solnero.androidpdfchanger.model.local.LocalRepository;
import com.solnero.androidpdfchanger.model.repository.UserRepository2;
import com.solnero.androidpdfchanger.model.repository.impl.UserRepositoryImpl;
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl;
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity;
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity_MembersInjector;
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfScanViewModel;
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfScanViewModel_AssistedFactory;
import com.solnero.androidpdfchanger.ui.fragment.home.MineViewModel2;
import com.solnero.androidpdfchanger.ui.fragment.home.MineViewModel2_AssistedFactory;
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel;
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel_AssistedFactory;
import com.solnero.androidpdfchanger.ui.activity.ContainerActivity;
import com.solnero.androidpdfchanger.ui.activity.ContainerDialogActivity;
import com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity;
import com.solnero.androidpdfchanger.ui.fragment.RCQQLoginActivity;
import com.solnero.androidpdfchanger.ui.activity.MainActivity;
import com.solnero.androidpdfchanger.ui.activity.MainActivity_MembersInjector;
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment;
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment_MembersInjector;
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity;
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity_MembersInjector;
import com.solnero.androidpdfchanger.pdfConverter.aty.UninstallActivity;
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2;
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2_MembersInjector;
import com.solnero.androidpdfchanger.utils.QuickToast;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Written in the form Dagger generates for RecognizeApp_HiltComponents.ApplicationC (the
 * processor does not run in this build). Application-wide objects are singletons of this
 * component; activities and fragments get their members from it.
 */
public final class DaggerRecognizeApp_HiltComponents_ApplicationC extends RecognizeApp_HiltComponents.ApplicationC {
  private final Context applicationContext;

  private volatile Object localRepository = new Object();
  private volatile Object rCLiveUser = new Object();
  private volatile Object quickToast = new Object();

  private DaggerRecognizeApp_HiltComponents_ApplicationC(ApplicationContextModule applicationContextModule) {
    this.applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserRepository2 getUserRepository2() {
    return new UserRepositoryImpl();
  }

  private OcrRepositoryImpl getOcrRepositoryImpl() {
    return new OcrRepositoryImpl();
  }

  /** The view models made with injected arguments, keyed by class name (ViewModelFactoryModules' map). */
  private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactoriesMap() {
    Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = new HashMap<>();
    map.put(RecordViewModel.class.getName(), () -> new RecordViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.RCSearchViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.RCSearchViewModel_AssistedFactory(this::getLocalRepository));
    map.put(MineViewModel2.class.getName(), () -> new MineViewModel2_AssistedFactory(this::getRCLiveUser, this::getUserRepository2));
    map.put(com.solnero.androidpdfchanger.ui.fragment.ScanViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.ScanViewModel_AssistedFactory(this::getLocalRepository, com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl::new));
    map.put(com.solnero.androidpdfchanger.ui.fragment.SearchToolsViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.SearchToolsViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.ShareViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.ShareViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.SingleImageConvertViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.SingleImageConvertViewModel_AssistedFactory(this::getOcrRepositoryImpl));
    map.put(PdfScanViewModel.class.getName(), () -> new PdfScanViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment.SetSignViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment_SetSignViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.pdf.SelectPageViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.pdf.SelectPageViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.ScanViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.ScanViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    return map;
  }

  private LocalRepository getLocalRepository() {
    Object local = localRepository;
    if (!(local instanceof LocalRepository)) {
      synchronized (this) {
        local = localRepository;
        if (!(local instanceof LocalRepository)) {
          local = new LocalRepository(applicationContext);
          localRepository = local;
        }
      }
    }
    return (LocalRepository) local;
  }

  private RCLiveUser getRCLiveUser() {
    Object local = rCLiveUser;
    if (!(local instanceof RCLiveUser)) {
      synchronized (this) {
        local = rCLiveUser;
        if (!(local instanceof RCLiveUser)) {
          local = RCLiveUser.getInstance();
          rCLiveUser = local;
        }
      }
    }
    return (RCLiveUser) local;
  }

  private QuickToast getQuickToast() {
    Object local = quickToast;
    if (!(local instanceof QuickToast)) {
      synchronized (this) {
        local = quickToast;
        if (!(local instanceof QuickToast)) {
          local = new QuickToast(applicationContext);
          quickToast = local;
        }
      }
    }
    return (QuickToast) local;
  }

  @Override
  public void injectRecognizeApp(RecognizeApp recognizeApp) {
    RecognizeApp_MembersInjector.injectMLocalRepository(recognizeApp, getLocalRepository());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      if (applicationContextModule == null) {
        throw new NullPointerException();
      }
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public RecognizeApp_HiltComponents.ApplicationC build() {
      if (applicationContextModule == null) {
        throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecognizeApp_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements RecognizeApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends RecognizeApp_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    private final class ActivityCBuilder implements RecognizeApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        if (activity == null) {
          throw new NullPointerException();
        }
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        if (activity == null) {
          throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends RecognizeApp_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      @Override
      public void injectContainerActivity(ContainerActivity activity) {
      }

      @Override
      public void injectContainerDialogActivity(ContainerDialogActivity activity) {
      }

      @Override
      public void injectScanQRCodeActivity(ScanQRCodeActivity activity) {
      }

      @Override
      public void injectRCQQLoginActivity(RCQQLoginActivity activity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        MainActivity_MembersInjector.injectLiveUser(mainActivity, getRCLiveUser());
      }

      @Override
      public void injectBaseReceiveActivity(BaseReceiveActivity baseReceiveActivity) {
        BaseReceiveActivity_MembersInjector.injectQuickToast(baseReceiveActivity, getQuickToast());
      }

      @Override
      public void injectShareActivity(com.solnero.androidpdfchanger.ui.fragment.ShareActivity shareActivity) {
      }

      @Override
      public void injectFileImportGuideAtyV2(com.solnero.androidpdfchanger.pdfConverter.aty.FileImportGuideAtyV2 fileImportGuideAtyV2) {
      }

      @Override
      public void injectUninstallActivity(UninstallActivity uninstallActivity) {
      }

      @Override
      public void injectPaperCheckingAty(com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckingAty paperCheckingAty) {
      }

      @Override
      public void injectMyPdfActivity(MyPdfActivity myPdfActivity) {
        MyPdfActivity_MembersInjector.injectLiveUser(myPdfActivity, getRCLiveUser());
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        androidx.activity.ComponentActivity owner = (androidx.activity.ComponentActivity) activity;
        return Collections.<ViewModelProvider.Factory>singleton(new HiltViewModelFactory(owner,
            activity.getIntent() != null ? activity.getIntent().getExtras() : null,
            new SavedStateViewModelFactory(activity.getApplication(), owner,
                activity.getIntent() != null ? activity.getIntent().getExtras() : null),
            getViewModelFactoriesMap()));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      private final class FragmentCBuilder implements RecognizeApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          if (fragment == null) {
            throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
          }
          return new FragmentCImpl(fragment);
        }
      }

      private final class FragmentCImpl extends RecognizeApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        @Override
        public void injectRCSetSignCopyFragment(com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment rCSetSignCopyFragment) {
          com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment_MembersInjector.injectLiveUser(rCSetSignCopyFragment, getRCLiveUser());
          com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment_MembersInjector.injectToast(rCSetSignCopyFragment, getQuickToast());
        }

        @Override
        public void injectMainFragment(MainFragment mainFragment) {
          MainFragment_MembersInjector.injectLiveUser(mainFragment, getRCLiveUser());
        }

        @Override
        public void injectHomeProfileFragment2(HomeProfileFragment2 homeProfileFragment2) {
          HomeProfileFragment2_MembersInjector.injectLiverUser(homeProfileFragment2, getRCLiveUser());
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(new HiltViewModelFactory(fragment,
              fragment.getArguments(),
              new SavedStateViewModelFactory(fragment.requireActivity().getApplication(), fragment, fragment.getArguments()),
              getViewModelFactoriesMap()));
        }
      }
    }
  }
}
