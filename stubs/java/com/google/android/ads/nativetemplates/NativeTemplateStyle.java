// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native ad templates, not served by
// any registry here): only what the app calls.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
