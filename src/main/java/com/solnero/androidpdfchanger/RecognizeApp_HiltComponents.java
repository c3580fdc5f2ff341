package com.solnero.androidpdfchanger;

import com.solnero.androidpdfchanger.ui.activity.ContainerActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.activity.ContainerDialogActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.activity.MainActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.activity.qrcode.ScanQRCodeActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.pdfConverter.aty.UninstallActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckingAty_GeneratedInjector;
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignCopyFragment_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.fragment.RCQQLoginActivity_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2_GeneratedInjector;
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds RecognizeApp's Hilt component tree: ApplicationC owns ActivityRetainedC, which owns
 * ActivityC, which owns FragmentC. It lists the entry points that are in the build.
 */
public final class RecognizeApp_HiltComponents {
  private RecognizeApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements MainFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.home.HomeFragmentNew_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment_GeneratedInjector,
      HomeProfileFragment2_GeneratedInjector,
      RCSetSignCopyFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.identification.SpecInfoFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.identification.MakeIdPhotoFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoMaskFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.identification.IdPhotoPreviewFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.identification.CustomSpecFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountPreviewFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.frag.PdfSignCropFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.frag.EditToolsFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.RCPdfImagePreViewFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfHomeFragment_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ContainerActivity_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.RCMultipleImageOcrActivity_GeneratedInjector,
      ContainerDialogActivity_GeneratedInjector,
      ScanQRCodeActivity_GeneratedInjector,
      RCQQLoginActivity_GeneratedInjector,
      BaseReceiveActivity_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.ShareActivity_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.aty.FileImportGuideAtyV2_GeneratedInjector,
      UninstallActivity_GeneratedInjector,
      PaperCheckingAty_GeneratedInjector,
      MyPdfActivity_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.aty.AboutActivity_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2B_GeneratedInjector,
      com.solnero.androidpdfchanger.pdfConverter.aty.CashierAty0_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.RCLoginActivity_GeneratedInjector,
      com.solnero.androidpdfchanger.ui.fragment.RCTicketCropActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements RecognizeApp_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
