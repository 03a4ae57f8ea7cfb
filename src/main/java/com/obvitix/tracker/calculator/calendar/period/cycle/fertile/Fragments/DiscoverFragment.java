/*
 * Shows a list of general articles in one of two modes. Liked mode rebuilds the list in onResume
 * from stored articles that match saved likes, so it is refreshed each time the fragment resumes.
 * Discover mode loads once in onCreateView, from local JSON storage first and then from the
 * network, and shows an offline area with a retry button on failure. The two-view constructor lets
 * a host pass an outer horizontal scroll and its shimmer placeholder, which showArticles swaps
 * once articles appear.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.MainActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.GeneralBlogAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.JsonStorageManager;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Likes;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.LikesHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentDiscoverBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoverFragment extends Fragment {
    private FragmentDiscoverBinding binding;
    /**
     * Selects the mode: true for liked, false for discover.
     */
    private boolean isLiked;
    /**
     * Set only by the two-view constructor and not kept in the arguments, so a fragment created or
     * recreated through the no-arg constructor has both views null.
     */
    private final View horizontalScroll;
    private final View shimmerHorizontalScroll;

    public DiscoverFragment(boolean isLiked) {
        this.isLiked = isLiked;
        horizontalScroll = null;
        shimmerHorizontalScroll = null;
        // Kept in the arguments, which a fragment recreated through the no-arg constructor gets back.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isLiked", isLiked);
        setArguments(arguments);
    }

    public DiscoverFragment(View horizontalScroll, View shimmerHorizontalScroll) {
        // No arguments are set here, so onCreateView keeps isLiked false and runs discover mode.
        isLiked = false;
        this.horizontalScroll = horizontalScroll;
        this.shimmerHorizontalScroll = shimmerHorizontalScroll;
    }

    public DiscoverFragment(){
        isLiked = false ;
        horizontalScroll = null;
        shimmerHorizontalScroll = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater);
        // Arguments exist only for fragments built with the boolean constructor.
        if (getArguments() != null) isLiked = getArguments().getBoolean("isLiked");
        if (!isLiked){
            discoverArticles();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.shimmerLayout.startShimmer();
        // Liked mode does its work here rather than in onCreateView, so likes changed elsewhere
        // show up when the user returns. showSavedData installs the adapter before showArticles
        // reveals it.
        if (isLiked){
            showSavedData();
            showArticles();
        }
    }

    private void discoverArticles() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        JsonStorageManager storageManager = new JsonStorageManager(getContext());
        List<Article> list = storageManager.loadGeneralArticlesFromStorage();
        // Stored articles are used first; the network is asked only when storage gives null or
        // no items.
        if (list != null && !list.isEmpty()){
            binding.blogsRecycler.setAdapter(new GeneralBlogAdapter(list,getActivity(),true,false, MainActivity.visitCount));
            showArticles();
        }else {
            ApiUtils.fetchGeneralBlogs(getActivity(),fetchedList->{
                // As with storage, no fetched article counts as a failure and shows the offline
                // area.
                if (fetchedList!=null && !fetchedList.isEmpty()){
                    binding.blogsRecycler.setAdapter(new GeneralBlogAdapter(fetchedList,getActivity(),true,false, MainActivity.visitCount));
                    showArticles();
                }else {
                    Button tryAgainBtn = binding.offlineArea.tryAgainBtn;
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.offlineArea.parentLayout.setVisibility(View.VISIBLE);
                    tryAgainBtn.setOnClickListener(view -> {
                        binding.offlineArea.parentLayout.setVisibility(View.GONE);
                        // The retry runs the full method again, so storage is read once more
                        // before the network is asked.
                        discoverArticles();
                    });
                    Utils.setButtonTint(binding.offlineArea.tryAgainBtn,new MyThemeHandler().getAppTheme(getActivity()).getThemeColor());
                }
            });
        }
    }
    private void showArticles(){
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.blogsRecycler.setVisibility(View.VISIBLE);
        // The outer views are swapped only when both were supplied.
        if (shimmerHorizontalScroll!=null && horizontalScroll!=null){
            shimmerHorizontalScroll.setVisibility(View.GONE);
            horizontalScroll.setVisibility(View.VISIBLE);
        }
    }

    private void showSavedData() {
        JsonStorageManager storageManager = new JsonStorageManager(requireContext());
        List<Article> list = storageManager.loadGeneralArticlesFromStorage();
        List<Likes> likesList = new LikesHandler(getActivity()).getAllLikes();
        List<Article> articles = new ArrayList<>();
        for (Likes likes: likesList){
            // Only likes with a null title are matched, by heading, against stored articles, if
            // any are stored; every article with that heading is added.
            if (likes.getTitle() == null && list != null){
                for (Article article: list){
                    if (article.getHeading().equals(likes.getHeading())){
                        articles.add(article);
                    }
                }
            }
        }
        // The whole matched list is reversed. For example, likes A then B, with one match each,
        // are shown as B then A.
        Collections.reverse(articles);
        binding.blogsRecycler.setAdapter(new GeneralBlogAdapter(articles,getActivity(),false, false,MainActivity.visitCount));
    }
}
