/*
 * Integer codes for voice gender, with FEMALE as zero and MALE as one.
 */
package com.zalvilor.speech

object VoicerGender {
    const val MALE = 1
    const val FEMALE = 0
}
