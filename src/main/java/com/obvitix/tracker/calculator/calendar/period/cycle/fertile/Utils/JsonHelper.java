package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;

public class JsonHelper {

    private static final String TAG = "JsonHelper";

    /**
     * Reads a JSON array of objects from the given asset file
     * and returns it as a list of maps.
     */
    public static List<HashMap<String, Object>> getJsonData(Context context, String filePath) throws IOException {
        InputStream inp = context.getAssets().open(filePath);
        Reader reader = new InputStreamReader(inp);
        // Gson turns every JSON number in these Object maps into a Double, so callers must convert
        // to int themselves. An empty asset yields null.
        List<HashMap<String, Object>> data = new Gson().fromJson(reader,
                new TypeToken<List<HashMap<String, Object>>>() {
                }.getType());
        reader.close();
        inp.close();

        return data;
    }
}
