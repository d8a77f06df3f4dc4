/*
 * Shared table of decibel categories; each entry ends in a newline, so joining them with no
 * separator gives one line per entry, which SpanDBCategTest relies on to locate entries.
 */
package com.example.hiddencameradetector.helper;

public class AppPreferences {

    // The 12 dB categories, loudest first, one line each: entry k covers 130 - 10k to 139 - 10k dB.
    public static String[] categ = {
        "120 dB - thunderclap, siren\n",
        "110 dB - rock concert\n",
        "100 dB - jackhammer\n",
        "90 dB - lawn mower\n",
        "80 dB - heavy traffic\n",
        "70 dB - vacuum cleaner\n",
        "60 dB - conversation\n",
        "50 dB - quiet office\n",
        "40 dB - library\n",
        "30 dB - whisper\n",
        "20 dB - rustling leaves\n",
        "10 dB - breathing\n"
    };
}
