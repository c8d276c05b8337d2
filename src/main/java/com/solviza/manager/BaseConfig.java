/*
 * Lazily created process-wide configuration holding the API base URL, order web host and
 * environment label, plus static mini-program IDs and shared page data.
 */
package com.solviza.manager;

import androidx.annotation.NonNull;

import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.bean.RemoteTips;
import com.solviza.bean.SecondaryPageBean;

/**
 * Config
 */

public class BaseConfig {
    private static BaseConfig instance;

    public RemoteTips remoteTips;
    public static String wechat_program_one_code_communication = "YOUR_WECHAT_ONE_CODE_PROGRAM_ID";
    public static String wechat_program_sell_fruit_id = "YOUR_WECHAT_SELL_FRUIT_PROGRAM_ID";
    public static String wechat_program_station_id = "YOUR_WECHAT_STATION_PROGRAM_ID";

    public static SecondaryPageBean foodManagerBean;

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the inner check
     * stops two racing threads from each creating one.
     */
    public static BaseConfig get() {
        if (instance == null) {
            synchronized (BaseConfig.class) {
                if (instance == null) {
                    instance = new BaseConfig();
                }
            }
        }
        return instance;
    }

    private BaseConfig() {
    }

    @NonNull
    public String getBaseUrl() {
        if (Debug.debug()) {
            String debugIp = UserManager.getInstance().getDebugAddr();
            // In debug builds, a debug address that UserManager accepts as valid wins over the
            // configured host.
            if (UserManager.getInstance().isValidDebugAddr(debugIp)) {
                return debugIp;
            }
        }
        // Otherwise "m/" is appended to znHost, e.g. znHost "H/" gives "H/m/".
        return AppConfigHolder.getInstance().getConfig().znHost + "m/";
    }

    /**
     * @return 是否release（当前始终视为正式）
     */
    public static boolean isReleasePro() {
        Debug.debug();
        return true;
    }

    public String getEnvironmentStr() {
        return "formal";
    }

    public String getOrderWebHost() {
        // The cast throws ClassCastException if the component's config is not an OrderConfig.
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        return config.orderWebHost;
    }
}
