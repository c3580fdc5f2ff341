package com.solnero.androidpdfchanger.ui.fragment

class ShareToPathFetch(
    private val block: ShareToPathBlock
) {

    suspend operator fun invoke() {
        // Null content skips the share entirely, so shareBean keeps its previous value.
        val textContent = block.content ?: return
        val shareBean = block.model.preview.createShareBean(
            block.name,
            block.type,
            textContent,
            block.fileType
        )
        block.model.shareBean.value = shareBean
    }

}
