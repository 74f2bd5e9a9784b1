/*
 * Builds and parses mobile client packets. A MobPacket is a MobHead followed by a byte body; the
 * head holds a uint16 max type, a uint16 min type and a map from uint16 keys to strings, and
 * marshall and unmarshall walk those parts in that order. MobHead setters fill map entries keyed
 * by KeyEnum numbers from app-wide sources such as the device GUID, app version, channel and host
 * state, and getters read them back. Key and platform numbers go onto the wire, so they must stay
 * stable.
 */
package com.garvato.core.ent.protos;

import android.annotation.SuppressLint;

import com.unionyy.mobile.meipai.api.YY2MPInfoAction;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.guid.GuidFactory;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.replugin.ApiBridge;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.ByteStringable;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.statistic.IHiidoStatisticNewCore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PMobcli
{
  public static final int MAX_TYPE_START = 20000;
  public static final String CONTENT_TYPE_PROTOBUF = "protobuf";
  private static final String TAG = "PMobcli";

  @SuppressLint({"UseSparseArrays"})
  public static class MobHead
    implements Marshallable
  {

    // Appended to the app data when the request must not time out on receive
    public static final String RECEIVE_TIMEOUT_FALSE_FLAG = "-T";
    // Extension fields keyed by the KeyEnum number. getExtend looks entries up with a fresh
    // Uint16, so lookups rely on Uint16 comparing by value; a missing key yields null.
    public Map<Uint16, String> extend = new HashMap<>();
    public Uint16 maxType = new Uint16(0);
    public Uint16 minType = new Uint16(0);

    // Writes max type, min type, then the map; unmarshall reads in this exact order, so the two
    // must change together.
    public void marshall(Pack pack)
    {
      pack.push(this.maxType).push(this.minType);
      MarshalContainer.marshalMapUint16String(pack, this.extend);
    }

    public void unmarshall(Unpack unpack)
    {
      this.maxType = unpack.popUint16();
      this.minType = unpack.popUint16();
      UnmarshalContainer.unmarshalMapUint16String(unpack, this.extend);
    }

    public void setSubCid(long subCid)
    {
      setExtend(KeyEnum.Subcid_Key.getValue(), String.valueOf(subCid));
    }

    // A missing entry or a value like "abc" makes Long.valueOf throw, and the catch returns 0;
    // "42" returns 42.
    public long getSubCid()
    {
      String result = getExtend(KeyEnum.Subcid_Key.getValue());
      long subCid = 0L;
      try
      {
        subCid = Long.valueOf(result).longValue();
        return subCid;
      }
      catch (Exception e)
      {
        return 0L;
      }
    }

    public void setPlatformAndroid()
    {
      // PlatformEnum.getValue is the ordinal, so this goes through the int overload and stores
      // "1".
      setExtend(KeyEnum.Platform_Key.getValue(), PlatformEnum.Android_Platform.getValue());
    }

    public void setDevicesId()
    {
      setExtend(KeyEnum.Deviceid_Key.getValue(), GuidFactory.getInstance().getGuid());
    }

    public void setPlatformIphone()
    {
      setExtend(KeyEnum.Platform_Key.getValue(), PlatformEnum.IPhone_Platform.getValue());
    }

    public void setPlatformWinphone()
    {
      setExtend(KeyEnum.Platform_Key.getValue(), PlatformEnum.WPhone_Platform.getValue());
    }

    // A missing or non-numeric entry gives Invalid_Platform through index 0; "1" gives
    // Android_Platform, and "9" is clamped to WPhone_Platform.
    public PlatformEnum getPlatform()
    {
      String result = getExtend(KeyEnum.Platform_Key.getValue());
      try
      {
        int platform = Integer.valueOf(result).intValue();
        return PlatformEnum.getPlatformEnum(platform);
      }
      catch (Exception e)
      {
        return PlatformEnum.getPlatformEnum(0);
      }
    }

    public String getDevicesId()
    {
      return getExtend(KeyEnum.Deviceid_Key.getValue());
    }

    public void setProtobufContentType()
    {
      setExtend(KeyEnum.Tag_ContentType_key.getValue(), CONTENT_TYPE_PROTOBUF);
    }

    public String getContentType()
    {
      return getExtend(KeyEnum.Tag_ContentType_key.getValue());
    }

    public void setTestEnvIpPort(String ip, int port)
    {
      StringBuilder builder = new StringBuilder();
      builder.append(ip);
      builder.append(":");
      builder.append(port);
      setExtend(KeyEnum.TestEnv_ToIpPort_Key.getValue(), builder.toString());
    }

    // Uses the same colon form as setTestEnvIpPort: name "dev" with group 2 is stored as "dev:2".
    public void setTestEnvNameGroup(String name, int group)
    {
      StringBuilder builder = new StringBuilder();
      builder.append(name);
      builder.append(":");
      builder.append(group);
      setExtend(KeyEnum.TestEnv_ToNameGroup_Key.getValue(), builder.toString());
    }

    public void setAnchorUid(long anchorUid)
    {
      setExtend(KeyEnum.Tag_Anchor_uid.getValue(), String.valueOf(anchorUid));
    }

    public long getAnchorUid()
    {
      String result = getExtend(KeyEnum.Tag_Anchor_uid.getValue());
      return StringUtils.safeParseLong(result);
    }

    public void setPTS(long pts)
    {
      setExtend(KeyEnum.Tag_Pts.getValue(), String.valueOf(pts));
    }

    public long getPTS()
    {
      String result = getExtend(KeyEnum.Tag_Pts.getValue());
      return StringUtils.safeParseLong(result);
    }

    // A second put for the same key replaces the earlier value, as HashMap.put does for equal
    // keys.
    public void setExtend(int key, String value)
    {
      this.extend.put(new Uint16(key), value);
    }

    public void setExtend(int key, int value)
    {
      setExtend(key, String.valueOf(value));
    }

    public String getExtend(int key)
    {
      return this.extend.get(new Uint16(key));
    }

    // Each call stores a new random UUID string and replaces any earlier app data.
    public void setAppData()
    {
      String context = UUID.randomUUID().toString();
      setExtend(KeyEnum.AppData_Key.getValue(), String.valueOf(context));
    }

    // With receiveTimeout false the value becomes the UUID plus "-T", which isReceiveTimeout later
    // detects by its suffix.
    public void setAppData(boolean receiveTimeout)
    {
      StringBuilder builder = new StringBuilder(UUID.randomUUID().toString());
      if (!receiveTimeout)
        builder.append(RECEIVE_TIMEOUT_FALSE_FLAG);
      setExtend(KeyEnum.AppData_Key.getValue(), builder.toString());
    }

    // Set app data first: with no entry, getAppData returns null and endsWith throws
    // NullPointerException. Any value without the "-T" suffix, including one from the no-argument
    // setAppData, counts as timing out.
    public boolean isReceiveTimeout()
    {
      String appData = getAppData();
      return !appData.endsWith(RECEIVE_TIMEOUT_FALSE_FLAG);
    }

    public String getAppData()
    {
      return getExtend(KeyEnum.AppData_Key.getValue());
    }

    // Parses app data as a decimal long; a missing entry or any non-numeric value, such as the
    // UUID text both setAppData overloads write, returns 0.
    public long getAppDataLong()
    {
      try
      {
        return Long.parseLong(getExtend(KeyEnum.AppData_Key.getValue()));
      }
      catch (NumberFormatException e)
      {
      }
      return 0L;
    }

    public void setVersion()
    {
      String version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
      setExtend(KeyEnum.Version_Key.getValue(), version);
    }

    public String getVersion()
    {
      return getExtend(KeyEnum.Version_Key.getValue());
    }

    public void setChannel()
    {
      String channel = AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext());
      setExtend(KeyEnum.Channel_Key.getValue(), channel);
    }

    public String getChannel()
    {
      return getExtend(KeyEnum.Channel_Key.getValue());
    }

    public void setHdid()
    {
      // When the statistics core is not available the entry stays unset, so getHdid then returns
      // null.
      IHiidoStatisticNewCore core = ICoreManagerBase.getCore(IHiidoStatisticNewCore.class);
      if (core != null)
        setExtend(KeyEnum.Hdid_Key.getValue(), core.getHdid());
    }

    public String getHdid()
    {
      return getExtend(KeyEnum.Hdid_Key.getValue());
    }

    public void setAppId()
    {
      setExtend(KeyEnum.AppID_Key.getValue(), HostStore.INSTANCE.getState().getAppId());
    }

    public String getAppId()
    {
      return getExtend(KeyEnum.AppID_Key.getValue());
    }

    public void setMPClientId()
    {
      // The client id is set only when the bridge supplies a YY2MPInfoAction; otherwise the entry
      // stays absent.
      YY2MPInfoAction action = ApiBridge.INSTANCE.getApi(YY2MPInfoAction.class);
      if (action != null)
        setExtend(KeyEnum.MP_ClientId.getValue(), action.getMPInfo().getClientId());
    }

    public String getMPClientId()
    {
      return getExtend(KeyEnum.MP_ClientId.getValue());
    }

    public void setMPDeviceId()
    {
      setExtend(KeyEnum.MP_DeviceId.getValue(), TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext()));
    }

    public String getMPDeviceId()
    {
      return getExtend(KeyEnum.MP_DeviceId.getValue());
    }

    public void setMPVersion()
    {
      // As in setMPClientId, the version is skipped when no action is bridged.
      YY2MPInfoAction action = ApiBridge.INSTANCE.getApi(YY2MPInfoAction.class);
      if (action != null)
        setExtend(KeyEnum.MP_Version.getValue(), action.getMPInfo().getMpVersion());
    }

    public String getMPVersion()
    {
      return getExtend(KeyEnum.MP_Version.getValue());
    }

    // Each constant's number, not its declaration position, is the map key written into packets,
    // so changing a number changes which key is sent.
    public static enum KeyEnum
    {
      Invalid_Key(0),
      Subcid_Key(1),
      Platform_Key(2),
      Deviceid_Key(3),
      LoginType_Key(4),
      AppData_Key(5),
      Version_Key(6),
      Tag_MobileActName_key(7),
      Tag_MobileAct_id(8),
      Tag_MobileJsonp_key(9),
      Tag_ContentType_key(10),
      Tag_Anchor_uid(20),
      Tag_Pts(21),
      TestEnv_ToIpPort_Key(60001),
      TestEnv_ToNameGroup_Key(60003),
      Hdid_Key(65011),
      Channel_Key(65013),
      AppID_Key(65012),
      MP_ClientId(1000),
      MP_DeviceId(1001),
      MP_Version(1002);

      private int value = 0;

      private KeyEnum(int value)
      {
        this.value = value;
      }

      public int getValue()
      {
        return this.value;
      }
    }

    // Platform numbers are ordinals, so reordering or inserting constants changes the numbers the
    // setPlatform methods store.
    public static enum PlatformEnum
    {
      Invalid_Platform,
      Android_Platform,
      IPhone_Platform,
      WPhone_Platform;

      // Out-of-range values are clamped to the first or last platform
      public static PlatformEnum getPlatformEnum(int value)
      {
        // For example, -1 becomes 0, Invalid_Platform, and 7 becomes 3, WPhone_Platform.
        if (value < 0)
          value = 0;
        else if (value >= values().length)
          value = values().length - 1;
        return values()[value];
      }

      public int getValue()
      {
        return ordinal();
      }
    }
  }

  /**
   * Pairs a MobHead with a byte body; the body defaults to an empty array, so a packet with no
   * body filled in still serializes.
   */
  public static class MobPacket
    implements ByteStringable
  {
    public byte[] data = new byte[0];
    public PMobcli.MobHead head = new PMobcli.MobHead();

    public void toString(ByteString byteString)
    {
      Pack pack = new Pack();
      this.head.marshall(pack);
      // The body goes after the head, and unString depends on this order.
      pack.push(this.data);
      byteString.setBytes(pack.toBytes());
    }

    public void unString(ByteString byteString)
    {
      byte[] bytes = byteString.getBytes();
      // A single Unpack cursor reads the head and then the body, so the head must be fully
      // consumed before the body is popped.
      Unpack unpack = new Unpack(bytes);
      this.head.unmarshall(unpack);
      this.data = unpack.popBytes();
      // Fall back to a uint32-length body when the uint16-length one came back empty
      if ((this.data.length == 0) && (unpack.size() > 0))
        try
        {
          // Reads the remaining bytes as a body with a 32-bit length; a successful read returns
          // here and skips the error path.
          this.data = unpack.popBytesUint32();
          return;
        }
        catch (Throwable throwable)
        {
          // On failure the message records the max.min type pair and the whole packet's bytes; it
          // is logged and then rethrown unchecked with the original cause.
          StringBuilder builder = new StringBuilder();
          builder.append("popBytesUint32 error, uri=");
          builder.append(this.head.maxType.intValue());
          builder.append(".");
          builder.append(this.head.minType.intValue());
          builder.append(" ,fullPacket=");
          builder.append(Arrays.toString(bytes));
          String message = builder.toString();
          MLog.error(TAG, message, new Object[0]);
          throw new RuntimeException(message, throwable);
        }
    }
  }
}
