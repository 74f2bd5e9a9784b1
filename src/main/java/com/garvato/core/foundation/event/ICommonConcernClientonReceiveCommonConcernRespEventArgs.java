/*
 * Event payload that carries the two maps of a common-concern response; the constructor stores the
 * given maps as they are, and both fields stay public and mutable.
 */
package com.garvato.core.foundation.event;

import java.util.List;
import java.util.Map;

public class ICommonConcernClientonReceiveCommonConcernRespEventArgs {

    public Map<Long, List<Long>> relations;
    public Map<Long, String> tips;


    public ICommonConcernClientonReceiveCommonConcernRespEventArgs(Map<Long, List<Long>> relations, Map<Long, String> tips){
        this.relations = relations;
        this.tips = tips;
    }

}
