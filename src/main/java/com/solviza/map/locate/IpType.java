package com.solviza.map.locate;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * IP version of an IP location lookup, sent as the "type" query parameter: "4" or "6".
 */
@StringDef({IpType.IPV4, IpType.IPV6})
@Retention(RetentionPolicy.SOURCE)
public @interface IpType {
    String IPV4 = "4";
    String IPV6 = "6";
}
