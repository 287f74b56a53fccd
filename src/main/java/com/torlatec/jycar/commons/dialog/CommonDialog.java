/*
 * Builds and shows dialogs from several layouts, keeping the one most recently shown in the static
 * mDialog. Each show method inflates its layout, fills in any non-empty texts, calls
 * tryCatchDismiss to close whatever mDialog still holds, creates a new CommonDialog, wires the
 * buttons to a CommonDialogListener and shows it. Click handlers read mDialog at click time, so
 * the listener receives the currently tracked dialog, or null once it has been dismissed. The
 * overridden dismiss clears mDialog only when mDialog points at the instance being dismissed, so
 * closing an older dialog leaves a newer one tracked.
 */
package com.torlatec.jycar.commons.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.commons.utils.LogUtils;
import com.torlatec.jycar.commons.utils.StringUtils;
import com.torlatec.jycar.commons.utils.UiUtils;

public class CommonDialog extends Dialog {

    /**
     * Shared slot for the dialog last shown by any show method. It is cleared by tryCatchDismiss
     * and by dismiss. Because it is static, it keeps the dialog, and with it its Context,
     * reachable until cleared.
     */
    public static CommonDialog mDialog;

    /**
     * Applies the style, sets the given view as content, then widens the window to the display
     * width. Window attributes are changed after setContentView, on the window the dialog already
     * owns.
     */
    public CommonDialog(Context context, View contentView) {
        super(context, R.style.ActionSheetDialogStyle);
        this.setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Display width in pixels, so the content spans the full screen horizontally.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        // Offsets the window 20 pixels along y; how Android applies this offset depends on the
        // window's gravity.
        layoutParams.y = 20;
        window.setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        // Identity check: only the tracked dialog clears the slot. For example, if an old dialog
        // is dismissed after a newer one was shown, mDialog keeps the newer one.
        if (mDialog == this) {
            mDialog = null;
        }
        super.dismiss();
    }

