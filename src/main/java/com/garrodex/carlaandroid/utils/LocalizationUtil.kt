package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.CarlaApplication
import java.util.Locale

object LocalizationUtil {
    /**
     * Remote-config texts are written in English, so they replace the app's own (translated) text
     * only when the app language is English and the remote text is not blank.
     */
    fun setRemoteConfigText(defaultText: String, remoteConfigText: String): String {
        val isEnglish = CarlaApplication.locale.language == Locale.ENGLISH.language
        return if (isEnglish && remoteConfigText.isNotBlank()) remoteConfigText else defaultText
    }
}
