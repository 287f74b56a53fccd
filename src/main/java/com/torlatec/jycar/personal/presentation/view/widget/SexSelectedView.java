/*
 * A bottom sheet lets the user choose the passenger's sex between two text options, and is set up
 * entirely in the constructor. The sex field starts from the passenger in the activity's view
 * model. Tapping an option sets it to 1 or 2 and moves the color_4b highlight to that label.
 * Confirm writes the field back to the passenger and notifies the holder, while cancel only
 * dismisses and leaves the passenger untouched.
 */
package com.torlatec.jycar.personal.presentation.view.widget;

import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.UiUtils;
import com.torlatec.jycar.personal.presentation.view.activity.PersonalCenterActivity;
import com.torlatec.jycar.personal.presentation.viewmodel.PersonalCenterViewModel;

public class SexSelectedView extends Dialog {

    /**
     * This starts as the passenger's current sex, so confirming without a tap keeps it.
     */
    private int sex;
    private PersonalCenterActivity personalCenterActivity;

    public SexSelectedView(PersonalCenterActivity context) {
        super(context, R.style.ActionSheetDialogStyle);
        personalCenterActivity = context;
        setContentView(R.layout.personal_dialog_sex);
        Window dialogWindow = this.getWindow();
        // Sizing is skipped if the dialog has no window; otherwise the window is pinned to the
        // bottom and widened to the display width.
        if(dialogWindow != null){
            dialogWindow.setGravity(Gravity.BOTTOM);
            Display display = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = display.getWidth(); // 设置宽度
            this.getWindow().setAttributes(lp);
            dialogWindow.setAttributes(lp);
        }
        // init runs after setContentView because it looks up the buttons and labels in that
        // layout.
        init();
    }

    private void init() {
        Button cancel = findViewById(R.id.cancel_btn);
        Button sure = findViewById(R.id.sure_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // notifyChange is called on the holder after the held passenger is changed in place, so
        // observers of the holder learn of the new sex.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PersonalCenterViewModel) personalCenterActivity.getViewModel()).passenger.get().setSex(sex);
                ((PersonalCenterViewModel) personalCenterActivity.getViewModel()).passenger.notifyChange();
                dismiss();
            }
        });
        final TextView sexMan = (TextView) findViewById(R.id.sex_man);
        final TextView sexWoman = (TextView) findViewById(R.id.sex_woman);



        sex = ((PersonalCenterViewModel) personalCenterActivity.getViewModel()).passenger.get().getSex();
        // Any value other than 1, including 0, highlights the second option, though sex keeps that
        // value until an option is tapped.
        if (sex == 1) {
            sexMan.setTextColor(UiUtils.getColor(R.color.color_4b));
            sexWoman.setTextColor(UiUtils.getColor(R.color.color_b1));
        } else {
            sexWoman.setTextColor(UiUtils.getColor(R.color.color_4b));
            sexMan.setTextColor(UiUtils.getColor(R.color.color_b1));
        }

        sexMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexSelectedView.this.sex = 1;
                sexMan.setTextColor(UiUtils.getColor(R.color.color_4b));
                sexWoman.setTextColor(UiUtils.getColor(R.color.color_b1));
            }
        });

        sexWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexSelectedView.this.sex = 2;
                sexWoman.setTextColor(UiUtils.getColor(R.color.color_4b));
                sexMan.setTextColor(UiUtils.getColor(R.color.color_b1));
            }
        });
    }
}
