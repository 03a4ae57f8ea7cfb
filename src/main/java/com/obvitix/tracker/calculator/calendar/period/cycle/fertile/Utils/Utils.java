/*
 * Static helpers for window and status-bar styling, view tinting, connectivity checks, JSON asset
 * loading with an English fallback, drawable lookup by name, name normalising, and date
 * formatting. The methods keep no shared state and can be called in any order. Several of them
 * write the decor view's system UI flags, and each such call replaces the whole flag set left by
 * the previous one.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Utils {

    public static int FRAGMENTS_NO = 0;

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect. resId is
     * a color resource resolved through ContextCompat, not a raw ARGB value.
     */
    public static void setStatusBarColor(int resId, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(activity, resId));
    }

    /**
     * Undoes setFullScreen by clearing FLAG_LAYOUT_NO_LIMITS. Resetting the system UI flags to
     * VISIBLE also drops any layout or light-icon flags set by makeTransparentStatusBar or
     * darkStatusBarIcons.
     */
    public static void disableFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when the service is absent
     * or no network is connected. isInternetAvailable below checks only the active network
     * instead.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) return true;
            }
        }
        return false;
    }

    /**
     * color is a color resource id. The view must already have a background, because
     * getBackground() returning null throws NullPointerException.
     */
    public static void setViewTint(View view, int color) {
        int tintColor = ContextCompat.getColor(view.getContext(), color);
        view.getBackground().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Null gives null; anything else gives its toString().
     */
    public static String getStringFromObj(Object obj) {
        String str = null;
        if (obj != null) str = obj.toString();
        return str;
    }

    /**
     * Null and Boolean.FALSE both give false. A non-null value that is not a Boolean throws
     * ClassCastException at the cast.
     */
    public static boolean getBoolFromObj(Object obj) {
        Boolean b = null;
        if (obj != null) b = (Boolean) obj;
        return Boolean.TRUE.equals(b);
    }

    /**
     * Lets content draw behind a transparent status bar. On API 23 and above with lightStatusBar,
     * the flags are set again with LIGHT_STATUS_BAR added. setSystemUiVisibility replaces the
     * whole set, so the layout flags must be repeated or they would be lost.
     */
    public static void makeTransparentStatusBar(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);

        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Defaults to dark status-bar icons.
     */
    public static void makeTransparentStatusBar(Activity activity) {
        makeTransparentStatusBar(activity, true);
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Any failure on the requested asset switches to an English file with the same suffix. For
     * example, "fr_c.json" falls back to "en_c.json", and "fr.json" falls back to "en.json". If
     * the fallback also fails, a toast is shown and null is returned, so callers must check for
     * null.
     */
    public static List<HashMap<String, Object>> readAssetFile(Context context, String name) {
        try {
            return JsonHelper.getJsonData(context, name);
        } catch (Exception e) {
            String fallbackAsset = "en.json";

            if (name.endsWith("_c.json"))
                fallbackAsset = "en_c.json";
            else if (name.endsWith("_g.json"))
                fallbackAsset = "en_g.json";

            try {
                return JsonHelper.getJsonData(context, fallbackAsset);
            } catch (IOException ignored) {
                Toast.makeText(context, "something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }

    /**
     * getIdentifier returns 0 when no drawable has that name. The single retry swaps a dotless ı
     * for i. If both lookups miss, 0 is returned.
     */
    public static int getResId(String resName, Activity activity) {
        String packageName = activity.getPackageName();

        int resId = activity.getResources().getIdentifier(resName, "drawable", packageName);
        if (resId == 0) {
            resName = resName.replace("ı", "i"); // retry with dotless i replaced by a plain i
            resId = activity.getResources().getIdentifier(resName, "drawable", packageName);
        }
        return resId;
    }

    public static String htmlToText(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * Turns a display title into a resource-style name. For example, "Tips & Tricks?" becomes
     * "tips & tricks", then "tips_&_tricks", then "tips_and_tricks". "1st day's" becomes
     * "_1st_days", because resource names cannot start with a digit.
     */
    public static String lowerUnder(String name) {
        // Trim trailing question mark if it exists.
        if (name.endsWith("?")) {
            name = name.substring(0, name.length() - 1);
        }
        // Lower case and replace spaces with underscores.
        name = name.toLowerCase().replace(" ", "_");
        name = name.replace("&", "and");
        name = name.replace("-", "_");
        name = name.replace(",", "");
        name = name.replace("'", "");
        return startsWithDigit(name) ? "_" + name : name;
    }
    private static boolean startsWithDigit(String str) {
        return str != null && !str.isEmpty() && Character.isDigit(str.charAt(0));
    }
    /**
     * Formats as day/month/year with English digits in the device time zone, so the same millis
     * can give a different day in another zone.
     */
    public static String getDateStr(long dateInMillis) {
        SimpleDateFormat sdfNow = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return sdfNow.format(new Date(dateInMillis));
    }


    /**
     * The background is wrapped so the tint applies on all API levels, then the wrapped drawable
     * is installed back. tintColor is a color resource id.
     */
    public static void setButtonTint(AppCompatButton button, int tintColor) {
        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(button.getContext(), tintColor));
        button.setBackgroundDrawable(wrappedDrawable);
    }

    /**
     * Gives the full English month name in the device time zone, for example "March".
     */
    public static String getMonthFromDate(long date) {
        return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date(date)); // returns month name only

    }

    /**
     * Tints the layout's background through a single-color tint list resolved from the resource
     * id.
     */
    public static void setTint(LinearLayout view, int colorId) {
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorId)));
    }

    /**
     * SRC_IN replaces the image's colors with the tint while keeping its alpha, so the icon's
     * shape stays visible.
     */
    public static void setTint(ImageView imageView, int colorId) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorId), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Resolves a ColorStateList resource, so a selector resource can tint the pressed and disabled
     * states separately.
     */
    public static void setButtonTint(Button button, int tintColor) {
        button.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), tintColor));
    }

    /**
     * Replaces the whole flag set with LIGHT_STATUS_BAR alone, which clears the layout flags set
     * by makeTransparentStatusBar. Below API 23 it does nothing.
     */
    public static void darkStatusBarIcons(Activity activity) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M))
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * With no focused view, getCurrentFocus() is null. The resulting exception is caught and
     * printed, so the call does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context or a missing service gives false. Only the currently active network is
     * checked.
     */
    public static boolean isInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isConnected();
            }
        }
        return false;
    }
}
