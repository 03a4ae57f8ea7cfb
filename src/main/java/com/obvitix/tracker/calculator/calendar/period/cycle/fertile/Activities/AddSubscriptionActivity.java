/*
 * Runs a subscription screen with an auto-advancing feature slider, a list of plans, and buttons
 * to subscribe or restore a purchase. The network receiver is registered in onStart and removed in
 * onStop. Its callback calls loadSubscriptions until a plan list has arrived. That call creates
 * the subscription handler that the subscribe and restore buttons need, so both buttons do nothing
 * before then. Picking a plan in the adapter updates selectedSubscriptionId, which the subscribe
 * button passes on. A Handler reposts the slider runnable every three seconds until onDestroy
 * removes it and ends the billing connection.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SliderAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SliderItem;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.Subscription;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.NetworkChangeObserver;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.NoInternetDialog;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityAddSubscriptionBinding;

import java.util.ArrayList;
import java.util.List;

public class AddSubscriptionActivity extends AppCompatActivity {

    private static final String TAG = "Sub_TAG";
    ActivityAddSubscriptionBinding binding;

    /**
     * Index of the slide shown now. The slider runnable moves it forward and wraps it back to 0
     * after the last item.
     */
    private int sliderPosition = 0;
    List<SliderItem> itemList = new ArrayList<>();
    private Handler mHandler;
    private NetworkChangeObserver networkChangeListener;
    private SubscriptionHandler subscriptionHandler;
    /**
     * The plan id sent when Subscribe is tapped. It keeps this default until the adapter reports a
     * selection.
     */
    private String selectedSubscriptionId = "oc_1m";
    private NoInternetDialog noInternetDialog;

    /**
     * Set to true only inside onSubscriptionsLoaded, so later connectivity callbacks stop
     * reloading the list once it has shown.
     */
    private boolean areSubsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.setFullScreen(this);

        noInternetDialog = new NoInternetDialog(this);
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        // The no-argument Handler binds to the looper of the thread that creates it. onCreate runs
        // on the main thread, so the reposted slider steps run there too.
        mHandler = new Handler();

        // The button is disabled and a spinner replaces its text until the listener reports a
        // failure or reports that the billing sheet opened. This stops repeated taps from starting
        // several purchase flows.
        binding.subscribeBtn.setOnClickListener(v -> {
            if (subscriptionHandler == null) {
                return;
            }
            binding.subscribeBtn.setEnabled(false);
            binding.subTxt.setVisibility(View.GONE);
            binding.subPb.setVisibility(View.VISIBLE);
            subscriptionHandler.subscribeToPremium(selectedSubscriptionId, new SubscriptionListener() {
                @Override
                public void onSubscriptionFailed() {
                    // The isShowing check stops a second dialog from stacking, and the isFinishing
                    // check avoids showing a dialog on an activity that is closing.
                    if (!noInternetDialog.isShowing() && !isFinishing()) {
                        noInternetDialog.show();
                    }
                    binding.subTxt.setVisibility(View.VISIBLE);
                    binding.subPb.setVisibility(View.GONE);
                    binding.subscribeBtn.setEnabled(true);
                }

                @Override
                public void onSubscriptionBarOpened() {
                    binding.subTxt.setVisibility(View.VISIBLE);
                    binding.subPb.setVisibility(View.GONE);
                    binding.subscribeBtn.setEnabled(true);
                }
            });
        });

        binding.restorePurchaseBtn.setOnClickListener(v -> {
            // The handler only exists once the network observer has loaded the subscriptions
            if (subscriptionHandler != null) {
                subscriptionHandler.restoreSubscription();
            }
        });

        loadSlider();

        // The observer callback can fire on every connectivity change. Each call before the first
        // successful load builds a new SubscriptionHandler that replaces the previous one.
        networkChangeListener = new NetworkChangeObserver(() -> {
            if (!areSubsLoaded) {
                loadSubscriptions();
            }
        });

    }

    private void loadSubscriptions() {
        // An anonymous subclass receives the loaded plans, hands them to the list, and only then
        // marks them loaded.
        subscriptionHandler = new SubscriptionHandler(this) {
            @Override
            public void onSubscriptionsLoaded(List<Subscription> subscriptionList) {
                showRecyclerView(subscriptionList);
                areSubsLoaded = true;
            }
        };
        subscriptionHandler.loadSubscriptions();
    }

    @Override
    public void onBackPressed() {
        // When the caller set the "main" extra, back shows a spinner over the content, launches
        // MainActivity and clears the task with finishAffinity. Otherwise it only closes this
        // screen.
        if (getIntent().getBooleanExtra("main", false)) {
            binding.scrollView.setVisibility(View.GONE);
            binding.majorPb.setVisibility(View.VISIBLE);
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }

    /**
     * Six slides are added. The runnable highlights the indicator child whose index equals the
     * slide position, so the indicators line up with these items by index.
     */
    private void loadSlider() {
        itemList.add(new SliderItem(R.drawable.s1, R.string.add_free_version, R.string.d1));
        itemList.add(new SliderItem(R.drawable.s2, R.string.access_premium_blogs, R.string.d2));
        itemList.add(new SliderItem(R.drawable.s3, R.string.boost_performance, R.string.d3));
        itemList.add(new SliderItem(R.drawable.eye_catching_templates, R.string.eye_catching_templates, R.string.d4));
        itemList.add(new SliderItem(R.drawable.premium_care, R.string.premium_care, R.string.d5));
        itemList.add(new SliderItem(R.drawable.pro_tips, R.string.pro_tips, R.string.d6));

        binding.slider.setAdapter(new SliderAdapter(itemList, this));
        startRepeatingTask();
    }

    //// SCROLL SLIDER TIMER
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            // The finally block reposts the runnable after 3000 ms even if the UI step throws, so
            // the loop runs until stopRepeatingTask. With six items the limit is 5, so the
            // position steps 1, 2, 3, 4, 5 and then back to 0. The very first run already moves
            // from 0 to 1.
            try {
                runOnUiThread(() -> {
                    if (sliderPosition < itemList.size() - 1) sliderPosition++;
                    else sliderPosition = 0;

                    // Every indicator is reset to the disabled image first, then only the current
                    // one is set to enabled.
                    binding.slider.setCurrentItem(sliderPosition, true);
                    /// SLIDER INDICATORS
                    for (int i = 0; i < binding.indicators.getChildCount(); i++) {
                        ((ImageView) binding.indicators.getChildAt(i)).setImageResource(R.drawable.ic_slider_disable);
                    }
                    ((ImageView) binding.indicators.getChildAt(sliderPosition)).setImageResource(R.drawable.ic_slider_enabled);
                });

            } finally {
                mHandler.postDelayed(mStatusChecker, 3 * 1000);
            }
        }
    };

    /**
     * Calls run directly, so the first step happens at once during onCreate. Each later step comes
     * from the handler post.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    /**
     * Removes the pending post, which breaks the repost chain so the runnable no longer touches
     * the binding after destruction.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The billing connection is ended only when a handler was created, which means a
        // subscription load was started.
        stopRepeatingTask();
        if (subscriptionHandler != null) {
            BillingClient billingClient = subscriptionHandler.getBillingClient();
            if (billingClient != null) {
                billingClient.endConnection();
            }
        }
    }

    /**
     * The adapter's onSubscriptionSelected override is the only place that changes
     * selectedSubscriptionId. Any exception while showing the list is logged and swallowed.
     */
    private void showRecyclerView(List<Subscription> subscriptions) {
        try {
            synchronized (subscriptions) {
                binding.subscriptionsRecycler.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.subscriptionsRecycler.setAdapter(new SubscriptionAdapter(subscriptions, this) {
                    @Override
                    public void onSubscriptionSelected(String id) {
                        selectedSubscriptionId = id;

                        Log.d(TAG, "id --> " + id);
                    }
                });
            }
        } catch (Exception e) {
            Log.d(TAG, "error --> " + e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        // CONNECTIVITY_ACTION broadcasts reach the observer only between onStart and onStop, so
        // subscriptions load while the screen is visible.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener, filter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }

}
