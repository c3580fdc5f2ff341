package com.solnero.androidpdfchanger;

import com.solnero.androidpdfchanger.model.local.LocalRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecognizeApp_MembersInjector implements MembersInjector<RecognizeApp> {
  private final Provider<LocalRepository> mLocalRepositoryProvider;

  public RecognizeApp_MembersInjector(Provider<LocalRepository> mLocalRepositoryProvider) {
    this.mLocalRepositoryProvider = mLocalRepositoryProvider;
  }

  public static MembersInjector<RecognizeApp> create(Provider<LocalRepository> mLocalRepositoryProvider) {
    return new RecognizeApp_MembersInjector(mLocalRepositoryProvider);
  }

  @Override
  public void injectMembers(RecognizeApp instance) {
    injectMLocalRepository(instance, mLocalRepositoryProvider.get());
  }

  public static void injectMLocalRepository(RecognizeApp instance, LocalRepository mLocalRepository) {
    instance.mLocalRepository = mLocalRepository;
  }
}
