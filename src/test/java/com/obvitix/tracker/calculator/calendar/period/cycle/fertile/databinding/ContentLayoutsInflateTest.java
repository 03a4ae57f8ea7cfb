package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A missing id, a wrong view type or a wrong root type makes a binding's bind() throw.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentLayoutsInflateTest {
    @Test
    public void everyContentBindingInflatesInTheAppTheme() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_OvulationCalculator);
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get());
        for (String name : new String[]{"ActivityArticles", "ActivityReadBlog", "ActivitySimpleRecipeCategory",
                "BlogsItemLayout", "CategoryBlogItem", "CategoryFeaturedBlogItem", "FeatureRecyclerItem",
                "FeaturedBlogItem", "FeaturesBlogItemWithRecycler", "FragmentBlogs", "FragmentCategoryBlogs",
                "InnerArticlesItem", "TipBlogItem", "UpperRecipesLayout"}) {
            Class.forName(getClass().getPackage().getName() + "." + name + "Binding")
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        }
    }
}
