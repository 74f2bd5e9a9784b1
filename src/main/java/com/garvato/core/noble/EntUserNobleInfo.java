/*
 * Static fields holding one shared set of noble data for a user and channel, read and written
 * without creating instances. The numbers start at 0, nick at an empty string and both time
 * strings at "0".
 */
package com.garvato.core.noble;

public class EntUserNobleInfo {

    public static long uid = 0;
    public static long topCid = 0;
    public static long subCid = 0;

    public static int level = 0;
    public static String nick = "";
    public static int isOverdue = 0;
    public static String overTime = "0";
    public static String nowTime = "0";
    public static int renewNum = 0;
    public static int actNobleType = 0;
    public static int actNobleWarnExp = 0;
}
