/*
 * Holds YouTube embed player settings as 0/1 flags and values, and renders them as a query string
 * starting with '?'.
 */
package com.evvinor.classicmovie.yplay;

public class PlayerParameters {
    private VideoQuality quality = VideoQuality.medium;
    private int autoplay = 0;
    private int autohide = 1;
    private int rel = 0;
    private int showInfo = 0;
    private int enableJsApi = 1;
    private int disableKeyboard = 1;
    private String ccLangPref = "en";
    private int controls = 1;
    private int volume = 100;

    @Override
    public String toString() {
        // With the defaults this gives
        // ?autoplay=0&autohide=1&rel=0&showinfo=0&...&volume=100&playbackQuality=medium. Quality
        // is written as the enum constant's name.
        return "?autoplay=" + this.autoplay + "&autohide=" + this.autohide + "&rel=" + this.rel + "&showinfo=" + this.showInfo + "&enablejsapi=" + this.enableJsApi + "&disablekb=" + this.disableKeyboard + "&cc_lang_pref=" + this.ccLangPref + "&controls=" + this.controls + "&volume=" + this.volume + "&playbackQuality=" + this.quality.name();
    }
}
