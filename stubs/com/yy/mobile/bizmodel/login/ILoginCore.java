// Stand-in for the vendor's login module (outside code, not available here).
package com.yy.mobile.bizmodel.login;

/**
 * The login core interface; the app hands in its implementation through CoreFactory.
 */
public interface ILoginCore {
}
