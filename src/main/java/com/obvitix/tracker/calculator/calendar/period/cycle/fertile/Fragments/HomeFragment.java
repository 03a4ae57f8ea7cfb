/*
 * Shows a home screen with a swipeable day-by-day calendar, a fertility-chance label for the shown
 * day, four cycle cards (next period, ovulation, fertile days, safe days) and article carousels.
 * Non-premium users also get ads and a subscription card. onCreateView builds the date pager first
 * and only then loads the stored cycle rows into detailsList. Each pager scroll calls showDateAt,
 * which reads the saved last date and lengths from preferences. It passes them to mentionResult
 * for the cards and uses them in a loop over detailsList for the chance label. The dates list
 * (whose indexes are the pager positions) and detailsList are shared by these methods, page
 * selections count toward interstitial ads, and onDestroy ends the billing connection opened for
 * the subscription card.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.EditPeriodActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SetRemindersActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SettingActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.CategoryFeaturedBlogAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.DateAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.FeaturedArticlesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.HomeRecyclerAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.Subscription;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionListener;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.DateDetails;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.OvulationDetailsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.OvulationData;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.MyDateUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.NoInternetDialog;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.OvulationCalculations;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.SharedPreferenceUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentHomeBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class HomeFragment extends Fragment {
    FragmentHomeBinding binding;
    OvulationDetailsHandler handler;
    /**
     * Starts as an empty list, so the row loops in mentionResult and showDateAt do nothing until
     * onCreateView loads the stored rows.
     */
    private List<DateDetails> detailsList = new ArrayList<>();
    String fertileDays, safeDays;
    /**
     * One Calendar per day across the previous, current and next year; index i is page i of the
     * view pager and of DateAdapter.
     */
    List<Calendar> dates;
    private NoInternetDialog noInternetDialog;
    /**
     * Subscription id passed to subscribeToPremium when the user taps subscribe without picking an
     * entry from the subscription list.
     */
    private String selectedSubscriptionId = "oc_1m";
    /**
     * Delimiter between the start and end dates inside stored safe-day and fertile-day range
     * strings.
     */
    private static final String separator = " --- ";
    private AdsHandler adsHandler;
    private SubscriptionHandler subscriptionHandler;
    private HomeRecyclerAdapter adapter;
    private int pageSelectCount = 1;
    /**
     * Set in onCreateView; loadHorizontalDates and showDateAt parse and use their own local copies
     * instead.
     */
    private int periodLength;


    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater);
        Utils.FRAGMENTS_NO++;
        noInternetDialog = new NoInternetDialog(getContext());
        SharedPreferenceUtils.getDate(getActivity());
        // Values that fail to parse stay at zero here, as in loadHorizontalDates.
        try {
            periodLength = Integer.parseInt(SharedPreferenceUtils.getPeriodLength(getActivity()));
        } catch (NumberFormatException ignored) {
        }
        // Runs before the stored rows are loaded below, so its first mentionResult call sees an
        // empty detailsList and shows only values computed from preferences.
        loadHorizontalDates();
        try {
            int cycleLength = Integer.parseInt(SharedPreferenceUtils.getCycleLength(getActivity()));
        } catch (NumberFormatException ignored) {
        }
        binding.drawerImg.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));

        // The reminder bell is offered only from API 23 upwards; on older versions it is removed
        // from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.bellBtn.setVisibility(View.VISIBLE);
            binding.bellBtn.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SetRemindersActivity.class)));
        } else {
            binding.bellBtn.setVisibility(View.GONE);
        }


        Utils.setTint(binding.drawerImg, new MyThemeHandler().getAppTheme(getActivity()).getThemeColor());
        binding.editPeriodBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditPeriodActivity.class)));
        // Premium state is read once here; for a premium user adsHandler and subscriptionHandler
        // stay null, which handleChange and onDestroy check for.
        if (!SubscriptionPreferences.isPremium) {
            adsHandler = new AdsHandler(getActivity());
            adsHandler.loadNativeAd(binding.nativeFrame);
            adsHandler.loadNativeAd(binding.adContainer);
            loadSubscriptionCard();
            binding.premiumBtn.setVisibility(View.VISIBLE);
            binding.premiumBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddSubscriptionActivity.class)));

        }
        binding.articlesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        setUpTheme();
        handler = new OvulationDetailsHandler(getActivity());
        // showDateAt and mentionResult compare each pager date against the next-period, fertile,
        // ovulation and safe-day strings of these rows.
        detailsList = handler.getAllOvulationDetails("ovulation_details_home");
        showHorizontalArticles();

        return binding.getRoot();
    }

    private void loadSubscriptionCard() {
        // The anonymous subclass routes the loaded list into showPremiumCard, so the card stays
        // hidden until the subscriptions have loaded.
        subscriptionHandler = new SubscriptionHandler(getContext()) {
            @Override
            public void onSubscriptionsLoaded(List<Subscription> subscriptionList) {
                showPremiumCard(subscriptionList);
            }
        };
        subscriptionHandler.loadSubscriptionsMini();

    }

    private void showPremiumCard(List<Subscription> subscriptionList) {
        binding.premiumCard.setVisibility(View.VISIBLE);
        // Selecting an entry only records its id; nothing is bought until the subscribe button is
        // tapped.
        SubscriptionAdapter adapter = new SubscriptionAdapter(subscriptionList, getActivity()) {
            @Override
            public void onSubscriptionSelected(String subscriptionId) {
                selectedSubscriptionId = subscriptionId;
            }
        };
        binding.subRecycler.setAdapter(adapter);
        binding.subscribeBtn.setOnClickListener(v -> {
            // Disables the button and swaps its text for a progress bar so a second tap cannot
            // start another purchase flow; both listener callbacks below undo this.
            binding.subscribeBtn.setEnabled(false);
            binding.subTxt.setVisibility(View.GONE);
            binding.subPb.setVisibility(View.VISIBLE);
            subscriptionHandler.subscribeToPremium(selectedSubscriptionId, new SubscriptionListener() {
                @Override
                public void onSubscriptionFailed() {
                    // The no-internet dialog is not stacked if already showing, and the button is
                    // re-enabled so the user can retry.
                    if (!noInternetDialog.isShowing())
                        noInternetDialog.show();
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
    }

    /**
     * themeColor is a color resource id: it is resolved through getResources for the date text and
     * passed as an id to the tint helpers.
     */
    private void setUpTheme() {
        MyCustomTheme theme = new MyThemeHandler().getAppTheme(getActivity());
        int themeColor = theme.getThemeColor();
        Utils.setButtonTint(binding.editPeriodBtn, themeColor);
        binding.dateTv.setTextColor(getResources().getColor(themeColor));
        binding.bannerLayout.setImageResource(theme.getBgImg());
        Utils.setTint(binding.btnNext, themeColor);
        Utils.setTint(binding.btnPrevious, themeColor);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so returning to this screen fetches the featured blogs again.
        showFeatureBlogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // subscriptionHandler exists only when the view was created for a non-premium user; its
        // billing connection is ended here when present.
        if (subscriptionHandler != null) {
            BillingClient billingClient = subscriptionHandler.getBillingClient();
            if (billingClient != null) {
                billingClient.endConnection();
            }
        }
    }

    private void showFeatureBlogs() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ApiUtils.fetchFeatureBlogs(activity, list -> {
                // A null list leaves the featured carousel as it was.
                if (list != null) {
                    binding.articlesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    binding.articlesRecycler.setAdapter(new FeaturedArticlesAdapter(list, getActivity()));
                }
            });
        }
    }

    private void loadHorizontalDates() {
        // The pages are built first so findCurrentDatePosition can locate today among them.
        dates = generateDateList();
        DateAdapter dateAdapter = new DateAdapter(getContext(), dates);
        binding.viewPager.setAdapter(dateAdapter);
        // Keeps two pages on each side of the current one alive, so the scaled neighbours drawn by
        // the transformer below are ready.
        binding.viewPager.setOffscreenPageLimit(2);
        // At position 0 a page is full size; at position 1 or -1 it is scaled to 0.7 and shifted
        // 0.7 of its width toward the centre, so neighbouring days peek in beside the current one.
        binding.viewPager.setPageTransformer(false, (page, position) -> {
            float scaleFactor = 1.0f - Math.abs(position) * 0.3f;
            page.setTranslationX(-page.getWidth() * position * 0.7f);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        });
        // Example: if the previous year had 365 days and today is 3 February, today is at index
        // 365 + 33 = 398.
        int currentDatePosition = findCurrentDatePosition(dates, Calendar.getInstance());
        binding.viewPager.setCurrentItem(currentDatePosition);

        // Same preference reads as in showDateAt, done here so the cards show values for the
        // current time before any swipe.
        String lastDate = SharedPreferenceUtils.getDate(getActivity());
        int cycleLength = 0, periodLength = 0;
        try {
            periodLength = Integer.parseInt(SharedPreferenceUtils.getPeriodLength(getActivity()));
            cycleLength = Integer.parseInt(SharedPreferenceUtils.getCycleLength(getActivity()));
        } catch (NumberFormatException ex) {
            // values that could not be parsed stay at zero
        }
        try {
            // A ParseException is dropped here; if it occurs before the adapter is created,
            // homeRecyclerView stays without an adapter until a later call succeeds.
            mentionResult(Calendar.getInstance().getTime(), lastDate, cycleLength, periodLength);
        } catch (ParseException ignored) {
        }

        binding.btnPrevious.setOnClickListener(v -> {
            // On the first page this passes -1, and on the last page the next button passes the
            // page count; ViewPager clamps both to the valid range.
            int previousItem = binding.viewPager.getCurrentItem() - 1;
            binding.viewPager.setCurrentItem(previousItem);
        });

        binding.btnNext.setOnClickListener(v -> {
            int nextItem = binding.viewPager.getCurrentItem() + 1;
            binding.viewPager.setCurrentItem(nextItem);
        });

        // Attached after the initial setCurrentItem, so the jump to today does not count toward
        // the ad counter.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe, so the date text, cards and chance label are
                // recomputed for the reported position on each scroll step.
                showDateAt(position);

            }

            @Override
            public void onPageSelected(int position) {
                // Premium is checked on each selection, so ads stop once the flag turns true.
                if (!SubscriptionPreferences.isPremium)
                    handleChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private int findCurrentDatePosition(List<Calendar> dateList, Calendar currentDate) {
        for (int i = 0; i < dateList.size(); i++) {
            if (isSameDay(dateList.get(i), currentDate)) {
                return i;
            }
        }
        return 0;  // Default to the first position if not found
    }

    /**
     * Three consecutive years hold at most one leap year, so the list has 1,095 or 1,096 entries.
     */
    private List<Calendar> generateDateList() {
        List<Calendar> dateList = new ArrayList<>();
        Calendar currentDate = Calendar.getInstance();
        int currentYear = currentDate.get(Calendar.YEAR);

        addDatesForYear(dateList, currentYear - 1);
        addDatesForYear(dateList, currentYear);
        addDatesForYear(dateList, currentYear + 1);

        return dateList;
    }

    private void addDatesForYear(List<Calendar> dateList, int year) {
        for (int month = Calendar.JANUARY; month <= Calendar.DECEMBER; month++) {
            // Each Calendar keeps the time of day from getInstance because set changes only year,
            // month and day; isSameDay ignores the time, so matching still works.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, 1);
            // Between 28 and 31, taken from the month with its day fixed to 1.
            int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= daysInMonth; day++) {
                Calendar date = Calendar.getInstance();
                date.set(year, month, day);
                dateList.add(date);
            }
        }
    }

    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    private void handleChange() {
        // The count starts at 1, so the fourth selection reaches 5 and shows an interstitial, as
        // does every fifth selection after that; every other selection loads the next ad instead.
        pageSelectCount++;

        if (adsHandler != null)
            if (pageSelectCount % 5 == 0) {
                adsHandler.showInterstitialAd();
            } else {
                adsHandler.loadInterstitialAd();
            }
    }

    private void showDateAt(int position) {
        // position indexes dates, which matches the pager pages one to one.
        Date date = dates.get(position).getTime();
        binding.dateTv.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date));

        String lastDate = SharedPreferenceUtils.getDate(getActivity());
        int cycleLength = 0, periodLength = 0;
        try {
            periodLength = Integer.parseInt(SharedPreferenceUtils.getPeriodLength(getActivity()));
            cycleLength = Integer.parseInt(SharedPreferenceUtils.getCycleLength(getActivity()));
        } catch (NumberFormatException ex) {
            // values that could not be parsed stay at zero
        }
        try {
            mentionResult(date, lastDate, cycleLength, periodLength);
        } catch (ParseException e) {
            // A parse failure shows a short toast, and the chance label below is still updated.
            Toast.makeText(getActivity(), "failed", Toast.LENGTH_SHORT).show();
        }
        // The first row whose range holds the date sets the label and breaks. Each non-matching
        // row sets low, so low remains only when no row matches, and an empty list leaves the
        // previous label unchanged.
        for (DateDetails detail : detailsList) {
            try {
                // Period days run from the row's next period to that date plus periodLength; the
                // equality check also counts the start day itself.
                if (MyDateUtils.isDateBetween(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date), detail.getNextPeriod(), OvulationCalculations.addDays(detail.getNextPeriod(), periodLength), "yyyy-MM-dd")
                        || detail.getNextPeriod().equals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date))) {
                    mentionCondition(R.string.very_low);
                    break;
                } else if (MyDateUtils.isDateBetween(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date), OvulationCalculations.minusDays(detail.getFertileDays().split("---")[0].trim(), 1), OvulationCalculations.addDays(detail.getFertileDays().split("---")[1].trim(), 1), "yyyy-MM-dd")) {
                    // Only the exact stored ovulation day rates high; any other day in the widened
                    // fertile range rates medium.
                    if (detail.getOvulationPeriod().equals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)))
                        mentionCondition(R.string.high);
                    else mentionCondition(R.string.medium);
                    break;
                } else mentionCondition(R.string.low);
            } catch (ParseException e) {
                // A row that fails to parse is logged, and the loop moves on to the next row.
                Log.d("TAG", "error --> " + e.getMessage());
            }
        }
    }

    private void showHorizontalArticles() {
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            ApiUtils.fetchCategories(activity, list -> {
                if (list != null && !list.isEmpty()) {

                    Random random = new Random();
                    // One category is chosen at random on each call and its blog list fills the
                    // carousel; the empty check matters because nextInt needs a positive bound.
                    int randomIndex = random.nextInt(list.size());
                    binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                    binding.horizontalRecyclerView.setAdapter(new CategoryFeaturedBlogAdapter(list.get(randomIndex).getBlogList(), getActivity()));
                }
            });
        }
    }

    /**
     * condition is a string resource id used both for the text and to pick the image; any id other
     * than very_low, high or medium gets the low-chance image.
     */
    private void mentionCondition(int condition) {
        binding.conditionTv.setText(condition);
        if (condition == R.string.very_low)
            Glide.with(getActivity()).load(R.drawable.very_low_chances).into(binding.conditionImg);

        else if (condition == R.string.high) {
            Glide.with(getActivity()).load(R.drawable.high_chances).into(binding.conditionImg);
            Glide.with(getActivity()).load(R.drawable.high_chances).into(binding.conditionImg);
        } else if (condition == R.string.medium) {
            Glide.with(getActivity()).load(R.drawable.high_chances).into(binding.conditionImg);
        } else
            Glide.with(getActivity()).load(R.drawable.low_chances).into(binding.conditionImg);
    }

    /**
     * Starts from values computed from the saved last period date and cycle length. Each value is
     * then replaced by a stored row's value dated after date and before date plus cycleLength
     * days, or equal to date itself.
     */
    private void mentionResult(Date date, String lastDate, int cycleLength, int periodLength) throws ParseException {
        String ovulation = OvulationCalculations.getOvulation(lastDate, cycleLength);
        String nextPeriod = OvulationCalculations.getNextPeriod(lastDate, cycleLength);
        String fertileWindow = OvulationCalculations.getFertileWindow(lastDate, cycleLength);
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        Log.d("DatesMatching", "currentDate --> " + currentDate);
        String safeDays = OvulationCalculations.getSafeDays(lastDate, cycleLength, periodLength);
        for (DateDetails detail : detailsList) {
            // Of the rows whose next period falls strictly after the given date and strictly
            // before that date plus the cycle length in days, or on the given date itself, the
            // last such row wins because this loop has no break. The three loops below stop at
            // their first match instead.
            if ((MyDateUtils.getDateFromString(detail.getNextPeriod(), "-").after(date) && MyDateUtils.getDateFromString(detail.getNextPeriod(), "-").before(MyDateUtils.getDateFromString(OvulationCalculations.addDays(currentDate, cycleLength), "-"))) || detail.getNextPeriod().equals(currentDate)) {
                nextPeriod = detail.getNextPeriod();
                Log.d("DatesMatchingTrue", "nextPeriod --> " + nextPeriod);
            }
        }
        for (DateDetails detail : detailsList) {
            // Only the end of each stored safe-day range, the part after separator, is compared.
            if ((MyDateUtils.getDateFromString(detail.getSafeDays().split(separator)[1], "-").after(date) && MyDateUtils.getDateFromString(detail.getSafeDays().split(separator)[1], "-").before(MyDateUtils.getDateFromString(OvulationCalculations.addDays(currentDate, cycleLength), "-"))) || detail.getSafeDays().split(separator)[1].equals(currentDate)) {
                safeDays = detail.getSafeDays();
                break;
            }
        }
        for (DateDetails detail : detailsList) {
            // Here the range start must fall after date and the range end before the limit, while
            // the equality test uses the end.
            if ((MyDateUtils.getDateFromString(detail.getFertileDays().split(separator)[0], "-").after(date) && MyDateUtils.getDateFromString(detail.getFertileDays().split(separator)[1], "-").before(MyDateUtils.getDateFromString(OvulationCalculations.addDays(currentDate, cycleLength), "-"))) || detail.getFertileDays().split(separator)[1].equals(currentDate)) {
                fertileWindow = detail.getFertileDays();
                break;
            }
        }
        for (DateDetails detail : detailsList) {
            if ((MyDateUtils.getDateFromString(detail.getOvulationPeriod(), "-").after(date) && MyDateUtils.getDateFromString(detail.getOvulationPeriod(), "-").before(MyDateUtils.getDateFromString(OvulationCalculations.addDays(currentDate, cycleLength), "-"))) || detail.getOvulationPeriod().equals(currentDate)) {
                ovulation = detail.getOvulationPeriod();
                break;
            }
        }

        // Each card gets a formatted date or range and the count of days from currentDate to the
        // card's date; for ranges the count runs to the start.
        List<OvulationData> ovulationDataList = new ArrayList<>();
        ovulationDataList.add(new OvulationData(R.drawable.ic_next_period, getResources().getString(R.string.next_period), MyDateUtils.formatDateOrRange(nextPeriod, "yyyy-MM-dd", "MMM dd"), String.valueOf(OvulationCalculations.daysBetweenTwoDates(currentDate, nextPeriod)), "0", R.color.next_period_bg_color, R.color.next_period_front_color));
        ovulationDataList.add(new OvulationData(R.drawable.ic_next_ovulation, getResources().getString(R.string.next_ovulation), MyDateUtils.formatDateOrRange(ovulation, "yyyy-MM-dd", "MMM dd"), String.valueOf(OvulationCalculations.daysBetweenTwoDates(currentDate, ovulation)), "0", R.color.next_ovulation_bg_color, R.color.next_ovulation_front_color));
        ovulationDataList.add(new OvulationData(R.drawable.ic_fertile_days, getResources().getString(R.string.fertile_days), MyDateUtils.formatDateOrRange(fertileWindow, "yyyy-MM-dd", "dd MMM"), String.valueOf(OvulationCalculations.daysBetweenTwoDates(currentDate, fertileWindow.split(separator)[0])), "0", R.color.fertile_days_bg_color, R.color.fertile_days_front_color));
        // The safe-day string is split on a single space, so the count uses the text before its
        // first space, the range's start date.
        ovulationDataList.add(new OvulationData(R.drawable.ic_safe_days, getResources().getString(R.string.safe_days), MyDateUtils.formatDateOrRange(safeDays, "yyyy-MM-dd", "dd MMM"), String.valueOf(OvulationCalculations.daysBetweenTwoDates(currentDate, safeDays.split(" ")[0])), "0", R.color.safe_days_bg_color, R.color.safe_days_front_color));

        // The adapter is created once and later only given new lists, so frequent scroll updates
        // reuse it rather than replacing the recycler's adapter.
        if (adapter != null)
            adapter.setList(ovulationDataList);
        else {
            adapter = new HomeRecyclerAdapter(ovulationDataList, getActivity());
            binding.homeRecyclerView.setAdapter(adapter);
        }
    }
}
