package com.garvato.core.media.yyproto;

/**
 * Holder of the speech message (语音消息) callback types passed to
 * IMediaCore.startPlaySpeechMsg / startRecordSpeechMsg. The media core that the app hands in
 * defines what it reports through them.
 */
public class FileRecorder {

    /**
     * Declares no methods here; whatever is reported through it comes from the media core.
     */
    public interface SpeechMsgPlayerNotify {
    }

    public interface SpeechMsgRecorderNotify {
    }
}
