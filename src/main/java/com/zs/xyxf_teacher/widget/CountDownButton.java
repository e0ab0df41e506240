package com.zs.xyxf_teacher.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button that, once started, counts 60 seconds down in its text.
 */
public class CountDownButton extends TextView {

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the seconds left and is not clickable meanwhile; then its text comes back and it is
     * clickable again.
     */
    public void startCD() {
        CharSequence text = getText();
        setClickable(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setClickable(true);
            }
        }.start();
    }
}
