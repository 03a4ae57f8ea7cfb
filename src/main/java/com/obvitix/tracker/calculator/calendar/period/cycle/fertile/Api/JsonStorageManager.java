/*
 * Caches six kinds of content lists as JSON files in the app's internal files directory, with one
 * file per kind and per device language, and reads them back with Gson. Each save method
 * serializes a list and overwrites its file. Each load method reads the matching file and returns
 * null when the file is absent or unreadable. Before saving, the category lists pass through
 * localizeCategoryNames, which swaps known English category names for string resources and trims
 * one trailing newline from recipe and tip headings, changing the caller's objects in place.
 * Loaded general and featured article lists are shuffled, while category lists keep their stored
 * order.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.BlogCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.FeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Inner.InnerCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.Recipe;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.RecipeCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.Tip;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.TipCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class JsonStorageManager {
    /**
     * The language code is read once, when the instance is built, so on an English device the
     * names look like en_g.json. A locale change affects only managers created afterwards, and
     * each language keeps its own set of cache files.
     */
    private final String generalFileName = Locale.getDefault().getLanguage() + "_g.json";
    private final String featureFileName = Locale.getDefault().getLanguage() + "_f.json";
    private final String categoryFileName = Locale.getDefault().getLanguage() + "_c.json";
    private final String recipeFileName = Locale.getDefault().getLanguage() + "_r.json";
    private final String tipFileName = Locale.getDefault().getLanguage() + "_t.json";
    private final String innerFileName = Locale.getDefault().getLanguage() + "_i.json";
    /**
     * Keys are matched by exact string equality against the name stored in each BlogCategory, so
     * odd spacing and cut-off words such as "Timing of  Intercourse" or "Menstrual hygiene " must
     * stay exactly as they are for a lookup to hit. Values are string resource IDs, resolved
     * through the Context's current resources.
     */
    private final HashMap<String, Integer> categoriesMap = new HashMap<String, Integer>() {{
        put("Ovulation Disorders", R.string.ovulation_disroders);
        put("Life style affect Fertility", R.string.life_style_effect_fertility);
        put("Previous Pregnancy", R.string.previous_pregnancy);
        put("Timing of  Intercourse", R.string.timing_of_intercourse);
        put("Hormonal Imbalances", R.string.hormonal_imbalances);
        put("Menstrual hygiene ", R.string.mentrual_hygiene);
        put("Sperm Health", R.string.sperm_health);
        put("Juice for fertility", R.string.juice_for_fertility);
        put("Herbal Boost Fertility", R.string.herbal_boost_fertility);
        put("Hydration for  Fertility", R.string.hydration_for_fertility);
        put("Emotional stress effect fertili", R.string.emotional_stress_effect_fertility);
        put("Female reproductive System ", R.string.female_reproductive_system);
        put("Bipolar disorder", R.string.bipolar_disorder);
        put("Irregular Periods", R.string.irregular_periods);
        put("Ovulation and Menstrual Cycle", R.string.ovulation_and_menstrual_cycle);
        put("Fertility and Sleep Disorders", R.string.fertility_and_sleep_disorders);
        put("Regular Ejaculation", R.string.regular_enjaculation);
        put("Sexually transmitted diseases", R.string.sexually_transmitted_diseases);
        put("Natural Ways to Enhance Fertili", R.string.natural_ways_to_enhance_fertility);
    }};
    /**
     * Matched against each RecipeCategory's category field. A name absent from this map keeps its
     * stored text.
     */
    private final HashMap<String, Integer> recipesMap = new HashMap<String, Integer>() {{
        put("Herbal Tea for Increase Fertili", R.string.herbal_tea_for_period_pain);
        put("Nutrient-Rich Meals", R.string.nutrient_rich_meals);
        put("Snacks for Ovulation", R.string.snacks_for_period_pain);
        put("Salad for Period Pain", R.string.salad_for_period_pain);
        put("Healthy Smoothie", R.string.healthy_smoothie);
        put("Soup for Increase Fertility", R.string.soup_for_period_cramps_relief);
        put("High Energy Food", R.string.high_energy_food);
        put("Herbal for Ovulation", R.string.herbal_for_period_pain);
        put("Fat Loss Drinks", R.string.fat_loss_drinks);
        put("Energy Bars", R.string.energy_bars);
        put("Whole Foods", R.string.whole_foods);
        put("Nausea Relief Recipes", R.string.nausea_relief_recipes);
        put("Calcium-Rich Foods", R.string.calcium_rich_foods);
        put("Iron-Rich Recipes", R.string.iron_rich_recipes);
        put("Fiber Rich Foods", R.string.fiber_rich_foods);
        put("Magnesium-Boosting Meals", R.string.magnesium_boosting_meals);
        put("Omega-3 Fatty Acid Sources", R.string.omega_3_fatty_acid_sources);
        put("Herbal Supplements for Period P", R.string.herbal_supplements_for_period_p);
        put("Mood Boosting Foods", R.string.mood_boosting_foods);
        put("Anti-Inflammatory Dishes", R.string.anti_inflammatory_dishes);
        put("Dark Chocolate Treats", R.string.dark_chocolate_treats);
        put("Relief Period Pain Fruits ", R.string.relief_period_pain_fruits);
        put("Healthy Desserts", R.string.healthy_desserts);
        put("Vegetables for Increase Fertili", R.string.vegetables_for_relieve_period_p);
        put("Keto Diet ", R.string.keto_diet);
    }};
    /**
     * Matched against each TipCategory's category field, so the leading space in " infertility in
     * women" is part of the key.
     */
    private final HashMap<String, Integer> tipsMap = new HashMap<String, Integer>() {{
        put("PMS worries", R.string.pms_worries);
        put("Premature Ejaculation", R.string.premature_enjaculation);
        put("Vitamins for Fertility", R.string.vitamins_for_fertility);
        put("Irregular Menstrual Cycles", R.string.irregular_menstrual_cycles);
        put("Genetics disorder", R.string.genetics_disorder);
        put("Sexual Health", R.string.sexual_health);
        put("No Periods", R.string.no_periods);
        put("Bleeding Flow", R.string.bleeding_flow);
        put("Birth Control", R.string.birth_control);
        put(" infertility in women", R.string.infertility_in_women);
        put("Digestive Issues", R.string.digestive_issues);
        put("Age of Puberty", R.string.age_of_puberty);
        put("Yoga and exercise", R.string.yoga_and_exercise);
        put("Erectile Dysfunction", R.string.erectile_dysfunction);
    }};
    /**
     * Supplies the files directory for every read and write, and the resources used when
     * localizing names.
     */
    private final Context context;

    public JsonStorageManager(Context context) {
        this.context = context;
    }

    /**
     * Writes the whole list as one JSON array and truncates any earlier file. An IOException is
     * only printed, so the caller gets no signal that the cache was not written. A null list is
     * written as the JSON literal null, which the matching loader turns back into a null return.
     */
    public void saveGeneralArticlesToStorage(List<Article> articles) {
        Gson gson = new Gson();
        String data = gson.toJson(articles);
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), generalFileName))) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveFeatureArticlesToStorage(List<FeaturedArticle> articles) {
        Gson gson = new Gson();
        String data = gson.toJson(articles);
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), featureFileName))) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names are localized before serializing, so the stored file holds translated names and the
     * BlogCategory objects passed in are renamed as well.
     */
    public void saveBlogCategoriesToStorage(List<BlogCategory> articles) {
        Gson gson = new Gson();
        String data = gson.toJson(localizeCategoryNames(articles));
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), categoryFileName))) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides renaming categories, this path strips one trailing newline from each recipe heading
     * before writing.
     */
    public void saveRecipeCategoriesToStorage(List<RecipeCategory> articles) {
        Gson gson = new Gson();
        String data = gson.toJson(localizeCategoryNames(articles));
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), recipeFileName))) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tip headings lose one trailing newline and tip category names are localized before the file
     * is written, again on the caller's own objects.
     */
    public void saveTipCategoriesToStorage(List<TipCategory> articles) {
        Gson gson = new Gson();
        String data = gson.toJson(localizeCategoryNames(articles));
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), tipFileName))) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The inner list also goes through localizeCategoryNames. If its first element matches none of
     * the three checked types, the list is written unchanged.
     */
    public void saveInnerArticlesToStorage(List<InnerCategory> articles) {
        Gson gson = new Gson();
        String data = gson.toJson(localizeCategoryNames(articles));
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), innerFileName))) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<Article> loadGeneralArticlesFromStorage() {
        File file = new File(context.getFilesDir(), generalFileName);
        if (file.exists()) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Article objects rather than untyped maps.
            Type dataType = new TypeToken<List<Article>>() {
            }.getType();
            try (FileReader reader = new FileReader(file)) {
                final List<Article> data = gson.fromJson(reader, dataType);
                // General and featured lists come back in a new random order on every load. The
                // category loaders below keep the stored order. An empty file or a stored null
                // gives null.
                if (data != null) Collections.shuffle(data);
                return data;
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        // Null means there is no cached file or the read or parse failed, so callers must treat
        // it as nothing stored yet.
        return null;
    }

    /**
     * Same flow as the general loader, but it reads the featured file and shuffles the result.
     */
    public List<FeaturedArticle> loadFeatureArticlesFromStorage() {
        File file = new File(context.getFilesDir(), featureFileName);
        if (file.exists()) {
            Gson gson = new Gson();
            Type dataType = new TypeToken<List<FeaturedArticle>>() {
            }.getType();
            try (FileReader reader = new FileReader(file)) {
                final List<FeaturedArticle> data = gson.fromJson(reader, dataType);
                if (data != null) Collections.shuffle(data);
                return data;
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Names come back already localized, in the language they were saved in. No map lookup happens
     * on load.
     */
    public List<BlogCategory> loadBlogCategoriesFromStorage() {
        File file = new File(context.getFilesDir(), categoryFileName);
        if (file.exists()) {
            Gson gson = new Gson();
            Type dataType = new TypeToken<List<BlogCategory>>() {
            }.getType();
            try (FileReader reader = new FileReader(file)) {
                final List<BlogCategory> data = gson.fromJson(reader, dataType);
                return data;
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Recipe headings come back already trimmed and category names already localized from save
     * time.
     */
    public List<RecipeCategory> loadRecipesCategoriesFromStorage() {
        File file = new File(context.getFilesDir(), recipeFileName);
        if (file.exists()) {
            Gson gson = new Gson();
            Type dataType = new TypeToken<List<RecipeCategory>>() {
            }.getType();
            try (FileReader reader = new FileReader(file)) {
                final List<RecipeCategory> data = gson.fromJson(reader, dataType);
                return data;
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the stored tip categories in file order, or null on a missing file or a failed read.
     */
    public List<TipCategory> loadTipCategoriesFromStorage() {
        File file = new File(context.getFilesDir(), tipFileName);
        if (file.exists()) {
            Gson gson = new Gson();
            Type dataType = new TypeToken<List<TipCategory>>() {
            }.getType();
            try (FileReader reader = new FileReader(file)) {
                final List<TipCategory> data = gson.fromJson(reader, dataType);
                return data;
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the inner list as it was written, or null on a missing file or a failed read.
     */
    public List<InnerCategory> loadInnerArticlesFromStorage() {
        File file = new File(context.getFilesDir(), innerFileName);
        if (file.exists()) {
            Gson gson = new Gson();
            Type dataType = new TypeToken<List<InnerCategory>>() {
            }.getType();
            try (FileReader reader = new FileReader(file)) {
                final List<InnerCategory> data = gson.fromJson(reader, dataType);
                return data;
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Replaces known category names with their localized strings; unknown names are kept as they are
    private List<?> localizeCategoryNames(List<?> data) {
        // Null and empty lists are returned untouched, which also keeps data.get(0) from being
        // called on an empty list.
        if (data == null || data.isEmpty())
            return data;
        // The branch is chosen from the first element alone, and every element is then cast to
        // that type, so the list must hold a single element type.
        if (data.get(0) instanceof BlogCategory) {
            for (BlogCategory blogCategory : (List<BlogCategory>) data) {
                try {
                    // For a name missing from the map, get returns null, and unboxing it into the
                    // int argument of getString throws NullPointerException. An ID with no
                    // matching resource throws Resources.NotFoundException. Both are caught, so
                    // the category keeps its stored name and the loop goes on to the next one.
                    blogCategory.setName(context.getResources()
                            .getString(categoriesMap.get(blogCategory.getName())));
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    blogCategory.setName(blogCategory.getName());
                }
            }
        } else if (data.get(0) instanceof RecipeCategory) {
            for (RecipeCategory recipeCategory : (List<RecipeCategory>) data) {
                // Headings are trimmed before the category is renamed, so a failed name lookup
                // below does not skip the trimming.
                for (Recipe recipe : recipeCategory.getData()) {
                    String heading = recipe.getHeading();
                    // Only one newline is removed: "Green Salad\n\n" becomes "Green Salad\n". A
                    // heading without a trailing newline is left as it is.
                    if (heading.endsWith("\n")) {
                        heading = heading.substring(0, heading.length() - 1);
                        recipe.setHeading(heading);
                    }
                }
                try {
                    // Same lookup rule as for blog categories, keyed on the category field and
                    // using recipesMap.
                    recipeCategory.setCategory(context.getResources()
                            .getString(recipesMap.get(recipeCategory.getCategory())));
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    recipeCategory.setCategory(recipeCategory.getCategory());
                }
            }
        } else if (data.get(0) instanceof TipCategory) {
            for (TipCategory tipCategory : (List<TipCategory>) data) {
                // Same single-newline trim as for recipes, applied to each tip heading in the
                // category.
                for (Tip tip : tipCategory.getData()) {
                    String heading = tip.getHeading();
                    if (heading.endsWith("\n")) {
                        heading = heading.substring(0, heading.length() - 1);
                        tip.setHeading(heading);
                    }
                }
                try {
                    // A tip category whose name is not in tipsMap keeps its stored name through
                    // the same caught exceptions.
                    tipCategory.setCategory(context.getResources()
                            .getString(tipsMap.get(tipCategory.getCategory())));
                } catch (Resources.NotFoundException | NullPointerException exception) {
                    tipCategory.setCategory(tipCategory.getCategory());
                }
            }
        }

        // Returns the same list instance it received, with its elements changed in place.
        return data;
    }
}
