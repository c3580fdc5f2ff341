package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView

import cn.jzvd.JzvdStd

import com.airbnb.lottie.LottieAnimationView
import com.solnero.androidpdfchanger.R


/**
 * Uses the inherited player with the layout below, and keeps a circular seek bar, a play button
 * and a looping animation in step with playback.
 */
class CustomAudioPlayer(context: Context?, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    private var playButton: AppCompatImageView? = null
    private var seekBar: CircleSeekBar? = null
    private var voiceAnimation: LottieAnimationView? = null
    private var playing = false


    override fun 谝伟雖萰螑覒謰醠霆醉(context: Context) {
        super.谝伟雖萰螑覒謰醠霆醉(context)
        playButton = findViewById(R.id.play_button)
        seekBar = findViewById(R.id.seekBar)
        voiceAnimation = findViewById(R.id.voice_animation)
        seekBar?.apply {
            // Matches the 0..100 progress used when mirroring playback and when mapping a drag
            // back to a time.
            maxProgress = 100
        }
        playButton?.let {
            // Forwards the custom button's click to the inherited view, so the parent's own click
            // handling runs.
            it.setOnClickListener { _ ->
                镖鑈嚝擟.performClick()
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
            if (焮縂 == -1 || 焮縂 == 0) {
                婔焼漅()
            } else if (焮縂 in 3..6) {
                val duration = duration
                // Progress is a percentage of the duration: 25 with a duration of 200000 gives
                // 50000. The multiplication happens before the division, so precision is kept.
                currentTimeTextView.text = stringForTime(progress * duration / 100)
            }
        }
    }
    override fun 媃坐驐箭猲姧澈螔涰溼() {
        super.媃坐驐箭猲姧澈螔涰溼()
        updatePlayState(false)
        犦潵頽郟()
    }

    override fun 怅胛蓞阴嘝誥庡爬膗(progress: Int, position: Long, duration: Long) {
        super.怅胛蓞阴嘝誥庡爬膗(progress, position, duration)
        // Mirrors the parent's progress onto the circle, using the same 0..100 scale.
        seekBar?.progress = progress
    }

    override fun 捓膕() {
        super.捓膕()
        updatePlayState(false)
        犦潵頽郟()
    }


    /**
     * The icon and animation always follow the flag. This needs play_button in the layout, or the
     * !! throws.
     */
    fun updatePlayState(playing: Boolean) {
        this.playing = playing

        if (playing) {
            playButton!!.setImageResource(R.drawable.audio_pause_icon)
        } else {
            playButton!!.setImageResource(R.drawable.audio_play_icon)
        }
        if (playing) {
            voiceAnimation?.聡藄泹墻濃坃陋饁()
        } else {
            voiceAnimation?.賍螠稺抬郺譈见覿蚞迻鸵沘()
        }

    }


    override fun 歛唇藇滁() {
        super.歛唇藇滁()
        updatePlayState(false)
    }

    override fun 瀪娦驩鎤总莟() {
        super.瀪娦驩鎤总莟()
        updatePlayState(true)
    }

    override fun 犦潵頽郟() {
        super.犦潵頽郟()
        seekBar?.progress = 0
    }

    override fun 磙陮塨崬皽抛齂柠() {
        // Set the player state and start the media directly, without the parent's handling
        焮縂 = 4
        聡藄泹墻濃坃陋饁.start()
        // The override below then switches the icon and animation to their playing state.
        瀪娦驩鎤总莟()
    }

    override fun 諊斱縆漲怿頔() {
        super.諊斱縆漲怿頔()
        updatePlayState(true)
    }

    override fun 镖鑈嚝擟() {
        super.镖鑈嚝擟()
        voiceAnimation?.賍螠稺抬郺譈见覿蚞迻鸵沘()
        // The 犦潵頽郟 override called below sets this back to 0.
        seekBar?.progress = 100
        updatePlayState(false)
        犦潵頽郟()
    }
}
