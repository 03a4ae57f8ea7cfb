/*
 * Shows a star-rating dialog tinted with the current theme color. On submit it records that the
 * user rated, then sends them to the store listing or to an email feedback form. While the user
 * drags, the star value sets both the preview image and the button label, and the same threshold,
 * above 3, picks the action on submit. setRated and isRated share the rated flag in the
 * userActivity preferences, so callers can check whether the dialog was already used.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;

public class GiveRatingDialog extends Dialog {
    /**
     * Set in the constructor and used for the theme lookup, strings and starting activities;
     * onCreate casts it to Activity, so it must be one.
     */
    Context context;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.give_rating_dialog);
        SimpleRatingBar ratingPB = findViewById(R.id.ratingPB);
        Button submitBtn = findViewById(R.id.submitBtn);
        ImageView ratingImg = findViewById(R.id.ratingImg);
        Window window = getWindow();

        if (window != null) {
            // The transparent window background lets the layout's own shape show, and the window
            // fills the screen width while its height fits the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        MyThemeHandler themeHandler = new MyThemeHandler();
        Utils.setButtonTint(submitBtn, themeHandler.getAppTheme((Activity) context).getThemeColor());

        ratingPB.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            submitBtn.setEnabled(rating > 0.00f);
            // The float is truncated, so 4.5 picks r4, and any value below 2, including 0, falls
            // to r1.
            switch ((int) rating) {
                case 5:
                    ratingImg.setBackgroundResource(R.drawable.r5);
                    break;
                case 4:
                    ratingImg.setBackgroundResource(R.drawable.r4);
                    break;
                case 3:
                    ratingImg.setBackgroundResource(R.drawable.r3);
                    break;
                case 2:
                    ratingImg.setBackgroundResource(R.drawable.r2);
                    break;
                default:
                    ratingImg.setBackgroundResource(R.drawable.r1);
            }
            // Only ratings above 3 offer the store, so 3.5 shows rate_us with the r3 image while
            // exactly 3 gets feedback.
            if (rating > 3.00f) {
                submitBtn.setText(context.getResources().getString(R.string.rate_us));
            } else {
                submitBtn.setText(context.getResources().getString(R.string.feedback));
            }
        });
        submitBtn.setOnClickListener(view -> {
            // The flag is saved on both paths, so choosing feedback also counts as rated.
            dismiss();
            setRated(context);
            if (ratingPB.getRating() > 3.00f) {
                giveRating();
            } else {
                giveFeedback();
            }
        });

    }

    public static void setRated(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("userActivity", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rated", true);
        editor.apply();

    }

    public static boolean isRated(Context context) {
        return context.getSharedPreferences("userActivity", Context.MODE_PRIVATE).getBoolean("rated", false);

    }

    public GiveRatingDialog(Context context) {
        super(context);

        this.context = context;
    }

    private void giveFeedback() {
        String emailBodyEdited = "";
        String emailTitleEdited = "Ovulation Calculator Feedback 37(4.72)";
        String uriText = "mailto:feedback@mail.example?subject=" +
                Uri.encode(emailTitleEdited) + "&body=" + Uri.encode(emailBodyEdited);

        Uri uri = Uri.parse(uriText);

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        context.startActivity(Intent.createChooser(sendIntent, ""));

    }

    private void giveRating() {
        try {
            // Tries the store app's market scheme first; if no activity handles it, the same
            // listing opens over https instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
