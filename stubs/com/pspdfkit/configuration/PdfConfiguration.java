// Stand-in for PSPDFKit's com.pspdfkit.configuration.PdfConfiguration (page layout settings of the reader).
package com.pspdfkit.configuration;

import com.pspdfkit.configuration.page.PageFitMode;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.page.PageScrollMode;
import com.pspdfkit.configuration.theming.ThemeMode;

import java.io.Serializable;

public class PdfConfiguration implements Serializable {
    PageScrollDirection scrollDirection = PageScrollDirection.HORIZONTAL;
    PageScrollMode scrollMode = PageScrollMode.PER_PAGE;
    PageLayoutMode layoutMode = PageLayoutMode.AUTO;
    PageFitMode fitMode = PageFitMode.FIT_TO_WIDTH;
    ThemeMode themeMode = ThemeMode.DEFAULT;
    boolean restoreLastViewedPage = true;
    boolean autosaveEnabled = true;

    public PageScrollDirection getScrollDirection() {
        return scrollDirection;
    }

    public PageScrollMode getScrollMode() {
        return scrollMode;
    }

    public PageLayoutMode getLayoutMode() {
        return layoutMode;
    }

    public ThemeMode getThemeMode() {
        return themeMode;
    }

    public static class Builder {
        protected final PdfConfiguration configuration = new PdfConfiguration();

        public Builder scrollDirection(PageScrollDirection value) {
            configuration.scrollDirection = value;
            return this;
        }

        public Builder scrollMode(PageScrollMode value) {
            configuration.scrollMode = value;
            return this;
        }

        public Builder layoutMode(PageLayoutMode value) {
            configuration.layoutMode = value;
            return this;
        }

        public Builder fitMode(PageFitMode value) {
            configuration.fitMode = value;
            return this;
        }

        public Builder themeMode(ThemeMode value) {
            configuration.themeMode = value;
            return this;
        }

        public Builder restoreLastViewedPage(boolean value) {
            configuration.restoreLastViewedPage = value;
            return this;
        }

        public Builder autosaveEnabled(boolean value) {
            configuration.autosaveEnabled = value;
            return this;
        }

        public PdfConfiguration build() {
            return configuration;
        }
    }
}
