/*
 * Holds one exclusion setting that is written only through the nested Builder, which stores the
 * chosen ExcludeType's name string.
 */
package com.kakao.tiara.data;

/**
 * {@link Config} 는 이벤트에 대한 설정값을 정의합니다.
 */
public class Config {
    String exclude_collection;

    private Config() {
    }

    public static class Builder {
        private final Config config;

        public Builder() {
            config = new Config();
        }

        /**
         * Returns the same instance, so later builder calls still change it.
         */
        public Config build() {
            return config;
        }

        public Builder excludeCollection(ExcludeType type) {
            this.config.exclude_collection = type.getName();
            return this;
        }
    }
}
