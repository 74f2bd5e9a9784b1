/*
 * Plain holder of a limit and two string lists; the no-argument constructor leaves both lists
 * empty.
 */
package com.garvato.core.anchortag;

import java.util.ArrayList;
import java.util.List;

public class AnchorTagInfo {
    public int limit;
    public List<String> atags = new ArrayList<>();
    public List<String> utags = new ArrayList<>();

    public AnchorTagInfo(){}

    /**
     * Keeps the caller's list references as given, so later changes by the caller show here, and
     * null arguments replace the empty defaults.
     */
    public AnchorTagInfo(int limit,List<String> atags,List<String> utags){
        this.limit = limit;
        this.atags = atags;
        this.utags = utags;
    }
}
