/*
 * Supplies the premium slider's pages to a classic ViewPager. Each position inflates
 * slider_item_layout and fills its image, title and description from one SliderItem's resource
 * ids. The page view itself is the key object: it is added on creation, matched by identity in
 * isViewFromObject and removed on destroy.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import java.util.List;

/**
 * Pages of the premium feature slider, one slider_item_layout per item. The caller moves the
 * pages and wraps around itself.
 */
public class SliderAdapter extends PagerAdapter {
    private final List<SliderItem> items;
    private final Context context;

    public SliderAdapter(List<SliderItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false, so the addView below attaches it exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.slider_item_layout, container, false);
        SliderItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.sliderImg)).setImageResource(item.getImageRes());
        ((TextView) view.findViewById(R.id.sliderTv)).setText(item.getTitleRes());
        ((TextView) view.findViewById(R.id.tv)).setText(item.getDescRes());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
