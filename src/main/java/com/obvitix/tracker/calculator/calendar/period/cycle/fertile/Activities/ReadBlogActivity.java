/*
 * Shows one article passed in through intent extras (a heading, an HTML body and an image URL) in
 * a collapsing-toolbar layout. The reader can toggle a like, which is stored through LikesHandler,
 * and a list of related articles is filled from local JSON storage. onCreate binds the views, then
 * checkLike sets the heart icon from the database, and the click listener hands each tap to
 * handleLike, which inserts or deletes the row. Both like methods key on the title when one was
 * passed and on the heading otherwise, so they stay in step. Either article loader ends in
 * showData, which reveals the content and hides the progress bar.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.FeaturedArticlesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.InnerArticlesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.JsonStorageManager;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Likes;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.LikesHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.RecentsHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.FeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivityReadBlogBinding;

import java.util.Collections;
import java.util.List;

public class ReadBlogActivity extends AppCompatActivity {

    ActivityReadBlogBinding binding;


    private RecentsHandler recentsHandler;
    /**
     * Read once from the intent in onCreate; a non-null title makes title the like key, otherwise
     * heading is the key.
     */
    private String heading;
    private String title;
    private LikesHandler likesHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReadBlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.setFullScreen(this);

        binding.backButton.setOnClickListener(view -> finish());

        likesHandler = new LikesHandler(this);

        Intent intent = getIntent();
        // The "dark" extra tints the like icon white so it stays visible on a dark background.
        if (intent.getBooleanExtra("dark",false)){
            Utils.setTint(binding.likeButton,R.color.white);
        }
        heading = intent.getStringExtra("heading");
        title = intent.getStringExtra("title");
        boolean isCategory = intent.getBooleanExtra("categories",false);
        // The like button stays visible only for an article with no title and no category flag;
        // passing either one hides it.
        if (isCategory || title != null){
            binding.likeButton.setVisibility(View.GONE);
        }
        String blogImgRes = intent.getStringExtra("imgRes");


        binding.blogHeadingTv.setText(heading);
        // The body extra is parsed as HTML, so its tags become styled text rather than showing
        // literally.
        binding.blogBodyTv.setText(Html.fromHtml(intent.getStringExtra("body")));
        Glide.with(binding.blogImg).load(blogImgRes).into(binding.blogImg);

        checkLike();

        binding.likeButton.setOnClickListener(view -> {
            handleLike();
        });


        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange of -1 means "not yet measured", and isShow starts true so that the first
            // non-collapsed offset swaps in the rounded background once.
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read on the first callback, after layout has run, and then cached
                // for later offsets.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when fully
                // collapsed. With a range of 400, an offset of -400 sums to 0 and gives the flat
                // white background. An offset of -150 gives the rounded background, which is set
                // only on the change from collapsed because of isShow.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.setTitle(" ");

                    binding.contentArea.setBackgroundResource(R.color.white);
                    isShow = true;
                } else if(isShow) {

                    binding.contentArea.setBackgroundResource(R.drawable.up_rounded_bg);
                    binding.collapsingToolbar.setTitle(" ");
                    isShow = false;
                }

                // Full-screen mode is reapplied on every offset change.
                Utils.setFullScreen(ReadBlogActivity.this);

            }
        });

        // With no title, or in category mode, the vertical general list loads after a 300 ms
        // delay; when a title is present, the horizontal featured list loads at once.
        if (title == null || isCategory){
            new Handler().postDelayed(this::loadGeneralArticles,300);
        }else{
            loadHorizontalArticles();
        }


    }

    /**
     * Looks up the like by the same key that handleLike uses; a non-null row means the article is
     * liked, and the icon is set to match.
     */
    private void checkLike() {
        Likes likes;
        if (title != null){
            likes = likesHandler.getLikeByParam(title, LikesHandler.LIKES_TITLE);
        }else{
            likes = likesHandler.getLikeByParam(heading, LikesHandler.LIKES_HEADING);
        }

        if (likes != null){
            binding.likeButton.setImageResource(R.drawable.ic_liked);
        }else{
            binding.likeButton.setImageResource(R.drawable.ic_like);
        }
    }

    /**
     * Toggles the like. If there is no row, it inserts a new Likes holding only the key field; if
     * a row exists, it deletes it by its id passed as a string. The icon is then set directly,
     * without querying again.
     */
    private void handleLike() {

        if (title != null){
            Likes likes = likesHandler.getLikeByParam(title, LikesHandler.LIKES_TITLE);
            if (likes == null){
                likes = new Likes();
                likes.setTitle(title);
                likesHandler.addLike(likes);
                binding.likeButton.setImageResource(R.drawable.ic_liked);
            }else{
                likesHandler.deleteLike(String.valueOf(likes.getId()));
                binding.likeButton.setImageResource(R.drawable.ic_like);
            }
        }else{
            Likes likes = likesHandler.getLikeByParam(heading, LikesHandler.LIKES_HEADING);
            if (likes == null){
                likes = new Likes();
                likes.setHeading(heading);
                likesHandler.addLike(likes);
                binding.likeButton.setImageResource(R.drawable.ic_liked);
            }else{
                likesHandler.deleteLike(String.valueOf(likes.getId()));
                binding.likeButton.setImageResource(R.drawable.ic_like);
            }
        }
    }

    private void loadHorizontalArticles() {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(this);
        List<FeaturedArticle> featuredArticles = jsonStorageManager.loadFeatureArticlesFromStorage();
        // Shuffling before subList(0,5) selects five random entries. subList needs at least five
        // stored articles and returns a view backed by the shuffled list.
        Collections.shuffle(featuredArticles);

        List<FeaturedArticle> subList = featuredArticles.subList(0,5);
        FeaturedArticlesAdapter featuredAdapter = new FeaturedArticlesAdapter(subList,this);
        binding.featuredBlogsRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        binding.featuredBlogsRecycler.setAdapter(featuredAdapter);
        showData();
    }


    private void loadGeneralArticles() {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(this);
        List<Article> generalArticles = jsonStorageManager.loadGeneralArticlesFromStorage();
        Collections.shuffle(generalArticles);
        // As with the featured list, the shuffle picks five random general articles, so at least
        // five must be stored.
        List<Article> subList = generalArticles.subList(0,5);
        InnerArticlesAdapter adapter = new InnerArticlesAdapter(subList,this);
        binding.generalBlogsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.generalBlogsRecycler.setAdapter(adapter);
        showData();
    }

    /**
     * Called by both loaders once a list has its adapter, so the content becomes visible together
     * with the related articles.
     */
    private void showData() {
        binding.topOptions.setVisibility(View.VISIBLE);
        binding.fab.setVisibility(View.VISIBLE);
        binding.blogImg.setVisibility(View.VISIBLE);
        binding.contentArea.setVisibility(View.VISIBLE);
        binding.pb.setVisibility(View.GONE);
    }



}
