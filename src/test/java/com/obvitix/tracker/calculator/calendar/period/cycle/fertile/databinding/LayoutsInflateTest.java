/*
 * Inflates every view-binding class found in the app's databinding source folder, using the app
 * theme. It fails with the file's name if any binding's inflate throws. It then inflates three
 * layouts that have no binding class and checks the ids or root type their adapters depend on.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyBindingInflatesInTheAppTheme() throws Throwable {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), so the activity the inflater comes from already
        // resolves the app theme's attributes.
        controller.get().setTheme(R.style.Theme_OvulationCalculator);
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get());
        // Every binding class of the app; bind() throws on a missing id, a wrong view type or a wrong root type.
        String[] bindings = new File("src/main/java/" + getClass().getPackage().getName().replace('.', '/')).list();
        // Requiring more than 40 files makes a wrong or emptied folder fail here instead of
        // passing with nothing checked.
        assertTrue(bindings.length > 40);
        for (String name : bindings) {
            try {
                // A file name like XBinding.java maps to the class XBinding in this package, whose
                // static inflate(LayoutInflater) is invoked.
                Class.forName(getClass().getPackage().getName() + "." + name.replace(".java", ""))
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Reflection wraps the binding's own exception, so its cause is rethrown under the
                // file name.
                throw new AssertionError(name, e.getCause());
            }
        }
        // Layouts without a binding class: the ids their adapters look up.
        View item = inflater.inflate(R.layout.subscriptions_item, null);
        for (int id : new int[]{R.id.materialCardView, R.id.trendingTv, R.id.nameTv, R.id.priceTv}) {
            assertNotNull(item.findViewById(id));
        }
        View slide = inflater.inflate(R.layout.slider_item_layout, null);
        assertNotNull(slide.findViewById(R.id.sliderImg));
        assertNotNull(slide.findViewById(R.id.sliderTv));
        assertNotNull(slide.findViewById(R.id.tv));
        // The root of spinner_layout must itself be a TextView.
        assertTrue(inflater.inflate(R.layout.spinner_layout, null) instanceof TextView);
    }
}
