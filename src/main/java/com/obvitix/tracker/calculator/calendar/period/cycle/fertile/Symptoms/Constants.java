/*
 * Holds the one static array that lists every symptom category and its options. Each category is
 * built from a title string resource plus a background and a foreground color resource, followed
 * by its symptoms, each made of a label string resource and a drawable; a third argument of true
 * marks some of them. The array is public, static and not final, so every reader shares one
 * instance and a change made by any code is seen by all.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.SymCategory;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Symptom;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

/**
 * The symptom categories shown on the log page, in order. Yes/no and condom/unprotected are
 * single-choice pairs.
 */
public class Constants {

    /**
     * Six categories holding 8, 11, 10, 3, 3 and 2 symptoms, 37 in all. The true flag is passed
     * only to the first two symptoms of each of the last three categories. The yes and no label
     * resources appear in both the sex pills and the female orgasm categories, each time with a
     * different drawable, so a label alone does not identify a symptom; the category has to travel
     * with it, as S_Model rows and the SymptomDao queries do by storing and matching name, date
     * and category together.
     */
    public static SymCategory[] categories = {
            new SymCategory(R.string.mood, R.color.moods_sym_bg, R.color.moods_sym_fg,
                    new Symptom(R.string.happy, R.drawable.ic_happy),
                    new Symptom(R.string.sad, R.drawable.ic_sad),
                    new Symptom(R.string.angry, R.drawable.ic_angry),
                    new Symptom(R.string.anxious, R.drawable.ic_anxious),
                    new Symptom(R.string.depressed, R.drawable.ic_depressed),
                    new Symptom(R.string.exhausted, R.drawable.ic_exhausted),
                    new Symptom(R.string.in_love, R.drawable.ic_in_love),
                    new Symptom(R.string.feel_good, R.drawable.ic_feel_good)),
            new SymCategory(R.string.symptoms, R.color.symptoms_sym_bg, R.color.symptoms_sym_fg,
                    new Symptom(R.string.abdominal_cramps, R.drawable.ic_abdominal_cramps),
                    new Symptom(R.string.acne, R.drawable.ic_acne),
                    new Symptom(R.string.bloating, R.drawable.ic_bloating),
                    new Symptom(R.string.constipation, R.drawable.ic_constipation),
                    new Symptom(R.string.diarrhea, R.drawable.ic_diarrhea),
                    new Symptom(R.string.fatigue, R.drawable.ic_fatigue),
                    new Symptom(R.string.gas, R.drawable.ic_gas),
                    new Symptom(R.string.headache, R.drawable.ic_headache),
                    new Symptom(R.string.low_back_pain, R.drawable.ic_low_back_pain),
                    new Symptom(R.string.nausea, R.drawable.ic_nausea),
                    new Symptom(R.string.tender_breast, R.drawable.ic_tender_breast)),
            new SymCategory(R.string.vaginal_discharge, R.color.vaginal_discharge_sym_bg, R.color.vaginal_discharge_sym_fg,
                    new Symptom(R.string.dry, R.drawable.ic_dry),
                    new Symptom(R.string.sticky, R.drawable.ic_sticky),
                    new Symptom(R.string.creamy, R.drawable.ic_creamy),
                    new Symptom(R.string.watery, R.drawable.ic_watery),
                    new Symptom(R.string.egg_white, R.drawable.ic_egg_white),
                    new Symptom(R.string.thick, R.drawable.ic_thick),
                    new Symptom(R.string.frothy, R.drawable.ic_frothy),
                    new Symptom(R.string.spotting, R.drawable.ic_spotting),
                    new Symptom(R.string.unusual, R.drawable.ic_unusual),
                    new Symptom(R.string.normal, R.drawable.ic_normal)),
            new SymCategory(R.string.sex, R.color.sex_sym_bg, R.color.sex_sym_fg,
                    new Symptom(R.string.condom, R.drawable.ic_condom, true),
                    new Symptom(R.string.unprotected, R.drawable.ic_unprotected, true),
                    new Symptom(R.string.high_sex_drive, R.drawable.ic_high_sex_drive)),
            new SymCategory(R.string.sex_pills, R.color.sex_pills_sym_bg, R.color.sex_pills_sym_fg,
                    new Symptom(R.string.yes, R.drawable.ic_sp_yes, true),
                    new Symptom(R.string.no, R.drawable.ic_sp_no, true),
                    new Symptom(R.string.morning_after_pill, R.drawable.ic_morning_after_pill)),
            new SymCategory(R.string.female_orgasm, R.color.female_orgasm_sym_bg, R.color.female_orgasm_sym_fg,
                    new Symptom(R.string.yes, R.drawable.ic_fo_yes, true),
                    new Symptom(R.string.no, R.drawable.ic_fo_no, true))
    };
}
