/*
 * Builder for ip-based address searches that holds the web api key, ip type, address flag and
 * protocol choice, and re-declares the inherited setters with an IpSearchOption return type.
 * setup() fills defaults on the object returned by clone(), then refuses to build an IpSearcher
 * when no web api key was given, since that key has no default.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.map.locate.IpType;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.searcher.IpSearcher;

public class IpSearchOption extends BaseSearchOption {

    /**
     * Web api 的 key
     */
    protected String webApiKey;

    /**
     * ip 版本
     */
    protected String ipType;

    /**
     * 是否需要地址详细信息
     */
    protected Boolean addressNecessary;

    /**
     * 是否使用非加密协议
     */
    private Boolean useInsecureProtocol;

    @Override
    public void copyValues(Option option) {
        super.copyValues(option);
        // Only an IpSearchOption source copies these four fields.
        if(option instanceof IpSearchOption) {
            IpSearchOption searchOption = (IpSearchOption) option;
            this.webApiKey = searchOption.webApiKey;
            this.ipType = searchOption.ipType;
            this.addressNecessary = searchOption.addressNecessary;
            this.useInsecureProtocol = searchOption.useInsecureProtocol;
        }
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();

        // Unset values become addressNecessary false, ipType "4" and useInsecureProtocol true.
        // webApiKey is left untouched.
        if(addressNecessary == null) {
            addressNecessary(false);
        }

        if(ipType == null) {
            ipType("4");
        }

        if (useInsecureProtocol == null){
            useInsecureProtocol(true);
        }
    }

    @Override
    public IpSearcher setup() {
        IpSearchOption option = (IpSearchOption) this.clone();
        option.setDefaultValues();

        // The key is checked on this builder after defaults are applied to the clone, so a missing
        // key throws IllegalArgumentException and no searcher is created.
        if (webApiKey == null) {
            throw new IllegalArgumentException("web api key cannot be null, you may forget to call webApiKey(String)!");
        }

        return new IpSearcher(option);
    }

    @Override
    public IpSearchOption listener(OnLocateListener listener) {
        return (IpSearchOption) super.listener(listener);
    }

    @Override
    public IpSearchOption retryTimes(int times) {
        return (IpSearchOption) super.retryTimes(times);
    }

    @Override
    public IpSearchOption timeout(long timeout) {
        return (IpSearchOption) super.timeout(timeout);
    }

    /**
     * 创建 IP 逆地址搜索器
     *
     * @param context 上下文环境
     */
    public IpSearchOption(@NonNull Context context) {
        super(context);
    }

    /**
     * 设置是否加载到详细地址
     * @param addressNecessary true 加载地址信息, false 不加载地址信息
     */
    public IpSearchOption addressNecessary(boolean addressNecessary) {
        this.addressNecessary = addressNecessary;
        return this;
    }

    /**
     * 获取 type 类型
     *
     * @return {@link IpType}
     */
    public @IpType String getIpType() {
        return ipType;
    }

    /**
     * 获取 apiKey
     * @return webApi Key
     */
    public String getWebApiKey() {
        return webApiKey;
    }

    /**
     * 设置 type
     *
     * @param ipType {@link IpType}
     */
    public IpSearchOption ipType(@IpType String ipType) {
        this.ipType = ipType;
        return this;
    }

    /**
     * 是否需要加载详细的地址信息
     *
     * @return true 需要, false 不需要
     */
    public boolean isAddressNecessary() {
        // Null reads as false, matching the default that setDefaultValues stores.
        return addressNecessary != null && addressNecessary;
    }

    public boolean isUseInsecureProtocol() {
        // A null flag reads as false here, although setDefaultValues turns null into true. Before
        // setup, an unset option therefore reports false, while the option given to IpSearcher
        // reports true.
        return useInsecureProtocol != null && useInsecureProtocol;
    }

    /**
     * 是否使用非安全协议，默认为使用
     *
     * @param useInsecureProtocol true 使用, false 不使用
     */
    public IpSearchOption useInsecureProtocol(Boolean useInsecureProtocol) {
        // Takes a Boolean, so passing null clears an earlier choice and lets setDefaultValues
        // apply the true default.
        this.useInsecureProtocol = useInsecureProtocol;
        return this;
    }

    /**
     * 设置 web Api key
     * @param webApiKey app key
     */
    public IpSearchOption webApiKey(String webApiKey) {
        this.webApiKey = webApiKey;
        return this;
    }
}
