/*
 * ORMLite entity for the message_notify_center_list table, one row per message, which is also
 * Serializable and Parcelable so a row can cross component boundaries. Column names live in the
 * FIELD constants and feed the @DatabaseField annotations, with messageId as the id column. The
 * int constants give the meaning of the status columns, and every status field defaults to 0.
 * writeToParcel and the private Parcel constructor must stay in step: both handle the seventeen
 * persisted fields in one fixed order.
 */
package com.garvato.core.messagenotifycenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The db data struct to operate message
 */
@DatabaseTable(tableName = "message_notify_center_list")
public class MessageNotifyCenterInfo implements Serializable ,Parcelable{

    /**
     * Column names are public constants so the annotations and any column-name lookups share one
     * spelling; changing a value renames the column.
     */
    public static final String FIELD__MESSAGE_ID = "messageId";

    public static final String FIELD__CLASSIFY_ID = "classifyId";

    public static final String FIELD__TEMPLET_ID = "templetId";

    public static final String FIELD__MESSAGE_STATUS = "messageStatus";

    public static final String FIELD__MESSAGE_XML = "xml_message";

    public static final String FIELD__MESSAGE_TIME = "messageTime";

    public static final String FIELD__MESSAGE_SERVER_DELETE_STATUS = "messageSeverDeleteStatus";

    public static final String FIELD__MESSAGE_NATIVE_DELETE_STATUS = "messageNativeDeleteStatus";

    public static final String FIELD_ISMERGER = "ismerger";

    public static final String FIELD_MERGERTEXT = "mergerText";

    public static final String FIELD_TITLE = "title";

    public static final String FIELD_RESERVE1 = "reserve1";

    public static final String FIELD_RESERVE2 = "reserve2";

    public static final String FIELD_RESERVE3 = "reserve3";

    public static final String FIELD_RESERVE4 = "reserve4";

    public static final String FIELD_RESERVE5 = "reserve5";

    public static final String FIELD_RESERVE6 = "reserve6";
    /**
     * message server delete number
     */
    public final static long MESSAGE_SERVER_DELETE_NUM = 50;

    /**
     * the message in the native has not deleted by server
     */
    public final static int MESSAGE_SERVER_NOT_DELETE = 0;
    /**
     * the message in the native has deleted by server
     */
    public final static int MESSAGE_SERVER_DELETED = 1;

    /**
     * native has not deleted this message
     */
    public final static int MESSAGE_NATIVE_NOT_DELETE = 0;
    /**
     * native has deleted this message
     */
    public final static int MESSAGE_NATIVE_DELETED = 1;

    /**
     * message not read
     */
    public final static int MESSAGE_NOT_READ = 0;
    /**
     * message has read
     */
    public final static int MESSAGE_READ = 1;

    /**
     * messageId is the id column, so each messageId identifies exactly one row.
     */
    @DatabaseField(id = true, columnName = FIELD__MESSAGE_ID)
    public long messageId = 0;

    /**
     * Stored as long, while the core interface passes classify ids as int.
     */
    @DatabaseField(columnName = FIELD__CLASSIFY_ID, index = true)
    public long classifyId = 0;

    @DatabaseField(columnName = FIELD__TEMPLET_ID, index = true)
    public int templateId = 0;

    /**
     * Holds MESSAGE_NOT_READ (0) or MESSAGE_READ (1); the default 0 means a new record starts
     * unread.
     */
    @DatabaseField(columnName = FIELD__MESSAGE_STATUS, index = true)
    public int messageStatus = 0;

    /**
     * Raw XML body; TemplateMessage hands it to xmlParseMessage only when it is non-empty.
     */
    @DatabaseField(columnName = FIELD__MESSAGE_XML)
    public String messageXml;

    @DatabaseField(columnName = FIELD__MESSAGE_TIME, index = true)
    public long messageTime = 0;

    /**
     * Defaults to 0, which equals MESSAGE_SERVER_NOT_DELETE.
     */
    @DatabaseField(columnName = FIELD__MESSAGE_SERVER_DELETE_STATUS, index = true)
    public int messageSeverDeleteStatus = 0;

    /**
     * Defaults to 0, which equals MESSAGE_NATIVE_NOT_DELETE.
     */
    @DatabaseField(columnName = FIELD__MESSAGE_NATIVE_DELETE_STATUS, index = true)
    public int messageNativeDeleteStatus = 0;

