/*
 * Playback quality levels. PlayerParameters writes the constant's name into its query string, so
 * renaming a constant changes that output.
 */
package com.evvinor.classicmovie.yplay;

public  enum VideoQuality {
    small,
    medium,
    large,
    hd720,
    hd1080,
    highres;
}
