// Stand-in for PSPDFKit's com.pspdfkit.configuration.activity.PdfActivityConfiguration (reader screen settings: layout, first page, page settings).
package com.pspdfkit.configuration.activity;

import android.content.Context;

import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.configuration.page.PageFitMode;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.page.PageScrollMode;
import com.pspdfkit.configuration.theming.ThemeMode;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PdfActivityConfiguration implements Serializable {
    private final PdfConfiguration configuration;
    private int layout;
    private int page;
    private boolean autosaveEnabled;
    private final ArrayList<AnnotationTool> enabledAnnotationTools = new ArrayList<>();

    PdfActivityConfiguration(PdfConfiguration configuration) {
        this.configuration = configuration;
    }

    public PdfConfiguration getConfiguration() {
        return configuration;
    }

    public int getLayout() {
        return layout;
    }

    public int getPage() {
        return page;
    }

    public boolean isAutosaveEnabled() {
        return autosaveEnabled;
    }

    public List<AnnotationTool> getEnabledAnnotationTools() {
        return enabledAnnotationTools;
    }

    public static class Builder {
        private final PdfConfiguration.Builder pages = new PdfConfiguration.Builder();
        private final PdfActivityConfiguration result = new PdfActivityConfiguration(pages.build());

        public Builder(Context context) {
        }

        public Builder scrollDirection(PageScrollDirection value) {
            pages.scrollDirection(value);
            return this;
        }

        public Builder scrollMode(PageScrollMode value) {
            pages.scrollMode(value);
            return this;
        }

        public Builder layoutMode(PageLayoutMode value) {
            pages.layoutMode(value);
            return this;
        }

        public Builder fitMode(PageFitMode value) {
            pages.fitMode(value);
            return this;
        }

        public Builder themeMode(ThemeMode value) {
            pages.themeMode(value);
            return this;
        }

        public Builder layout(int layoutRes) {
            result.layout = layoutRes;
            return this;
        }

        public Builder showNavigationButtons() {
            return this;
        }

        public Builder showPageNumberOverlay() {
            return this;
        }

        public Builder showThumbnailGrid() {
            return this;
        }

        public Builder autosaveEnabled(boolean enabled) {
            result.autosaveEnabled = enabled;
            return this;
        }

        public Builder enabledAnnotationTools(List<AnnotationTool> tools) {
            result.enabledAnnotationTools.clear();
            result.enabledAnnotationTools.addAll(tools);
            return this;
        }

        public Builder page(int pageIndex) {
            result.page = pageIndex;
            return this;
        }

        public PdfActivityConfiguration build() {
            return result;
        }
    }
}
