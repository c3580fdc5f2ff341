/*
 * Audio player view built on the JzvdStd video player, with its own layout holding a play button,
 * a circular seek bar and a looping Lottie voice animation. The parent drives playback and reports
 * changes through the onState* and progress callbacks. Each override here mirrors those changes
 * onto the custom widgets through updatePlayState and resetProgressAndTime. The play button only
 * clicks the inherited start button, so start and pause still follow the parent's logic.
 */
package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView

import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.solnero.androidpdfchanger.R


class CustomAudioPlayer(context: Context?, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    private var playButton: AppCompatImageView? = null
    private var seekBar: CircleSeekBar? = null
    private var voiceAnimation: LottieAnimationView? = null
    private var playing = false


    override fun init(context: Context) {
        super.init(context)
        playButton = findViewById(R.id.play_button)
        seekBar = findViewById(R.id.seekBar)
        voiceAnimation = findViewById(R.id.voice_animation)
        seekBar?.apply {
            // The seek bar works in percent, matching the 0 to 100 progress passed to onProgress
            // and the division by 100 in onProgressChanged.
            maxProgress = 100
        }
        playButton?.let {
            // Delegating to the inherited startButton reuses the parent's start and pause
            // handling.
            it.setOnClickListener { _ ->
                startButton.performClick()
            }
        }
        voiceAnimation?.apply {
            setImageAssetsFolder("voices/")
            setAnimation("voices.json")
            // Loop the animation indefinitely
            setRepeatCount(-1)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.audio_layout_standard
    }

    override fun onClick(v: View) {
        // Clicks on this area are consumed without the default handling
        if (v.id == R.id.voice_play_area) {
            return
        }
        super.onClick(v)
    }

    override fun 賍螠稺抬郺譈见覿蚞迻鸵沘() {
        // Intentionally does nothing
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // A user drag while state is -1 or 0 starts the media. In states 3 through 6 it only
            // previews the target time: progress 50 with duration 180000 shows the time for 90000.
            // super is not called here.
            if (state == -1 || state == 0) {
                startVideo()
            } else if (state in 3..6) {
                currentTimeTextView.text = stringForTime(progress * duration / 100)
            }
        }
    }
    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        updatePlayState(false)
        resetProgressAndTime()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        seekBar?.progress = progress
    }

    override fun onStateError() {
        super.onStateError()
        updatePlayState(false)
        resetProgressAndTime()
    }


    /**
     * Keeps the icon and the voice animation in step with playback. It needs play_button in the
     * layout, because playButton is dereferenced with !!.
     */
    fun updatePlayState(playing: Boolean) {
        this.playing = playing

        if (playing) {
            playButton!!.setImageResource(R.drawable.audio_pause_icon)
        } else {
            playButton!!.setImageResource(R.drawable.audio_play_icon)
        }
        if (playing) {
            voiceAnimation?.playAnimation()
        } else {
            voiceAnimation?.pauseAnimation()
        }

    }


    override fun onStatePause() {
        super.onStatePause()
        updatePlayState(false)
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        updatePlayState(true)
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        seekBar?.progress = 0
    }

    override fun onPrepared() {
        // Set the player state and start the media directly, without the parent's handling
        state = 4
        mediaInterface.start()
        // Runs the playing override so the pause icon shows and the animation starts.
        onStatePlaying()
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        // The pause icon and the animation already show while preparing, before any audio plays.
        updatePlayState(true)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        voiceAnimation?.pauseAnimation()
        // The resetProgressAndTime override called below sets this back to 0.
        seekBar?.progress = 100
        updatePlayState(false)
        resetProgressAndTime()
    }
}
