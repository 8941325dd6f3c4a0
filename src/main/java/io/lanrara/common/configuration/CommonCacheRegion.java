/*
 * Central names and limits for the cache regions of four areas (translation, security, user,
 * blocked user). Each nested class groups the region names of one area with a shared entry cap and
 * time-to-live. The regions are referred to by these constants, so renaming a value here changes
 * which region is used. Every TTL value is a product of days, hours, minutes and seconds, so it is
 * counted in seconds.
 */
package io.lanrara.common.configuration;

public class CommonCacheRegion {

    public static class Translate {

        public static final String ENTITY = "translate-entity";

        public static final String DATA = "translate-data";

        public static final String QUERY = "translate-query";

        public static final int MAX_ENTRIES = 10_000;

        /**
         * 365 * 24 * 60 * 60 = 31,536,000 seconds.
         */
        public static final int TTL = 365 * 24 * 60 * 60; // 타임 아웃: 1년
    }


    public static class Security {

        public static final String ENTITY = "security-entity";

        public static final String QUERY = "security-query";

        public static final int MAX_ENTRIES = 10_000;

        public static final int TTL = 1 * 24 * 60 * 60; // 타임 아웃: 1일
    }

    public static class User {

        public static final String ENTITY = "user-entity";

        public static final String REQUEST = "user-request";

        public static final String QUERY = "user-query";

        public static final String CACHE = "user-cache";

        public static final int MAX_ENTRIES = 10_000;

        /**
         * 1 * 24 * 60 * 60 = 86,400 seconds, the same as the security regions.
         */
        public static final int TTL = 1 * 24 * 60 * 60; // 타임 아웃: 1일
    }

    public static class BlockedUser {

        public static final String ENTITY = "blocked-user-entity";

        public static final String DATA = "blocked-user-data";

        public static final String QUERY = "blocked-user-query";

        public static final String CACHE = "blocked-user-cache";

        public static final int MAX_ENTRIES = 10_000;

        /**
         * 60 * 60 = 3,600 seconds, the shortest TTL here.
         */
        public static final int TTL = 60 * 60; // 타임 아웃: 1 시간
    }
}
