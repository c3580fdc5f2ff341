package com.solnero.androidpdfchanger.pdfConverter.frag;

import androidx.lifecycle.SavedStateHandle;

import u528bu7c87u5328u7d02u64cbu5550u7a1au57f3.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb;

import u6353u8195.u8acau65b1u7e06u6f32u603fu9814.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62;

import UiHelper.AlbumAdapter.AlbumAdapter.data.repository.OcrRepository;
import com.solnero.androidpdfchanger.model.local.LocalRepository;

/**
 * Builds PdfScanViewModel from the two repository providers held below.
 */
public final class PdfScanViewModel_AssistedFactory implements u6116u8fb3u85a1u715cu68a0u7dd2u8d62<PdfScanViewModel> {
  private final u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb<LocalRepository> localRepository;

  private final u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb<OcrRepository> ocrRepository;

  public PdfScanViewModel_AssistedFactory(u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb<LocalRepository> localRepository,
      u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb<OcrRepository> ocrRepository) {
    this.localRepository = localRepository;
    this.ocrRepository = ocrRepository;
  }

  @Override
  public PdfScanViewModel create(SavedStateHandle handle) {
    // Both repositories are fetched from their providers on each create call, not when the factory
    // is built, so lookup waits until a view model is requested.
    return new PdfScanViewModel(localRepository.get(), ocrRepository.get());
  }
}
