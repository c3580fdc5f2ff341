package com.solnero.androidpdfchanger.ui.fragment.identification;

import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a MakeIdPhotoFragment; they are assigned directly, so they must stay non-private.
 */
public final class MakeIdPhotoFragment_MembersInjector implements MembersInjector<MakeIdPhotoFragment> {
  private final Provider<IDPhotoConfig> idPhotoConfigProvider;

  public MakeIdPhotoFragment_MembersInjector(Provider<IDPhotoConfig> idPhotoConfigProvider) {
    this.idPhotoConfigProvider = idPhotoConfigProvider;
  }

  public static MembersInjector<MakeIdPhotoFragment> create(Provider<IDPhotoConfig> idPhotoConfigProvider) {
    return new MakeIdPhotoFragment_MembersInjector(idPhotoConfigProvider);
  }

  @Override
  public void injectMembers(MakeIdPhotoFragment instance) {
    injectIdPhotoConfig(instance, idPhotoConfigProvider.get());
  }

  public static void injectIdPhotoConfig(MakeIdPhotoFragment instance, IDPhotoConfig idPhotoConfig) {
    instance.idPhotoConfig = idPhotoConfig;
  }
}
