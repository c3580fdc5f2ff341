package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_page that its callers touch. */
public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final TextView btnCameraBack;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View dispatchView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View pagesContainer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final View dispatchLayout;

  @NonNull
  public final View touchLayout;

  @NonNull
  public final View container;

  @NonNull
  public final View toggle;

  @NonNull
  public final View cameraRoll;

  @NonNull
  public final View nextButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView gridButton;

  @NonNull
  public final View gridLineView;

  @NonNull
  public final View commonButton;

  @NonNull
  public final View recordButton;

  @NonNull
  public final View touchView;

  @NonNull
  public final View dispatcher;

  private FragmentPageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSwitch, @NonNull TextView btnCameraBack, @NonNull TextView btnBack, @NonNull TextView btnAlbum, @NonNull TextView btnNext, @NonNull ImageView imageCover, @NonNull TextView tvNum, @NonNull View dispatchView, @NonNull ViewPager2 pager, @NonNull View pagesContainer, @NonNull ImageView flashButton, @NonNull TextView btnStart, @NonNull TextView btnCamera, @NonNull View dispatchLayout, @NonNull View touchLayout, @NonNull View container, @NonNull View toggle, @NonNull View cameraRoll, @NonNull View nextButton, @NonNull ViewPager2 viewPager, @NonNull ImageView gridButton, @NonNull View gridLineView, @NonNull View commonButton, @NonNull View recordButton, @NonNull View touchView, @NonNull View dispatcher) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.btnCameraBack = btnCameraBack;
    this.btnBack = btnBack;
    this.btnAlbum = btnAlbum;
    this.btnNext = btnNext;
    this.imageCover = imageCover;
    this.tvNum = tvNum;
    this.dispatchView = dispatchView;
    this.pager = pager;
    this.pagesContainer = pagesContainer;
    this.flashButton = flashButton;
    this.btnStart = btnStart;
    this.btnCamera = btnCamera;
    this.dispatchLayout = dispatchLayout;
    this.touchLayout = touchLayout;
    this.container = container;
    this.toggle = toggle;
    this.cameraRoll = cameraRoll;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
    this.gridButton = gridButton;
    this.gridLineView = gridLineView;
    this.commonButton = commonButton;
    this.recordButton = recordButton;
    this.touchView = touchView;
    this.dispatcher = dispatcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_switch;
      TextView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_camera_back;
      TextView btnCameraBack = rootView.findViewById(id);
      if (btnCameraBack == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_album;
      TextView btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.dispatch_view;
      View dispatchView = rootView.findViewById(id);
      if (dispatchView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pages_container;
      View pagesContainer = rootView.findViewById(id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.dispatch_layout;
      View dispatchLayout = rootView.findViewById(id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.touch_layout;
      View touchLayout = rootView.findViewById(id);
      if (touchLayout == null) {
        break missingId;
      }

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toggle;
      View toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.camera_roll;
      View cameraRoll = rootView.findViewById(id);
      if (cameraRoll == null) {
        break missingId;
      }

      id = R.id.next_button;
      View nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.grid_button;
      ImageView gridButton = rootView.findViewById(id);
      if (gridButton == null) {
        break missingId;
      }

      id = R.id.grid_line_view;
      View gridLineView = rootView.findViewById(id);
      if (gridLineView == null) {
        break missingId;
      }

      id = R.id.common_button;
      View commonButton = rootView.findViewById(id);
      if (commonButton == null) {
        break missingId;
      }

      id = R.id.record_button;
      View recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.dispatcher;
      View dispatcher = rootView.findViewById(id);
      if (dispatcher == null) {
        break missingId;
      }

      return new FragmentPageBinding((LinearLayout) rootView, btnSwitch, btnCameraBack, btnBack, btnAlbum, btnNext, imageCover, tvNum, dispatchView, pager, pagesContainer, flashButton, btnStart, btnCamera, dispatchLayout, touchLayout, container, toggle, cameraRoll, nextButton, viewPager, gridButton, gridLineView, commonButton, recordButton, touchView, dispatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
