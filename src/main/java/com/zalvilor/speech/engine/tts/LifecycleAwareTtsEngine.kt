/*
 * Wraps a speech synthesizer so that speaking waits until the lifecycle owner is started, and
 * pauses or resumes with ON_STOP/ON_START and with audio focus changes. A start request is stored
 * as a task and run by startIfActive. When the target audio file already holds data and isToFile
 * is off, the file is played through a media player instead of being synthesized again; otherwise
 * the request goes to tts. The player, the focus code and the pause flags are shared by the
 * lifecycle callbacks, the focus listener and the speak paths. While the player plays, a
 * main-thread timer reports progress.
 */
package com.zalvilor.speech.engine.tts

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.zalvilor.speech.callback.TtsListener
import com.zalvilor.speech.core.tts.Tts
import com.zalvilor.speech.core.tts.TtsStartConfig
import com.zalvilor.speech.engine.SpeechEngine
import com.zalvilor.speech.util.StateMediaPlayer
import com.zalvilor.speech.vo.SpeechData
import com.zalvilor.speech.vo.SpeechError
import kotlinx.coroutines.Job
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * When lifecycleOwner is null, start and resume tasks run at once and no lifecycle callbacks
 * arrive.
 */
internal class LifecycleAwareTtsEngine(tts: Tts, private val lifecycleOwner: LifecycleOwner? = null) : TtsEngine(tts), LifecycleObserver, AudioManager.OnAudioFocusChangeListener {

    /**
     * Drives only the progress timer; stopTimer clears every callback on it, so nothing else
     * should be posted here.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mAudioManager: AudioManager? = null
    override val tts: Tts = tts
    private var mLifecycle: Lifecycle? = lifecycleOwner?.lifecycle
    private var mMediaPlayer: StateMediaPlayer? = null
    private var mTtsListener: TtsListener? = null
    /**
     * Set when ON_STOP paused active speech; onStart clears it and resumes.
     */
    private var mPausedByStop = false
    /**
     * Set when focus loss paused speech; a later focus gain clears it and resumes.
     */
    private var mPausedByFocusLost = false
    /**
     * Stream type of the last focus request; -1 means none yet. mAudioFocusGained compares it with
     * the current config, so a config on another stream counts as not having focus.
     */
    private var mStreamType: Int = -1
    /**
     * Last focus result or change code; it starts at 0, which isAudioFocusGained does not accept.
     */
    private var mAudioFocus: Int = 0
    private var mAudioFocusLostWhenSpeaking: Boolean = false
    override var startConfig: TtsStartConfig? = tts.startConfig
    /**
     * Replaced on each startSpeak, so only the newest request can run.
     */
    private var mSpeakTask: (() -> Unit)? = null
    private var mResumeJob: Job? = null
    private var mStartJob: Job? = null

    init {
        mLifecycle?.addObserver(this)
    }

    /**
     * Reports the error through the listener; it logs only in debug mode when no listener is set.
     */
    private fun checkEnabled(): Boolean {
        return if(!isEnabled){
            if(SpeechEngine.isDebugMode && mTtsListener == null){
                Timber.e("Tts engine not enabled!")
            }
            mTtsListener?.onError(SpeechError(-1, IllegalStateException("Tts engine not enabled!")))
            false
        }else{
            true
        }
    }

    /**
     * The player is stopped only when it is playing or paused, since other player states are left
     * alone.
     */
    override fun cancel() {
        if(!checkEnabled()){
            return
        }
        super.cancel()
        stopTimer()
        if(mPlayerPlaying || mPlayerPaused){
            mMediaPlayer?.stop()
        }
    }

