package com.solviza.argcx.config;

/** Indicator settings of the banner; its Margins are the served youth IndicatorConfig.Margins. */
public class IndicatorConfig extends com.youth.banner.config.IndicatorConfig {
}
