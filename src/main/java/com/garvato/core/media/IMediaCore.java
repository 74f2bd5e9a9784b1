/*
 * Contract for the media core that callers use to switch voice and hardware decoding, query video
 * streams, record and play speech messages stored at file paths, apply media config keys, run
 * sound effects and reverb, tune live encoding, read live statistics and forward a stream to a
 * URL.
 */
package com.garvato.core.media;

import android.graphics.Bitmap;

import com.garvato.core.media.yyproto.FileRecorder;

import java.util.Map;

public interface IMediaCore {
    void switchVoice(boolean enable);

    boolean channelHasVideo();

    int getStreamListSize();

    long getVideoStreamId();

    void destroy();

    /**
     * The notify callback reports on playback of the file at path. Recording takes a separate
     * recorder callback.
     */
    void startPlaySpeechMsg(String path, FileRecorder.SpeechMsgPlayerNotify notify);

    void stopPlaySpeechMsg();

    /**
     * Recording reports through a SpeechMsgRecorderNotify, the counterpart of the player callback
     * used by startPlaySpeechMsg.
     */
    void startRecordSpeechMsg(String path, FileRecorder.SpeechMsgRecorderNotify notify);

    void stopRecordSpeechMsg();

    long getRecordedFileTime(String path);

    void setHardwareDecode(boolean enable);

    boolean isHardwareDecode();

    int getVideoAppId();

    long getVideoStreamUid();

    void setMediaConfig(int key, int value);

    /**
     * Map form of the single key and value overload, with each entry giving one config key and its
     * value.
     */
    void setMediaConfig(Map<Integer, Integer> configs);

    long getVideoStreamSecUid();

    void onAppBackground(boolean background);

    boolean getHardwareOrNewSoftEncoderLive();

    void setCameraTorchMode(Boolean on);

    Bitmap getVideoScreenshot(int index);

    void setMobileLiveTestEnv(boolean testEnv);

    /**
     * The info set here carries transMicInfos, whose contents decide
     * MobileLiveTranscodingInfo.isLianmaiOpen.
     */
    void setMobileLiveTranscodingInfo(MobileLiveTranscodingInfo info);

    MobileLiveTranscodingInfo getMobileLiveTranscodingInfo();

    boolean addAndPlaySoundEffect(String path);

    void clearSoundEffectList();

    boolean isSoundEffectPlaying();

    int getCurrentLiveAppId();

    void enableReverbEx(boolean enable);

    void setReverbExMode(int mode);

    void setLiveVideoEncodeAdjust(int bitRate, int frameRate);

    void setLiveVideoEncodeStat(int bitRate, int frameRate);

    LiveStatInfo getLiveStatInfo();

    boolean startArenaTransForward(String streamName, String url, String extra, int type);

    void stopArenaTransForward();

    /**
     * Unlike the no-argument overload, this one takes a stream name, url and extra, the same
     * parameters startArenaTransForward receives.
     */
    void stopArenaTransForward(String streamName, String url, String extra);
}
