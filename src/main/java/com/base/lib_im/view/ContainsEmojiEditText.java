/*
 * An edit text that adds an input filter rejecting any typed or pasted text holding an emoji
 * character, with a toast telling the user why.
 */
package com.base.lib_im.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.jq.android.base.presentation.utils.ToastUtils;

import java.util.Arrays;

/**
 * An input field that refuses emoji.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Copying keeps filters already set, for instance a length limit from the layout, and puts
        // this one last.
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (isEmoji(source.charAt(i))) {
                        ToastUtils.show("不支持输入表情");
                        // Returning "" drops the whole insertion, not just the emoji: pasting "ab"
                        // followed by a smiley inserts nothing.
                        return "";
                    }
                }
                // Null tells the framework to keep the inserted text as it is.
                return null;
            }
        };
        setFilters(filters);
    }

    /**
     * Surrogates (emoji above U+FFFF) and the symbol blocks U+2100 to U+2BFF.
     */
    private static boolean isEmoji(char c) {
        return Character.isSurrogate(c) || (c >= 0x2100 && c <= 0x2BFF);
    }
}
