/*
 * Shows a list of dates as day cards, highlights the selected one in the app theme color, and
 * shows an indicator on any date that has stored symptoms or a note. Subclasses define what a tap
 * does through onDateClicked. setSelectedPosition moves the highlight by rebinding only the old
 * and new positions. Each bind runs a symptom count query and a note lookup for its date on the
 * calling thread.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.NoteHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms.SymptomDao;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ThemesFiles.MyThemeHandler;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class SymptomsCalendarAdapter extends RecyclerView.Adapter<SymptomsCalendarAdapter.DateViewHolder> {
    private final SymptomDao dao;
    private final List<Date> mDates;
    /**
     * -1 means no selection, but the constructor overwrites it with currentDatePos.
     */
    private int mSelectedPosition = -1;
    private int mMiddlePosition;
    private NoteHandler noteHandler;
    private int currentDatePos;
    /**
     * Holds a color resource id: it is passed to getResources().getColor and Utils.setTint, not
     * used as an ARGB value.
     */
    private final int themeColor;


    public SymptomsCalendarAdapter(List<Date> dates, int currentDatePos, View view, SymptomDao dao) {
        mDates = dates;
        mMiddlePosition = dates.size() / 2; // Calculate the middle position
        this.dao = dao;
        this.mSelectedPosition = currentDatePos;
        noteHandler = new NoteHandler(view.getContext());
        MyThemeHandler handler = new MyThemeHandler();
        // The view's context is cast to Activity, so it must be one or construction throws
        // ClassCastException.
        themeColor = handler.getAppTheme((Activity) view.getContext()).getThemeColor();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.symptom_calendar_layout, parent, false);
        return new DateViewHolder(view);
    }

    /**
     * Does nothing when the position is unchanged. Example: moving from 3 to 7 rebinds items 3 and
     * 7. If the RecyclerView is null or in the middle of a layout pass, only the field changes,
     * and the highlight moves when those items are next bound.
     */
    public void setSelectedPosition(int position, RecyclerView recyclerView) {
        int previousSelection = mSelectedPosition;
        if (position != previousSelection) {
            mSelectedPosition = position;
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                notifyItemChanged(previousSelection);
                notifyItemChanged(mSelectedPosition);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        Date date = mDates.get(position);
        // The selection is read at bind time, so any change must be followed by a rebind to show
        // up.
        boolean isSelected = position == mSelectedPosition;
        holder.bind(date, isSelected);
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures the position as it was bound. This adapter never changes mDates,
            // so the two stay in step.
            onDateClicked(position);
        });
    }

    protected abstract void onDateClicked(int position);

    @Override
    public int getItemCount() {
        return mDates.size();
    }


    public class DateViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateTv, dayTv;
        private final CardView cardView;
        private final LinearLayout dateTvBg;
        private final ImageView indicatorIcon;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.dateTv);
            dayTv = itemView.findViewById(R.id.dayTv);
            cardView = itemView.findViewById(R.id.cardView);
            dateTvBg = itemView.findViewById(R.id.dateTvBg);
            indicatorIcon = itemView.findViewById(R.id.indicatorIcon);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void bind(Date date, boolean isSelected) {
            // The indicator is hidden only when the date has no symptoms and no note. Both lookups
            // use the same date string from Utils.getDateStr.
            if (dao.countSymptomsOnDate(Utils.getDateStr(date.getTime())) <= 0
                    && noteHandler.getNoteByDate(Utils.getDateStr(date.getTime())) == null) {
                indicatorIcon.setVisibility(View.GONE);
            } else {
                indicatorIcon.setVisibility(View.VISIBLE);
                Utils.setTint(indicatorIcon, themeColor);
            }
            // Gives the day-name abbreviation and the two-digit day of month in the default
            // locale, for example "Mon" and "05" in English.
            String day = new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
            String dayOfMonth = new SimpleDateFormat("dd", Locale.getDefault()).format(date);
            dayTv.setText(day);
            dateTv.setText(dayOfMonth);
            // This theme tint is the default; the selected branch then overrides it with white.
            Utils.setTint(dateTvBg, themeColor);

            if (isSelected) {
                // Customize the appearance for the selected date

                Utils.setTint(dateTvBg, R.color.white);
                // Selected look: a card filled with the theme color, a white day label, and the
                // date number in the theme color on a white background, with no elevation.
                cardView.setCardBackgroundColor(dateTv.getContext().getResources().getColor(themeColor));
                dayTv.setTextColor(dayTv.getContext().getResources().getColor(R.color.white));
                dateTv.setTextColor(dayTv.getContext().getResources().getColor(themeColor));
                cardView.setCardElevation(0f);
            } else {

                // Customize the appearance for non-selected dates
                dateTv.setTextColor(dayTv.getContext().getResources().getColor(R.color.white));
                // Unselected look: a black day label and a white card raised to elevation 10. Both
                // branches set every color and elevation, so recycled holders do not carry over
                // the previous state.
                dayTv.setTextColor(dayTv.getContext().getResources().getColor(R.color.black));
                cardView.setCardBackgroundColor(dateTv.getContext().getResources().getColor(android.R.color.white));
                cardView.setCardElevation(10f);
            }
        }
    }
}
