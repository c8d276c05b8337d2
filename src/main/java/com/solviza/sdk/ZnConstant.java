package com.solviza.sdk;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;

/** Addresses of the app's H5 pages, taken from the environment settings (the H5 host, zfHost). */
public final class ZnConstant {

    private ZnConstant() {
    }

    public static final class Html {

        private Html() {
        }

        /** Base of the H5 pages in the released environment. */
        public static final String RELEASE_HTML_BASE_URL = htmlBase();

        /**
         * Base of the H5 pages in the debug environment: the settings name one environment at a
         * time, so it is the same host.
         */
        public static final String DEBUG_HTML_BASE_URL = htmlBase();

        /** The grain-king contest page. */
        public static final String HTML_GRAINKINGS = RELEASE_HTML_BASE_URL + "grainKings/index.html";

        private static String htmlBase() {
            String host = null;
            try {
                InitConfig config = AppConfigHolder.getInstance().getConfig();
                host = config == null ? null : config.zfHost;
            } catch (RuntimeException e) {
                // settings not loaded yet
            }
            if (host == null) {
                return "";
            }
            return host.endsWith("/") ? host : host + "/";
        }
    }
}
