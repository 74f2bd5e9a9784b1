// Stand-in for the vendor's UI base module (outside code, not available here). Type only.
package com.yy.mobile.ui.common;

import android.support.v4.app.Fragment;

/**
 * A fragment that shows data states; plug-ins provide the subclasses.
 */
public abstract class AbsStatusFragment extends Fragment {
}
