// Stand-in for the vendor's UI base module (outside code, not available here).
package com.yy.mobile.ui;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments that the vendor's modules hand to each other (e.g. the web-view fragment).
 */
public class BaseLinkFragment extends Fragment {
}
