/*
 * Writes a share request's text to a share file through the repository, then publishes its type
 * and path on the view model's shareBean.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCShareBean

class ShareToPathFetch(
    private val block: ShareToPathBlock
) {

    suspend operator fun invoke() {
        // Null content returns early, so no file is created and shareBean keeps its old value.
        val textContent = block.content ?: return
        val shareBean = RCShareBean(block.type, block.model.mLocalRepository.createShareFile(
            block.name,
            block.type,
            textContent,
            block.fileType).path
        )
        block.model.shareBean.value = shareBean
    }

}