    @DatabaseField(columnName = FIELD_ISMERGER)
    public int ismerger;

    @DatabaseField(columnName = FIELD_MERGERTEXT)
    public String mergertext;


    @DatabaseField(columnName = FIELD_TITLE)
    public String title;

    /**
     * Six spare string columns with no typed meaning in this class; all six travel through the
     * parcel and toString.
     */
    @DatabaseField(columnName = FIELD_RESERVE1)
    public String reserve1;

    @DatabaseField(columnName = FIELD_RESERVE2)
    public String reserve2;

    @DatabaseField(columnName = FIELD_RESERVE3)
    public String reserve3;

    @DatabaseField(columnName = FIELD_RESERVE4)
    public String reserve4;

    @DatabaseField(columnName = FIELD_RESERVE5)
    public String reserve5;

    @DatabaseField(columnName = FIELD_RESERVE6)
    public String reserve6;


    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is messageId, classifyId, templateId, messageStatus, messageTime,
        // messageXml, then the rest; it differs from declaration order, so the reading constructor
        // follows this method, not the field list.
        dest.writeLong(this.messageId);
        dest.writeLong(this.classifyId);
        dest.writeInt(this.templateId);
        dest.writeInt(this.messageStatus);
        dest.writeLong(this.messageTime);
        dest.writeString(this.messageXml);
        dest.writeInt(this.messageSeverDeleteStatus);
        dest.writeInt(this.messageNativeDeleteStatus);
        dest.writeInt(this.ismerger);
        dest.writeString(this.mergertext);
        dest.writeString(this.title);
        dest.writeString(this.reserve1);
        dest.writeString(this.reserve2);
        dest.writeString(this.reserve3);
        dest.writeString(this.reserve4);
        dest.writeString(this.reserve5);
        dest.writeString(this.reserve6);
    }

    /**
     * ORMLite builds rows through a no-argument constructor; the Parcel constructor alone would
     * not serve it.
     */
    public MessageNotifyCenterInfo(){

    }

    /**
     * Reads must mirror writeToParcel exactly: swapping two reads of the same type, such as
     * classifyId and messageTime, would silently swap their values.
     */
    private MessageNotifyCenterInfo(Parcel in) {
        this.messageId = in.readLong();
        this.classifyId = in.readLong();
        this.templateId = in.readInt();
        this.messageStatus = in.readInt();
        this.messageTime = in.readLong();
        this.messageXml = in.readString();
        this.messageSeverDeleteStatus = in.readInt();
        this.messageNativeDeleteStatus = in.readInt();
        this.ismerger = in.readInt();
        this.mergertext = in.readString();
        this.title = in.readString();
        this.reserve1 = in.readString();
        this.reserve2 = in.readString();
        this.reserve3 = in.readString();
        this.reserve4 = in.readString();
        this.reserve5 = in.readString();
        this.reserve6 = in.readString();
    }

    /**
     * Required by Parcelable; Android calls createFromParcel to rebuild the object and newArray to
     * size typed arrays.
     */
    public static final Parcelable.Creator<MessageNotifyCenterInfo> CREATOR = new Parcelable.Creator<MessageNotifyCenterInfo>() {
        @Override
        public MessageNotifyCenterInfo createFromParcel(Parcel source) {
            return new MessageNotifyCenterInfo(source);
        }

        @Override
        public MessageNotifyCenterInfo[] newArray(int size) {
            return new MessageNotifyCenterInfo[size];
        }
    };

    @Override
    public String toString() {
        // Log string covering all seventeen persisted fields.
        return "MessageNotifyCenterInfo{" +
                " messageid = " + messageId +
                " classifyId = " + classifyId+
                " templetId = " + templateId+
                " messageStatus = " + messageStatus+
                " messageTime = "+messageTime +
                " messageXml ="+messageXml +
                " messageDeleteStatus =" + messageSeverDeleteStatus +
                " messageNativeDeleteStatus =" + messageNativeDeleteStatus +

                " ismerger = "+ismerger +
                " mergertext ="+mergertext +

                " title = "+title +
                " reserve1 = "+reserve1 +
                " reserve2 ="+reserve2 +

                " reserve3 = "+reserve3 +
                " reserve4 = "+reserve4 +
                " reserve5 = "+reserve5 +
                " reserve6 = "+reserve6 +

                '}';
    }
}
