/*
 * A TextView that, on every draw, turns two fixed character ranges of its current text into
 * tappable links. Characters 43–48 get a CommonClickableSpan for protocol 1, and characters 51–55
 * get one for protocol 4. LinkMovementMethod is installed so the spans receive taps. The chosen
 * highlight colour marks a link while it is pressed.
 */
package com.torlatec.jycar.launch.presentation.view.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torlatec.jycar.R;

public class PermissionTextView extends TextView {

    public PermissionTextView(Context context) {
        super(context);
    }

    public PermissionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PermissionTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        TextView textView = this;
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        // The offsets are fixed character indexes with an exclusive end, so the text must be at
        // least 56 characters long. Shorter text makes setSpan throw.
        spannableString.setSpan(new CommonClickableSpan(1), 43, 49, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new CommonClickableSpan(4), 51, 56, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod a ClickableSpan draws but never receives the tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.base_color));
    }
}
