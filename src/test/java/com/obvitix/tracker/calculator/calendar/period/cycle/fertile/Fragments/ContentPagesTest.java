/*
 * Exercises the content screens (category lists, discover, inner lists, recipe categories,
 * readers, likes and the saved list) against a local HTTP server started on the port of
 * BlogUtils.BASE_URL. Network answers arrive asynchronously, so await() polls the view tree,
 * sleeping and idling the main looper until the wanted text is shown. tapRow() and
 * openSecondArticle() climb from a found view to its list row and return the intent it started.
 * Other tests cover the stored copy used when offline, the English fallback for a missing
 * language, recycled rows, and premium routing through TestPurchases and the static
 * SubscriptionPreferences.isPremium, which stopServer resets.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.TestPurchases;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.AddSubscriptionActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.FreeBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.InnerBlogsActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.MainActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.ReadBlogActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SimpleRecipeCategoryActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.CategoryBlogsAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.GeneralBlogAdapter;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Api.BlogUtils;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.CycleScreens;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Likes;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.LikesHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Category.BlogCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

/**
 * The content pages against the local content server (stubs/server) on the port of content.url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ContentPagesTest {
    /**
     * Headings that may appear in the featured slot. await and tapRow accept any one of them.
     */
    private static final String[] FEATURED = {"Track ovulation", "Fertile days", "Period pain", "Cycle phases", "Healthy cycle"};
    /**
     * Set to null by tests that stop the server themselves, so stopServer skips it.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // ContentServer sits in the default package, which a named package cannot import, so it is
        // loaded and its static start(int) invoked by reflection.
        server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class)
                .invoke(null, URI.create(BlogUtils.BASE_URL).getPort());
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
        // Puts the locale back after the German test so later tests get English content.
        Locale.setDefault(Locale.US);
        TestPurchases.none();
        SubscriptionPreferences.isPremium = false;
    }

    private static <T extends AppCompatActivity> T start(ActivityController<T> controller) {
        // The theme is applied before setup so the app's layouts resolve their theme attributes.
        controller.get().setTheme(R.style.Theme_OvulationCalculator);
        return controller.setup().get();
    }

    private static AppCompatActivity host(Fragment fragment) {
        return host(Robolectric.buildActivity(AppCompatActivity.class), fragment);
    }

    private static AppCompatActivity host(ActivityController<AppCompatActivity> controller, Fragment fragment) {
        AppCompatActivity activity = start(controller);
        // commitNow attaches the fragment synchronously, so its views exist when the method
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The shown TextView under root holding one of texts, or null. */
    private static TextView find(View root, String... texts) {
        // Only shown TextViews count, so hidden placeholders and off-screen pages are not matched.
        if (root instanceof TextView && root.isShown()) {
            for (String text : texts) {
                if (text.equals(((TextView) root).getText().toString())) return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), texts);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs main-looper work (Retrofit callbacks, layout, posted loads) until root shows one of texts. */
    private static TextView await(View root, String... texts) throws InterruptedException {
        // Up to 400 rounds of about 10 ms. The sleep gives the network threads real time, and
        // idleFor runs the main-looper callbacks they post.
        for (int i = 0; i < 400 && find(root, texts) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        TextView found = find(root, texts);
        // Fails naming every text that was awaited.
        assertNotNull("not shown: " + String.join(", ", texts), found);
        return found;
    }

    private static TextView await(AppCompatActivity activity, String... texts) throws InterruptedException {
        // The decor view covers the whole window, including hosted fragments.
        return await(activity.getWindow().getDecorView(), texts);
    }

    /** Taps the list row holding view and returns the screen it started. */
    private static Intent tapRow(AppCompatActivity activity, View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The row is the ancestor whose parent is the RecyclerView, so its own click listener is
        // the one triggered.
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoriesTipsRecipesDiscoverAndInnerListShowTheServersSections() throws Exception {
        AppCompatActivity categories = host(new CategoryBlogsFragment());
        await(categories, categories.getString(R.string.ovulation_disroders));
        await(categories, "PCOS basics");
        // Any one of the featured headings satisfies this wait.
        await(categories, FEATURED);
        await(categories, categories.getString(R.string.pms_worries));
        await(categories, "Calm the days before your period");
        await(categories, categories.getString(R.string.salad_for_period_pain));
        await(categories, "Quinoa salad");

        AppCompatActivity discover = host(new BlogsFragment());
        await(discover, "What is the fertile window?", "How long is a normal cycle?", "Signs of ovulation");
        RecyclerView list = discover.findViewById(R.id.blogsRecycler);
        // The discover list holds six items from the server.
        assertEquals(6, list.getAdapter().getItemCount());

        // The inner list is chosen by the extras name and pos.
        AppCompatActivity inner = start(Robolectric.buildActivity(InnerBlogsActivity.class,
                new Intent().putExtra("name", "Trying to conceive").putExtra("pos", 1)));
        await(inner, "Trying to conceive");
        await(inner, "Timing sex");
    }

    @Test
    public void aRecipeTagOpensItsCategoryWithItsRecipes() throws Exception {
        AppCompatActivity categories = host(new CategoryBlogsFragment());
        await(categories, "Quinoa salad");
        String salad = categories.getString(R.string.salad_for_period_pain);
        // The search is limited to the tag list because the same text also appears as a section
        // heading elsewhere on the page.
        Intent intent = tapRow(categories, await(categories.findViewById(R.id.recipesTagRecycler), salad));
        // The tapped tag passes its text as the category extra, which the recipe screen below is
        // started with.
        assertEquals(salad, intent.getStringExtra("category"));
        AppCompatActivity recipes = start(Robolectric.buildActivity(SimpleRecipeCategoryActivity.class, intent));
        await(recipes, "Quinoa salad");
        await(recipes, "Spinach and orange salad");
    }

    @Test
    public void aLanguageTheServerLacksIsAskedAgainInEnglish() throws Exception {
        Locale.setDefault(Locale.GERMAN);
        // Content still appears when the default locale is one the server has no content for.
        await(host(new CategoriesInnerFragment(0)), "PCOS basics");
    }

    @Test
    public void aSecondLoadComesFromStorageWithTheServerStopped() throws Exception {
        await(host(new CategoriesInnerFragment(1)), "Calm the days before your period");
        // With the server stopped and the field nulled, the second page can only load what the
        // first load stored.
        server.stop(0);
        server = null;
        ActivityController<AppCompatActivity> tips = Robolectric.buildActivity(AppCompatActivity.class);
        await(host(tips, new CategoriesInnerFragment(1)), "Calm the days before your period");
        // Recreated by the system, it is still the tips page.
        tips.recreate();
        // The recreated activity shows the tips text again.
        await(tips.get(), "Calm the days before your period");
    }

    @Test
    public void aCutOffOrNullArticleStoreIsFetchedAgainAndSavedNeedsNoStore() throws Exception {
        // The stored article list read by the discover page.
        File store = new File(RuntimeEnvironment.getApplication().getFilesDir(), "en_g.json");
        // A literal null and a cut-off JSON array each have to be replaced by a fresh fetch before
        // the headings appear.
        for (String stored : new String[]{"null", "[{\"heading\""}) {
            Files.write(store.toPath(), stored.getBytes(StandardCharsets.UTF_8));
            await(host(new BlogsFragment()), "What is the fertile window?", "How long is a normal cycle?", "Signs of ovulation");
        }
        // With no store on disk, the saved list shows nothing even though an article is liked.
        store.delete();
        Likes like = new Likes();
        like.setHeading("Signs of ovulation");
        new LikesHandler(RuntimeEnvironment.getApplication()).addLike(like);
        AppCompatActivity saved = host(new DiscoverFragment(true));
        assertEquals(0, ((RecyclerView) saved.findViewById(R.id.blogsRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnItem() {
        AppCompatActivity activity = start(Robolectric.buildActivity(AppCompatActivity.class));
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // A category without a list, in a row that showed another category's list.
        CategoryBlogsAdapter categories = new CategoryBlogsAdapter(new Gson().fromJson(
                "[{'category':'a'},{'category':'b','data':[{'heading':'h','image':'i'}]},{'category':'c'},{'category':'d'}]",
                new TypeToken<List<BlogCategory>>() {
                }.getType()), activity);
        // The row is created for item 1, which has a data list, then rebound to item 3, which has
        // none, and must drop the old inner adapter.
        CategoryBlogsAdapter.ViewHolder row = categories.createViewHolder(parent, categories.getItemViewType(1));
        categories.bindViewHolder(row, 1);
        categories.bindViewHolder(row, 3);
        assertNull(((RecyclerView) row.itemView.findViewById(R.id.categoryBlogsRecycler)).getAdapter());

        // Mixed rows: 0 and the last are featured rows, and the last shows its article first;
        // 1 has no image.
        GeneralBlogAdapter articles = new GeneralBlogAdapter(new Gson().fromJson(
                "[{'heading':'a','image':'a'},{'heading':'b'},{'heading':'c','image':'c'}]",
                new TypeToken<List<Article>>() {
                }.getType()), activity, true, false, 0);
        // Binding the row whose article has no image.
        articles.bindViewHolder(articles.createViewHolder(parent, articles.getItemViewType(1)), 1);
        GeneralBlogAdapter.ViewHolder featured = articles.createViewHolder(parent, articles.getItemViewType(2));
        ViewGroup featuredRow = (ViewGroup) featured.itemView;
        // Reused for 2, 2 and then 0: only position 0 puts forYouTv first and shows it.
        for (int position : new int[]{2, 2, 0}) {
            articles.bindViewHolder(featured, position);
            assertEquals(position == 0, featuredRow.getChildAt(0).getId() == R.id.forYouTv);
            assertEquals(position == 0, featuredRow.findViewById(R.id.forYouTv).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void withTheServerDownTheOfflineViewsTryAgainLoads() throws Exception {
        // Stopping first makes the fragment's load fail and show the try-again text.
        server.stop(0);
        AppCompatActivity activity = host(new CategoriesInnerFragment(0));
        TextView tryAgain = await(activity, activity.getString(R.string.try_again));
        // Restarts on the same port and stores the new server in the field so stopServer stops it.
        startServer();
        tryAgain.performClick();
        await(activity, "PCOS basics");
        // After a successful reload the try-again view is hidden.
        assertFalse(tryAgain.isShown());
    }

    @Test
    public void aLikeShowsTheArticleInSavedAndUnlikingRemovesIt() throws Exception {
        AppCompatActivity discover = host(new BlogsFragment());
        await(discover, "What is the fertile window?", "How long is a normal cycle?", "Signs of ovulation");
        // The second row of the discover list opens the free reader, whose heading extra is used
        // below.
        Intent read = openSecondArticle(discover, discover.findViewById(R.id.blogsRecycler));
        assertEquals(FreeBlogActivity.class.getName(), read.getComponent().getClassName());
        String heading = read.getStringExtra("heading");

        // Tapping like on the reader records the article.
        start(Robolectric.buildActivity(FreeBlogActivity.class, read)).findViewById(R.id.likeButton).performClick();
        ActivityController<AppCompatActivity> savedHost = Robolectric.buildActivity(AppCompatActivity.class);
        host(savedHost, new DiscoverFragment(true));
        await(savedHost.get(), heading);
        // Recreated by the system, it still lists the saved article alone.
        savedHost.recreate();
        await(savedHost.get(), heading);
        // The saved list holds exactly the one liked article.
        assertEquals(1, ((RecyclerView) savedHost.get().findViewById(R.id.blogsRecycler)).getAdapter().getItemCount());

        // A second reader for the same article unlikes it.
        start(Robolectric.buildActivity(FreeBlogActivity.class, read)).findViewById(R.id.likeButton).performClick();
        // Pausing and resuming the saved host makes it reread the likes and show an empty list.
        savedHost.pause().resume();
        assertEquals(0, ((RecyclerView) savedHost.get().findViewById(R.id.blogsRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void aFreeReaderReturningRaisesTheCountTheNextReaderIsOpenedWith() throws Exception {
        String[] articles = {"What is the fertile window?", "How long is a normal cycle?", "Signs of ovulation"};
        // Passing no cycle shifts stores only the preferences, so the table name is never used.
        // MainActivity then starts with a stored cycle.
        CycleScreens.storeCycle(java.time.LocalDate.now().minusDays(3), "x");
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class));
        Intent read = openSecondArticle(main, await(main, articles));
        // The count the first reader was opened with.
        int count = read.getIntExtra("v", 0);
        // Returning RESULT_OK from the reader to MainActivity is what raises the count.
        shadowOf(main).receiveResult(read, android.app.Activity.RESULT_OK, new Intent());
        AppCompatActivity discover = host(new BlogsFragment());
        // A separately hosted discover page opens its next reader with the raised count.
        assertEquals(count + 1, openSecondArticle(discover, await(discover, articles)).getIntExtra("v", 0));
    }

    /** Taps the second row of the article list holding view and returns the reader it started. */
    private static Intent openSecondArticle(AppCompatActivity activity, View view) {
        while (view.getId() != R.id.blogsRecycler) view = (View) view.getParent();
        ((RecyclerView) view).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The intent of the reader that the row's click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aFreeUsersTapOnPremiumItemsGoesToTheUpsellScreen() throws Exception {
        AppCompatActivity categories = host(new CategoryBlogsFragment());
        // Each entry lists the texts that can identify one premium item, from the tips, featured,
        // PMS and recipe sections.
        for (String[] item : new String[][]{{"PCOS basics"}, FEATURED, {"Calm the days before your period"}, {"Quinoa salad"}}) {
            Intent intent = tapRow(categories, await(categories, item));
            assertEquals(AddSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        }
        AppCompatActivity inner = start(Robolectric.buildActivity(InnerBlogsActivity.class,
                new Intent().putExtra("name", "Cycle basics").putExtra("pos", 0)));
        Intent intent = tapRow(inner, await(inner, "How ovulation works"));
        // A premium article in an inner list also sends a free user to the upsell.
        assertEquals(AddSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aPurchaseOpensPremiumItemsInThePremiumReader() throws Exception {
        // An owned known plan, checked through SubscriptionPreferences and idled, sets isPremium
        // before the pages load.
        TestPurchases.owned("oc_1m");
        new SubscriptionPreferences() {
            @Override
            public void onOperationEnd() {
            }
        }.checkIfUserIsSubscribed(start(Robolectric.buildActivity(AppCompatActivity.class)));
        shadowOf(Looper.getMainLooper()).idle();
        // The discover page loads before the categories page is checked.
        await(host(new BlogsFragment()), "What is the fertile window?", "How long is a normal cycle?", "Signs of ovulation");
        AppCompatActivity categories = host(new CategoryBlogsFragment());
        Intent intent = tapRow(categories, await(categories, "PCOS basics"));
        // With premium set, the same item that sent a free user to the upsell opens
        // ReadBlogActivity.
        assertEquals(ReadBlogActivity.class.getName(), intent.getComponent().getClassName());
        // The premium reader shows the article's heading.
        await(start(Robolectric.buildActivity(ReadBlogActivity.class, intent)), "PCOS basics");
    }
}
