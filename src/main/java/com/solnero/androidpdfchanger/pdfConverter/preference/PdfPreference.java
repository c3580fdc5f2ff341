/*
 * Declares the "preference.pdf" file's four viewer settings, each stored as an int under its own
 * key with a save and a get method. The nested classes give the codes allowed for each setting.
 * DefaultConfig picks one code per setting, and the @Get annotations return it when nothing has
 * been saved. The save methods accept any int, and nothing here checks it against these constants.
 */
package com.solnero.androidpdfchanger.pdfConverter.preference;

import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Set;

@FileName("preference.pdf")
public interface PdfPreference {

    String SCROLL_DIRECTION = "scroll_direction";
    String SCROLL_MODE = "scroll_mode";
    String THEME_MODE = "theme_mode";
    String LAYOUT_MODE = "layout_mode";

    @Set(SCROLL_DIRECTION)
    void saveScrollDirection(int scrollDirection);

    @Get(value = SCROLL_DIRECTION, defaultInt = DefaultConfig.SCROLL_DIRECTION_DEFAULT)
    int getScrollDirection();

    @Set(SCROLL_MODE)
    void saveScrollMode(int scrollMode);

    @Get(value = SCROLL_MODE, defaultInt = DefaultConfig.SCROLL_MODE_DEFAULT)
    int getScrollMode();

    @Set(THEME_MODE)
    void saveThemeMode(int themeMode);

    @Get(value = THEME_MODE, defaultInt = DefaultConfig.THEME_MODE_DEFAULT)
    int getThemeMode();

    @Set(LAYOUT_MODE)
    void saveLayoutMode(int layoutMode);

    @Get(value = LAYOUT_MODE, defaultInt = DefaultConfig.LAYOUT_MODE_DEFAULT)
    int getLayoutMode();

    /**
     * These must be compile-time constants because annotation values such as defaultInt only
     * accept constant expressions, and each one points to a code in the classes below.
     */
    class DefaultConfig {

        private DefaultConfig() {

        }

        /**
         * So getScrollDirection returns VERTICAL (2) until a direction is saved.
         */
        public static final int SCROLL_DIRECTION_DEFAULT = ScrollDirection.VERTICAL;

        public static final int SCROLL_MODE_DEFAULT = ScrollMode.CONTINUOUS;

        public static final int THEME_MODE_DEFAULT = ThemeMode.DEFAULT;

        public static final int LAYOUT_MODE_DEFAULT = LayoutMode.AUTO;

    }

    /**
     * Codes repeat across these classes: 1 means HORIZONTAL here but PER_PAGE in ScrollMode, so a
     * stored number only has meaning together with its key.
     */
    class ScrollDirection {

        private ScrollDirection() {

        }

        public static final int HORIZONTAL = 1;
        public static final int VERTICAL = 2;
    }

    class ScrollMode {

        private ScrollMode() {

        }

        public static final int PER_PAGE = 1;
        public static final int CONTINUOUS = 2;
    }

    class ThemeMode {

        private ThemeMode() {

        }

        public static final int DEFAULT = 1;
        public static final int NIGHT = 2;
    }

    class LayoutMode {

        private LayoutMode() {

        }

        public static final int SINGLE = 1;
        public static final int DOUBLE = 2;
        /**
         * AUTO (3) is the layout default that getLayoutMode falls back to.
         */
        public static final int AUTO = 3;
    }
}
