/*
 * Road id constants: 0 is the default road and -1 marks that no road is selected.
 */
package com.garvato.core.media;

public class MediaCommonConstant {
    public static final int DEFAULT_ROAD_ID = 0;
    public static final int DEFAULT_NO_SELECT_ROAD = -1;

    public MediaCommonConstant() {
    }
}
