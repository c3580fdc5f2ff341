// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config): PictureConfig (selection modes, result extra).
package com.luck.picture.lib.config;

public final class PictureConfig {
    private PictureConfig() {}

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final int CHOOSE_REQUEST = 188;
}
