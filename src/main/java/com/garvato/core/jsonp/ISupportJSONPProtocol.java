/*
 * Extends IEntProtocol with getters and setters for a message's JSON header and body strings.
 */
package com.garvato.core.jsonp;

import com.garvato.core.ent.protos.IEntProtocol;

public interface ISupportJSONPProtocol<T> extends IEntProtocol {

    String getJSONHeader();

    String getJSONBody();

    void setJSONHeader(String s);

    void setJSONBody(String s);
}
