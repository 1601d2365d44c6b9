package com.sg.ixvotia;

import android.app.AlertDialog;
import android.content.Context;

public class InputBuilder {
    public InputBuilder(Context context) {
    }
    public void setTitle(String title) {
    }
    public void setPositiveButton(String text, InputBuilder.PositiveListener listener) {
    }
    public void setNegativeButton(String text, InputBuilder.NegativelListener listener) {
    }
    public AlertDialog create() {
        return null;
    }

    public static interface PositiveListener {
        void positive(String name, String mobile);
    }

    public static interface NegativelListener {
        void negative();
    }
}
