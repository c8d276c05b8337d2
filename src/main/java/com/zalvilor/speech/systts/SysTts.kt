/*
 * Speaks text through Android's platform TextToSpeech by first synthesizing it into an audio file,
 * then playing that file with StateMediaPlayer unless the start config asks only for the file.
 * init creates the TextToSpeech instance and reports an init code on the main thread, and
 * startSpeak needs mTts to exist, so it must run after init. The utterance callbacks, pause,
 * resume and cancel share the flags isSynthesizing, mPausedWhenSynthesizing and mCanceled under
 * mLock. Together those flags decide whether a finished file gets played. While playback runs, a
 * main-looper handler reports progress every 100 ms.
 */
package com.zalvilor.speech.systts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.zalvilor.speech.callback.TtsListener
import com.zalvilor.speech.core.tts.Tts
import com.zalvilor.speech.core.tts.TtsInitConfig
import com.zalvilor.speech.core.tts.TtsStartConfig
import com.zalvilor.speech.engine.SpeechEngine
import com.zalvilor.speech.util.StateMediaPlayer
import com.zalvilor.speech.vo.SpeechError
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SysTts(context: Context) : Tts {
  override val engineName = "systts"
  override lateinit var initConfig: TtsInitConfig
    private set
  override var context: Context = context.applicationContext

  @Volatile private var destroyed: Boolean = false
  @Volatile internal var initialized: Boolean = false
  @Volatile private var paused: Boolean = false
  private var speaking: Boolean = false

  override var startConfig: TtsStartConfig? = null
  private var mLock = Any()
  private val mHandler = Handler(Looper.getMainLooper())
  private var mMediaPlayer = StateMediaPlayer()
  internal lateinit var mTts: TextToSpeech
  /**
   * Starts as ERROR, so isEnabled stays false until onInit reports success, and destroy sets it
   * back to ERROR.
   */
  internal var mInitCode = TextToSpeech.ERROR
  @Volatile private var isSynthesizing = false
  private var mCanceled = false
  private var mPausedWhenSynthesizing = false
  private var mResource: String? = null
  private var mTtsListener: TtsListener? = null

  override val isEnabled: Boolean
    get() = mInitCode == TextToSpeech.SUCCESS

  override val isInitialized: Boolean
    get() = initialized

  override val isDestroyed: Boolean
    get() = destroyed
  /**
   * 初始化 TTS。
   *
   * @param initConfig 初始化配置。
   * @param onInitialized 初始化回调.
   */
  override fun init(initConfig: TtsInitConfig, onInitialized: (status: Int) -> Unit) {
    // A repeated init on a live engine keeps the existing TextToSpeech and still delivers the
    // stored code asynchronously on the main thread.
    if (isInitialized && !isDestroyed) {
      if (SpeechEngine.isDebugMode) Timber.w("Skip init, engine already initialized!")
      GlobalScope.launch(Dispatchers.Main) {
        onInitialized.invoke(mInitCode)
      }
      return
    }
    this.initConfig = initConfig
    destroyed = false
    // destroy released the player, so an engine initialized again gets a new one.
    if (mMediaPlayer.isReleased()) mMediaPlayer = StateMediaPlayer()

    mTts = TextToSpeech(context, object : TextToSpeech.OnInitListener {
      override fun onInit(status: Int) {
        // Only SysTtsInitConfig carries a language; 2 maps to Locale.CHINA and any other value
        // maps to English.
        if (status == TextToSpeech.SUCCESS && initConfig is SysTtsInitConfig) {
          GlobalScope.launch {
            val locale = if (initConfig.language == 2) {
              Locale.CHINA
            } else {
              Locale.ENGLISH
            }
            val result = mTts.isLanguageAvailable(locale)
            // A successful engine init is downgraded to ERROR when the chosen locale has no voice
            // or data, so isEnabled turns false.
            if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
              Timber.i("tts language not supported!")
              mInitCode = TextToSpeech.ERROR
            } else {
              mInitCode = status
            }

            initialized = true
            GlobalScope.launch(Dispatchers.Main) {
              onInitialized.invoke(mInitCode)
            }
          }
        } else {
          mInitCode = status
          initialized = true
          GlobalScope.launch(Dispatchers.Main) {
            onInitialized.invoke(mInitCode)
          }
        }
      }
    })
  }

  private fun startTimer() {
    mHandler.post(object : Runnable {
      override fun run() {
        //每次读取播放进度
        val progress =
          (100.0 * mMediaPlayer.currentPosition / mMediaPlayer.duration).toFloat()
        mTtsListener?.onSpeakProgress(progress)
        // Reposts itself, so ticks continue until stopTimer clears the handler.
        mHandler.postDelayed(this, 100)
      }
    })
  }

  private fun stopTimer() {
    // The null token removes every pending runnable and message on mHandler, not just the progress
    // tick.
    mHandler.removeCallbacksAndMessages(null)
  }

  override val isPaused: Boolean
    get() = mPausedWhenSynthesizing || mMediaPlayer.isPaused

  override val isSpeaking: Boolean
    get() = isSynthesizing || mMediaPlayer.isPlaying

  /**
   * 播放文字。
   *
   * @param resource 希望播放的文字。
   * @param startConfig 播放配置。
   * @param ttsListener 播放回调。
   */
  override fun startSpeak(resource: String, startConfig: TtsStartConfig, ttsListener: TtsListener?): Int {
    // Returns -1 while synthesis or playback is in progress, so a caller must cancel first.
    if (isSpeaking) return -1
    val locale = if (startConfig.language == 2) {
      Locale.CHINA
    } else {
      Locale.ENGLISH
    }
    val result = mTts.isLanguageAvailable(locale)
    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
      Timber.i("tts language not supported!")
      return -1
    }
    mCanceled = false
    mPausedWhenSynthesizing = false
    this.startConfig = startConfig
    mResource = resource
    mTtsListener = ttsListener
    mTts.language = locale
    // Values are scaled so 50 means normal; e.g. speed 75 gives rate 1.5.
    mTts.setPitch(startConfig.pitch / 50f)
    mTts.setSpeechRate(startConfig.speed / 50f)
    mTts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
      override fun onDone(utteranceId: String?) {
        val cfg = this@SysTts.startConfig ?: return
        val id = cfg.audioPath ?: return
        // The utterance id is the audio path, so callbacks for any other request are ignored.
        if (utteranceId != id) return
        synchronized(mLock) {
          isSynthesizing = false
          // File-only requests complete after synthesis; otherwise playback starts unless a pause
          // or cancel arrived during synthesis, and a paused case is played later by resumeSpeak.
          if (startConfig.isToFile) {
            ttsListener?.onCompleted()
          } else if (!mPausedWhenSynthesizing && !mCanceled) {
            play(startConfig.audioPath!!)
          }
        }
      }

      override fun onError(utteranceId: String?) {
        synchronized(mLock) {
          isSynthesizing = false
        }
        ttsListener?.onError(SpeechError(-1, null))
      }

      override fun onStart(utteranceId: String?) {
        synchronized(mLock) {
          isSynthesizing = true
        }
        ttsListener?.onSpeakBegin()
      }
    })
    val file = File(startConfig.audioPath!!)
    // audioPath serves as both the output file and the utterance id, and the !! throws if it is
    // null.
    mTts.synthesizeToFile(resource, null, file, startConfig.audioPath!!)
    // 0 only means the request was submitted; the result of synthesizeToFile is not checked.
    return 0
  }

  private fun play(audioPath: String) {
    // reset returns the player to idle so a new data source can follow an earlier playback.
    mMediaPlayer.reset()
    mMediaPlayer.setAudioStreamType(startConfig!!.streamType)
    //音频数据源
    try {
      mMediaPlayer.setDataSource(audioPath)
      //设置准备好的回调
      mMediaPlayer.setOnPreparedListener {
        //开始播放音频
        it.start()
        startTimer()
      }
      //设置播放错误的回调
      mMediaPlayer.setOnErrorListener { _, what, extra ->
        val message = "MediaPlayer play error! what=$what, extra=$extra"
        val e = RuntimeException(message)
        if (SpeechEngine.isDebugMode && mTtsListener == null) {
          Timber.e(message)
        }
        stopTimer()
        mTtsListener?.onError(SpeechError(-1, e))
        // Returning true marks the error as handled, which keeps MediaPlayer from also calling the
        // completion listener.
        true
      }
      //播放完成的回调
      mMediaPlayer.setOnCompletionListener {
        mTtsListener?.onCompleted()
        stopTimer()
        mTtsListener?.onSpeakProgress(100f)
      }
      //准备播放音频
      mMediaPlayer.prepare()
    } catch (e: Exception) {
      // If the file cannot be loaded or prepared, the error is reported to the saved listener.
      mTtsListener?.onError(SpeechError(-1, RuntimeException(e)))
    }
  }

  /**
   * 暂停播放。
   */
  override fun pauseSpeak() {
    synchronized(mLock) {
      // During synthesis, pausing only sets a flag, which makes onDone skip playback.
      if (isSynthesizing) {
        mPausedWhenSynthesizing = true
        mTtsListener?.onSpeakPaused()
      } else {
        if (mMediaPlayer.isPlaying) {
          mMediaPlayer.pause()
          mTtsListener?.onSpeakPaused()
          stopTimer()
        }
      }
    }
  }

  /**
   * 恢复播放
   */
  override fun resumeSpeak() {
    synchronized(mLock) {
      if (mMediaPlayer.isPaused) {
        mMediaPlayer.start()
        mTtsListener?.onSpeakResumed()
        startTimer()
      } else if (mPausedWhenSynthesizing) {
        mPausedWhenSynthesizing = false
        mTtsListener?.onSpeakResumed()
        // If synthesis finished while paused, onDone did not play the file, so playback starts
        // here.
        if (!isSynthesizing && !mCanceled && startConfig?.isToFile == false) {
          play(startConfig!!.audioPath!!)
        }
      }
    }
  }

  /**
   * 取消播放。
   */
  override fun cancelSpeak() {
    synchronized(mLock) {
      mCanceled = true
      if ((mMediaPlayer.isPlaying) || (mMediaPlayer.isPaused)) {
        mMediaPlayer.stop()
        stopTimer()
      }
      // Detaching the listener keeps an in-flight synthesis from triggering onDone playback or any
      // listener callbacks.
      mTts.setOnUtteranceProgressListener(null)
      isSynthesizing = false
    }
  }

  override fun destroy(): Boolean {
    synchronized(mLock) {
      // cancelSpeak takes mLock again, which works because Kotlin synchronized is reentrant.
      cancelSpeak()
      mTts.shutdown()
      mMediaPlayer.release()
    }
    mInitCode = TextToSpeech.ERROR
    // With destroyed set, the guard in init no longer skips, so the engine can be initialized
    // again.
    destroyed = true
    return true
  }
}
