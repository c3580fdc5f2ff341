package com.hd.trans.network;

/**
 * 翻译接口的 JSON 请求体（Gson 按字段名序列化）
 */
public final class ParamJson {

    private ParamJson() {
    }

    /** The body of requests that carry no parameters of their own. */
    public static class CommonParam {
    }

    /** Text to translate from one language to another. */
    public static class TranslationParam {
        public String fanyicon;
        public String fanyifrom;
        public String fanyito;

        public static class Builder {
            private final TranslationParam param = new TranslationParam();

            public Builder fanyicon(String text) {
                param.fanyicon = text;
                return this;
            }

            public Builder fanyifrom(String language) {
                param.fanyifrom = language;
                return this;
            }

            public Builder fanyito(String language) {
                param.fanyito = language;
                return this;
            }

            public TranslationParam build() {
                return param;
            }
        }
    }

    /** Text to speak, with the voice's language, speed, tag and gender and the audio type. */
    public static class DownloadVoiceParam {
        public String audiotype;
        public Object speed;
        public String text;
        public String textlanguage;
        public String voicetag;
        public String voicegender;

        public static class Builder {
            private final DownloadVoiceParam param = new DownloadVoiceParam();

            public Builder audiotype(String audiotype) {
                param.audiotype = audiotype;
                return this;
            }

            public Builder speed(Object speed) {
                param.speed = speed;
                return this;
            }

            public Builder text(String text) {
                param.text = text;
                return this;
            }

            public Builder textlanguage(String language) {
                param.textlanguage = language;
                return this;
            }

            public Builder voicetag(String tag) {
                param.voicetag = tag;
                return this;
            }

            public Builder voicegender(String gender) {
                param.voicegender = gender;
                return this;
            }

            public DownloadVoiceParam build() {
                return param;
            }
        }
    }
}
