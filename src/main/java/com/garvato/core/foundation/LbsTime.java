/*
 * Marshallable pair of distance and time, each held both as a display string and as a number.
 */
package com.garvato.core.foundation;

import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.Unpack;

public class LbsTime implements Marshallable {
    public String distanceDesc;
    public String timeDesc;
    public Long distance;
    public Long time;

    @Override
    public String toString() {
        return String.format("Judge [distanceDesc=%s, timeDesc=%s, distance=%s, time=%s]", distanceDesc, timeDesc, distance, time);
    }

    @Override
    public void marshall(Pack pack) {
        // Writes the two strings first and then the two numbers as Uint64; unmarshall must pop
        // them in this same order, or every field shifts.
        pack.push(distanceDesc).push(timeDesc).push(new Uint64(distance)).push(new Uint64(time));
    }

    @Override
    public void unmarshall(Unpack unpack) {
        this.distanceDesc = unpack.popString();
        this.timeDesc = unpack.popString();
        this.distance = unpack.popUint64().longValue();
        this.time = unpack.popUint64().longValue();
    }
}
