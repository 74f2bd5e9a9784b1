/*
 * Declares tag requests keyed by a long sid or uid, an input call with a set flag and tag list,
 * and two list getters.
 */
package com.garvato.core.anchortag;

import java.util.List;

public interface IAnchorTagCore {

    public void questAnchorTag(long sid);

    public void questAnchorTagInput(long uid,boolean isSet,List<String> tags);
    public List<String> getAnchorTags();

    public void requestLabelData(long sid);
    public void requestLiveLabelData(long sid);
    public List<String> getAnchorLiveTags();

}
