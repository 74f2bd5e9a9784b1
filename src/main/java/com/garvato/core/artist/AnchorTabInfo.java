/*
 * Plain holder of a tab's id, name, type and URL, with an empty constructor and one that sets all
 * four fields.
 */
package com.garvato.core.artist;

public class AnchorTabInfo {
    public int id;
    public String tabName;
    public int tabType;
    public String tabUrl;

    public AnchorTabInfo(){}
    public AnchorTabInfo(int id,String tabName,int tabType,String tabUrl){
        this.id = id;
        this.tabName = tabName;
        this.tabType = tabType;
        this.tabUrl = tabUrl;
    }
}
