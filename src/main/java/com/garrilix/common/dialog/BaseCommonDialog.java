package com.garrilix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * Base of the app's plain dialogs; with transparent set, the window shows only the layout's own
 * background.
 */
public class BaseCommonDialog extends Dialog {
    /**
     * Fixed at construction; it only takes effect in onCreate.
     */
    private final boolean transparent;

    public BaseCommonDialog(Context context, boolean transparent) {
        super(context);
        this.transparent = transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window is set up; getWindow() can return null, hence
        // the check.
        if (transparent && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
