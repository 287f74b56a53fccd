/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the "other" address
 * entries. A tapped entry fills the start or end name of the activity's order model, its code goes
 * to the listener, and the dialog closes. The constructor stores the activity, list and index,
 * inflates the shared address layout and sizes the window, then init looks up the views and
 * attaches the adapter and click handler. The index passed at construction picks the field: 0 for
 * start, 1 for end; for other values only the code is reported. Call setListener before showing,
 * because the click path calls it without a check.
 */
package com.torlatec.jycar.customization.presentation.widget;

import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.customization.presentation.listener.SelectCustomizationAddressListener;
import com.torlatec.jycar.customization.presentation.model.CustomizationAddressModel;
import com.torlatec.jycar.customization.presentation.view.activity.CustomizationActivity;
import com.torlatec.jycar.customization.presentation.view.adapter.OtherAdapter;
import com.torlatec.jycar.customization.presentation.viewmodel.CustomizationViewModel;

import java.util.List;

public class SelectOtherAddressDialog extends Dialog {

    /**
     * The host activity supplies both the adapter's context and the view model whose order model a
     * selection changes.
     */
    private CustomizationActivity customizationActivity;

    private ListView mListView;
    /**
     * Fixed for the dialog's life: 0 fills the start name, 1 the end name.
     */
    private int index;

    private List<CustomizationAddressModel.AddrListBean.OthersBean> othersBeanList;
    private SelectCustomizationAddressListener listener;

    public SelectOtherAddressDialog(CustomizationActivity context, List<CustomizationAddressModel.AddrListBean.OthersBean> othersBeanList, int index) {
        // This dialog uses the same layout as the air address dialog, so the ids wheelView and
        // time_cancel_btn must exist in it.
        super(context, R.style.ActionSheetDialogStyle);
        this.customizationActivity = context;
        this.othersBeanList = othersBeanList;
        this.index = index;
        setContentView(R.layout.customization_dialog_address);
        Window dialogWindow = this.getWindow(); // 获取对话框所在的窗体
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The window width is set to the display width in pixels, e.g. 720 on a 720-pixel-wide
            // screen, so the sheet fills the bottom edge.
            Display d = context.getWindowManager()
                    .getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = this.getWindow().getAttributes(); // 获取对话框当前的参数值
            lp.width = d.getWidth(); // 宽度设置为屏幕
            this.getWindow().setAttributes(lp);
            dialogWindow.setAttributes(lp);

        }
        // Views can only be looked up after setContentView, so init comes last.
        init();
    }

    private void init() {
        mListView = (ListView) findViewById(R.id.wheelView);

        findViewById(R.id.time_cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        initListener();
    }

    /**
     * Positions in the adapter match indexes in othersBeanList because both use the same list;
     * each tap applies the entry, then closes the dialog.
     */
    public void initListener() {
        mListView.setAdapter(new OtherAdapter(othersBeanList, customizationActivity));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setDataByPosition(index, position);
                dismiss();
            }
        });

    }

    /**
     * With index 0 and option 0, the first entry's getStartName goes to setStartName; its start
     * code is then passed to the listener, and notifyChange makes views bound to mOrderModel
     * re-read it.
     */
    private void setDataByPosition(int index, int option) {
        if (index == 0) {
            ((CustomizationViewModel) customizationActivity.getViewModel()).mOrderModel.get().setStartName(othersBeanList.get(option).getStartName());
        } else if (index == 1) {
            ((CustomizationViewModel) customizationActivity.getViewModel()).mOrderModel.get().setEndName(othersBeanList.get(option).getStartName());
        }
        // This runs for every tapped position, even when index is neither 0 nor 1.
        listener.callback(othersBeanList.get(option).getStartCode());
        ((CustomizationViewModel) customizationActivity.getViewModel()).mOrderModel.notifyChange();
    }

    /**
     * Must be called before the user can tap a row.
     */
    public void setListener(SelectCustomizationAddressListener listener) {
        this.listener = listener;
    }

}
