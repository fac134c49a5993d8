/*
 * Shows a toast with the given text; 1 and 0 are the values of Toast.LENGTH_LONG and
 * Toast.LENGTH_SHORT.
 */
package com.ralteto.wordmaze.game;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static void showLongToast( Context context, String msg ){
        Toast t = Toast.makeText( context, msg, 1);
        t.show();
    }
    
    public static void showShortToast( Context context, String msg ){
        Toast t = Toast.makeText( context, msg, 0);
        t.show();
    }
}
