package com.torlatec.jycar.commons.listener;

import android.text.TextWatcher;

/**
 * TextWatcher whose before/on-change callbacks do nothing, so callers override only
 * afterTextChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
