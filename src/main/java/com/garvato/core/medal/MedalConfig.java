/*
 * Shared constants for the medal entries: bracketed note tokens that entries return from getNote,
 * priority and subpriority numbers grouped by medal kind, and integer parser-type codes with a
 * matching MedalType enum.
 */
package com.garvato.core.medal;

public class MedalConfig {
    /**
     * Note token that marks where a noble medal goes; MedalNobleEntry.getNote returns it.
     */
    public static final String nobleCode = "[noblelv]";
    /**
     * Returned by MedalTrueLoveEntry.getNote, just as roleLevelCode is returned by
     * MedalRoleEntry.getNote.
     */
    public static final String trueloveCode = "[truelove]";
    public static final String roleLevelCode = "[role]";
    public static final String knightCode = "[knight]";
    public static final String vivoUserLevelCode = "[vivo_user_level]";
    /**
     * Subpriorities sit under the priority they share a prefix with: TRUELOVE_PRIORITY 2 has TL 2
     * and PS 1, and TAIL_PRIORITY 4 has actmedal 2, medalwall 1 and taillight 0.
     */
    public static final int DEDAULT_SUBPRIORITY = 1;
    public static final int NOBLE_PRIORITY = 1;
    public static final int ROLE_PRIORITY = 3;
    public static final int TRUELOVE_PRIORITY = 2;
    public static final int TRUELOVE_SUBPRIORITY_TL = 2;
    public static final int TRUELOVE_SUBPRIORITY_PS = 1;
    public static final int TAIL_PRIORITY = 4;
    public static final int VIVO_PRIVILEGE_PRIORITY = 105;
    public static final int VIVO_PRIVILEGE_SUBPRIORITY = 103;
    public static final int TAIL_SUBPRIORITY_ACTMEDAL = 2;
    public static final int TAIL_SUBPRIORITY_MEDALWALL = 1;
    public static final int TAIL_SUBPRIORITY_TailLight = 0;
    public static final int ParserTypeNoble = 1;
    public static final int ParserTypeTrueLove = 2;
    public static final int ParserTypePaoShao = 3;
    public static final int ParserTypeRole = 4;
    public static final int ParserTypeMedalWall = 5;
    public static final int ParserTypeActMedal = 6;
    public static final int ParserTypeTailLight = 7;
    public static final int ParserTypeVivoPrivlilege = 8;

    /**
     * Declared in the same order as the ParserType codes, so each constant's code is its ordinal
     * plus one, e.g. noble 0 maps to 1 and vivo_privilege 7 maps to 8.
     */
    public static enum MedalType {
        noble,
        truelove,
        paosao,
        role,
        medalwall,
        actmedal,
        taillight,
        vivo_privilege;

        private MedalType() {
        }
    }

}
