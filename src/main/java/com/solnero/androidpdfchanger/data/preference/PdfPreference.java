/*
 * Declares PDF viewer settings on the store named preference.pdf, each kept as an int. The nested
 * classes hold the allowed values. Each class has a private constructor, so it only groups
 * constants.
 */
package com.solnero.androidpdfchanger.data.preference;

import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.Set;

@FileName("preference.pdf")
public interface PdfPreference {

    // 滚动方向
    String SCROLL_DIRECTION = "scroll_direction";

    // 滚动模式
    String SCROLL_MODE = "scroll_mode";

    // 排版方式
    String LAYOUT_MODE = "layout_mode";

    // 主题模式
    String THEME_MODE = "theme_mode";

    /**
     * Vertical is the default; see DefaultConfig.
     */
    class ScrollDirection {

        private ScrollDirection() {
        }

        public static final int HORIZONTAL = 1;

        public static final int VERTICAL = 2;
    }

    /**
     * Continuous scrolling is the default.
     */
    class ScrollMode {

        private ScrollMode() {
        }

        public static final int PER_PAGE = 1;

        public static final int CONTINUOUS = 2;
    }

    /**
     * Auto is the default and the only third option among these groups.
     */
    class LayoutMode {

        private LayoutMode() {
        }

        public static final int SINGLE = 1;

        public static final int DOUBLE = 2;

        public static final int AUTO = 3;
    }

    class ThemeMode {

        private ThemeMode() {
        }

        public static final int DEFAULT = 1;

        public static final int NIGHT = 2;
    }

    class DefaultConfig {

        private DefaultConfig() {
        }

        static final int SCROLL_DIRECTION_DEFAULT = ScrollDirection.VERTICAL;

        static final int SCROLL_MODE_DEFAULT = ScrollMode.CONTINUOUS;

        static final int LAYOUT_MODE_DEFAULT = LayoutMode.AUTO;

        static final int THEME_MODE_DEFAULT = ThemeMode.DEFAULT;
    }

    /**
     * With no stored value this reads VERTICAL (2); a caller should compare the result against the
     * ScrollDirection constants, not against a literal.
     */
    @Get(defaultInt = DefaultConfig.SCROLL_DIRECTION_DEFAULT, value = SCROLL_DIRECTION)
    int getScrollDirection();
    @Set(SCROLL_DIRECTION)
    void saveScrollDirection(int direction);

    @Get(defaultInt = DefaultConfig.SCROLL_MODE_DEFAULT, value = SCROLL_MODE)
    int getScrollMode();
    @Set(SCROLL_MODE)
    void saveScrollMode(int type);

    @Get(defaultInt = DefaultConfig.LAYOUT_MODE_DEFAULT, value = LAYOUT_MODE)
    int getLayoutMode();
    @Set(LAYOUT_MODE)
    void saveLayoutMode(int mode);

    /**
     * With no stored value this reads ThemeMode.DEFAULT (1).
     */
    @Get(defaultInt = DefaultConfig.THEME_MODE_DEFAULT, value =THEME_MODE)
    int getThemeMode();
    @Set(THEME_MODE)
    void saveThemeMode(int mode);
}
