/*
 * Records one music track for mobile live, mapped by ORMLite onto the MobileLive_MusicInfo table
 * with the track id as primary key. The *_FILED strings hold the column names used in the
 * annotations, so queries built from them address the same columns. Getters and setters wrap the
 * public fields, and the class is Serializable so a whole record can be handed between components.
 */
package com.garvato.core.mobilelive;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "MobileLive_MusicInfo")
public class MobileLiveMusicInfo implements Serializable {

    public static final String MUSIC_INFO_ID_FILED = "id";
    public static final String MUSIC_INFO_MUSIC_ID_FILED = "musicID";

    public static final String MUSIC_INFO_ID_IS_ACCOMPANY_FILED = "isAccompany";

    public static final String MUSIC_INF_NAME_FILED = "musicName";
    public static final String MUSIC_INF_SINGER_FILED = "singer";
    public static final String MUSIC_INFO_SIZE_FILED = "size";
    public static final String MUSIC_INF_MUSIC_FILE_PATH_FILED = "musicFilePath";
    public static final String MUSIC_INFO_LYRIC_FILE_PATH_FILED = "lyricFilePath";
    public static final String MUSIC_INF_LENGTH_FILED = "musicLength";

    /**
     * id = true makes musicId the primary key, so two records with the same musicId map to one
     * row; it starts as an empty string rather than null.
     */
    @DatabaseField(columnName = MUSIC_INFO_MUSIC_ID_FILED, id = true)
    public String musicId = "";
    @DatabaseField(columnName = MUSIC_INF_NAME_FILED)
    public String musicName = "";
    @DatabaseField(columnName = MUSIC_INFO_ID_IS_ACCOMPANY_FILED)
    public boolean isAccompany = false;
    @DatabaseField(columnName = MUSIC_INF_SINGER_FILED)
    public String singer = "";
    @DatabaseField(columnName = MUSIC_INFO_SIZE_FILED)
    public long size = 0;
    @DatabaseField(columnName = MUSIC_INF_MUSIC_FILE_PATH_FILED)
    public String musicFilePath = "";
    /**
     * Has no getter or setter, unlike most columns here, so it is read and written through the
     * field directly.
     */
    @DatabaseField(columnName = MUSIC_INFO_LYRIC_FILE_PATH_FILED)
    public String lyricFilePath = "";
    @DatabaseField(columnName = MUSIC_INF_LENGTH_FILED)
    public int musicLength = 0;

    /**
     * Without a columnName, ORMLite names the column after the field, so these four spare columns
     * are called reserve1 to reserve4 in the table.
     */
    @DatabaseField
    public String reserve1 = "";

    @DatabaseField
    public String reserve2 = "";

    @DatabaseField
    public String reserve3 = "";

    @DatabaseField
    public String reserve4 = "";


    /**
     * Two string constants defined beside the id field; nothing in this class applies them.
     */
    public static final String SERVER_ID = "server_id_";
    public static final String LOCAL_ID = "local_id_";

    /**
     * Fixed file names for a track's audio and lyric files.
     */
    public static final String MUSIC_FILE_NAME = "music.mp3";
    public static final String MUSIC_LYRIC_FILE_NAME = "lyric.lrc";


    /**
     * getId and setId read and write musicId, the primary key stored in the musicID column, not a
     * column named id.
     */
    public String getId() {
        return musicId;
    }

    public void setId(String id) {
        this.musicId = id;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public boolean isAccompany() {
        return isAccompany;
    }

    public void setAccompany(boolean accompany) {
        isAccompany = accompany;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMusicFilePath() {
        return musicFilePath;
    }

    public void setMusicFilePath(String musicFilePath) {
        this.musicFilePath = musicFilePath;
    }

    public int getMusicLength() {
        return musicLength;
    }

    public void setMusicLength(int musicLength) {
        this.musicLength = musicLength;
    }

    /**
     * Prints every persisted field, including lyricFilePath and the reserve fields that have no
     * accessors, so the log shows the full stored row.
     */
    @Override
    public String toString() {
        return "MobileLiveMusicInfo{" +
                "musicId='" + musicId + '\'' +
                ", musicName='" + musicName + '\'' +
                ", isAccompany=" + isAccompany +
                ", singer='" + singer + '\'' +
                ", size=" + size +
                ", musicFilePath='" + musicFilePath + '\'' +
                ", lyricFilePath='" + lyricFilePath + '\'' +
                ", musicLength=" + musicLength +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", reserve3='" + reserve3 + '\'' +
                ", reserve4='" + reserve4 + '\'' +
                '}';
    }
}
