/*
 * Keeps one RadioButton checked among buttons that may sit at any depth of nested layouts. After
 * inflation every RadioButton in the tree gets one shared listener. When a button turns checked,
 * check(id) walks the whole tree again and sets each button to checked only if its id matches. The
 * mProtectFromCheckedChange flag is raised during that walk so the setChecked calls it makes do
 * not re-enter check.
 */
package com.torlatec.jycar.mywallet.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit in nested layouts (rows); one of them is checked at
 * a time.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * True only while check is walking the tree, so the listener ignores the changes that walk
     * causes itself.
     */
    private boolean mProtectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked && !mProtectFromCheckedChange) {
                check(buttonView.getId());
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation so the rows and buttons declared in the layout already exist when
        // the tree is walked.
        listen(this);
    }

    private void listen(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(mChildListener);
            } else if (child instanceof ViewGroup) {
                // Recursion reaches buttons inside rows at any depth, and a RadioButton itself is
                // never descended into.
                listen((ViewGroup) child);
            }
        }
    }

    public void check(int id) {
        mProtectFromCheckedChange = true;
        setChecked(this, id);
        mProtectFromCheckedChange = false;
    }

    public void clearCheck() {
        // View.NO_ID matches no button that has an id set, so every such button ends up unchecked.
        check(View.NO_ID);
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }
}
