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
  private volatile Object iDPhotoConfig = new Object();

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

  private com.solnero.androidpdfchanger.model.repository.IdPhotoRepository getIdPhotoRepository() {
    return new com.solnero.androidpdfchanger.model.repository.impl.IdPhotoRepoImpl(
        com.solnero.androidpdfchanger.model.repository.impl.RemoteServices.INSTANCE.create(com.solnero.androidpdfchanger.model.repository.impl.IdPhotoService.class),
        getLocalRepository(), getUserRepository2());
  }

  private com.solnero.androidpdfchanger.model.bean.IDPhotoConfig getIDPhotoConfig() {
    Object local = iDPhotoConfig;
    if (!(local instanceof com.solnero.androidpdfchanger.model.bean.IDPhotoConfig)) {
      synchronized (this) {
        local = iDPhotoConfig;
        if (!(local instanceof com.solnero.androidpdfchanger.model.bean.IDPhotoConfig)) {
          local = new com.solnero.androidpdfchanger.model.bean.IDPhotoConfig();
          iDPhotoConfig = local;
        }
      }
    }
    return (com.solnero.androidpdfchanger.model.bean.IDPhotoConfig) local;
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
    map.put(com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment.SetSignViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment_SetSignViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.CropMoreViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.CropMoreViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment.QuickTransformViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.QuickTransformFragment_QuickTransformViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultDecryptionViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultDecryptionViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.pdf.SplitViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.pdf.SplitViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.pdf.SelectPageViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.pdf.SelectPageViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.ScanViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.ScanViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.identification.SpecsViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.identification.SpecsViewModel_AssistedFactory(this::getIdPhotoRepository, this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.identification.SearchSpecViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.identification.SearchSpecViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment_MakeIdPhotoViewModel_AssistedFactory(this::getIdPhotoRepository, this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment_IdPhotoPreviewViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingResultPreviewFragment_PictureProcessingResultPreviewViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoPreviewFragment_EnlargedPhotoPreviewViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoSetScaleFragment_EnlargedViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment.QuickTransformViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment_QuickTransformViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.OfficePreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.OfficePreviewViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.Ticket540ViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.Ticket540ViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.EditViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.EditViewModel_AssistedFactory(this::getLocalRepository, com.google.gson.Gson::new));
    map.put(com.solnero.androidpdfchanger.ui.fragment.TextTranslateViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.TextTranslateViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.TranslationViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.TranslationViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.RCCreateSignFragment.CreateSignViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.RCCreateSignFragment_CreateSignViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.OCRResultViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.OCRResultViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.RCCheckTextFragment.CheckTextViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.RCCheckTextFragment_CheckTextViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.ViewModule.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.ViewModule_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.CropTranViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.CropTranViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialModel.class.getName(), () -> new com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialModel_AssistedFactory(() -> new com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialRepoImpl(com.solnero.androidpdfchanger.model.repository.impl.RemoteServices.INSTANCE.create(com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialService.class)), this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.PDFPreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.PDFPreviewViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.SearchPDFViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.SearchPDFViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.CropOneViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.CropOneViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.MultiplePreviewViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.MultiplePreviewViewModel_AssistedFactory(this::getLocalRepository, this::getOcrRepositoryImpl));
    map.put(com.solnero.androidpdfchanger.ui.fragment.CropTicketViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.CropTicketViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.viewmodel.A4ViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.viewmodel.A4ViewModel_AssistedFactory(this::getLocalRepository));
    map.put(com.solnero.androidpdfchanger.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel.class.getName(), () -> new com.solnero.androidpdfchanger.ui.fragment.RCV550PuzzleFragment_V550PuzzleViewModel_AssistedFactory(this::getLocalRepository));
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
      public void injectRCMultipleImageOcrActivity(com.solnero.androidpdfchanger.ui.fragment.RCMultipleImageOcrActivity activity) {
      }

      @Override
      public void injectRCTicketCropActivity(com.solnero.androidpdfchanger.ui.fragment.RCTicketCropActivity activity) {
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
      public void injectAboutActivity(com.solnero.androidpdfchanger.pdfConverter.aty.AboutActivity aboutActivity) {
      }

      @Override
      public void injectCashierAtyV2(com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2 cashierAtyV2) {
        com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2_MembersInjector.injectLiverUser(cashierAtyV2, getRCLiveUser());
      }

      @Override
      public void injectCashierAtyV2B(com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2B cashierAtyV2B) {
        com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2B_MembersInjector.injectLiverUser(cashierAtyV2B, getRCLiveUser());
      }

      @Override
      public void injectCashierAty0(com.solnero.androidpdfchanger.pdfConverter.aty.CashierAty0 cashierAty0) {
        com.solnero.androidpdfchanger.pdfConverter.aty.CashierAty0_MembersInjector.injectLiverUser(cashierAty0, getRCLiveUser());
      }

      @Override
      public void injectRCLoginActivity(com.solnero.androidpdfchanger.ui.fragment.RCLoginActivity activity) {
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
        public void injectRCSetSignNewFragment(com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment rCSetSignNewFragment) {
          com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment_MembersInjector.injectLiveUser(rCSetSignNewFragment, getRCLiveUser());
          com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment_MembersInjector.injectToast(rCSetSignNewFragment, getQuickToast());
        }

        @Override
        public void injectPdfMergeFragment(com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment pdfMergeFragment) {
          com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment_MembersInjector.injectQuickToast(pdfMergeFragment, getQuickToast());
        }

        @Override
        public void injectPdfSignCropFragment(com.solnero.androidpdfchanger.pdfConverter.frag.PdfSignCropFragment pdfSignCropFragment) {
        }

        @Override
        public void injectEditToolsFragment(com.solnero.androidpdfchanger.pdfConverter.frag.EditToolsFragment editToolsFragment) {
        }

        @Override
        public void injectRCPdfImagePreViewFragment(com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment rCPdfImagePreViewFragment) {
          com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment_MembersInjector.injectLiveUser(rCPdfImagePreViewFragment, getRCLiveUser());
        }

        @Override
        public void injectPdfSplitFragment(com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment pdfSplitFragment) {
          com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment_MembersInjector.injectQuickToast(pdfSplitFragment, getQuickToast());
        }

        @Override
        public void injectHomeFragmentNew(com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew homeFragmentNew) {
          com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew_MembersInjector.injectQuickToast(homeFragmentNew, getQuickToast());
          com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew_MembersInjector.injectLiveUser(homeFragmentNew, getRCLiveUser());
        }

        @Override
        public void injectHomeToolsFragment(com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment homeToolsFragment) {
          com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment_MembersInjector.injectQuickToast(homeToolsFragment, getQuickToast());
          com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment_MembersInjector.injectLiveUser(homeToolsFragment, getRCLiveUser());
        }

        @Override
        public void injectQuickPdfHomeFragment(com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment quickPdfHomeFragment) {
          com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment_MembersInjector.injectToast(quickPdfHomeFragment, getQuickToast());
        }

        @Override
        public void injectQuickPdfScanFragment(com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment quickPdfScanFragment) {
        }

        @Override
        public void injectQuickPdfFileGroupFragment(com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment quickPdfFileGroupFragment) {
          com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment_MembersInjector.injectToast(quickPdfFileGroupFragment, getQuickToast());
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
        public void injectSpecInfoFragment(com.solnero.androidpdfchanger.ui.fragment.identification.SpecInfoFragment specInfoFragment) {
          com.solnero.androidpdfchanger.ui.fragment.identification.SpecInfoFragment_MembersInjector.injectIdPhotoConfig(specInfoFragment, getIDPhotoConfig());
        }

        @Override
        public void injectMakeIdPhotoFragment(com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment makeIdPhotoFragment) {
          com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment_MembersInjector.injectIdPhotoConfig(makeIdPhotoFragment, getIDPhotoConfig());
        }

        @Override
        public void injectIdPhotoMaskFragment(com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment idPhotoMaskFragment) {
          com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment_MembersInjector.injectIdPhotoConfig(idPhotoMaskFragment, getIDPhotoConfig());
          com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment_MembersInjector.injectLoadingLive(idPhotoMaskFragment, getQuickToast());
        }

        @Override
        public void injectIdPhotoPreviewFragment(com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment idPhotoPreviewFragment) {
          com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment_MembersInjector.injectQuickToast(idPhotoPreviewFragment, getQuickToast());
          com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment_MembersInjector.injectLiveUser(idPhotoPreviewFragment, getRCLiveUser());
          com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment_MembersInjector.injectIdPhotoConfig(idPhotoPreviewFragment, getIDPhotoConfig());
        }

        @Override
        public void injectCustomSpecFragment(com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment customSpecFragment) {
          com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment_MembersInjector.injectIdPhotoConfig(customSpecFragment, getIDPhotoConfig());
        }

        @Override
        public void injectImageCountMaskFragment(com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment imageCountMaskFragment) {
          com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment_MembersInjector.injectToast(imageCountMaskFragment, getQuickToast());
          com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment_MembersInjector.injectQuickToast(imageCountMaskFragment, getQuickToast());
        }

        @Override
        public void injectImageCountPreviewFragment(com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountPreviewFragment imageCountPreviewFragment) {
          com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountPreviewFragment_MembersInjector.injectToast(imageCountPreviewFragment, getQuickToast());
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
