package com.garvato.core.onepiece;

import android.view.View;

public interface ScrollableContainer {

    /**
     * @return View which can scroll.
     * return like :return ListView containing fragment.
     */
    public View getScrollableView();
}
