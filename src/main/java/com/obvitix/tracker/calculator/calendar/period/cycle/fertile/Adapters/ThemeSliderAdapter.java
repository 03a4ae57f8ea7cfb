/*
 * Shows theme preview cards in a list that seems endless. The item count is Integer.MAX_VALUE, and
 * each position maps onto the theme list by modulo, so the themes repeat in order. Each card gets
 * its theme's color as its stroke and its demo image loaded through Glide.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyCustomTheme;

import java.util.ArrayList;

public class ThemeSliderAdapter extends RecyclerView.Adapter<ThemeSliderAdapter.ViewHolder> {
    private final Activity context;
    private final ArrayList<MyCustomTheme> themes;

    public ThemeSliderAdapter(Activity context, ArrayList<MyCustomTheme> themes) {
        this.context = context;
        this.themes = themes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_selector_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list repeats endlessly, so wrap the position around the theme count
        int themeIndex = position % themes.size();
        // Example: with 5 themes, position 12 shows the theme at index 2. An empty theme list
        // makes the modulo throw ArithmeticException.
        holder.bind(themes.get(themeIndex));
    }

    @Override
    public int getItemCount() {
        // No object is created per position; each bind only indexes into the shared theme list.
        return Integer.MAX_VALUE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        ImageView introImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            introImg = itemView.findViewById(R.id.introImg);
        }

        void bind(final MyCustomTheme customTheme) {
            // getThemeColor goes through ContextCompat.getColor, so it is a color resource id.
            cardView.setStrokeColor(ContextCompat.getColor(context,customTheme.getThemeColor()));
            Glide.with(introImg).load(customTheme.getDemoImg()).into(introImg);
        }
    }
}
