/*
 * Serializable record of one user's channel role, previous role, gender, name, change flags and
 * admin value, whose equality and hash depend on the uid alone.
 */
package com.garvato.core.channel;

import java.io.Serializable;

public class AdminInfo implements Serializable {
    public int preRole = 0;
    public int role = 0;
    public static final int WOMAN = 0;
    public static final int MAN = 1;
    /**
     * Defaults to -1, which isMan treats as male.
     */
    public int gender = -1;// -1 表示gender没有从服务器拿过来
    public String userName = "";
    public boolean updateRoleNameAndGender = false;
    public boolean isChange = false;
    public long uid;
    //admin 不为0表示是超级管理员
    public long admin = 0;

    /**
     * An unknown gender of -1 counts as male, so only an explicit WOMAN (0) or another value
     * returns false.
     */
    public boolean isMan() {
        return gender == MAN || gender == -1;
    }

    @Override
    public int hashCode() {
        // Hashes only the uid to match equals, so two records for the same uid land in the same
        // HashMap or HashSet slot whatever their roles.
        return Long.valueOf(uid).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        AdminInfo adminInfo = (AdminInfo) o;

        // Role, name, gender and flags are ignored, so records that differ only there compare
        // equal.
        if (uid != adminInfo.uid) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints every field except admin.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        stringBuilder.append("role = " + role + "; ");
        stringBuilder.append("preRole = " + preRole + "; ");
        stringBuilder.append("gender = " + gender + "; ");
        stringBuilder.append("userName = " + userName + "; ");
        stringBuilder.append("isChange = " + isChange + "; ");
        stringBuilder.append("updateRoleNameAndGender = " + updateRoleNameAndGender + "; ");
        stringBuilder.append("uid = " + uid + " ]");
        return stringBuilder.toString();
    }
}