    /**
     * abandonFocus is true for ON_STOP, which hands focus back. It is false for focus loss, where
     * the focus record is kept so that regaining focus resumes. Pending start and resume jobs are
     * cancelled before the enabled check, so queued work is dropped even on a disabled engine. The
     * synthesizer is paused first; the player is paused only when the synthesizer is not speaking.
     */
    private fun pause(abandonFocus:Boolean) {
        if(mSpeakNeedFocus && mAudioFocusGained){
            if(abandonFocus){
                mAudioManager?.abandonAudioFocus(this)
                mAudioFocus = AudioManager.AUDIOFOCUS_NONE
            }else{
                mPausedByFocusLost = true
            }
        }
        mStartJob?.cancel()
        mResumeJob?.cancel()
        if(!checkEnabled()){
            return
        }
        if(tts.isSpeaking) {
            tts.pauseSpeak()
        }else if(mPlayerPlaying){
            mMediaPlayer?.pause()
            mTtsListener?.onSpeakPaused()
            stopTimer()
        }
    }

    /**
     * mAudioFocus is stored first so that mAudioFocusGained sees the new code. Example: a
     * transient loss (-2) is not a gain code, so speech that needs focus pauses without abandoning
     * focus. A later AUDIOFOCUS_GAIN (1) then resumes it.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        mAudioFocus = focusChange
        if(mAudioFocusGained){
            if(mPausedByFocusLost){
                mPausedByFocusLost = false
                resume()
            }
        }else{
            if(mSpeakNeedFocus){
                mPausedByFocusLost = true
                pause(false)
            }
        }
    }

    /**
     * The observer is removed before teardown so that no further lifecycle events reach a released
     * engine.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mLifecycle?.removeObserver(this)
        destroy()
        mMediaPlayer?.release()
        mLifecycle = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if(mPausedByStop){
            mPausedByStop = false
            resume()
        }
    }

    /**
     * Active speech is paused with focus abandoned and marked for resume at ON_START. An idle
     * player is released, but a paused one is kept so that resume can continue it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(){
        if(isSpeaking) {
            mPausedByStop = true
            pause(true)
        }else if(!mPlayerPaused){
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }

    /**
     * With an owner, resume waits until the lifecycle is started, and any earlier pending resume
     * is cancelled so only the latest runs. Focus is asked for again if it was lost. A paused
     * player restarts and restarts the timer; otherwise the synthesizer resumes.
     */
    override fun resume() {
        val doResume = {
            if(checkEnabled()){
                if(mSpeakNeedFocus && !mAudioFocusGained){
                    requestAudioFocusIfLost()
                }
                if(mPlayerPaused){
                    mMediaPlayer?.start()
                    mTtsListener?.onSpeakResumed()
                    startTimer()
                }else{
                    tts.resumeSpeak()
                }
            }
        }
        if(lifecycleOwner != null){
            mResumeJob?.cancel()
            mResumeJob = lifecycleOwner.lifecycleScope.launchWhenStarted {
                doResume()
            }
        }else{
            doResume()
        }
    }

    /**
     * The listener is stored before the enabled check so that the error reaches it. The work is
     * deferred as a task and runs in this order: it validates the resource, fills a blank
     * audioPath from the path generator, and checks the extension. It then makes sure the file
     * exists and picks a branch: play the cache, finish at once for an already written isToFile
     * target, or synthesize.
     */
    override fun startSpeak(resource: String, config: TtsStartConfig, ttsListener: TtsListener?) {
        mTtsListener = ttsListener
        if(!checkEnabled()){
            return
        }

        mSpeakTask = task@ {
            if(!checkEnabled()){
                return@task
            }
            // Set inside the task so that focus checks use the config of the request that actually
            // runs.
            startConfig = config
            if (!config.isResourceValid(resource)) {
                val err = "Invalidate resource!"
                if (SpeechEngine.isDebugMode && ttsListener == null) {
                    Timber.e(err)
                }
                ttsListener?.onError(SpeechError(-1, IllegalArgumentException(err)))
                return@task
            }
            if (StringUtils.isTrimEmpty(config.audioPath)) {
                config.audioPath = initConfig.pathGenerator!!.getTtsAudioPath(resource, config)
            }
            // Example: "x/y.wav" passes only if the supported formats include "wav"; the dot is
            // added here.
            val isSupport = TtsStartConfig.getSupportAudioFormats().any {
                config.audioPath!!.endsWith(".$it")
            }
            if (!isSupport) {
                val err = "Audio path must have available extension! Path is ${config.audioPath}"
                if (SpeechEngine.isDebugMode && ttsListener == null) {
                    Timber.e(err)
                }
                ttsListener?.onError(SpeechError(-1, IllegalArgumentException(err)))
                return@task
            }
            if (FileUtils.createOrExistsFile(config.audioPath)) {
                if (!config.isToFile) {
                    startSpeakUseCache(resource, config, ttsListener)
                }else if (FileUtils.getFileLength(config.audioPath) > 0) {
                    ttsListener?.onCompleted()
                }else{
                    tts.startSpeak(resource, config, ttsListener)
                }
            } else {
                val err = "Create audio file fail, path is ${config.audioPath} !"
                if (SpeechEngine.isDebugMode && ttsListener == null) {
                    Timber.e(err)
                }
                ttsListener?.onError(SpeechError(-1, IllegalArgumentException(err)))
            }
        }
        startIfActive()
    }

