/*
 * Shows one of three article feeds in a recycler, chosen by pos: 1 gives tips, 2 gives recipes and
 * any other value gives categories. Each loader shows a shimmer placeholder, asks ApiUtils for its
 * list with a callback, then either installs an adapter and reveals the list through showArticles
 * or hides the shimmer and shows an offline area. That area's try-again button hides it and calls
 * the same loader again, so a retry restarts the whole cycle. Only the recipe adapter is kept in a
 * field, so that onDestroy can stop its slider.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.CategoryBlogsAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe.RecipeCategoriesAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Tip.CategoryTipsAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.ApiUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.FragmentInnerCategoriesBinding;

public class CategoriesInnerFragment extends Fragment {
    private FragmentInnerCategoriesBinding binding;
    /**
     * Feed selector, taken from the constructor or, when arguments exist, from the "pos" argument
     * in onCreateView.
     */
    private int pos;
    /**
     * Set only when a recipe fetch succeeds, so it stays null on the tips and categories feeds and
     * after a failed recipe fetch.
     */
    private RecipeCategoriesAdapter adapter;

    public CategoriesInnerFragment(int pos) {
        this.pos = pos;
        // Kept in the arguments, which a fragment recreated through the no-arg constructor gets back.
        Bundle arguments = new Bundle();
        arguments.putInt("pos", pos);
        setArguments(arguments);
    }
    /**
     * Shows categories, unless the system recreates a fragment made with a pos: the arguments
     * then give pos back.
     */
    public CategoriesInnerFragment() {
        pos = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInnerCategoriesBinding.inflate(inflater);
        if (getArguments() != null) pos = getArguments().getInt("pos");
        // Any pos other than 1 or 2 falls to the default; for example, 0 from the no-arg
        // constructor or 7 both load categories.
        switch (pos) {
            case 1:
                loadTipsArticles();
                break;
            case 2:
                loadRecipeArticles();
                break;
            default:
                loadCategoryArticles();
                break;
        }
        return binding.getRoot();
    }

    private void loadCategoryArticles() {
        // The shimmer is shown before the asynchronous request and is hidden again either by
        // showArticles or by the failure branch below.
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        ApiUtils.fetchCategories(getActivity(),list->{
            // A missing or empty list counts as a failure and shows the offline area instead of
            // the list.
            if (list!=null && !list.isEmpty()){
                binding.blogsRecycler.setAdapter(new CategoryBlogsAdapter(list,getActivity()));
                showArticles();
            }else {
                Button tryAgainBtn = binding.offlineArea.tryAgainBtn;
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.offlineArea.parentLayout.setVisibility(View.VISIBLE);
                // setOnClickListener replaces any earlier listener, so repeated failures still
                // leave one retry handler; the recursive call shows the shimmer again.
                tryAgainBtn.setOnClickListener(view -> {
                    binding.offlineArea.parentLayout.setVisibility(View.GONE);
                    loadCategoryArticles();
                });
                // The button is tinted with the current theme color each time the offline area
                // appears.
                Utils.setButtonTint(binding.offlineArea.tryAgainBtn,new MyThemeHandler().getAppTheme(getActivity()).getThemeColor());
            }
        });
    }

    private void loadTipsArticles() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        ApiUtils.fetchTips(getActivity(),list->{
            if (list!=null && !list.isEmpty()){
                binding.blogsRecycler.setAdapter(new CategoryTipsAdapter(list,getActivity()));
                showArticles();
            }else {
                Button tryAgainBtn = binding.offlineArea.tryAgainBtn;
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.offlineArea.parentLayout.setVisibility(View.VISIBLE);
                tryAgainBtn.setOnClickListener(view -> {
                    binding.offlineArea.parentLayout.setVisibility(View.GONE);
                    loadTipsArticles();
                });
                Utils.setButtonTint(binding.offlineArea.tryAgainBtn,new MyThemeHandler().getAppTheme(getActivity()).getThemeColor());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless the recipe feed loaded successfully, so only that feed has a slider to stop.
        if (adapter!=null){
            adapter.stopSlider();
        }
    }

    private void loadRecipeArticles() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        ApiUtils.fetchRecipes(getActivity(),list->{
            // Unlike the other two loaders, only a null list takes the offline path here; an empty
            // list is handed to the adapter and shown.
            if (list!=null){
                adapter = new RecipeCategoriesAdapter(list,getActivity());
                binding.blogsRecycler.setAdapter(adapter);
                showArticles();
            }else {
                Button tryAgainBtn = binding.offlineArea.tryAgainBtn;
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.offlineArea.parentLayout.setVisibility(View.VISIBLE);
                tryAgainBtn.setOnClickListener(view -> {
                    binding.offlineArea.parentLayout.setVisibility(View.GONE);
                    loadRecipeArticles();
                });
                Utils.setButtonTint(binding.offlineArea.tryAgainBtn,new MyThemeHandler().getAppTheme(getActivity()).getThemeColor());
            }
        });
    }
    /**
     * Shared success step for all three loaders: it stops the shimmer animation, removes it from
     * layout and shows the recycler.
     */
    private void showArticles(){
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.blogsRecycler.setVisibility(View.VISIBLE);
    }
}
