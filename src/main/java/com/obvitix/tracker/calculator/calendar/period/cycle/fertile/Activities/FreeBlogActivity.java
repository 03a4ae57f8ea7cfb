/*
 * Shows one article passed in through the launching intent, records it as recent, toggles its like
 * state, and lists up to five shuffled related articles from local storage. The article is keyed
 * by title when one is given, otherwise by heading, and the same key is used for likes and
 * recents. A visit counter received as extra "v" is incremented, returned as "visited" when the
 * screen closes, and also decides a flag passed to the general-article adapter. Liking shows an
 * interstitial ad, and unliking only reloads one.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.FeaturedArticlesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.InnerArticlesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads.AdsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.JsonStorageManager;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Likes;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Recents;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.LikesHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.RecentsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.FeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityFreeBlogBinding;

import java.util.Collections;
import java.util.List;

public class FreeBlogActivity extends AppCompatActivity {
    /**
     * Fallback key for likes and recents when title is null.
     */
    private String heading ;

    private String title ;
    /**
     * Count of visited article screens, carried in through the intent and back out through the
     * result.
     */
    private int visitCount = 0 ;


    private LikesHandler likesHandler;
    private RecentsHandler recentsHandler;
    private AdsHandler adsHandler;
    ActivityFreeBlogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFreeBlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.makeTransparentStatusBar(this, true);
        Utils.darkStatusBarIcons(this);

        // A missing extra reads as 0, so the count starts at 0 and becomes 1 below; an extra of 3
        // gives 4.
        if (getIntent().getIntExtra("v",0)!=0){

            this.visitCount = getIntent().getIntExtra("v",0);
        }
        this.visitCount++;



        likesHandler = new LikesHandler(FreeBlogActivity.this);
        recentsHandler = new RecentsHandler(FreeBlogActivity.this);
        adsHandler = new AdsHandler(this);

        // Set up back button
        binding.backButton.setOnClickListener(v -> onBackPressed());

        // Get intent data
        Intent intent = getIntent();
        heading = intent.getStringExtra("heading");
        title = intent.getStringExtra("title");
        // When true, general articles are shown even if a title exists.
        boolean categories =intent.getBooleanExtra("categories",false);
        String body = intent.getStringExtra("body");

        if (body != null) {
            // Split the body at the first closing </p> tag
            String[] parts = body.split("</p>", 2);// ye 2 agr nhi lgayege toh jitni bhi </p> hai body me sab par split hojaegi
            String text1 = parts[0] + "</p>";
            String text2 = parts.length > 1 ? parts[1] : "";
            binding.blogBodyTv1.setText(Html.fromHtml(text1));
            binding.blogBodyTv2.setText(Html.fromHtml(text2));
        }
        String imageUrl = intent.getStringExtra("imgRes");
        Glide.with(this).load(imageUrl).into(binding.blogImg);


        // Check if the current article is liked and update the UI accordingly
        checkLike();

        // Handle the recent
        handleRecent();

        // Set up click listener for like button
        binding.likeButton.setOnClickListener(v -> handleLike());

        adsHandler.loadInterstitialAd();

        // Featured articles need a title and no categories flag. Every other case gets general
        // articles, loaded 300 ms later through a Handler on this thread.
        if (title != null && !categories){
            loadFeaturedArticles();

        }else {

            new Handler().postDelayed(this::loadGeneralArticles, 300);

        }



    }


    private void loadFeaturedArticles() {

        JsonStorageManager jsonStorageManager = new JsonStorageManager(this);
        List<FeaturedArticle> featuredArticles  = jsonStorageManager.loadFeatureArticlesFromStorage();
        // Shuffling before subList gives a random pick of at most five; when fewer are stored, all
        // of them are shown.
        Collections.shuffle(featuredArticles);
        featuredArticles = featuredArticles.subList(0, Math.min(5, featuredArticles.size()));
        binding.featuredBlogsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.featuredBlogsRecycler.setAdapter(new FeaturedArticlesAdapter(featuredArticles,this));

    }

    private void loadGeneralArticles() {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(this);
        List<Article> generalArticles  = jsonStorageManager.loadGeneralArticlesFromStorage();
        Collections.shuffle(generalArticles);
        generalArticles = generalArticles.subList(0, Math.min(5, generalArticles.size()));
        binding.generalBlogsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The boolean is true only for even counts above 0, so 2 or 4 pass but 1 or 3 do not.
        binding.generalBlogsRecycler.setAdapter(new InnerArticlesAdapter(generalArticles, this,visitCount>0 && visitCount%2==0,visitCount));
        // Ads are loaded only on the general-articles path; the featured path loads no native or
        // banner ad.
        loadAds();
    }



    @Override
    public void onBackPressed(){

        // The result carries the incremented count back so the caller can read the updated value.
        Intent intent = new Intent();
        intent.putExtra("visited",visitCount);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadAds(){
        adsHandler.loadNativeAd(binding.adContainer);
        adsHandler.loadBannerAd(binding.adContainerBottom, AdsHandler.getAdSize(FreeBlogActivity.this));
    }

    private void handleLike() {

        // Uses the title as key when present and the heading otherwise, matching checkLike and
        // handleRecent.
        if(title!=null){
            // Check if the current article is already liked
            Likes existingLike = likesHandler.getLikeByParam(title, LikesHandler.LIKES_TITLE);

            if (existingLike == null) {
                // Article is not liked, like it
                Likes like = new Likes();
                like.setTitle(title);
                likesHandler.addLike(like);
                binding.likeButton.setImageResource(R.drawable.ic_liked); // Change UI to liked state
                adsHandler.showInterstitialAd();
            } else {
                // Article is already liked, unlike it
                likesHandler.deleteLike(String.valueOf(existingLike.getId()));
                binding.likeButton.setImageResource(R.drawable.ic_like); // Change UI to unliked state
                adsHandler.loadInterstitialAd();
            }
        }
        else{
            // Check if the current article is already liked
            Likes existingLike = likesHandler.getLikeByParam(heading, LikesHandler.LIKES_HEADING);

            if (existingLike == null) {
                // Article is not liked, like it
                Likes like = new Likes();
                like.setHeading(heading);
                likesHandler.addLike(like);
                binding.likeButton.setImageResource(R.drawable.ic_liked); // Change UI to liked state
                adsHandler.showInterstitialAd();
            } else {
                // Article is already liked, unlike it
                likesHandler.deleteLike(String.valueOf(existingLike.getId()));
                binding.likeButton.setImageResource(R.drawable.ic_like); // Change UI to unliked state
                adsHandler.loadInterstitialAd();
            }
        }

    }

    private void handleRecent() {
        if(title!=null){
            // Check if the current article is already in the recent
            Recents existingRecent = recentsHandler.getRecentByParam(title, RecentsHandler.RECENTS_TITLE);

            // Removing any existing entry first keeps a single recent row per article key.
            if (existingRecent != null)
                recentsHandler.deleteRecent(String.valueOf(existingRecent.getId()));

            Recents recents = new Recents();
            recents.setTitle(title);
            recentsHandler.addRecent(recents);

        }

        else{
            // Check if the current article is already in the recent
            Recents existingRecent = recentsHandler.getRecentByParam(heading, RecentsHandler.RECENTS_HEADING);

            if (existingRecent != null)
                recentsHandler.deleteRecent(String.valueOf(existingRecent.getId()));

            Recents recents = new Recents();
            recents.setHeading(heading);
            recentsHandler.addRecent(recents);
        }

    }

    private void checkLike() {
        Likes existingLike;
        // Sets the initial icon from storage so that it matches the state handleLike will toggle.
        if (title != null) {
            existingLike = likesHandler.getLikeByParam(title, LikesHandler.LIKES_TITLE);
        } else {
            existingLike = likesHandler.getLikeByParam(heading, LikesHandler.LIKES_HEADING);
        }

        if (existingLike != null) {
            binding.likeButton.setImageResource(R.drawable.ic_liked);
        } else {
            binding.likeButton.setImageResource(R.drawable.ic_like);
        }
    }

}
