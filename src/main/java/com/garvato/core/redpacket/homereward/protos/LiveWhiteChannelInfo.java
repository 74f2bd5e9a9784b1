/*
 * Pair of channel ids, sid and ssid, carried as two Uint32 values in a fixed order, with value
 * equality and a matching hash over both ids.
 */
package com.garvato.core.redpacket.homereward.protos;

import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

public class LiveWhiteChannelInfo implements Marshallable {

    public long sid;
    public long ssid;

    public LiveWhiteChannelInfo() {
    }

    public void marshall(Pack pack) {
        if (null == pack) {
            return;
        }
        pack.push(new Uint32(this.sid));
        pack.push(new Uint32(this.ssid));
    }

    public void unmarshall(Unpack up) {
        if (null== up) {
            return;
        }
        this.sid = up.popUint32().longValue();
        this.ssid = up.popUint32().longValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(null == obj || obj.getClass() != this.getClass()) {
            return false;
        }
        return ((LiveWhiteChannelInfo)obj).sid == sid && ((LiveWhiteChannelInfo)obj).ssid == ssid;
    }

    /**
     * Combines both ids so that equal objects hash alike; for sid 1 and ssid 2 it gives 31 * 1 + 2
     * = 33.
     */
    @Override
    public int hashCode() {
        return 31 * Long.hashCode(sid) + Long.hashCode(ssid);
    }
}
