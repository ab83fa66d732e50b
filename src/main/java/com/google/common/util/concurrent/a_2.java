package com.google.common.util.concurrent;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Text colour helper, kept in the package the adapters name it in.
 */
public class a_2 {
    public static void w(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
