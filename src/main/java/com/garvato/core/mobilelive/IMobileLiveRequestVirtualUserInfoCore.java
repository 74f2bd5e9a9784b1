/*
 * Single-method contract that takes a list of user ids with two long values, t and s.
 */
package com.garvato.core.mobilelive;

import java.util.List;

public interface IMobileLiveRequestVirtualUserInfoCore {
    void addUserList(List<Long> userList,long t,long s);
}
