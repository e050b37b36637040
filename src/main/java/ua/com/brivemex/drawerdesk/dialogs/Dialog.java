/*
 * Shows a titleless dialog with a transparent window background, built from one of three layouts,
 * and passes taps on to the caller's listener. The three public methods differ only in the layout
 * they hand to showDialog. Every such layout must therefore contain btn_positive, btn_negative and
 * iv_rate; otherwise findViewById returns null and setting a click listener throws. Both buttons
 * dismiss the dialog before calling back, while tapping the rate image calls onPositiveClick and
 * leaves the dialog open.
 */
package ua.com.brivemex.drawerdesk.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ua.com.brivemex.drawerdesk.R;

public class Dialog {

    public static void checkRateCustom(Context ctx, DialogClickListener listener) {
        showDialog(ctx, listener, R.layout.rate_dialog_layout);
    }

    public static void sorry(Context ctx, DialogClickListener listener) {
        showDialog(ctx, listener, R.layout.sorry_dialog_layout);
    }

    public static void gotoMarket(Context ctx, DialogClickListener listener) {
        showDialog(ctx, listener, R.layout.gotomarket_dialog_layout);
    }

    private static void showDialog(Context ctx, final DialogClickListener listener, int layoutId) {
        final android.app.Dialog dialog = new android.app.Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        try {
            // A colour of 0 is fully transparent, so only the layout's own background shows. If
            // getWindow returns null, the caught exception leaves the default background in place.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (dialog.findViewById(R.id.tv_store_name) != null && dialog.findViewById(R.id.iv_store_logo) != null) {
            TextView storeName = dialog.findViewById(R.id.tv_store_name);
            ImageView storeLogo = dialog.findViewById(R.id.iv_store_logo);
        }
        Button positiveButton = dialog.findViewById(R.id.btn_positive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the callback runs with the dialog already closed.
                dialog.dismiss();
                listener.onPositiveClick();
            }
        });
        Button negativeButton = dialog.findViewById(R.id.btn_negative);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onNegativeClick();
            }
        });
        ImageView rateImage = dialog.findViewById(R.id.iv_rate);
        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the positive button, this does not dismiss, so repeated taps call
                // onPositiveClick again each time.
                listener.onPositiveClick();
            }
        });
        // The back key closes the dialog without calling either listener method.
        dialog.setCancelable(true);
        dialog.show();
    }

    private static String str(int resId, Context ctx) {
        return ctx.getResources().getString(resId);
    }

    public interface DialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
