/*
 * Hosts a five-page ViewPager2 with a bottom navigation bar, and shows a splash screen with a
 * progress bar until the pages, a subscription check and an optional interstitial ad are ready.
 * Control runs onCreate, then the subscription callback, then loadMainContent, which polls until
 * five fragments exist, then startSplashProgress, showProgressBarAnimation, askPassword and
 * finally either showInterstitialAd or hiding the splash. The fields animation, passwordAsked and
 * splashAdPending carry state between these steps. askPassword is kept to a single run, and
 * splashAdPending stops late ad callbacks from restarting the progress bar.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.FragmentsAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.InterstitialAdDualListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.InterstitialLoadListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.LockHolder;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.PatternDialog;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock.SharedPrefrence;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.GiveRatingDialog;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity{
    MyCustomTheme theme;
    ActivityMainBinding binding;
    /**
     * Static, so the value lasts across recreations of this activity within the same process; it
     * starts at 1 and only grows.
     */
    public static int visitCount = 1;
    private AdsHandler adsHandler;
    /**
     * Stays true until showInterstitialAd runs; the load callbacks check it so a load or failure
     * that arrives after the splash has finished does not restart the progress bar.
     */
    private boolean splashAdPending = true;
    private AdsHandler symptomsPageAdsHandler;
    private FirebaseAnalytics analytics;
    /**
     * Set at the start of askPassword; the end listeners check it so the lock dialog and splash ad
     * are handled once even if another animation later reaches its end.
     */
    private boolean passwordAsked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setTheme(R.style.Theme_OvulationCalculator);
        setContentView(binding.getRoot());
        Utils.setFullScreen(this);
        Utils.darkStatusBarIcons(this);
        FirebaseApp.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);

        // The ad handlers are built only inside this callback, so loadMainContent and everything
        // it triggers run after the subscription check and can rely on
        // SubscriptionPreferences.isPremium and adsHandler being set.
        new SubscriptionPreferences() {
            @Override
            public void onOperationEnd() {
                adsHandler = new AdsHandler(MainActivity.this);
                symptomsPageAdsHandler = new AdsHandler(MainActivity.this);
                // Preloads the interstitial so it may already be ready by the time the splash
                // ends.
                adsHandler.loadInterstitialAd(AdsHandler.INTERSTITIAL_ID);
                loadMainContent();
            }
        }.checkIfUserIsSubscribed(this);
    }

    private void loadMainContent() {

        adsHandler.loadBannerAd(binding.adContainer, AdsHandler.getAdSize(this));
        if (SubscriptionPreferences.isPremium) {
            binding.subCard.setVisibility(View.GONE);
        } else {
            binding.subCard.setOnClickListener(view -> startActivity(new Intent(this, AddSubscriptionActivity.class)));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        MyThemeHandler themeHandler = new MyThemeHandler();
        // theme must be assigned before setUpTheme below, which reads its background image and
        // colour.
        theme = themeHandler.getAppTheme(this);
        binding.viewPager.setAdapter(new FragmentsAdapter(fragmentManager, getLifecycle()));
        // A limit of 5 asks ViewPager2 to build the pages beyond the current one as well, rather
        // than only when they are shown.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setSaveEnabled(false);
        // Swiping is turned off, so pages change only through handleClick from the bottom bar.
        binding.viewPager.setUserInputEnabled(false);
        setUpTheme();
        setUpBottomCLicks();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 1 is the calendar page, where the rating dialog is offered until the
                // user has rated; position 2 is the symptoms page, which shows an interstitial.
                if (position == 1) {
                    if (!GiveRatingDialog.isRated(MainActivity.this)) {
                        new GiveRatingDialog(MainActivity.this).show();
                    }
                } else if (position == 2) {
                    // The 200 ms delay lets the page switch happen before the ad is shown; a new
                    // ad is then requested for the next visit.
                    new Handler().postDelayed(() -> {
                        symptomsPageAdsHandler.showInterstitialAd();
                        symptomsPageAdsHandler.loadInterstitialAd("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
                    }, 200);
                }

                // For non-premium users the home page (0) shows the subscription card in place of
                // the banner, and every other page shows the banner instead.
                if (!SubscriptionPreferences.isPremium) {
                    if (position == 0) {
                        binding.adContainer.setVisibility(View.GONE);
                        binding.subCard.setVisibility(View.VISIBLE);
                    } else {
                        binding.adContainer.setVisibility(View.VISIBLE);
                        binding.subCard.setVisibility(View.GONE);
                    }
                }
            }
        });

        // wait until all five fragments have been created
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Re-checks every 500 ms with no limit, so the splash progress starts only once
                // the fragment count reaches five.
                if (Utils.FRAGMENTS_NO >= 5) {
                    startSplashProgress();
                } else handler.postDelayed(this, 500);
            }
        });
    }
    private void startSplashProgress() {

        // CHECK INTERNET CONNECTION, AND IF ITS AVAILABLE, LOAD THE AD
        if (!SubscriptionPreferences.isPremium && Utils.isInternetAvailable(MainActivity.this)) {

            // The 9-second run is a slow upper bound; when the ad loads or fails, the bar is
            // restarted to finish in 1 second from wherever it is. For example, at 40% after 3.6 s
            // the remaining 60 points are covered in 1 s.
            showProgressBarAnimation(9000);

            adsHandler.loadInterstitialAd(new InterstitialLoadListener() {
                @Override
                public void onAdLoaded() {
                    if (splashAdPending) {
                        showProgressBarAnimation(1000);
                    }
                }

                @Override
                public void onFailedToLoad() {
                    if (splashAdPending) {
                        showProgressBarAnimation(1000);
                    }
                }
            });

        } else showProgressBarAnimation(1000);
    }

    private ObjectAnimator animation;

    /**
     * The first call animates 0 to 100, and its end leads to askPassword(false), which shows no
     * ad. Any later call continues from the current progress, and its end leads to
     * askPassword(true). The premium or offline path makes only the first kind of call.
     */
    private void showProgressBarAnimation(long duration) {
        if (animation != null) {
            // Listeners are removed before cancel, because cancelling fires onAnimationEnd, which
            // would otherwise run askPassword early with show set to false.
            animation.removeAllListeners();
            animation.cancel();
            animation = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.getProgress(), 100);
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!passwordAsked)
                        askPassword(true);
                }
            });
        } else {
            animation = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100);
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!passwordAsked)
                        askPassword(false);
                }
            });
        }

        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * When show is true the interstitial follows, either after the pattern dialog's callback or
     * straight away; when false the splash area is simply hidden.
     */
    private void askPassword(boolean show) {
        passwordAsked = true;
        // Full screen is turned off here, so the lock dialog and the main content appear with a
        // transparent status bar once the splash is done.
        Utils.disableFullScreen(this);
        Utils.makeTransparentStatusBar(this, true);

        // The lock is used only when the switch is on and a non-empty pattern is saved; the lambda
        // repeats the same follow-up as the unlocked branches below.
        if (SharedPrefrence.getPasswordSwitch(this) && !SharedPrefrence.getSavedPattern(this).isEmpty()) {
            PatternDialog patternDialog = new PatternDialog(MainActivity.this, () -> {
                if (show) {
                    showInterstitialAd();
                } else {
                    binding.splashArea.setVisibility(View.GONE);
                }
            });
            patternDialog.showDialog();
            LockHolder.getInstance().setLocked(true);
        } else if (show) {
            showInterstitialAd();
        } else {
            binding.splashArea.setVisibility(View.GONE);
        }
    }

    /**
     * The splash is hidden both when the ad shows and when it is cancelled, so the user is not
     * left on the splash either way.
     */
    private void showInterstitialAd() {
        adsHandler.showInterstitialAd(new InterstitialAdDualListener() {
            @Override
            public void onAdShowed() {
                binding.splashArea.setVisibility(View.GONE);
            }

            @Override
            public void onAdCanceled() {
                binding.splashArea.setVisibility(View.GONE);
            }
        });
        // Cleared straight after the show request, so any later load callback leaves the progress
        // bar alone.
        splashAdPending = false;
    }
    private void setUpBottomCLicks() {
        binding.homeMenu.setOnClickListener(view -> handleClick(0, view));
        binding.calendarMenu.setOnClickListener(view -> handleClick(1, view));
        binding.symptomsMenu.setOnClickListener(view -> handleClick(2, view));
        binding.categoryBlogsMenu.setOnClickListener(v -> handleClick(3, v));
        binding.blogsMenu.setOnClickListener(view -> handleClick(4, view));
    }

    /**
     * Relies on the order of bottomNav's children matching the page indices 0 to 4. It hides the
     * second child (index 1) of every LinearLayout item, then shows it only for the item at pos.
     */
    private void handleClick(int pos, View v) {
        binding.viewPager.setCurrentItem(pos);
        for (int i = 0; i < binding.bottomNav.getChildCount(); i++) {
            if (binding.bottomNav.getChildAt(i) instanceof LinearLayout) {
                View inner = ((LinearLayout) binding.bottomNav.getChildAt(i)).getChildAt(1);
                if (inner != null)
                    inner.setVisibility(View.INVISIBLE);
            }
        }

        if (v instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) v;

            if (binding.bottomNav.getChildAt(pos) instanceof LinearLayout) {
                View inner = ((LinearLayout) binding.bottomNav.getChildAt(pos)).getChildAt(1);
                if (inner != null)
                    inner.setVisibility(View.VISIBLE);
            } else
                Toast.makeText(this, "class : " + layout.getChildAt(pos).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Glide uses the application context, so the image request is not tied to this activity's
     * lifecycle.
     */
    private void setUpTheme() {
        Glide.with(getApplicationContext()).load(theme.getBgImg()).into(binding.bgImg);
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(theme.getThemeColor()));
    }


    //icons for bottom tabs
    private final int[] tabIcons = {
            R.drawable.ic_home,
            R.drawable.ic_calendar,
            R.drawable.ic_add_symp,
            R.drawable.ic_cat_blogs,
            R.drawable.ic_blogs
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for AD_REQ_CODE changes visitCount here.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code AD_REQ_CODE increments visitCount, the count the readers are opened with.
        if (requestCode == AdsHandler.AD_REQ_CODE && resultCode == RESULT_OK) {
            visitCount++;
        }
    }
}
