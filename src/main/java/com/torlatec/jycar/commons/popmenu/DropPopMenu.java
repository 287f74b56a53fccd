package com.torlatec.jycar.commons.popmenu;

import android.widget.PopupWindow;

/**
 * Drop-down menu of a title bar. The screens that hold one (trip detail, invoice help) keep the
 * field but never build it, so it carries no behaviour of its own.
 */
public class DropPopMenu extends PopupWindow {
}
