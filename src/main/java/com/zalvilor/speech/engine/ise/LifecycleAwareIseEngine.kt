/*
 * Runs speech evaluation on an Ise so that it follows a host lifecycle. startEvaluate packs its
 * input checks and the final ise.startEvaluate call into mEvaluateTask. That task runs at once
 * when the owner is at least STARTED, or when no owner was given; otherwise it waits. ON_STOP
 * cancels a running evaluation and marks it for restart, and ON_START replays the stored task
 * unless mRestartExpires milliseconds have passed since that stop. ON_DESTROY detaches the engine
 * and destroys it, and the LiveData overload turns listener callbacks into SpeechData values.
 */
package com.zalvilor.speech.engine.ise

import android.Manifest.permission
import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.annotation.RequiresPermission
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.zalvilor.speech.callback.IseListener
import com.zalvilor.speech.core.ise.Ise
import com.zalvilor.speech.core.ise.IseStartConfig
import com.zalvilor.speech.engine.SpeechEngine
import com.zalvilor.speech.vo.IseResult
import com.zalvilor.speech.vo.SpeechData
import com.zalvilor.speech.vo.SpeechError
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor registers the engine as an observer of the owner's lifecycle. With a null owner
 * no lifecycle events arrive, and every task runs as soon as it is built.
 */
class LifecycleAwareIseEngine constructor(override val ise: Ise, lifecycleOwner: LifecycleOwner? = null) : IseEngine(ise), LifecycleObserver {

    /**
     * Holds the listener from the latest startEvaluate call, and checkEnabled reports to it. It is
     * therefore replaced before that check runs, so the disabled error reaches the current caller.
     */
    private var mIseListener: IseListener? = null
    /**
     * Set while a task waits for ON_START, either because startIfActive deferred it or because
     * onStop cancelled it.
     */
    private var mNeedRestart = false
    /**
     * A closure over the last resource, config and listener. Each startEvaluate call replaces it,
     * and onStart may replay it.
     */
    private var mEvaluateTask: (() -> Unit)? = null
    private var mLifecycle: Lifecycle? = null
    /**
     * Uptime in milliseconds of the last stop that cancelled an evaluation; mResumeExpired
     * measures against it.
     */
    private var mStopTime: Long = 0

    /**
     * mRestartExpires < 0 : Never expire
     * mRestartExpires = 0 : Expire instantly
     * mRestartExpires > 0 : Expire after some time
     */
    internal var mRestartExpires = -1

    init {
        mLifecycle = lifecycleOwner?.lifecycle
        mLifecycle?.addObserver(this)
    }

    /**
     * Returns isEnabled. When that is false it sends a SpeechError to mIseListener, or logs the
     * error only in debug mode when there is no listener.
     */
    private fun checkEnabled(): Boolean {
        return if (isEnabled) {
            true
        } else {
            if (SpeechEngine.isDebugMode && mIseListener == null) {
                Timber.e("Ise engine not enabled!")
            }
            mIseListener?.onError(SpeechError(-1, IllegalStateException("Ise engine not enabled!")))
            false
        }
    }

    /**
     * Called only at the end of startEvaluate, after mEvaluateTask has been replaced.
     */
    private fun startIfActive() {
        if (mLifecycleActive) {
            mEvaluateTask?.invoke()
            mNeedRestart = false
        } else {
            mNeedRestart = true
            // A request deferred here is not a restart after a stop, so it never expires.
            mStopTime = Long.MAX_VALUE
        }
    }

