/*
 * Reacts to tab changes on a CustomToggleButton by swapping which of two binding views is visible.
 * Selecting LEFT shows rrContent, hides llOrigin and stops any playing media; any other tab shows
 * llOrigin instead.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.TranslationResultBinding
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton

class TabSwitchHandler(private val thisApply: TranslationResultBinding) : (CustomToggleButton.Tab) -> Unit {
        override fun invoke(tab: CustomToggleButton.Tab) {
            val showTranslation = (tab == CustomToggleButton.Tab.LEFT)
            thisApply.rrContent.setVisible(showTranslation)
            thisApply.llOrigin.setVisible(!showTranslation)
            if (showTranslation) {
                /**
                 * 处理互斥音频
                 * 先判断哪个在播放
                 * 播放着就click关掉
                 */
                thisApply.audioPlayer.let {
                    // The isPlaying check keeps performClick, which runs the button's click
                    // listener, from firing on a player that is not playing.
                    if(it.isPlaying){
                        it.playButton.performClick()
                    }
                }

                thisApply.videoPlayer.let {
                    if(it.isPlaying){
                        it.playButton.performClick()
                    }
                }
            }

        }
    }
