/*
 * Builds audio file paths under a base directory for ISE and TTS, naming each file by the MD5 hex
 * digest of its inputs plus the configured format extension.
 */
package com.zalvilor.speech.util

import com.blankj.utilcode.util.EncryptUtils
import com.zalvilor.speech.IPathGenerator
import com.zalvilor.speech.core.iat.IatStartConfig
import com.zalvilor.speech.core.ise.IseStartConfig
import com.zalvilor.speech.core.tts.TtsStartConfig
import org.json.JSONObject
import java.io.File

class PathGenerator(private val baseDir: File) : IPathGenerator {

    /**
     * Only the text and the format decide the name, so two ISE configs that differ in anything
     * else share one file.
     */
    override fun getIseAudioPath(resource: String, config: IseStartConfig) =
            File(baseDir, "IseAudio").let { file ->
                val fileName = EncryptUtils.encryptMD5ToString(resource) + "." + config.audioFormat
                return@let File(file, fileName).absolutePath
            }

    override fun getTtsAudioPath(resource: String, config: TtsStartConfig) =
            File(baseDir, "TtsAudio").let { file ->
                val fileName = JSONObject().let {
                    it.put("rs", resource)
                    it.put("vg", config.voicerGender)
                    it.put("sp", config.speed)
                    it.put("pt", config.pitch)
                    it.put("lg", config.language)
                    EncryptUtils.encryptMD5ToString(it.toString()) +
                            "." +
                            config.getAudioFormat()
                }
                return@let File(file, fileName).absolutePath
            }

    override fun getIatAudioPath(resource: String, config: IatStartConfig): String {
        throw NotImplementedError()
    }

}
