/*
 * Loads six kinds of content lists and builds image URLs for them. Each public fetch method calls
 * a private overload with defaultLang false. That overload returns a stored list from
 * JsonStorageManager if there is one. If there is no stored list and the device is offline, it
 * reports null. Otherwise it builds a Gson-backed Retrofit client and enqueues a request tagged
 * with the device language. A successful body is saved and then passed on. Only a 404 on the
 * localized request retries once in English. The class keeps no fields, and every call creates its
 * own storage manager and client.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api;

import android.app.Activity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.BlogCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.FeaturedArticle;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Inner.InnerCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.RecipeCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips.TipCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {

    /**
     * Builds an image URL by replacing the api/ segment of BASE_URL with
     * images/<APP_NAME>/<folder>/<name>. Question marks, double quotes and newlines are removed
     * from the name before it is trimmed. An article without an image (null imageName) has no path.
     */
    private static String getImagePath(String imageName, String folder){
        if (imageName == null) return null;
        String imagePath = BlogUtils.BASE_URL.replace("api/",
                "images/" + BlogUtils.APP_NAME +"/"+folder+"/" +
                        imageName.replace("?", "").replace("\"", "")
                                .replace("\n", "").trim());
        // Only one trailing dot is dropped, so "photo." becomes "photo.webp", while "photo.."
        // still ends as "photo..webp".
        if (imagePath.endsWith(".")) {
            imagePath = imagePath.substring(0, imagePath.length() - 1);
        }

        // The extension is always appended, so a name such as "a.jpg" yields "a.jpg.webp".
        return imagePath+".webp";
    }

    /**
     * These six wrappers each fix a folder letter. The letters match the suffixes the fetch
     * methods send: g general, f feature, c categories, t tips, r recipes and i inner.
     */
    public static String getGeneralImagePath(String imageName){
        return getImagePath(imageName, "g");
    }

    public static String getFeatureImagePath(String imageName){
        return getImagePath(imageName, "f");
    }

    public static String getCategoryFeatureImagePath(String imageName){
        return getImagePath(imageName, "c");
    }

    public static String getTipImagePath(String imageName){
        return getImagePath(imageName, "t");
    }

    public static String getRecipeImagePath(String imageName){
        return getImagePath(imageName, "r");
    }

    public static String getInnerImagePath(String imageName){
        return getImagePath(imageName, "i");
    }

    /**
     * The public entry always starts with the device language. The English fallback is reachable
     * only through the private overload's retry.
     */
    public static void fetchGeneralBlogs(Activity activity, BlogsLoadedListener listener) {
        fetchGeneralBlogs(activity, listener, false);
    }

    private static void fetchGeneralBlogs(Activity activity, BlogsLoadedListener listener, boolean defaultLang) {
        // The same manager instance is captured by the callback below, which saves the downloaded
        // list after the response arrives.
        JsonStorageManager jsonStorageManager = new JsonStorageManager(activity);
        List<Article> blogList = jsonStorageManager.loadGeneralArticlesFromStorage();
        // Any non-null stored list is returned without touching the network, and this includes an
        // empty one. The listener then runs synchronously, before this method returns.
        if (blogList != null) {
            listener.onBlogsLoaded(blogList);
            return;
        }

        // When nothing is stored and there is no connection, the listener is also called
        // synchronously, with null.
        if (!Utils.isConnectedToInternet(activity)) {
            listener.onBlogsLoaded(null);
            return;
        }

        // Retrofit requires baseUrl to end with "/", otherwise the builder throws. A new client is
        // built on every call that reaches the network.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BlogUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // With a device language of "fr", this sends lang "fr_g" and app_name "oc/g".
        Call<List<Article>> call = apiService.getGeneralBlogList(Locale.getDefault().getLanguage()+"_g", BlogUtils.APP_NAME+"/g");
        // Creating a Call sends nothing. Only the call that is enqueued is executed, so the
        // localized Call is simply discarded when defaultLang is true.
        if (defaultLang)
            call = apiService.getGeneralBlogList("en_g", BlogUtils.APP_NAME+"/g");
        call.enqueue(new Callback<List<Article>>() {
            @Override
            public void onResponse(Call<List<Article>> call, Response<List<Article>> response) {
                // isSuccessful is true for 2xx codes. The body is then saved and forwarded as
                // received.
                if (response.isSuccessful()) {
                    List<Article> blogList = response.body();

                    // Saving before notifying means a later fetch finds this list in storage and
                    // skips the request.
                    jsonStorageManager.saveGeneralArticlesToStorage(blogList);
                    listener.onBlogsLoaded(blogList);
                } else {
                    // Only a 404 on the localized request retries in English. The defaultLang
                    // check prevents a second retry; any other error reports null, as a failure does.
                    if (response.code() == 404 && !defaultLang)
                        fetchGeneralBlogs(activity, listener, true);
                    else
                        listener.onBlogsLoaded(null);
                }
            }

            // Retrofit calls onFailure for transport errors and for responses it cannot convert,
            // such as JSON that does not match Article. Both cases give null.
            @Override
            public void onFailure(Call<List<Article>> call, Throwable t) {
                listener.onBlogsLoaded(null);
            }
        });
    }

    /**
     * Follows the same flow as the general fetch, with suffix "f" and the featured-article storage
     * slots.
     */
    public static void fetchFeatureBlogs(Activity activity, FeatureBlogsLoadedListener listener) {
        fetchFeatureBlogs(activity, listener, false);
    }

    /**
     * Takes the same steps as the general overload: stored list, connectivity check, localized
     * request, then one English retry on 404.
     */
    private static void fetchFeatureBlogs(Activity activity, FeatureBlogsLoadedListener listener, boolean defaultLang) {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(activity);
        List<FeaturedArticle> blogList = jsonStorageManager.loadFeatureArticlesFromStorage();
        if (blogList != null) {
            listener.onBlogsLoaded(blogList);
            return;
        }

        if (!Utils.isConnectedToInternet(activity)) {
            listener.onBlogsLoaded(null);
            return;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BlogUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // With a device language of "de", this sends lang "de_f" and app_name "oc/f".
        Call<List<FeaturedArticle>> call = apiService.getFeatureBlogList(Locale.getDefault().getLanguage()+"_f",BlogUtils.APP_NAME+"/f");
        if (defaultLang)
            call = apiService.getFeatureBlogList("en_f",BlogUtils.APP_NAME+"/f");

        call.enqueue(new Callback<List<FeaturedArticle>>() {
            @Override
            public void onResponse(Call<List<FeaturedArticle>> call, Response<List<FeaturedArticle>> response) {
                if (response.isSuccessful()) {
                    List<FeaturedArticle> blogList = response.body();
                    // The list is stored before the listener is told, just as in the general
                    // fetch.
                    jsonStorageManager.saveFeatureArticlesToStorage(blogList);
                    listener.onBlogsLoaded(blogList);
                    List<FeaturedArticle> list = new ArrayList<>();
                    for (FeaturedArticle art: blogList) {
                        if (art.isDark()) list.add(art);
                    }
                } else {
                    // A 404 on the localized request re-enters with defaultLang true, so the retry
                    // reads storage and checks connectivity again before sending "en_f". A second
                    // 404 reports null.
                    if (response.code() == 404 && !defaultLang)
                        fetchFeatureBlogs(activity, listener,true);
                    else
                        listener.onBlogsLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<List<FeaturedArticle>> call, Throwable t) {
                // Transport or conversion failures report null and store nothing.
                listener.onBlogsLoaded(null);
            }
        });
    }

    /**
     * Follows the same flow, with suffix "c" and the category storage slots.
     */
    public static void fetchCategories(Activity activity, CategoriesLoadedListener listener) {
        fetchCategories(activity, listener, false);
    }
    private static void fetchCategories(Activity activity, CategoriesLoadedListener listener, boolean defaultLang) {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(activity);
        List<BlogCategory> blogList = jsonStorageManager.loadBlogCategoriesFromStorage();
        // As with general and feature lists, an empty stored list still counts as present.
        if (blogList != null) {
            listener.onCategoriesLoaded(blogList);
            return;
        }

        if (!Utils.isConnectedToInternet(activity)) {
            listener.onCategoriesLoaded(null);
            return;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BlogUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // For a device language of "es", this sends lang "es_c" and app_name "oc/c".
        Call<List<BlogCategory>> call = apiService.getCategoriesList(Locale.getDefault().getLanguage()+"_c",BlogUtils.APP_NAME+"/c");
        if (defaultLang)
            call = apiService.getCategoriesList("en_c", BlogUtils.APP_NAME+"/c");
        call.enqueue(new Callback<List<BlogCategory>>() {
            @Override
            public void onResponse(Call<List<BlogCategory>> call, Response<List<BlogCategory>> response) {
                if (response.isSuccessful()) {
                    List<BlogCategory> categoryList = response.body();
                    jsonStorageManager.saveBlogCategoriesToStorage(categoryList);
                    listener.onCategoriesLoaded(categoryList);
                } else {
                    // A single English retry on 404; any other error code reports null.
                    if (response.code() == 404 && !defaultLang)
                        fetchCategories(activity, listener,true);
                    else
                        listener.onCategoriesLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<List<BlogCategory>> call, Throwable t) {
                listener.onCategoriesLoaded(null);
            }
        });
    }

    /**
     * Follows the same flow, with suffix "r" and the recipe storage slots.
     */
    public static void fetchRecipes(Activity activity, RecipeLoadedListener listener) {
        fetchRecipes(activity, listener, false);
    }
    private static void fetchRecipes(Activity activity, RecipeLoadedListener listener, boolean defaultLang) {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(activity);
        List<RecipeCategory> recipeList = jsonStorageManager.loadRecipesCategoriesFromStorage();
        // A non-null stored recipe list is used even if it is empty.
        if (recipeList != null) {
            listener.onRecipesLoaded(recipeList);
            return;
        }

        if (!Utils.isConnectedToInternet(activity)) {
            listener.onRecipesLoaded(null);
            return;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BlogUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // For a device language of "it", this sends lang "it_r" and app_name "oc/r".
        Call<List<RecipeCategory>> call = apiService.getRecipesList(Locale.getDefault().getLanguage()+"_r",BlogUtils.APP_NAME+"/r");
        if (defaultLang)
            call = apiService.getRecipesList("en_r", BlogUtils.APP_NAME+"/r");
        call.enqueue(new Callback<List<RecipeCategory>>() {
            @Override
            public void onResponse(Call<List<RecipeCategory>> call, Response<List<RecipeCategory>> response) {
                if (response.isSuccessful()) {
                    List<RecipeCategory> categoryList = response.body();
                    jsonStorageManager.saveRecipeCategoriesToStorage(categoryList);
                    listener.onRecipesLoaded(categoryList);
                } else {
                    // Re-enters with "en_r" only after a localized 404.
                    if (response.code() == 404 && !defaultLang)
                        fetchRecipes(activity, listener, true);
                    else
                        listener.onRecipesLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<List<RecipeCategory>> call, Throwable t) {
                listener.onRecipesLoaded(null);
            }
        });
    }

    /**
     * Follows the same flow, with suffix "t" and the tip storage slots.
     */
    public static void fetchTips(Activity activity, TipsLoadedListener listener) {
        fetchTips(activity, listener, false);
    }
    private static void fetchTips(Activity activity, TipsLoadedListener listener, boolean defaultLang) {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(activity);
        List<TipCategory> articleList = jsonStorageManager.loadTipCategoriesFromStorage();
        // Unlike the general, feature, category and recipe fetches, an empty stored list counts as
        // missing here. The method goes on to the network, or reports null when offline.
        if (articleList != null && !articleList.isEmpty()) {
            listener.onTipsLoaded(articleList);
            return;
        }

        if (!Utils.isConnectedToInternet(activity)) {
            listener.onTipsLoaded(null);
            return;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BlogUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // For a device language of "pt", this sends lang "pt_t" and app_name "oc/t".
        Call<List<TipCategory>> call = apiService.getTipsList(Locale.getDefault().getLanguage()+"_t",BlogUtils.APP_NAME+"/t");
        if (defaultLang)
            call = apiService.getTipsList("en_t", BlogUtils.APP_NAME+"/t");
        call.enqueue(new Callback<List<TipCategory>>() {
            @Override
            public void onResponse(Call<List<TipCategory>> call, Response<List<TipCategory>> response) {
                if (response.isSuccessful()) {
                    List<TipCategory> articleList = response.body();
                    // Whatever the server returned is stored, empty list included. The next call
                    // still ignores an empty stored list and requests again.
                    jsonStorageManager.saveTipCategoriesToStorage(articleList);
                    listener.onTipsLoaded(articleList);
                } else {
                    // An English retry on a 404 first goes through the storage and empty-list
                    // checks again.
                    if (response.code() == 404 && !defaultLang)
                        fetchTips(activity, listener, true);
                    else
                        listener.onTipsLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<List<TipCategory>> call, Throwable t) {
                listener.onTipsLoaded(null);
            }
        });
    }

    /**
     * Follows the same flow, with suffix "i" and the inner-article storage slots.
     */
    public static void fetchInnerArticles(Activity activity, InnerLoadedListener listener) {
        fetchInnerArticles(activity, listener, false);
    }
    private static void fetchInnerArticles(Activity activity, InnerLoadedListener listener, boolean defaultLang) {
        JsonStorageManager jsonStorageManager = new JsonStorageManager(activity);
        List<InnerCategory> articleList = jsonStorageManager.loadInnerArticlesFromStorage();
        // An empty stored list is treated as missing, the same as for tips.
        if (articleList != null && !articleList.isEmpty()) {
            listener.onInnerLoaded(articleList);
            return;
        }

        if (!Utils.isConnectedToInternet(activity)) {
            listener.onInnerLoaded(null);
            return;
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BlogUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // For a device language of "nl", this sends lang "nl_i" and app_name "oc/i".
        Call<List<InnerCategory>> call = apiService.getInnerArticlesList(Locale.getDefault().getLanguage()+"_i",BlogUtils.APP_NAME+"/i");
        if (defaultLang)
            call = apiService.getInnerArticlesList("en_i", BlogUtils.APP_NAME+"/i");
        call.enqueue(new Callback<List<InnerCategory>>() {
            @Override
            public void onResponse(Call<List<InnerCategory>> call, Response<List<InnerCategory>> response) {
                if (response.isSuccessful()) {
                    List<InnerCategory> categoryList = response.body();
                    jsonStorageManager.saveInnerArticlesToStorage(categoryList);
                    listener.onInnerLoaded(categoryList);
                } else {
                    // Only the localized request retries in English, so the recursion is at most
                    // one level deep.
                    if (response.code() == 404 && !defaultLang)
                        fetchInnerArticles(activity, listener, true);
                    else
                        listener.onInnerLoaded(null);
                }
            }

            // A transport or conversion failure gives null, and the stored data stays as it was.
            @Override
            public void onFailure(Call<List<InnerCategory>> call, Throwable t) {
                listener.onInnerLoaded(null);
            }
        });
    }

    /**
     * Receives null when offline and nothing is stored, or when the server cannot be reached.
     */
    public interface BlogsLoadedListener {
        void onBlogsLoaded(List<Article> blogList);
    }

    /**
     * Receives null in the same cases as the other listeners: offline with nothing stored, a
     * failed request, an error code other than 404, or a 404 on the English retry.
     */
    public interface FeatureBlogsLoadedListener {
        void onBlogsLoaded(List<FeaturedArticle> blogList);
    }

    /**
     * Receives the stored or downloaded category list, or null under the failure rules of the
     * fetch methods.
     */
    public interface CategoriesLoadedListener {
        void onCategoriesLoaded(List<BlogCategory> blogList);
    }
    /**
     * Receives the inner-article list, or null when offline, on failure, or after an unsuccessful
     * retry.
     */
    public interface InnerLoadedListener {
        void onInnerLoaded(List<InnerCategory> blogList);
    }

    /**
     * Receives the recipe list, or null under the same failure rules.
     */
    public interface RecipeLoadedListener {
        void onRecipesLoaded(List<RecipeCategory> recipeList);
    }

    /**
     * Receives the tip list, or null under the same failure rules; an empty stored list never
     * reaches it from storage.
     */
    public interface TipsLoadedListener {
        void onTipsLoaded(List<TipCategory> tipList);
    }
}
