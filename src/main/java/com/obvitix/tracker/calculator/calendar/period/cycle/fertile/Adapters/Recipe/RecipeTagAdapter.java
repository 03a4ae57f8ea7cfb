/*
 * Shows a fixed set of 24 recipe tag chips, each with a tinted background, a label and an icon.
 * Tapping a chip opens SimpleRecipeCategoryActivity with the label's text as the category, using
 * the same extra key as RecipeBannerAdapter, so banners and tags lead to the same screen. When the
 * chips sit in a FlexboxLayoutManager, bind stops them from shrinking and aligns each to the end
 * of its line.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SimpleRecipeCategoryActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

public class RecipeTagAdapter extends RecyclerView.Adapter<RecipeTagAdapter.ViewHolder> {

    private final Activity activity;

    /**
     * The array order is the display order. Each entry pairs a colour, a label string and an icon
     * drawable, and the label text also becomes the category extra. Some labels match banner
     * names, such as the salad, snacks and fruit entries, so those tags open the same category as
     * their banners.
     */
    private final RecipeTag[] tags =
            {
                    new RecipeTag(R.color.salad_for_period_pain, R.string.salad_for_period_pain, R.drawable.salad_for_period_pain),
                    new RecipeTag(R.color.nutrient_rich_meals, R.string.nutrient_rich_meals, R.drawable.nutrient_rich_meals),
                    new RecipeTag(R.color.healthy_smoothie, R.string.healthy_smoothie, R.drawable.healthy_smoothie),
                    new RecipeTag(R.color.soup_for_period_cramps_relief, R.string.soup_for_period_cramps_relief, R.drawable.soup_for_period_cramps_relief),
                    new RecipeTag(R.color.keto_diet, R.string.keto_diet, R.drawable.keto_diet),
                    new RecipeTag(R.color.cruciferous_vegetables_for_relieve_period_pain, R.string.vegetables_for_relieve_period_p, R.drawable.cruciferous_vegetables_for_relieve_period_pain),
                    new RecipeTag(R.color.herbal_tea_for_period_pain, R.string.herbal_tea_for_period_pain, R.drawable.herbal_tea_for_period_pain),
                    new RecipeTag(R.color.healthy_desserts, R.string.healthy_desserts, R.drawable.healthy_desserts),
                    new RecipeTag(R.color.snacks_for_period_pain, R.string.snacks_for_period_pain, R.drawable.snacks_for_period_pain),
                    new RecipeTag(R.color.nausea_relief_recipes, R.string.nausea_relief_recipes, R.drawable.nausea_relief_recipes),
                    new RecipeTag(R.color.energy_bars, R.string.energy_bars, R.drawable.energy_bars),
                    new RecipeTag(R.color.calcium_rich_foods, R.string.calcium_rich_foods, R.drawable.calcium_rich_foods),
                    new RecipeTag(R.color.high_energy_food, R.string.high_energy_food, R.drawable.high_energy_food),
                    new RecipeTag(R.color.iron_rich_recipes, R.string.iron_rich_recipes, R.drawable.iron_rich_recipes),
                    new RecipeTag(R.color.magnesium_boosting_meals, R.string.magnesium_boosting_meals, R.drawable.magnesium_boosting_meals),
                    new RecipeTag(R.color.omega_3_fatty_acid_sources, R.string.omega_3_fatty_acid_sources, R.drawable.omega_3_fatty_acid_sources),
                    new RecipeTag(R.color.fiber_rich_foods, R.string.fiber_rich_foods, R.drawable.fibar_rich_foods),
                    new RecipeTag(R.color.fat_loss_drinks, R.string.fat_loss_drinks, R.drawable.fat_loss_drinks),
                    new RecipeTag(R.color.herbal_supplements_for_period_pain, R.string.herbal_supplements_for_period_p, R.drawable.herbal_supplements_for_period_pain),
                    new RecipeTag(R.color.whole_foods, R.string.whole_foods, R.drawable.whole_foods),
                    new RecipeTag(R.color.mood_boosting_foods, R.string.mood_boosting_foods, R.drawable.mood_boosting_foods),
                    new RecipeTag(R.color.relief_period_pain_fruits, R.string.relief_period_pain_fruits, R.drawable.relief_period_pain_fruits),
                    new RecipeTag(R.color.anti_inflammatory_dishes, R.string.anti_inflammatory_dishes, R.drawable.anti_inflammatory_dishes),
                    new RecipeTag(R.color.dark_chocolate_treats, R.string.dark_chocolate_treats, R.drawable.dark_chocolate_treats)
            };

    public RecipeTagAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the chip itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_tag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the array directly, so the valid positions are 0 to 23.
        holder.bind(tags[position]);
    }

    @Override
    public int getItemCount() {
        // The 24 entries above.
        return tags.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView imageView;
        private final TextView nameTv;
        private final LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            nameTv = itemView.findViewById(R.id.nameTv);
            parentLayout = itemView.findViewById(R.id.parentLayout);
        }

        /**
         * Sets the chip's tint, text and icon from the entry and replaces the click listener, so a
         * recycled chip always opens the category it now shows.
         */
        public void bind(RecipeTag item){
            Utils.setViewTint(parentLayout, item.getBgColor());
            nameTv.setText(item.getName());
            imageView.setImageResource(item.getIcon());

            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // The params are flexbox ones only when a FlexboxLayoutManager lays out the list, as
            // in the recipe header; under any other layout manager this tweak is skipped.
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
                // With a shrink of 0 a chip keeps its natural width, and when a line is full it
                // wraps to the next line instead of being squeezed.
                flexboxLp.setFlexShrink(0.0f);
                flexboxLp.setAlignSelf(AlignSelf.FLEX_END);
            }
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, SimpleRecipeCategoryActivity.class);
                // The string resource is resolved to text so the receiving screen gets the label
                // in the current locale.
                intent.putExtra("category", activity.getResources().getString(item.getName()));
                activity.startActivity(intent);
            });
        }
    }


}
