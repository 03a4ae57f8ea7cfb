/*
 * Provides a fixed carousel of three promotional banners, each combining a colour, a banner image,
 * a background image and a name string resource. The static banners array is the only data source.
 * This adapter's count and binding read it, and the slider in RecipeCategoriesAdapter also reads
 * its length and colours for page wrapping and indicator tints. Tapping a banner opens
 * SimpleRecipeCategoryActivity with the banner's resolved name as the category.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters.Recipe;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Activities.SimpleRecipeCategoryActivity;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe.RecipeBanner;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

public class RecipeBannerAdapter extends RecyclerView.Adapter<RecipeBannerAdapter.ViewHolder> {

    private final Activity activity;


    /**
     * Public and static so the slider can read it without an adapter instance. Its order sets the
     * page order, and its length sets how many pages and indicator tints the slider cycles
     * through.
     */
    public static final RecipeBanner[] banners = {
            new RecipeBanner(
                    R.color.b1,
                    R.drawable.banner1,
                    R.drawable.bg1,
                    R.string.salad_for_period_pain
            ),
            new RecipeBanner(
                    R.color.b2,
                    R.drawable.banner2,
                    R.drawable.bg2,
                    R.string.snacks_for_period_pain
            ),
            new RecipeBanner(
                    R.color.b3,
                    R.drawable.banner3,
                    R.drawable.bg3,
                    R.string.relief_period_pain_fruits
            )
    };

    public RecipeBannerAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_banner_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the array directly, so the valid positions are 0 to banners.length
        // - 1.
        holder.bind(banners[position]);
    }

    @Override
    public int getItemCount() {
        // Three, matching the entries above.
        return banners.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView bgImg;
        private final ImageView bannerImg;
        private final TextView nameTv;
        private final TextView learnMoreBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            bgImg = itemView.findViewById(R.id.bgImg);
            bannerImg = itemView.findViewById(R.id.bannerImg);
            nameTv = itemView.findViewById(R.id.nameTv);
            learnMoreBtn = itemView.findViewById(R.id.learnMoreBtn);
        }

        /**
         * Each bind replaces the click listener, so a recycled holder always opens the category of
         * the banner it currently shows.
         */
        public void bind(RecipeBanner item){
            bgImg.setImageResource(item.getBgImg());
            bannerImg.setImageResource(item.getBannerImg());
            nameTv.setText(item.getName());
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, SimpleRecipeCategoryActivity.class);
                // The category extra is the resolved text, not the resource id, so the receiving
                // screen gets the label in the current locale.
                intent.putExtra("category", activity.getResources().getString(item.getName()));
                activity.startActivity(intent);
            });
            // The name text and the learnMoreBtn tint share the banner colour;
            // ContextCompat.getColor turns the colour resource id into an ARGB value.
            nameTv.setTextColor(ContextCompat.getColor(activity, item.getColor()));
            Utils.setViewTint(learnMoreBtn, item.getColor());
        }
    }
}