    /**
     * Two-button prompt. Null or empty strings leave the layout's default texts. isShow is a View
     * visibility constant applied to both the left button and the divider line, so View.GONE
     * yields a right-button-only prompt. isKeyboard decides whether touching outside cancels the
     * dialog. The back key is always swallowed.
     */
    public static CommonDialog showPromptDialog(Context context, String content, String strLeft, String strRight,
                                                int isShow, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_dialog_prompt, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.tv_dialog_content_top);
        TextView mBtnLeft = (TextView) contentView.findViewById(R.id.btn_dialog_left);
        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);
        ImageView mLline = (ImageView) contentView.findViewById(R.id.line);

        // TextUtils.isEmpty treats null and "" the same, so either one keeps the inflated text.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        if (!TextUtils.isEmpty(strLeft)) {
            mBtnLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strRight)) {
            mBtnRight.setText(strRight);
        }

        mBtnLeft.setVisibility(isShow);
        mLline.setVisibility(isShow);
        // Must run before mDialog is reassigned; otherwise the previous dialog would stay on
        // screen with no reference left to close it.
        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);

        mDialog.setCanceledOnTouchOutside(isKeyboard);

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialog is read when the click happens, not captured at creation time. The
                // default listener tolerates null here.
                listener.btnLeftClick(mDialog);
            }

        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        // Applies to every key event reaching the dialog, both down and up.
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming back means the dialog can only close through its buttons or, if
                // allowed, an outside touch. All other keys get the normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }


    /**
     * Same flow as showPromptDialog, plus a second text line. The span from keyStart up to the
     * first occurrence of "元" in contentBottom is highlighted with the theme_max color.
     */
    public static CommonDialog showPrompt2Dialog(Context context, String content, String contentBottom, int keyStart, String strLeft, String strRight,
                                                 int isShow, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_dialog_prompt2, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.tv_dialog_content_top);
        TextView mTvContentBottom = (TextView) contentView.findViewById(R.id.tv_dialog_content_bottom);
        TextView mBtnLeft = (TextView) contentView.findViewById(R.id.btn_dialog_left);
        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);
        ImageView mLline = (ImageView) contentView.findViewById(R.id.line);

        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        if (!TextUtils.isEmpty(contentBottom)) {
            // indexOf returns -1 when the character is absent, and that value is passed on
            // unchanged as the end of the highlight.
            int keyEnd = contentBottom.indexOf("元");
            mTvContentBottom.setText(StringUtils.getHighLightText(contentBottom, UiUtils.getColor(R.color.theme_max), keyStart, keyEnd));
        }
        if (!TextUtils.isEmpty(strLeft)) {
            mBtnLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strRight)) {
            mBtnRight.setText(strRight);
        }

        mBtnLeft.setVisibility(isShow);
        mLline.setVisibility(isShow);
        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);

        mDialog.setCanceledOnTouchOutside(isKeyboard);

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnLeftClick(mDialog);
            }

        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Order-success dialog with only a right button, so only btnRightClick can be triggered. Back
     * is swallowed as in the other prompts.
     */
    public static CommonDialog showOrderSuccessDialog(Context context, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_dialog_order_success, null);
        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);

        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);

        mDialog.setCanceledOnTouchOutside(isKeyboard);

        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Identical wiring to showPromptDialog, using the phone layout. isShow hides or shows the left
     * button and divider together.
     */
    public static CommonDialog showPhoneDialog(Context context, String content, String strLeft, String strRight,
                                               int isShow, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_dialog_phone, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.tv_dialog_content_top);
        TextView mBtnLeft = (TextView) contentView.findViewById(R.id.btn_dialog_left);
        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);
        ImageView mLline = (ImageView) contentView.findViewById(R.id.line);

        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        if (!TextUtils.isEmpty(strLeft)) {
            mBtnLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strRight)) {
            mBtnRight.setText(strRight);
        }

        mBtnLeft.setVisibility(isShow);
        mLline.setVisibility(isShow);
        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);

        mDialog.setCanceledOnTouchOutside(isKeyboard);

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnLeftClick(mDialog);
            }

        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Single-button dialog. Its confirm button reports through btnRightClick, so a default
     * listener just dismisses it.
     */
    public static CommonDialog showSuccessDialog(Context context, String content, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_dialog_success, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.tv_dialog_content);
        TextView mBtnSure = (TextView) contentView.findViewById(R.id.btn_sure);
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }

        // Set before mDialog is assigned. This works because the handler only reads mDialog when
        // clicked, by which time the new dialog is stored.
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);
        mDialog.setCanceledOnTouchOutside(isKeyboard);
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Ad dialog with no listener, no outside-touch setting and no key listener, so back cancels it
     * normally. The delete icon is the explicit close control.
     */
    public static CommonDialog showAdDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.main_view_ad, null);

        ImageView mIvDel = (ImageView) contentView.findViewById(R.id.iv_del);

        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

        return mDialog;
    }


    /**
     * Closes the tracked dialog if it is showing and always empties the slot. Exceptions from
     * dismiss are logged by message and swallowed, so callers can invoke it unconditionally before
     * showing a new dialog.
     */
    public static void tryCatchDismiss() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            LogUtils.e(e.getMessage());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        } finally {
            // Runs even when dismiss threw or the dialog was not showing, so a hidden but
            // undismissed dialog is also dropped from tracking.
            mDialog = null;
        }
    }


    /**
     * Update prompt on the update-version layout. Texts, left-button visibility, outside-touch
     * cancel and the swallowed back key all behave as in showPromptDialog.
     */
    public static CommonDialog showUpdateDialog(Context context, String content, String strLeft, String strRight,
                                                int isShow, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_update_version, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.tv_dialog_content_top);
        TextView mBtnLeft = (TextView) contentView.findViewById(R.id.btn_dialog_left);
        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);
        ImageView mLline = (ImageView) contentView.findViewById(R.id.line);

        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        if (!TextUtils.isEmpty(strLeft)) {
            mBtnLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strRight)) {
            mBtnRight.setText(strRight);
        }

        mBtnLeft.setVisibility(isShow);
        mLline.setVisibility(isShow);

        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);

        mDialog.setCanceledOnTouchOutside(isKeyboard);

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnLeftClick(mDialog);
            }

        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }


    /**
     * Variant of showUpdateDialog that also fills a description view. describe must not be null,
     * because its length is read before any check.
     */
    public static CommonDialog showMainUpdateDialog(Context context, String content, String describe, String strLeft, String strRight,
                                                    int isShow, boolean isKeyboard, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.common_view_update_version, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.tv_dialog_content_top);
        TextView mBtnLeft = (TextView) contentView.findViewById(R.id.btn_dialog_left);
        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);
        TextView mTvDescribe = (TextView) contentView.findViewById(R.id.tv_update_describe);


        // Start a new line after each ';' in the description
        String tmpStr = "";
        // Copies describe one char at a time and appends a newline after each ';', keeping the
        // ';'. For example, "a;b;" becomes "a;\nb;\n".
        for (int i = 0; i < describe.length(); i++) {
            char ch = describe.charAt(i);
            String str = "";
            if (!";".equals(String.valueOf(ch))) {
                str = String.valueOf(ch);
                tmpStr += str;
            } else {
                tmpStr += ";" + "\n";
            }

        }
        mTvDescribe.setText(tmpStr);

        ImageView mLline = (ImageView) contentView.findViewById(R.id.line);

        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        if (!TextUtils.isEmpty(strLeft)) {
            mBtnLeft.setText(strLeft);
        }
        if (!TextUtils.isEmpty(strRight)) {
            mBtnRight.setText(strRight);
        }

        mBtnLeft.setVisibility(isShow);
        mLline.setVisibility(isShow);

        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);

        mDialog.setCanceledOnTouchOutside(isKeyboard);

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnLeftClick(mDialog);
            }

        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnRightClick(mDialog);
            }

        });
        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Name-entry dialog. The right button passes the trimmed EditText contents to the two-argument
     * btnRightClick, and the left button uses the plain btnLeftClick.
     */
    public static CommonDialog showUpdateName(Context context, final CommonDialogListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.common_update_name_dialog, null);
        TextView mBtnLeft = (TextView) contentView.findViewById(R.id.btn_dialog_left);

        final EditText mEtName = (EditText) contentView.findViewById(R.id.et_name);

        TextView mBtnRight = (TextView) contentView.findViewById(R.id.btn_dialog_right);

        tryCatchDismiss();
        mDialog = new CommonDialog(context, contentView);
        // Fixed to false here, unlike the other show methods, so an outside touch never discards
        // typed input.
        mDialog.setCanceledOnTouchOutside(false);
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnLeftClick(mDialog);
            }
        });

        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading and trailing whitespace are removed, so blank input arrives as an empty
                // string, not null.
                String name = mEtName.getText().toString().trim();
                listener.btnRightClick(mDialog, name);
            }
        });

        mDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }

        });
        mDialog.show();
        return mDialog;
    }
}
