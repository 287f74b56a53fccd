/*
 * Six-digit code entry. One EditText, limited to six number characters and made fully transparent,
 * lies over a row of six equal boxes, so typing reaches it while the boxes show its text. After
 * each change the watcher copies character i into box i and clears the remaining boxes. It then
 * calls inputComplete when all six are present and deleteContent for any shorter text, including
 * the empty text that clearInputContent sets.
 */
package com.torlatec.jycar.personal.presentation.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 验证码输入框: six boxes showing the digits typed into one hidden edit field.
 */
public class VerificationCodeView extends RelativeLayout {
    private static final int COUNT = 6;

    private TextView[] textViews = new TextView[COUNT];
    private EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // 44dp converted to pixels gives both the box height and the height of the edit field on
        // top of them, so the two line up.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < COUNT; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            textView.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.GRAY);
            textView.setBackground(border);
            // Zero width with weight 1 shares the row equally among the six boxes; each box also
            // gets a side margin of one eighth of size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.setMargins(size / 8, 0, size / 8, 0);
            boxes.addView(textView, params);
            textViews[i] = textView;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length cap keeps the text at COUNT characters or fewer, so the watcher's loop never
        // reads past the last box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, plus the hidden cursor, leave only the boxes visible.
        // The field is added after the boxes, so it lies on top of them and receives the touches.
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    textViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes are refreshed even when no listener is set.
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() == COUNT) {
                    inputCompleteListener.inputComplete();
                } else {
                    // This fires on every change short of six characters, not only on deletion;
                    // typing the first digit "1" also calls deleteContent.
                    inputCompleteListener.deleteContent();
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void clearInputContent() {
        // Setting empty text runs the watcher, which clears all six boxes and calls deleteContent
        // if a listener is set.
        editText.setText("");
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