    /**
     * Starts with loading; isEnd lets only the first completion or error through and ignores later
     * events. LiveData.setValue must run on the main thread, so the listener callbacks must arrive
     * there.
     */
    override fun startSpeak(resource: String, config: TtsStartConfig): LiveData<SpeechData> {
        val ret = MutableLiveData<SpeechData>()
        ret.value = SpeechData.loading(1)
        val isEnd = AtomicBoolean(false)
        startSpeak(resource, config, object : TtsListener {
            override fun onSpeakBegin() {
                if(!isEnd.get()) {
                    ret.value = SpeechData.start(1)
                }
            }
            override fun onSpeakPaused() {
                if(!isEnd.get()) {
                    ret.value = SpeechData.paused(1)
                }
            }
            override fun onSpeakResumed() {
                if(!isEnd.get()) {
                    ret.value = SpeechData.resumed(1)
                }
            }
            override fun onSpeakProgress(percent: Float) {
                if(!isEnd.get()) {
                    ret.value = SpeechData.progress(1, percent)
                }
            }
            override fun onCompleted() {
                if(!isEnd.getAndSet(true)){
                    ret.value = SpeechData.success(1)
                }
            }
            override fun onError(speechError: SpeechError) {
                if(!isEnd.getAndSet(true)){
                    ret.value = SpeechData.error(1, speechError)
                }
            }
        })
        return ret
    }

    /**
     * Combines the synthesizer state with the cached-file player state.
     */
    override val isPaused: Boolean
        get() = super.isPaused || mPlayerPaused

    override val isSpeaking: Boolean
        get() = super.isSpeaking || mPlayerPlaying

