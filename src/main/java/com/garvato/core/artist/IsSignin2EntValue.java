/*
 * Serializable holder of seven int counters. toString prints all seven, in declaration order,
 * inside braces after the class name.
 */
package com.garvato.core.artist;

import java.io.Serializable;

public class IsSignin2EntValue implements Serializable {
    public int seq;
    public int contCount;
    public int userExperience;
    public int anchorDaySignCount;
    public int userForAnchorTotalCount;
    public int maxContSignCount;
    public int rank;


    @Override
    public String toString() {
        return "IsSignin2EntValue{" +
                "seq=" + seq +
                ", contCount=" + contCount +
                ", userExperience=" + userExperience +
                ", anchorDaySignCount=" + anchorDaySignCount +
                ", userForAnchorTotalCount=" + userForAnchorTotalCount +
                ", maxContSignCount=" + maxContSignCount +
                ", rank=" + rank +
                '}';
    }
}
