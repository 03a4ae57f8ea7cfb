/*
 * Shows the article list for one category chosen on the previous screen, with a banner ad and a
 * themed background. The intent supplies the title as "name" and the category index as "pos", and
 * nothing is fetched without an index. Articles are fetched through ApiUtils while a shimmer
 * shows. A usable reply fills the list; otherwise an offline panel offers a retry that repeats the
 * fetch.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.GeneralBlogAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityInnerBlogsBinding;

public class InnerBlogsActivity extends AppCompatActivity {

    ActivityInnerBlogsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInnerBlogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.makeTransparentStatusBar(this, true);

        // load ad
        AdsHandler adsHandler = new AdsHandler(this);
        adsHandler.loadBannerAd(binding.bannerAdContainer, AdsHandler.getAdSize(InnerBlogsActivity.this));


        binding.backBtn.setOnClickListener(v -> onBackPressed());

        setUpTheme();



        loadBlogs();
    }

    private void setUpTheme() {
        MyCustomTheme myCustomTheme = new MyThemeHandler().getAppTheme(this);
        binding.main.setBackgroundResource(myCustomTheme.getBgImg());
    }

    private void loadBlogs() {
        Intent intent = getIntent();
        binding.titleTv.setText(intent.getStringExtra("name"));
        // -1 is the default meaning no index. Any other value must be a valid index into the
        // fetched category list.
        int categoryIndex = intent.getIntExtra("pos",-1);


        if(categoryIndex!=-1)
            discoverArticles(categoryIndex);
    }

    private void discoverArticles(int categoryIndex) {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        ApiUtils.fetchInnerArticles(this, allCategories -> {

            // Success requires more than one category; null, empty or a single category shows the
            // offline panel instead.
            if (allCategories!=null && allCategories.size()>1){
                // MainActivity.visitCount is read at the moment the reply arrives, not when the
                // screen opened.
                binding.blogsRecycler.setAdapter(new GeneralBlogAdapter(allCategories.get(categoryIndex).getData(),this,true,false, MainActivity.visitCount));
                showArticles();
            }
            else {
               Button tryAgain = binding.offlineArea.tryAgainBtn;

                binding.shimmerLayout.setVisibility(View.GONE);
                binding.offlineArea.parentLayout.setVisibility(View.VISIBLE);

                // The retry hides the panel and re-enters this method, which shows and restarts
                // the shimmer before fetching again.
                tryAgain.setOnClickListener(v -> {
                    binding.offlineArea.parentLayout.setVisibility(View.GONE);
                    discoverArticles(categoryIndex);
                });

                Utils.setButtonTint(binding.offlineArea.tryAgainBtn,new MyThemeHandler().getAppTheme(this).getThemeColor());

            }

        });
    }


    private void showArticles() {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.blogsRecycler.setVisibility(View.VISIBLE);
    }
}
