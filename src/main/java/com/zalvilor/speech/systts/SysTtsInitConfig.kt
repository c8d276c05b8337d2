/*
 * Init settings for SysTts, whose language code 2 selects Chinese.
 */
package com.zalvilor.speech.systts

import com.zalvilor.speech.MustBeSpeechLanguage
import com.zalvilor.speech.core.tts.TtsInitConfig

class SysTtsInitConfig : TtsInitConfig() {
  /** 合成语音语言。默认：中文。 */
  @MustBeSpeechLanguage
  var language: Int = 2
}
