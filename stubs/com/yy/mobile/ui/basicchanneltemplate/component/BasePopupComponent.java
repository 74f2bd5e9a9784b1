// Stand-in for the vendor's channel-template component module (outside code, not available here).
package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * Base of the channel popup components that plug-ins provide.
 */
public class BasePopupComponent extends PopupComponent {
}