    /**
     * An empty or missing file goes to the synthesizer. If focus is required and the request is
     * refused, this reports an error instead of playing. The player is reused after reset rather
     * than created each time.
     */
    private fun startSpeakUseCache(resource: String, config: TtsStartConfig, ttsListener: TtsListener?) {
        if (FileUtils.getFileLength(config.audioPath) > 0) {
            if (config.needAudioFocus) {
                requestAudioFocusIfLost()
                if (!mAudioFocusGained) {
                    val err = "Need audio focus but not gained!"
                    if(SpeechEngine.isDebugMode && ttsListener == null){
                        Timber.e(err)
                    }
                    ttsListener?.onError(SpeechError(-1, IllegalStateException(err)))
                    return
                }
            }
            if (mMediaPlayer == null) {
                mMediaPlayer = StateMediaPlayer()
            } else {
                mMediaPlayer!!.reset()
            }
            val player = mMediaPlayer!!
            player.setAudioStreamType(config.streamType)
            try {
                player.setDataSource(config.audioPath)
                player.setOnPreparedListener {
                    it.start()
                    ttsListener?.onSpeakBegin()
                    startTimer()
                }
                // Returning true marks the error as handled, so the completion listener does not
                // also fire.
                player.setOnErrorListener { _, what, extra ->
                    val err = "MediaPlayer play error! what=$what, extra=$extra"
                    val e = RuntimeException(err)
                    if (SpeechEngine.isDebugMode && ttsListener == null) {
                        Timber.e(err)
                    }
                    ttsListener?.onError(SpeechError(-1, e))
                    stopTimer()
                    mAudioManager?.abandonAudioFocus(this)
                    mAudioFocus = AudioManager.AUDIOFOCUS_NONE
                    true
                }
                // onCompleted comes before the final 100% progress, so listeners see completion
                // first.
                player.setOnCompletionListener {
                    ttsListener?.onCompleted()
                    stopTimer()
                    ttsListener?.onSpeakProgress(100f)
                    mAudioManager?.abandonAudioFocus(this)
                    mAudioFocus = AudioManager.AUDIOFOCUS_NONE
                }
                player.prepare()
            } catch (e: Exception) {
                // Fall back to the synthesizer when the cached file cannot be played
                tts.startSpeak(resource, config, ttsListener)
            }
        } else {
            tts.startSpeak(resource, config, ttsListener)
        }
    }
    /**
     * Does nothing while startConfig is null. The granted result AUDIOFOCUS_REQUEST_GRANTED (1)
     * equals AUDIOFOCUS_GAIN (1), so a granted request counts as gained.
     */
    private fun requestAudioFocusIfLost(){
        val config = startConfig
        config?.let { _ ->
            if (mAudioManager == null) {
                mAudioManager = ContextCompat.getSystemService(tts.context, AudioManager::class.java)
            }
            if(!mAudioFocusGained) {
                mStreamType = config.streamType
                mAudioFocus = mAudioManager!!.requestAudioFocus(
                    this,
                    mStreamType,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                )
            }
        }
    }
    /**
     * Cancelling the old job lets a newer startSpeak replace one still waiting for STARTED. The
     * run block yields Unit when an owner exists, so the task runs directly only without an owner.
     */
    private fun startIfActive() {
        mStartJob?.cancel()
        lifecycleOwner?.run {
            mStartJob = this.lifecycleScope.launchWhenStarted {
                mSpeakTask?.invoke()
            }
        }  ?: mSpeakTask?.invoke()
    }

    /**
     * All three conditions are needed: a config, a matching stream type and a gain code.
     */
    private val mAudioFocusGained: Boolean
        get() {
            val config = startConfig
            return config != null &&
                    config.streamType == mStreamType &&
                    isAudioFocusGained
        }
    private val mLifecycleActive: Boolean
        get() {
            return !(mLifecycle != null && !mLifecycle!!.currentState.isAtLeast(Lifecycle.State.STARTED))
        }
    private val mPlayerPaused: Boolean
        get() {
            return mMediaPlayer?.isPaused == true
        }
    private val mPlayerPlaying: Boolean
        get() {
            return mMediaPlayer?.isPlaying == true
        }
    private val mSpeakNeedFocus: Boolean
        get() {
            return startConfig?.needAudioFocus == true
        }
    private val isAudioFocusGained: Boolean
        get() {
            return mAudioFocus == AudioManager.AUDIOFOCUS_GAIN ||
                    mAudioFocus == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT ||
                    mAudioFocus == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK ||
                    mAudioFocus == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
        }

    /**
     * Calls stopTimer first so two polling loops never run. The first tick runs immediately, then
     * every 100 ms. Example: position 1500 ms of 6000 ms gives 1500*100.0/6000 = 25.0.
     */
    private fun startTimer() {
        stopTimer()
        mHandler.post(object : Runnable {
            override fun run() {
                val percent = mMediaPlayer!!.currentPosition * 100.0 / mMediaPlayer!!.duration
                mTtsListener?.onSpeakProgress(percent.toFloat())
                mHandler.postDelayed(this, 100)
            }
        })
    }
    /**
     * Removes every pending runnable and message on mHandler, not only the timer.
     */
    private fun stopTimer() {
        mHandler.removeCallbacksAndMessages(null)
    }
}