    /**
     * The checkEnabled guard means a disabled engine reports an error instead of reaching
     * super.cancel.
     */
    override fun cancel() {
        if (!checkEnabled()) {
            return
        }
        super.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mLifecycle?.removeObserver(this)
        destroy()
        mLifecycle = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Example: mRestartExpires is 5000 and the stop happened at uptime 10000. A start at 14000
        // replays the task (4000 < 5000), but a start at 16000 only clears the flag (6000 >=
        // 5000).
        if (mNeedRestart) {
            mNeedRestart = false
            if (!mResumeExpired) {
                mEvaluateTask?.invoke()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Only an evaluation in progress is marked. When mRestartExpires is 0 the flag stays
        // false, so ON_START does nothing; any other value keeps it.
        if (isEvaluating) {
            cancel()
            mNeedRestart = mRestartExpires != 0
            mStopTime = SystemClock.uptimeMillis()
        }
    }

    @RequiresPermission(permission.RECORD_AUDIO)
    override fun startEvaluate(resource: String, config: IseStartConfig, iseListener: IseListener?) {
        // Stored before checkEnabled so that the disabled error reaches this call's listener.
        mIseListener = iseListener
        if (!checkEnabled()) {
            return
        }
        // The task rechecks enabled because it may run later, from onStart. It writes resultRefer,
        // audioPath and speechTimeout back into config, so a replay finds them already set and
        // does not derive them again.
        mEvaluateTask = task@{
            if (checkEnabled()) {
                // verify resource
                when (config.category) {
                    // These category values are rejected outright. Every other value goes on to
                    // the audioSource checks.
                    2, 4, 5, 6, 7, 8 -> {
                        val errorMessage = "Category ${config.category} not support for this method!"
                        if (SpeechEngine.isDebugMode && iseListener == null) {
                            Timber.e(errorMessage)
                        }
                        iseListener?.onError(SpeechError(-1, IllegalArgumentException(errorMessage)))
                    }
                    else -> {
                        // With audioSource 1 the resource is split into words and an output audio
                        // path is prepared. With -2 the resource is itself a path to existing
                        // audio. Any other value ends in an error.
                        if (config.audioSource == 1) {
                            // check resource valid
                            if (!initConfig.isResourceValid(resource)) {
                                if (SpeechEngine.isDebugMode && iseListener == null) {
                                    Timber.e("Invalidate resource!")
                                }
                                iseListener?.onError(SpeechError(-1, IllegalArgumentException("Invalidate resource!")))
                                return@task
                            }
                            // Dropping leading and trailing empty items keeps leading or trailing
                            // punctuation from counting as a word.
                            val words = resource.split(Regex("\\W+")).dropWhile { it.isEmpty() }.dropLastWhile { it.isEmpty() }
                            // more than one word is only accepted for category 1
                            if (words.size > 1 && config.category != 1) {
                                val errorMessage = "Resource seems like sentence, but category is ${config.category} !"
                                if (SpeechEngine.isDebugMode && iseListener == null) {
                                    Timber.e(errorMessage)
                                }
                                iseListener?.onError(SpeechError(-1, IllegalArgumentException(errorMessage)))
                                return@task
                            }

                            // For category 1, a blank resultRefer defaults to the resource itself.
                            if (StringUtils.isTrimEmpty(config.resultRefer) && config.category == 1) {
                                config.resultRefer = resource
                            }
                            if (StringUtils.isTrimEmpty(config.audioPath)) {
                                // pathGenerator is asserted non-null, so initConfig must supply
                                // one whenever no audioPath is given.
                                config.audioPath = initConfig.pathGenerator!!.getIseAudioPath(resource, config)
                            }
                            // check extension
                            var noAvailableExtension = true
                            for (existCheck in IseStartConfig.supportAudioFormats) {
                                if (config.audioPath!!.endsWith(".$existCheck")) {
                                    noAvailableExtension = false
                                    break
                                }
                            }
                            if (noAvailableExtension) {
                                val errorMessage = "Audio path must have available extension! Path is ${config.audioPath}"
                                if (SpeechEngine.isDebugMode && iseListener == null) {
                                    Timber.e(errorMessage)
                                }
                                iseListener?.onError(SpeechError(-1, IllegalArgumentException(errorMessage)))
                                return@task
                            }
                            // check creatable
                            if (FileUtils.createOrExistsFile(config.audioPath)) {
                                // clear file
                                FileUtils.delete(config.audioPath)
                                // config eval timeout duration
                                if (config.speechTimeout < 0) {
                                    val rhythmUnit = if (config.category != 1) {
                                        resource.length / 10
                                    } else {
                                        words.size
                                    }
                                    config.speechTimeout = 2000 + 600 * rhythmUnit
                                }
                            } else {
                                val errorMessage = "Create audio file fail, path is ${config.audioPath} !"
                                if (SpeechEngine.isDebugMode && iseListener == null) {
                                    Timber.e(errorMessage)
                                }
                                iseListener?.onError(SpeechError(-1, IllegalArgumentException(errorMessage)))
                                return@task
                            }
                            ise.startEvaluate(resource, config, iseListener)
                        } else if (config.audioSource == -2) {
                            // The resource names the audio file, so resultRefer cannot default
                            // from it and must be supplied by the caller.
                            config.audioPath = resource
                            if (StringUtils.isTrimEmpty(config.resultRefer)) {
                                if (SpeechEngine.isDebugMode && iseListener == null) {
                                    Timber.e("Audio path resource must set resultRefer before evaluate!")
                                }
                                iseListener?.onError(SpeechError(-1, IllegalArgumentException("Audio path resource must set resultRefer before evaluate!")))
                                return@task
                            }
                            // A non-positive file length rejects the path before the Ise is
                            // called.
                            if (FileUtils.getFileLength(config.audioPath) <= 0) {
                                val errorMessage = "Audio path not refer an available file! Path is ${config.audioPath}"
                                if (SpeechEngine.isDebugMode && iseListener == null) {
                                    Timber.e(errorMessage)
                                }
                                iseListener?.onError(SpeechError(-1, IllegalArgumentException(errorMessage)))
                                return@task
                            }
                            ise.startEvaluate(resource, config, iseListener)
                        } else {
                            if (SpeechEngine.isDebugMode && iseListener == null) {
                                Timber.e("AudioSource must be IseStartConfig.AUDIO_SOURCE_FILE or IseStartConfig.AUDIO_SOURCE_MIC !")
                            }
                            iseListener?.onError(SpeechError(-1, IllegalArgumentException("AudioSource must be IseStartConfig.AUDIO_SOURCE_FILE or IseStartConfig.AUDIO_SOURCE_MIC !")))
                        }
                    }
                }
            }
        }
        startIfActive()
    }

    override fun stop() {
        if (!checkEnabled()) {
            return
        }
        super.stop()
    }

    /**
     * Calls the RECORD_AUDIO-annotated overload, so its caller still needs that permission. Values
     * are posted with setValue, which LiveData requires on the main thread.
     */
    @SuppressLint("MissingPermission")
    override fun startEvaluate(resource: String, iseStartConfig: IseStartConfig): LiveData<SpeechData> {
        val data = MutableLiveData<SpeechData>()
        startEvaluate(resource, iseStartConfig, object : IseListener {

            // Lets only the first of onError or onResult post, and silences progress events after
            // either one.
            private val isEnd = AtomicBoolean(false)

            override fun onBeginOfSpeech() {
                if (!isEnd.get()) {
                    data.value = SpeechData.start(2)
                }
            }

            override fun onEndOfSpeech() {
                if (!isEnd.get()) {
                    data.value = SpeechData.loading(2)
                }
            }

            override fun onError(speechError: SpeechError) {
                // getAndSet makes the first terminal callback win; a later error or result is
                // dropped.
                if (!isEnd.getAndSet(true)) {
                    data.value = SpeechData.error(2, speechError)
                }
            }

            override fun onResult(result: IseResult) {
                if (!isEnd.getAndSet(true)) {
                    data.value = SpeechData.success(result)
                }
            }

            override fun onVolumeChanged(volume: Int) {
                if (!isEnd.get()) {
                    data.value = SpeechData.volumeChange(2, volume)
                }
            }
        })
        return data
    }

    /**
     * True when there is no lifecycle, or when the state is STARTED or RESUMED.
     */
    private val mLifecycleActive: Boolean
        get() {
            mLifecycle?.let {
                return it.currentState.isAtLeast(Lifecycle.State.STARTED)
            }
            return true
        }

    private val mResumeExpired: Boolean
        get() {
            // The Long.MAX_VALUE set by startIfActive makes the difference negative, so a deferred
            // start never expires. A negative mRestartExpires turns expiry off entirely.
            return mRestartExpires >= 0 && SystemClock.uptimeMillis() - mStopTime >= mRestartExpires
        }
}
