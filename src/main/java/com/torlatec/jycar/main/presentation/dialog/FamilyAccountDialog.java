/*
 * Shows a bottom-anchored, full-width sheet that lists accounts the user can pick. The constructor
 * sizes the window and calls init, which binds the cancel button and the list view. showDialog
 * then rebuilds the entries and attaches a new adapter and an item-click handler. That handler
 * passes the chosen text to the listener given through setListener and closes the dialog.
 */
package com.torlatec.jycar.main.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.torlatec.jycar.R;

import java.util.ArrayList;
import java.util.List;

public class FamilyAccountDialog extends Dialog {
    private Activity mActivity;
    private ListView mLvAccount;
    private FamilyAccountAdapter mAdapter;
    /**
     * Backing data for the adapter, cleared and refilled on each showDialog call.
     */
    private List<String> mList = new ArrayList<>();
    private Button mBtnCancel;
    /**
     * Must be set before any item is tapped, since the click handler calls it directly.
     */
    private FamilyListListener listener;
    public void setListener(FamilyListListener listener) {
        this.listener = listener;
    }

    public FamilyAccountDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
        setContentView(R.layout.main_family_list_item);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = mActivity.getWindowManager();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            // The display's width makes the sheet span the whole screen, and the gravity set above
            // pins it to the bottom edge.
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            // 设置宽度
            lp.width = defaultDisplay.getWidth();
            this.getWindow().setAttributes(lp);
            window.setAttributes(lp);
        }
        init();
    }

    public void init() {
        mBtnCancel = findViewById(R.id.btn_cancel);
        mLvAccount = findViewById(R.id.lv_account);
        mLvAccount.setDivider(null);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showDialog() {
        // Clearing first keeps repeated calls from duplicating rows. Each call leaves six entries:
        // the fixed first entry, then five with suffixes 0 to 4.
        mList.clear();
        mList.add("个人支付");
        for (int i = 0; i < 5; i++) {
            mList.add("你好" + i);
        }
        mAdapter = new FamilyAccountAdapter(mActivity, mList);
        mLvAccount.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mLvAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes mList directly, so tapping the top row returns the fixed
                // first entry.
                FamilyAccountDialog.this.listener.callback(mList.get(position));
                dismiss();
            }
        });
    }
}
