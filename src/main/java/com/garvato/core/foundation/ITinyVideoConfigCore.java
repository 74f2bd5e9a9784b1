/*
 * Declares tiny-video config reads: switch and white-list flags, recorder settings, a same-city
 * tab flag, a URL and a duration query.
 */
package com.garvato.core.foundation;

public interface ITinyVideoConfigCore {
    boolean isTinyVideoSwitchOpened();

    boolean isTinyVideoWhiteListExisted();

    String getMediaRecorderSettings();

    Boolean shouldShowSameCityVideoTab();

    String getVideoGuessUrl();

    boolean isTinyVideoCoPlaySwitchOpened();

    void querySmallVideoRecordDuration();
}
