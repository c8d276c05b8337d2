package evvilor.ui;

import com.solviza.argcx.evvilor.sdk.base.IEvvilorTitle;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorHtmlTitleConfig;

/**
 * Static helpers that change the title of an IEvvilorTitle owner, either as plain text or from
 * an html title config.
 */
public final class TitleBridge {
    public static void clearTitle(final IEvvilorTitle owner) {
    }

    public static void resetTitle(final IEvvilorTitle owner) {
    }

    public static void setHtmlTitleConfig(final IEvvilorTitle owner,
                                          final EvvilorHtmlTitleConfig config) {
    }

    public static void setTitleText(final IEvvilorTitle owner, final String text) {
    }
}
