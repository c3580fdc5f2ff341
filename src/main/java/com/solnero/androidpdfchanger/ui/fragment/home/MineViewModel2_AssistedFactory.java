package com.solnero.androidpdfchanger.ui.fragment.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.solnero.androidpdfchanger.model.bean.RCLiveUser;
import com.solnero.androidpdfchanger.model.repository.UserRepository2;
import javax.inject.Provider;

/**
 * Builds MineViewModel2 from the signed-in user and the user repository providers held below.
 */
public final class MineViewModel2_AssistedFactory implements ViewModelAssistedFactory<MineViewModel2> {
  private final Provider<RCLiveUser> liveUser;

  private final Provider<UserRepository2> userRepository;

  public MineViewModel2_AssistedFactory(Provider<RCLiveUser> liveUser, Provider<UserRepository2> userRepository) {
    this.liveUser = liveUser;
    this.userRepository = userRepository;
  }

  @Override
  public MineViewModel2 create(SavedStateHandle handle) {
    return new MineViewModel2(liveUser.get(), userRepository.get());
  }
}
