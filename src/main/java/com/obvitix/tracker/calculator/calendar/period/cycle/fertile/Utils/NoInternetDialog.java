/*
 * When the dialog is created it inflates its layout through the generated binding and installs
 * that as the content. It then makes the window background transparent, so only the inflated
 * layout is drawn and not the default dialog frame, and sizes the window to full width and content
 * height.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.NoInternetLayoutBinding;

/**
 * Card dialog shown when a subscription could not be started; its cancel button only closes it.
 */
public class NoInternetDialog extends Dialog {

    public NoInternetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoInternetLayoutBinding binding = NoInternetLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();

        // getWindow is declared nullable, so the background and size changes are skipped when no
        // window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        binding.cancelBtn.setOnClickListener(view -> dismiss());
    }
}
