/*
 * Builds a titleless dialog step by step. The Builder creates the dialog at once and keeps the
 * content view and window settings in fields. setText and setOnClickListener act directly on views
 * inside the content view. create puts the content view into the dialog, applies size, gravity and
 * animation to its window, and returns that same dialog.
 */
package com.zs.xyxf_teacher.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog showing one content view, made with its Builder.
 */
public class BaseDialog extends Dialog {

    /**
     * Click callback that also receives the dialog, so a handler can dismiss it without keeping
     * its own reference.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    /**
     * The constructor is private, so dialogs come only from Builder; no-title is requested here
     * because requestWindowFeature must run before content is set, which create does later.
     */
    private BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * setContentView comes first: setText and setOnClickListener act on the views inside it.
     */
    public static class Builder {
        /**
         * Created in the Builder constructor, so setCancelable and the click lambdas act on the
         * same instance that create returns.
         */
        private final BaseDialog dialog;
        private View contentView;
        /**
         * Both sizes default to WRAP_CONTENT until a setter changes them; create passes them to
         * setLayout.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        /**
         * Stays 0 unless setAnimStyle is called, and create passes it to setWindowAnimations as it
         * is.
         */
        private int animStyle;

        public Builder(Context context) {
            dialog = new BaseDialog(context);
        }

        public Builder setContentView(int layoutId) {
            // Inflates with a null parent, so the layout root's own layout_ size attributes are
            // not applied; the window size comes only from width and height in create.
            return setContentView(LayoutInflater.from(dialog.getContext()).inflate(layoutId, null));
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /**
         * Looks the view up in contentView at once and casts it to TextView; a missing id gives a
         * NullPointerException, and a view that is not a TextView gives a ClassCastException.
         */
        public Builder setText(int viewId, CharSequence text) {
            ((TextView) contentView.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setOnClickListener(int viewId, OnClickListener listener) {
            // The lambda captures dialog, so the listener receives the instance that create later
            // returns.
            contentView.findViewById(viewId).setOnClickListener(v -> listener.onClick(dialog, v));
            return this;
        }

        /**
         * Applied to the dialog immediately rather than stored, unlike the window settings.
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * Returns the dialog made in the Builder constructor, not a new one; the window settings
         * are applied only after the content view is set.
         */
        public BaseDialog create() {
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            // When neither setWidth nor setHeight was called, the window is WRAP_CONTENT by
            // WRAP_CONTENT.
            window.setLayout(width, height);
            window.setGravity(gravity);
            window.setWindowAnimations(animStyle);
            return dialog;
        }
    }
}
