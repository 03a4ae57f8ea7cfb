/*
 * Lists the recipes of one category in a two-column grid. onCreate colors the status bar and
 * toolbar with the theme color and shows the category name from the "category" extra as the title.
 * loadRecipes then searches the stored recipe categories for that name and binds the matching
 * recipes.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe.RecipeAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.JsonStorageManager;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.Recipe;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.RecipeCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding.ActivitySimpleRecipeCategoryBinding;

import java.util.List;

public class SimpleRecipeCategoryActivity extends AppCompatActivity {

    private ActivitySimpleRecipeCategoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimpleRecipeCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpTheme();

        binding.backBtn.setOnClickListener(view -> finish());
        String recipeCategory = getIntent().getStringExtra("category");
        binding.titleTv.setText(recipeCategory);

        loadRecipes(recipeCategory);

    }

    /**
     * getThemeColor supplies a color resource id. The status bar helper takes that id, while the
     * toolbar first resolves it to a color through ContextCompat.
     */
    private void setUpTheme() {
        MyCustomTheme theme = new MyThemeHandler().getAppTheme(this);
        Utils.setStatusBarColor(theme.getThemeColor(),this);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this,theme.getThemeColor()));
    }

    /**
     * Matching trims both names and ignores case, and the first match wins. The extra must be
     * non-null, since trim is called on it. If nothing matches, the recycler gets no adapter and
     * stays empty.
     */
    private void loadRecipes(String recipeCategory) {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(this);
        List<RecipeCategory> categories = jsonStorageManager.loadRecipesCategoriesFromStorage();
        List<Recipe> recipeList = null;
        for (RecipeCategory recipeCat: categories) {
            if (recipeCat.getCategory().trim().equalsIgnoreCase(recipeCategory.trim())){
                recipeList = recipeCat.getData();
                break;
            }
        }

        if (recipeList != null){
            // Each recipe is drawn with the recipe_inner_articles_item layout in two grid columns.
            RecipeAdapter recipeAdapter = new RecipeAdapter(recipeList, R.layout.recipe_inner_articles_item,this);
            binding.recipeRecycler.setLayoutManager(new GridLayoutManager(this,2));
            binding.recipeRecycler.setAdapter(recipeAdapter);
        }

    }
}
